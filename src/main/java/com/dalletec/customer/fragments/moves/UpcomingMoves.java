/*
 * Shows the signed-in customer's upcoming moves in a RecyclerView that loads one server page at a
 * time. Swipe-to-refresh and the retry button restart at page 1. Scrolling to the last row
 * requests the next page while the server reports that more exist. Editing a move first fetches
 * its move type, copies the move into the local database cache and opens LocationDetailsActivity.
 * Cancelling goes through a confirmation dialog, then a reason dialog, then the delete API, and
 * removes the row when the server returns 200. The fields upcomingMovesList, initialPageNo,
 * next_page, cancel_id and cancel_pos carry this state between the callbacks.
 */
package com.dalletec.customer.fragments.moves;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.customer.R;
import com.dalletec.customer.activity.maps.HelperProfileActivity;
import com.dalletec.customer.activity.move_book.LocationDetailsActivity;
import com.dalletec.customer.activity.userhome.HomeActivity;
import com.dalletec.customer.adapter.moves.MyMovesAdapter;
import com.dalletec.customer.fragments.CommonConfirmationDialog;
import com.dalletec.customer.fragments.cancel_reason.CancelMoveReasonDialog;
import com.dalletec.customer.interfaces.BadgeCountUpdate;
import com.dalletec.customer.interfaces.MyMovesListener;
import com.dalletec.customer.local_database.AppDBViewModel;
import com.dalletec.customer.local_database.MoveCacheResponse;
import com.dalletec.customer.modelClass.data.MoveType;
import com.dalletec.customer.modelClass.move_response.AllMoveResponse;
import com.dalletec.customer.modelClass.move_response.MoveResponse;
import com.dalletec.customer.rest.ApiClient;
import com.dalletec.customer.rest.ApiInterface;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.AppUtils;
import com.dalletec.customer.utils.MyApplication;
import com.dalletec.customer.utils.PreferenceManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the adapter's row listener, the retry button's click listener, the reason dialog's
 * listener and the confirmation dialog's listener, so all user actions on this screen come back to
 * methods of this class.
 */
