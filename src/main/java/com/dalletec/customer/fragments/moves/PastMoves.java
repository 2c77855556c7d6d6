/*
 * Lists the customer's past moves one page at a time, with swipe-to-refresh and loading as the
 * user scrolls. onCreateView builds the list, the adapter and the views, and onViewCreated loads
 * page 1 and attaches the refresh and scroll listeners. The list, the page counter initialPageNo
 * and the next_page flag are shared by these listeners and getCompletedMoves. While a later page
 * loads, a null loading row sits at the end of the list, and it is removed when the reply arrives.
 * Tapping a move opens either move info or the helper profile, and an OK result from the profile
 * reloads page 1.
 */
package com.dalletec.customer.fragments.moves;

import static android.app.Activity.RESULT_OK;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.customer.R;
import com.dalletec.customer.activity.maps.HelperProfileActivity;
import com.dalletec.customer.activity.move_info.MoveInfoActivity;
import com.dalletec.customer.activity.userhome.HomeActivity;
import com.dalletec.customer.adapter.moves.MyMovesAdapter;
import com.dalletec.customer.interfaces.MyMovesListener;
import com.dalletec.customer.modelClass.move_response.AllMoveResponse;
import com.dalletec.customer.modelClass.move_response.MoveResponse;
import com.dalletec.customer.rest.ApiClient;
import com.dalletec.customer.rest.ApiInterface;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.AppUtils;
import com.dalletec.customer.utils.MyApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PastMoves extends Fragment implements View.OnClickListener, MyMovesListener {

    private View view;
    private final String TAG = "PastMoves";
    /**
     * The adapter gets both flags as false, along with the "Past" move type.
     */
    private final boolean isTobeEdited = false, isTobeDeleted = false;
    private final String moveType = "Past";

    /**
     * Set only when the host is HomeActivity; otherwise it stays null and loadFirstPage does
     * nothing.
     */
    private HomeActivity mContext;

    /**
     * May end with a null entry, the loading row, while a page after the first is being fetched.
     */
    private List<MoveResponse> completedMovesList;
    private MyMovesAdapter pastMovesAdapter;
    private RecyclerView recyclerView;
    /**
     * Number of the page last requested. It is set to 1 in onCreateView, raised before each scroll
     * request and lowered again when that request fails.
     */
    private int initialPageNo;

    private AllMoveResponse allCompletedMoves;
    /**
     * True only after a 200 reply reports more pages. It is cleared before each next-page request
     * so that repeated scroll events cannot request the same page twice.
     */
    private boolean next_page;

    private LinearLayoutManager layoutManager;
    private ProgressBar progressBar;
    private Button retry;
    private RelativeLayout noContent, no_internet_layout;
    private NestedScrollView main_content;
    /**
     * Request code for the helper profile screen; onActivityResult reloads only when the result
     * carries this code.
     */
    private final int RATE_HELPER_REQUEST_CODE = 202;
    private SwipeRefreshLayout swipeToRefresh;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_past_moves, container, false);
        completedMovesList = new ArrayList<>();
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        recyclerView = (RecyclerView) view.findViewById(R.id.completed_moves_recyclerview);
        // Kept as a field because the scroll listener asks it for the last visible position.
        layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        pastMovesAdapter = new MyMovesAdapter(mContext, completedMovesList,
                moveType, isTobeEdited, isTobeDeleted, this);
        recyclerView.setAdapter(pastMovesAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        swipeToRefresh = view.findViewById(R.id.swipe_refresh);

        initView(view);

        // onViewCreated runs after this method returns, so the first request always sees page
        // number 1.
        initialPageNo = 1;

        try {
            MyApplication.callAnalyticsRecord(TAG, TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadFirstPage();

        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                // Clearing the list and telling the adapter at once removes stale rows. Setting
                // next_page to false stops scroll paging until the page 1 reply sets it again.
                swipeToRefresh.setRefreshing(true);
                //  Routine to automatically update the list.
                completedMovesList.clear();
                pastMovesAdapter.notifyDataSetChanged();
                next_page = false;
                initialPageNo = 1;
                loadFirstPage();
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires when the last row comes into view. For example, with 10 moves, a last
                // visible position of 9 equals size minus 1.
                if (layoutManager.findLastVisibleItemPosition() ==
                        completedMovesList.size() - 1) {
                    if (next_page) {
                        // After page 1 reports more pages, the counter becomes 2 and "2" is
                        // requested. next_page is cleared first, so further scrolling during the
                        // call requests nothing.
                        initialPageNo++;
                        next_page = false;
                        if (AndroidUtils.isNetworkAvailable(mContext)) {
                            getCompletedMoves(String.valueOf(initialPageNo));
                            no_internet_layout.setVisibility(View.GONE);
                        } else {
                            // Offline, the counter stays advanced and next_page stays false, so
                            // scrolling requests nothing more until page 1 is loaded again.
                            AndroidUtils.showToast(mContext, getResources().getString(R.string.no_internet_connection));
                        }
                    }
                }
            }
        });
    }

    private void initView(View view) {
        noContent = (RelativeLayout) view.findViewById(R.id.no_content_layout);
        noContent.setVisibility(View.GONE);
        main_content = (NestedScrollView) view.findViewById(R.id.main_content);
        no_internet_layout = (RelativeLayout) view.findViewById(R.id.past_no_internet_layout);
        retry = (Button) view.findViewById(R.id.get_past_retry_btn);
        retry.setOnClickListener(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof HomeActivity) {
            this.mContext = (HomeActivity) context;
        }
    }

    /**
     * Requests page 1 when online. Offline, it shows only the no-internet layout and hides the
     * empty and content layouts.
     */
    private void loadFirstPage() {
        if (mContext != null) {
            if (AndroidUtils.isNetworkAvailable(mContext)) {
                getCompletedMoves("1");
                no_internet_layout.setVisibility(View.GONE);
            } else {
                noContent.setVisibility(View.GONE);
                main_content.setVisibility(View.GONE);
                no_internet_layout.setVisibility(View.VISIBLE);
            }
        }
    }

    private static String getTimeZoneId() {
        // The device's default time zone ID is sent with each page request.
        TimeZone tz = TimeZone.getDefault();
        return tz.getID();
    }

    /**
     * Uses the field initialPageNo, not the page argument, to choose between the full-screen
     * spinner and the loading row. Every caller therefore sets the counter to the page being
     * requested before calling.
     */
    private void getCompletedMoves(String page) {
        if (getActivity() == null)
            return;
        String pageNo = String.valueOf(page);
        if (initialPageNo == 1)
            progressBar.setVisibility(View.VISIBLE);
        else {
            // placeholder item shown as the loading row at the end of the list
            progressBar.setVisibility(View.GONE);
            completedMovesList.add(null);
            // The new row's index is size minus 1, the position of the null just appended.
            pastMovesAdapter.notifyItemInserted(completedMovesList.size() - 1);
        }
        ApiInterface apiService = ApiClient.getRetrofitInstance(mContext).create(ApiInterface.class);
        Call<JsonElement> call = apiService.getCompletedMoves(pageNo, getTimeZoneId());

        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // The refresh indicator is stopped for every reply status, not only for 200.
                swipeToRefresh.setRefreshing(false);
                if (response.code() == 500) {
                    progressBar.setVisibility(View.GONE);
                    AndroidUtils.showToast(mContext, "Internal server error.");
                }
                if (response.code() == 401) {
                    progressBar.setVisibility(View.GONE);
                    AppUtils.logoutFromDevice(mContext);
                }
                // 204 means no moves on this page. On a later page the loading row is removed, and
                // setNoContent keeps the rows already shown, because the empty layout appears only
                // when the list is empty.
                if (response.code() == 204) {
                    progressBar.setVisibility(View.GONE);
                    if (initialPageNo != 1) {
                        AppUtils.removeLoadingRow(completedMovesList, pastMovesAdapter);
                    }
                    setNoContent();
                }
                if (response.body() != null && response.isSuccessful() && response.code() == 200) {
                    // For later pages the last entry is the null loading row added in
                    // getCompletedMoves, removed before appending. A 204 removes it too; a 500 or
                    // 401 reply leaves it in the list and next_page false, so paging stops.
                    if (initialPageNo != 1) {
                        completedMovesList.remove(completedMovesList.size() - 1);
                        // After the removal, the size equals the removed index. For example, 10
                        // moves plus the loading row give a size of 11; index 10 is removed, and
                        // position 10 is reported.
                        pastMovesAdapter.notifyItemRemoved(completedMovesList.size());
                    } else {
                        // A page 1 reply replaces the list, so a refresh or retry never appends
                        // duplicates.
                        completedMovesList.clear();
                        progressBar.setVisibility(View.GONE);
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        Gson gson = new Gson();
                        allCompletedMoves = gson.fromJson(jsonObject.toString(), AllMoveResponse.class);
                        completedMovesList.addAll(allCompletedMoves.getData());
                        setNoContent();
                        pastMovesAdapter.notifyDataSetChanged();
                        // Read after the rows are added; true turns scroll paging back on for the
                        // following page.
                        next_page = allCompletedMoves.getNext_page();
                        if (initialPageNo == 1)
                            progressBar.setVisibility(View.GONE);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // Returns when the fragment is no longer attached, because its resources and views
                // could then be unavailable.
                if (getActivity() == null || !isAdded()) return;
                swipeToRefresh.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                // When a later page fails and the loading row was removed, the counter is stepped
                // back and paging is turned on again, so the next scroll retries the same page.
                // For example, if page 3 fails, the counter returns to 2, and scrolling requests 3
                // again.
                if (initialPageNo != 1 && AppUtils.removeLoadingRow(completedMovesList, pastMovesAdapter)) {
                    initialPageNo--;
                    next_page = true;
                }
                AndroidUtils.showToast(mContext, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * Shows the empty layout when the list has no moves, and the scrolling content otherwise.
     */
    private void setNoContent() {
        if (completedMovesList.isEmpty()) {
            noContent.setVisibility(View.VISIBLE);
            main_content.setVisibility(View.GONE);
        } else {
            noContent.setVisibility(View.GONE);
            main_content.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.get_past_retry_btn:
                // The counter is reset before loading, because getCompletedMoves reads it to show
                // the full-screen spinner for page 1.
                initialPageNo = 1;
                loadFirstPage();
                break;
        }
    }

    @Override
    public void callNewActivity(String request_id, MoveResponse moveResponse) {
        if (moveResponse == null)
            return;
        // A move with a missing refund or deleted flag, or one not equal to "0", opens move
        // info; only moves with both flags exactly "0" open the helper profile for rating. If
        // either flag is null the first two tests already pass, so the equals calls are not
        // reached.
        if (!AppUtils.isNotNullOrEmpty(moveResponse.getIs_refund())
                || !AppUtils.isNotNullOrEmpty(moveResponse.getIs_deleted())
                || !moveResponse.getIs_refund().equals("0") || !moveResponse.getIs_deleted().equals("0")) {
            MyApplication.go_to_past_moves = 1;
            Intent intent = new Intent(mContext, MoveInfoActivity.class);
            intent.putExtra("request_id", String.valueOf(request_id));
            intent.putExtra("move_info", moveResponse);
            startActivity(intent);
        } else {
            MyApplication.go_to_past_moves = 1;
            Intent intent = new Intent(mContext, HelperProfileActivity.class);
            intent.putExtra("request_id", request_id);
            intent.putExtra("pickup_lat", moveResponse.getPickup_lat());
            intent.putExtra("pickup_lng", moveResponse.getPickup_long());
            intent.putExtra("dropoff_lat", moveResponse.getDropoff_lat());
            intent.putExtra("dropoff_lng", moveResponse.getDropoff_long());
            intent.putExtra("source", "Past");
            // Started for a result so that onActivityResult can reload the list after the helper
            // is rated.
            startActivityForResult(intent, RATE_HELPER_REQUEST_CODE);
        }

    }

    @Override
    public void deleteMove(String request_id, int position, MoveResponse moveResponse) {

    }

    @Override
    public void editMoves(String request_id, MoveResponse moveResponse) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reset of list, paging flag and page counter mirrors swipe-to-refresh so the reloaded
        // page 1 starts from an empty list. The adapter is notified of the cleared list at once.
        if (resultCode == RESULT_OK && requestCode == RATE_HELPER_REQUEST_CODE) {
            completedMovesList.clear();
            pastMovesAdapter.notifyDataSetChanged();
            next_page = false;
            initialPageNo = 1;
            loadFirstPage();
        }
    }
}