public class UpcomingMoves extends Fragment implements MyMovesListener, View.OnClickListener,
        CancelMoveReasonDialog.CancelReasonListener, CommonConfirmationDialog.ConfirmationListener {
    /**
     * Also used as the analytics screen name in onCreateView.
     */
    private final String TAG = "UpcomingMoves";
    private View view;
    /**
     * Set only in onAttach and only when the host is a HomeActivity; while it is null,
     * loadFirstPage and deleteMove do nothing.
     */
    private HomeActivity mContext;
    private MyMovesAdapter upcomingMovesAdapter;
    /**
     * The same list instance is handed to the adapter, so it must be changed in place and followed
     * by a notify call. A null entry at the end is the loading row shown while a later page is
     * being fetched.
     */
    private List<MoveResponse> upcomingMovesList;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * The page most recently requested. The value 1 means the first page, which shows the full
     * progress bar and replaces the list instead of appending a loading row.
     */
    private int initialPageNo;
    /**
     * next_page is true only after a successful response reports more pages, or after a failed
     * later page is rolled back.
     */
    private boolean next_page, isView;
    private ProgressBar progressBar;
    private RelativeLayout noContent;
    private RelativeLayout no_internet_layout;
    private Button retry;
    private SwipeRefreshLayout swipeToRefresh;
    private NestedScrollView main_content;
    private PreferenceManager prefManager;
    private AppDBViewModel appDBViewModel;
    private final boolean isTobeEdited = false;
    private final boolean isTobeDeleted = true;
    private final String moveType = "Upcoming";
    /**
     * A single instance is reused for every edit; callEdiMove overwrites its fields before each
     * insert.
     */
    private MoveCacheResponse moveCachedData = new MoveCacheResponse();
    private ProgressDialog progressDialog;
    private AllMoveResponse allMoveResponse;
    /**
     * Stays null until setMyInterface is called, and counts are only pushed while it is set.
     */
    BadgeCountUpdate badgeCountUpdate;


    /**
     * cancel_id and cancel_pos hold the move picked in deleteMove until the user answers the
     * confirmation dialog; clickedNo resets them to "" and -1.
     */
    String cancel_id = "";
    int cancel_pos = -1;

    /**
     * interface for update upcoming moves count
     * @param myInterface interface
     */
    public void setMyInterface(BadgeCountUpdate myInterface) {
        // Move counts are passed to this listener from each successful page response in
        // getMoveRequestsData.
        this.badgeCountUpdate = myInterface;
        Log.d("222", "~~badgeCountUpdate~setMyInterface~UM");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_upcoming_moves, container, false);
        // A fresh list is created each time the view is built, so a recreated view starts with no
        // rows until loadFirstPage returns.
        upcomingMovesList = new ArrayList<>();
        // The ViewModel is scoped to this fragment and gives access to the local move cache used
        // by callEdiMove.
        appDBViewModel = ViewModelProviders.of(this).get(AppDBViewModel.class);
        recyclerView = view.findViewById(R.id.my_moves_recyclerview);
        layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives this fragment as its MyMovesListener, so editMoves, deleteMove and
        // callNewActivity are called from list rows.
        upcomingMovesAdapter = new MyMovesAdapter(mContext, upcomingMovesList, moveType, isTobeEdited, isTobeDeleted, this);
        recyclerView.setAdapter(upcomingMovesAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // One non-cancelable dialog serves both the move-type lookup and the cancel request; its
        // message is set again before each use.
        progressDialog = new ProgressDialog(mContext,R.style.MyAlertDialogStyle);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setProgressStyle(android.app.ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        prefManager = new PreferenceManager(view.getContext());
        // initView must run here, before onViewCreated, because loadFirstPage and the listeners
        // below use the views it looks up.
        initView(view);

        initialPageNo = 1;
        // Analytics errors are caught and logged so view creation still returns the inflated view.
        try {
            String screenName = "" + TAG;
            MyApplication.callAnalyticsRecord(screenName, screenName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first page is requested each time the view is created.
        loadFirstPage();
        /**
         * for swipe to refresh
         */
        swipeToRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // A refresh empties the list and resets paging before reloading. Clearing
                        // next_page stops the scroll listener from requesting another page while
                        // page 1 is in flight.
                        swipeToRefresh.setRefreshing(true);
                        upcomingMovesList.clear();
                        upcomingMovesAdapter.notifyDataSetChanged();
                        next_page = false;
                        initialPageNo = 1;
                        loadFirstPage();


                    }
                }
        );

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires when the last row, at index size - 1, is on screen; the extra request only
                // goes out when next_page allows it.
                if (layoutManager.findLastVisibleItemPosition() == upcomingMovesList.size() - 1) {

                    if (next_page) {
                        // next_page is cleared before the request goes out, so further scroll
                        // events cannot start the same page twice. A successful response, or a
                        // failed later page, sets it again.
                        initialPageNo++;
                        next_page = false;
                        // If the device is offline, only a toast is shown and no request is made.
                        if (AndroidUtils.isNetworkAvailable(mContext)) {
                            getMoveRequestsData(String.valueOf(initialPageNo));
                            no_internet_layout.setVisibility(View.GONE);
                        } else {
                            AndroidUtils.showToast(mContext, getResources().getString(R.string.no_internet_connection));
                        }
                    }
                }
            }
        });


    }


    /**
     * Looks up the state views, hides the empty-state layout until a response decides it, and
     * routes the retry button to onClick.
     */
    private void initView(View view) {
        progressBar = view.findViewById(R.id.progress_bar);
        swipeToRefresh = view.findViewById(R.id.swipe_refresh);
        noContent = view.findViewById(R.id.no_content_layout);
        noContent.setVisibility(View.GONE);
        main_content = view.findViewById(R.id.main_content);
        no_internet_layout = view.findViewById(R.id.upcoming_no_internet_layout);
        retry = view.findViewById(R.id.get_upcoming_retry_btn);
        retry.setOnClickListener(this);
    }


    /**
     * This method is called when fragment is first attached to its context.
     * onCreateView(LayoutInflater, ViewGroup, Bundle) will be called after this.
     *
     * @param context Context
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host leaves mContext null, which turns off loading and cancelling.
        if (context instanceof HomeActivity) {
            mContext = (HomeActivity) context;

        }
    }

    /**
     * load first page of upcoming moves
     */
    private void loadFirstPage() {
        if (mContext != null) {
            if (AndroidUtils.isNetworkAvailable(mContext)) {
                // Always requests page "1". getMoveRequestsData chooses between the progress bar
                // and a loading row from initialPageNo, so each caller sets initialPageNo to 1
                // first.
                getMoveRequestsData("1");
                no_internet_layout.setVisibility(View.GONE);
            } else {
                // When offline, both the list and the empty state are hidden and the no-internet
                // layout with its retry button is shown.
                noContent.setVisibility(View.GONE);
                main_content.setVisibility(View.GONE);
                no_internet_layout.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Returns the device's default zone ID, such as "Europe/Berlin", which is sent with each page
     * request.
     */
    private static String getTimeZoneId() {
        return TimeZone.getDefault().getID();
    }


    /**
     * get upcoming moves
     */
    private void getMoveRequestsData(String page_no) {
        // Returns early when the fragment is no longer attached to an activity.
        if (getActivity() == null) {
            return;
        }
        String cuurentPageNo = String.valueOf(page_no);
        // For page 1 the centred progress bar is shown. For later pages a null loading row is
        // appended instead; with 10 rows it goes in at index 10 and is notified as inserted there.
        if (initialPageNo == 1) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
            upcomingMovesList.add(null);
            upcomingMovesAdapter.notifyItemInserted(upcomingMovesList.size() - 1);
        }
        ApiInterface apiService =
                ApiClient.getRetrofitInstance(mContext).create(ApiInterface.class);

        // The server receives the page number as text together with the device time zone.
        Call<JsonElement> call = apiService.getBookedMove(cuurentPageNo, getTimeZoneId());


        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // The refresh spinner stops on every response code, not just on success.
                swipeToRefresh.setRefreshing(false);
                // For a 500 on a later page, when removeLoadingRow returns true, the page number
                // is rolled back and next_page is set again. A failed page 3 sets initialPageNo
                // back to 2, so the next scroll asks for page 3 again.
                if (response.code() == 500) {
                    progressBar.setVisibility(View.GONE);
                    if (AppUtils.removeLoadingRow(upcomingMovesList, upcomingMovesAdapter)) {
                        initialPageNo--;
                        next_page = true;
                    }
                    AndroidUtils.showToast(mContext, "Internal server error.");
                }
                // A 401 removes any loading row and logs the user out through AppUtils.
                if (response.code() == 401) {
                    progressBar.setVisibility(View.GONE);
                    AppUtils.removeLoadingRow(upcomingMovesList, upcomingMovesAdapter);
                    AppUtils.logoutFromDevice(mContext);

                }
                // A 204 removes any loading row and updates the empty state; rows already in the
                // list stay.
                if (response.code() == 204) {
                    progressBar.setVisibility(View.GONE);
                    AppUtils.removeLoadingRow(upcomingMovesList, upcomingMovesAdapter);
                    setNoContent();
                }
                // Only a 200 with a body is parsed; other codes are handled only by the checks
                // above.
                if (response.body() != null && response.isSuccessful() && response.code() == 200) {
                    // On later pages the last entry is the null loading row added before the
                    // request, so it is removed and notified at the new size, which is its old
                    // index. Page 1 clears the list so it is replaced rather than appended to.
                    if (initialPageNo != 1) {
                        upcomingMovesList.remove(upcomingMovesList.size() - 1);
                        upcomingMovesAdapter.notifyItemRemoved(upcomingMovesList.size());
                    } else {
                        upcomingMovesList.clear();
                        progressBar.setVisibility(View.GONE);
                    }
                    try {
                        // The body is turned into text and wrapped in a JSONObject before Gson
                        // maps it. A body that is not a JSON object throws a JSONException, which
                        // is caught below.
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        Gson gson = new Gson();

                        allMoveResponse = gson.fromJson(jsonObject.toString(), AllMoveResponse.class);
                        // Each page is appended after the earlier ones, so the list holds all
                        // pages loaded so far, in the order they arrived.
                        upcomingMovesList.addAll(allMoveResponse.getMove_request_data());

                        // The badge is only updated when a listener is set and the response
                        // carries a count.
                        if (badgeCountUpdate != null && allMoveResponse.getCustomerMoveCount()  != null) {
                            badgeCountUpdate.successCountUpdate(allMoveResponse.getCustomerMoveCount());
                        }
                        // Runs after the rows are added, so the empty state reflects the combined
                        // list.
                        setNoContent();
                        upcomingMovesAdapter.notifyDataSetChanged();
                        // This comes from the server and decides whether scrolling to the
                        // bottom fetches the next page.
                        next_page = allMoveResponse.getNext_page();
                        if (initialPageNo == 1) {
                            progressBar.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // If the fragment is detached, the failure is ignored so no views or resources are
                // touched.
                if (getActivity() == null || !isAdded()) {
                    return;
                }
                swipeToRefresh.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                // This uses the same rollback as the 500 case, so a failed later page can be
                // requested again by scrolling.
                if (AppUtils.removeLoadingRow(upcomingMovesList, upcomingMovesAdapter)) {
                    initialPageNo--;
                    next_page = true;
                }
                AndroidUtils.showToast(mContext, getResources().getString(R.string.api_fail_msg));
            }
        });
    }


    /**
     * Shows the empty-state layout when the list has no entries and the main content otherwise. It
     * is called after page 1 loads, after a 204 and after a row is deleted.
     */
    private void setNoContent() {
        if (upcomingMovesList.isEmpty()) {
            noContent.setVisibility(View.VISIBLE);
            main_content.setVisibility(View.GONE);
        } else {
            noContent.setVisibility(View.GONE);
            main_content.setVisibility(View.VISIBLE);
        }
    }

    /**
     * get move type by move id
     *
     * @param moveId
     */
    public void getMoveType(String moveId, MoveResponse moveResponse) {

        // The blocking dialog is dismissed in both onResponse and onFailure.
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.show();
        ApiInterface apiService =
                ApiClient.getRetrofitClient().create(ApiInterface.class);

        // The ID passed in is the move's move_type_id, supplied by editMoves.
        Call<JsonElement> call = apiService.getMoveTypeById(moveId);

        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                progressDialog.dismiss();
                // A 200 with a body is mapped to MoveType and passed on to callEdiMove.
                // NumberFormatException and NullPointerException are caught as well, because
                // callEdiMove parses many text fields as numbers; one bad field ends the edit
                // without opening the next screen.
                if (response.body() != null && response.isSuccessful() && response.code() == 200) {

                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());

                        Gson gson = new Gson();

                        MoveType moveTypeModel = gson.fromJson(jsonObject.toString(), MoveType.class);
                        callEdiMove(moveTypeModel, moveResponse);

                    } catch (JSONException | NumberFormatException | NullPointerException e) {
                        e.printStackTrace();

                    }


                }
                // A 401 logs the user out.
                if (response.code() == 401) {
                    AppUtils.logoutFromDevice(mContext);

                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressDialog.dismiss();
                // The dialog is dismissed before this check, so it closes even when the fragment
                // is detached.
                if (!isAdded()) {
                    return;
                }
                AndroidUtils.showToast(mContext, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * Copies a server move into the cache record marked as an edit, stores it, saves the move
     * type's flags to preferences, then opens LocationDetailsActivity. Every step runs in order on
     * the calling thread until startActivity.
     */
    private void callEdiMove(MoveType moveTypeModel, MoveResponse moveResponse) {
        appDBViewModel.delete(null);
        // The same global flag is set in callNewActivity before it opens the helper profile.
        MyApplication.go_to_upcoming_moves = 1;
        // Marks the cached record as an edit of the existing request, identified by request_id.
        moveCachedData.move_data_type = "is_edit_move";
        moveCachedData.request_id = moveResponse.getRequest_id();
        moveCachedData.setItems(moveResponse.getItems());
        // The numeric fields arrive as text and are parsed with Integer.parseInt or
        // Double.parseDouble. A null or non-numeric value throws before the insert below, so
        // nothing is stored and no screen opens.
        moveCachedData.move_type_id = Integer.parseInt(moveResponse.getMove_type_id());
        moveCachedData.pickup_address = moveResponse.getPickup_address();
        moveCachedData.dropoff_address = moveResponse.getDropoff_address();
        moveCachedData.pickup_apartment = moveResponse.getPickup_apartment();
        moveCachedData.dropoff_apartment = moveResponse.getDropoff_apartment();
        // The coordinates are stored as text through String.valueOf.
        moveCachedData.pickup_lat = String.valueOf(moveResponse.getPickup_lat());
        moveCachedData.pickup_long = String.valueOf(moveResponse.getPickup_long());
        moveCachedData.dropoff_lat = String.valueOf(moveResponse.getDropoff_lat());
        moveCachedData.dropoff_long = String.valueOf(moveResponse.getDropoff_long());
        moveCachedData.pickup_stairs = Integer.parseInt(moveResponse.getPickup_stairs());
        moveCachedData.drop_off_stairs = Integer.parseInt(moveResponse.getDrop_off_stairs());
        moveCachedData.use_pickup_elevator = Integer.parseInt(moveResponse.getUse_pickup_elevator());
        moveCachedData.use_dropoff_elevator = Integer.parseInt(moveResponse.getUse_dropoff_elevator());
        moveCachedData.ride_with_helper = Integer.parseInt(moveResponse.getRide_with_helper());
        moveCachedData.num_of_rider = Integer.parseInt(moveResponse.getNum_of_rider());
        moveCachedData.pickup_date = moveResponse.getPickup_date();
        moveCachedData.pickup_start_time = moveResponse.getPickup_start_time();
        moveCachedData.pickup_end_time = moveResponse.getPickup_end_time();
        moveCachedData.helping_service_id = Integer.parseInt(moveResponse.getHelping_service_id());
        moveCachedData.required_pros = Integer.parseInt(moveResponse.getRequired_pros());
        moveCachedData.required_muscle = Integer.parseInt(moveResponse.getRequired_muscle());
        moveCachedData.muscle_price = Double.parseDouble(moveResponse.getMuscle_price());
        moveCachedData.pros_price = Double.parseDouble(moveResponse.getPros_price());
        moveCachedData.dropoff_service_id = Integer.parseInt(moveResponse.getDropoff_service_id());
        moveCachedData.total_miles_distance = Double.parseDouble(moveResponse.getTotal_miles_distance());
        moveCachedData.is_promocode_applied = Integer.parseInt(moveResponse.getIs_promocode_applied());
        moveCachedData.promocode = moveResponse.getPromocode();
        moveCachedData.total_amount = Double.parseDouble(moveResponse.getTotal_amount());
        moveCachedData.discount_amount = Double.parseDouble(moveResponse.getDiscount_amount());
        moveCachedData.promocode_discount = Double.parseDouble(moveResponse.getPromocode_discount());
        moveCachedData.service_discount = Double.parseDouble(moveResponse.getService_discount());
        moveCachedData.final_price = Double.parseDouble(moveResponse.getFinal_price());
        moveCachedData.insurance_charge = Double.parseDouble(moveResponse.getInsurance_charge());
        // String concatenation turns the zipcodes into text; a null value becomes the four-letter
        // text null.
        moveCachedData.pickup_zipcode = "" + moveResponse.getPickup_zipcode();
        moveCachedData.dropoff_zipcode = "" + moveResponse.getDropoff_zipcode();
        // Estimate hour is parsed only when AppUtils.isNotNullOrEmpty passes. Otherwise it is
        // stored as 0.
        moveCachedData.estimate_hour = AppUtils.isNotNullOrEmpty(moveResponse.getEstimate_hour()) ? Integer.parseInt(moveResponse.getEstimate_hour()) : 0;
        moveCachedData.estimate_hour_price = Double.parseDouble(moveResponse.getEstimate_hour_price());
        moveCachedData.pickup_address_type = moveResponse.getPickup_address_type();
        moveCachedData.pickup_gate_code = moveResponse.getPickup_gate_code();
        moveCachedData.dropoff_address_type = moveResponse.getDropoff_address_type();
        moveCachedData.dropoff_gate_code = moveResponse.getDropoff_gate_code();
        // The text "1" flags the cached move as one that came from the upcoming list.
        moveCachedData.is_upcoming = "1";
        // The assembly fields are optional. They are parsed only when numeric, and otherwise are
        // stored as 0.
        moveCachedData.is_assembly_muscle = 0;
        moveCachedData.assembly_muscle_charges = 0;
        // A value such as "1" is stored as 1, while a null or non-numeric value leaves the 0 set
        // above.
        if (moveResponse.getIs_assembly_muscle() != null && AppUtils.isNumeric(moveResponse.getIs_assembly_muscle())) {
            int is_assemly_muscle = Integer.parseInt(moveResponse.getIs_assembly_muscle());
            moveCachedData.is_assembly_muscle = is_assemly_muscle;
        }
        if (moveResponse.getAssembly_muscle_charges() != null && AppUtils.isNumeric(moveResponse.getAssembly_muscle_charges())) {
            // The charges are parsed with Integer.parseInt, so a value such as "25" is stored as
            // 25.
            int assembly_muscle_charges = Integer.parseInt(moveResponse.getAssembly_muscle_charges());
            moveCachedData.assembly_muscle_charges = assembly_muscle_charges;

        }

        // The insert happens only after every field above has been set without an exception.
        appDBViewModel.insert(moveCachedData);
        // The move type's flags are kept in preferences under the current_* keys, next to the
        // cached record.
        prefManager.putString("current_is_estimated_hour", moveTypeModel.getIsEstimateHour());
        prefManager.putString("current_move_type", moveTypeModel.getMsg_for_labor_move());
        prefManager.putString("current_is_assembly", moveTypeModel.getIs_assembly());
        // Concatenation with "" stores these two values as text whatever type the getters return.
        prefManager.putString("current_is_dropOff_stairs", "" + moveTypeModel.getIs_dropoff_stair());
        prefManager.putString("current_is_pickup_stairs", "" + moveTypeModel.getIs_pickup_stair());
        // The addresses and the whole MoveType model go with the intent; the edit itself is read
        // from the cache inserted above.
        Intent intent = new Intent(mContext, LocationDetailsActivity.class);
        intent.putExtra("from_address", moveResponse.getPickup_address());
        intent.putExtra("to_address", moveResponse.getDropoff_address());
        intent.putExtra("move_type_model", moveTypeModel);
        startActivity(intent);
    }

    /**
     * call delete upcoming api
     *
     * @param request_id
     * @param position
     */
    private void callDeleteUpComingMoveApi(final String request_id, final int position, String cancelReason) {
        // The message is changed before the attachment check, so it is set even when the method
        // returns early.
        progressDialog.setMessage(getString(R.string.label_cancel_job));
        if (getActivity() == null) {
            return;
        }
        // The request carries the move ID, the fixed action text "upcoming_move_deleted" and the
        // reason the user entered.
        Call<JsonElement> call = ApiClient.getRetrofitInstanceClient(mContext).create(ApiInterface.class).deleteUpcomingMoveById(request_id, "upcoming_move_deleted",cancelReason);
        // The dialog is shown only after the call has been built and just before it is enqueued.
        progressDialog.show();
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                progressDialog.dismiss();
                if (response.code() == 500) {
                    AndroidUtils.showToast(mContext, getResources().getString(R.string.intenal_server_error));
                }
                if (response.code() == 401) {
                    AppUtils.logoutFromDevice(mContext);
                }
                // Any successful reply, including a 202, is recorded as an analytics event with
                // the request ID.
                if (response.body() != null && response.isSuccessful()) {
                    try {
                        MyApplication.callAnalyticsEvent("moveit_delete_upcoming", "Request Id - " + request_id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A 202 leaves the list unchanged and shows the server's message. The
                    // move_not_deleted_txt string is used if the body cannot be parsed or has no
                    // message.
                    if (response.code() == 202) {
                        String message = getString(R.string.move_not_deleted_txt);
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            message = (String) jsonObject.get("message");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        AndroidUtils.showToast(mContext, message);
                        return;
                    }
                    // A 200 removes the row at the index saved in deleteMove, so this assumes the
                    // list has not changed since the user chose the move.
                    if (response.code() == 200) {
                        upcomingMovesList.remove(position);
                        upcomingMovesAdapter.notifyItemRemoved(position);
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            String message = (String) jsonObject.get("message");

                            // Runs after the removal, so deleting the last move shows the empty
                            // state.
                            setNoContent();
                            return;
                        } catch (JSONException e) {
                            e.printStackTrace();

                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // The callback is ignored once the fragment has left its activity.
                if (getActivity() == null || !isAdded()) {
                    return;
                }
                progressDialog.dismiss();
                AndroidUtils.showToast(mContext, getResources().getString(R.string.api_fail_msg));
            }
        });
    }


    /**
     * edit move request
     *
     * @param request_id
     * @param moveResponse
     */
    @Override
    public void editMoves(String request_id, MoveResponse moveResponse) {
        // The request_id argument is not used here; editing starts with the move-type lookup using
        // the row's move_type_id.
        getMoveType(moveResponse.getMove_type_id(), moveResponse);

    }

    /**
     * delete move request after confirmation
     *
     * @param request_id
     * @param position
     * @param moveResponse
     */
    @Override
    public void deleteMove(String request_id, int position, MoveResponse moveResponse) {
        // Chooses the confirmation message, with a helper on the way checked first, then a pickup
        // within 24 hours, then the general message. No API call is made until the user confirms
        // and gives a reason.
        if (mContext != null) {
            if (AndroidUtils.isNetworkAvailable(mContext)) {
                // Saved before any dialog so that clickedYes can pass them on to the reason
                // dialog.
                cancel_id = request_id;
                cancel_pos = position;
                 if (moveResponse != null && moveResponse.isJob_on_the_way() ) {
                    showCancelDialog(getString(R.string.cancel_msg_helper_on_the_way));
                    return;
                }

                try {
                    // If moveResponse is null, this throws a NullPointerException, which is caught
                    // below, and the general message is used.
                    if (AppUtils.isNotNullOrEmpty(moveResponse.getPickup_date())) {
                        String one = moveResponse.getPickup_date().trim();
                        String second = "";
                        // If the pickup date has a space, only the text before it is kept. The
                        // start time is then added and parsed as "yyyy-MM-dd hh:mm aa" in English,
                        // so a start time such as "09:30 AM" is expected.
                        int index = one.indexOf(" ");
                        if (index != -1) {
                            second = one.substring(0, index);
                        }
                        String date = second.equalsIgnoreCase("") ? one : second;
                        String dateTime = date+" "+moveResponse.getPickup_start_time();
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm aa",Locale.ENGLISH);
                        Date presentDate = formatter.parse(dateTime);
                        Date currentDate = new Date();
                        long diff = presentDate.getTime() - currentDate.getTime();
                        // A pickup already in the past gives a negative diff and falls through to
                        // the general message.
                        if (diff >= 0) {
                            // Integer division cuts to whole hours: 23 h 59 min gives 23 and shows
                            // the 24-hour warning, while exactly 24 h gives 24 and shows the
                            // general message.
                            if ((diff / (60 * 60 * 1000)) < 24) {
                                showCancelDialog(getString(R.string.cancel_msg_24_hrs_scheduled_move));
                                return;
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any parse or null error is logged and the general cancel message is shown.
                    e.printStackTrace();
                }
                showCancelDialog(getResources().getString(R.string.cancel_move));

                return;
            } else {
                // When offline, nothing is stored and only a toast is shown.
                AndroidUtils.showToast(mContext, getResources().getString(R.string.no_internet_connection));
            }
        }

    }

    /**
     * call helper profile Activity
     *
     * @param request_id
     * @param moveResponse
     */
    @Override
    public void callNewActivity(String request_id, MoveResponse moveResponse) {
        Log.d("222","~~~~~HelperProfileActivity~00~~");
        // Opens the helper profile with the move's coordinates and the source text "Upcoming",
        // using request code 202.
        Intent intent = new Intent(mContext, HelperProfileActivity.class);
        MyApplication.go_to_upcoming_moves = 1;
        intent.putExtra("request_id", request_id);
        intent.putExtra("pickup_lat", moveResponse.getPickup_lat());
        intent.putExtra("pickup_lng", moveResponse.getPickup_long());
        intent.putExtra("dropoff_lat", moveResponse.getDropoff_lat());
        intent.putExtra("dropoff_lng", moveResponse.getDropoff_long());
        intent.putExtra("source", "Upcoming");
        startActivityForResult(intent, 202);
    }

    /**
     * Receives the result of a started activity.
     *
     * @param requestCode int
     * @param resultCode  int
     * @param data        Intent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * get upcoming moves on retry click
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // The retry button reloads page 1. A 200 then replaces the list, because initialPageNo is
        // 1.
        if (view.getId() == R.id.get_upcoming_retry_btn) {
            initialPageNo = 1;
            loadFirstPage();
        }
    }

    /**
     * asks for cancellation reason before cancelling a move.
     *
     * @param request_id for which move to cancel.
     * @param position   for which move to cancel.
     */
    private void askCancellationReason(String request_id, final int position) {
        // The dialog is shown, then given the move's ID and position, with this fragment as its
        // CancelReasonListener so the reason comes back through submitCancelReason.
        CancelMoveReasonDialog mCancelReasonDialog = new CancelMoveReasonDialog();
        mCancelReasonDialog.show(getChildFragmentManager(), mCancelReasonDialog.getTag());
        mCancelReasonDialog.setMoveDetail(request_id, position);
        mCancelReasonDialog.setListener(this);

    }

    @Override
    public void submitCancelReason(String cancelReason, String requestId, int position) {
        // The network is checked again when the reason is submitted, before the delete call is
        // made.
        if (AndroidUtils.isNetworkAvailable(mContext)) {
            callDeleteUpComingMoveApi(requestId, position, cancelReason);
        } else {
            AndroidUtils.showToast(mContext, getResources().getString(R.string.no_internet_connection));
        }
    }
    /**
     * Builds a confirmation dialog with the alert title and the given message. Its answer comes
     * back through clickedYes or clickedNo on this fragment.
     */
    public void showCancelDialog(String message) {
        CommonConfirmationDialog dialog = new CommonConfirmationDialog();
        dialog.setStyle(0, 0);
        dialog.setDataSource(getResources().getString(R.string.alert), message, (CommonConfirmationDialog.ConfirmationListener) this);
        dialog.show(getChildFragmentManager(), CommonConfirmationDialog.TAG);

    }


    @Override
    public void clickedYes() {
        // Confirming moves on to the reason dialog with the move saved in deleteMove.
        askCancellationReason(cancel_id,cancel_pos);
    }

    @Override
    public void clickedNo() {
        // Declining clears the saved move so a later confirmation cannot act on it.
        cancel_id = "";
        cancel_pos = -1;
    }
}
