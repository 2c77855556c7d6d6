/*
 * Shows the customer's notifications as a paged list and opens the related move when an entry is
 * tapped. onCreateView sets up the list and adapter, which share notificationsList. It loads page
 * 1 and asks for each later page when the user scrolls to the last row and the server has reported
 * another page. The network calls move the screen between a spinner, the content list, an empty
 * state and a no-internet state. A broadcast receiver is registered only between onResume and
 * onPause, and clears system notifications. Taps reach callNewActivity through MyMovesListener;
 * that method fetches the move and starts one of two activities, depending on its deleted flag.
 */
package com.dalletec.customer.fragments.userhome;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.customer.R;
import com.dalletec.customer.activity.maps.HelperProfileActivity;
import com.dalletec.customer.activity.move_info.MoveInfoActivity;
import com.dalletec.customer.adapter.user_home.NotificationsFragmentAdapter;
import com.dalletec.customer.interfaces.MyMovesListener;
import com.dalletec.customer.modelClass.move_response.MoveResponse;
import com.dalletec.customer.modelClass.notifications.AllNotifications;
import com.dalletec.customer.modelClass.notifications.Notifications;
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

public class NotificationsFragment extends Fragment implements View.OnClickListener, MyMovesListener {

    private static final String TAG = NotificationsFragment.class.getSimpleName();
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private NotificationsFragmentAdapter notificationsFragmentAdapter;
    /**
     * Backing list shared with the adapter; on later pages it may briefly end with a null entry
     * that stands for the loading row.
     */
    private List<Notifications> notificationsList;
    private Context mContext;
    private RelativeLayout no_content_layout, no_internet_layout, main_content_layout;
    /**
     * Page most recently requested; the value 1 selects first-page mode, which uses the spinner
     * rather than a loading row.
     */
    private int initialPageNo;
    private ProgressBar progressBar;
    private AllNotifications allNotifications;
    /**
     * Copied from the last successful response and cleared before each next-page request, so
     * scrolling while a request is in flight does not send it again.
     */
    private boolean next_page;
    /**
     * Filled by getMoveDetailsById and handed to HelperProfileActivity as string extras.
     */
    private String move_info, move_request_id, pickup_lat, pickup_lng, dropoff_lat, dropoff_lng;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mContext is taken from the inflated view here, replacing the value stored in onAttach.
        View myMovesView = inflater.inflate(R.layout.fragment_notifications, null);
        mContext = myMovesView.getContext();
        notificationsList = new ArrayList<>();
        // initView must run before loadFirstPage, because that method and the API callback use the
        // layouts and progressBar it looks up.
        initView(myMovesView);
        recyclerView = myMovesView.findViewById(R.id.notifications_recyclerview);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives this fragment as its MyMovesListener, which is how row taps reach
        // callNewActivity.
        notificationsFragmentAdapter = new NotificationsFragmentAdapter(getContext(), notificationsList, NotificationsFragment.this);
        recyclerView.setAdapter(notificationsFragmentAdapter);
        initialPageNo = 1;
        loadFirstPage();

        // Loads the next page once the last item becomes visible
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires only when the last visible position is the final index, for example
                // position 9 of a 10-item list. The next_page check below keeps it from firing
                // again until a response sets the flag.
                if (layoutManager.findLastVisibleItemPosition() == notificationsList.size() - 1) {
                    if (next_page) {
                        // The page number is advanced before the request, so the callback's
                        // initialPageNo != 1 checks treat this as a later page.
                        initialPageNo = initialPageNo + 1;
                        next_page = false;
                        if (AndroidUtils.isNetworkAvailable(mContext)) {
                            getAllCustomerNotificationsApi(initialPageNo);
                            no_internet_layout.setVisibility(View.GONE);
                        } else {
                            no_content_layout.setVisibility(View.GONE);
                            main_content_layout.setVisibility(View.GONE);
                            no_internet_layout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });

        // Opening this screen marks notifications as read by writing false to the unread flag;
        // commit writes the preference synchronously.
        final SharedPreferences preferences = mContext.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("is_unread_notification_available", false);
        editor.commit();

        // The analytics call is wrapped so that any exception it throws cannot stop the view from
        // being returned.
        try {
            MyApplication.callAnalyticsRecord(TAG, TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return myMovesView;
    }

    private void initView(View myMovesView) {
        progressBar = myMovesView.findViewById(R.id.notification_progress_bar);
        no_content_layout = myMovesView.findViewById(R.id.no_content_layout);
        no_content_layout.setVisibility(View.GONE);
        main_content_layout = myMovesView.findViewById(R.id.main_content_layout);
        no_internet_layout = myMovesView.findViewById(R.id.notifications_no_internet_layout);
        Button retry_btn = myMovesView.findViewById(R.id.get_notification_retry_btn);
        retry_btn.setOnClickListener(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Requests page 1 only when a context is held and the network is up; otherwise the no-internet
     * layout replaces the content and empty states.
     */
    private void loadFirstPage() {
        if (mContext != null) {
            if (AndroidUtils.isNetworkAvailable(mContext)) {
                getAllCustomerNotificationsApi(1);
                no_internet_layout.setVisibility(View.GONE);
            } else {
                no_content_layout.setVisibility(View.GONE);
                main_content_layout.setVisibility(View.GONE);
                no_internet_layout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Device default zone ID, for example "America/New_York", sent with each request.
     */
    private static String getTimeZoneId() {
        return TimeZone.getDefault().getID();
    }

    /**
     * The spinner-or-loading-row choice depends on the field initialPageNo, not on page_no. On a
     * later page with 10 items, a null is added at index 10 and the adapter is told of an insert
     * at position 10.
     */
    private void getAllCustomerNotificationsApi(int page_no) {
        if (getActivity() == null) {
            return;
        }

        String pageNo = String.valueOf(page_no);
        if (initialPageNo == 1) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
            // A null entry acts as the loading row at the end of the list
            notificationsList.add(null);
            notificationsFragmentAdapter.notifyItemInserted(notificationsList.size() - 1);
        }
        ApiInterface apiService = ApiClient.getRetrofitInstance(mContext).create(ApiInterface.class);
        Call<JsonElement> beanCall = apiService.getAllNotifications(pageNo, getTimeZoneId());
        beanCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                // Any non-200 or bodiless response drops the loading row through AppUtils before
                // the status-specific handling below.
                if (response.code() != 200 || response.body() == null) {
                    AppUtils.removeLoadingRow(notificationsList, notificationsFragmentAdapter);
                }
                // A 401 signs the user out of the device through AppUtils.
                if (response.code() == 401) {
                    progressBar.setVisibility(View.GONE);
                    AppUtils.logoutFromDevice(mContext);
                }

                // A 204 shows the empty layout if the list holds nothing, or keeps the list
                // visible if earlier pages were loaded.
                if (response.code() == 204) {
                    progressBar.setVisibility(View.GONE);
                    setNoContent();
                }

                if (response.body() != null) {
                    if (response.isSuccessful() && response.code() == 200) {
                        // The trailing null added for a later page is removed first. With 11
                        // entries, and the null at index 10, removal leaves size 10, so
                        // notifyItemRemoved(size) points at the old index 10.
                        if (initialPageNo != 1) {
                            notificationsList.remove(notificationsList.size() - 1);
                            notificationsFragmentAdapter.notifyItemRemoved(notificationsList.size());
                        }
                        try {
                            // The body is turned into a string, parsed as a JSONObject and then
                            // mapped by Gson. A JSONException is only printed, which leaves the
                            // list unchanged.
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            Gson gson = new Gson();
                            allNotifications = gson.fromJson(jsonObject.toString(), AllNotifications.class);
                            // Each page is appended to what is already shown; the list is emptied
                            // only by the retry button.
                            notificationsList.addAll(allNotifications.getData());
                            setNoContent();
                            notificationsFragmentAdapter.notifyDataSetChanged();
                            // The server's flag decides whether the next scroll to the bottom asks
                            // for another page.
                            next_page = allNotifications.isNext_page();
                            if (initialPageNo == 1) {
                                progressBar.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                // A failure also removes the loading row. The progress bar and toast are touched
                // only while the fragment is attached, since getResources needs that.
                AppUtils.removeLoadingRow(notificationsList, notificationsFragmentAdapter);
                if (getActivity() != null && isAdded()) {
                    progressBar.setVisibility(View.GONE);
                    AndroidUtils.showToast(mContext, getResources().getString(R.string.api_fail_msg));
                }
            }
        });
    }

    /**
     * A null or empty list shows the no-content layout; any entry, the null loading row included,
     * shows the main content.
     */
    private void setNoContent() {
        if ((notificationsList == null) || notificationsList.isEmpty()) {
            no_content_layout.setVisibility(View.VISIBLE);
            main_content_layout.setVisibility(View.GONE);
        } else {
            no_content_layout.setVisibility(View.GONE);
            main_content_layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the retry button is handled; other views set to this listener do nothing.
        switch (view.getId()) {
            case R.id.get_notification_retry_btn:
                // Retry restarts at page 1 so the spinner branch runs and no null loading row is
                // added; entries already in notificationsList are cleared so the new first page
                // replaces them.
                initialPageNo = 1;
                notificationsList.clear();
                notificationsFragmentAdapter.notifyDataSetChanged();
                loadFirstPage();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mContext != null) {
            // Registered here and unregistered in onPause, so broadcasts are handled only while
            // the screen is in the foreground.
            LocalBroadcastManager.getInstance(mContext).registerReceiver(mMessageReceiver, new IntentFilter("MOVES_NOTIFICATION"));
        }
    }

    // Clears the system notifications when a move notification arrives while this screen is shown
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Uses the fragment's mContext rather than the receiver's context argument; cancelAll
            // removes all notifications this app has posted.
            NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.cancelAll();
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        if (mContext != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mMessageReceiver);
        }
    }

    /**
     * Fetches one move by id and starts a detail screen. It uses getRetrofitInstanceClient, unlike
     * the notifications call, and the progress bar stays up until a callback runs.
     */
    private void getMoveDetailsById(final String request_id) {
        if (getActivity() == null) {
            return;
        }

        progressBar.setVisibility(View.VISIBLE);
        // Stored in the field so the HelperProfileActivity branch can pass it as the request_id
        // extra.
        this.move_request_id = request_id;
        ApiInterface apiService = ApiClient.getRetrofitInstanceClient(mContext).create(ApiInterface.class);
        Call<JsonElement> beanCall = apiService.getMoveDetailsViaId(request_id, getTimeZoneId());
        beanCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                // The spinner is hidden first, so it goes away for every status code, including
                // the ones handled below.
                progressBar.setVisibility(View.GONE);
                // A 500 shows a server-error toast only when attached, because getResources needs
                // the fragment added.
                if (response.code() == 500 && isAdded()) {
                    AndroidUtils.showToast(mContext, getResources().getString(R.string.intenal_server_error));
                }

                if (response.code() == 401) {
                    AppUtils.logoutFromDevice(mContext);
                }

                if (response.body() != null) {
                    if (response.isSuccessful() && response.code() == 200 && isAdded()) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            Gson gson = new Gson();
                            MoveResponse moveResponse = gson.fromJson(jsonObject.toString(), MoveResponse.class);
                            if (moveResponse != null) {
                                pickup_lat = String.valueOf(moveResponse.getPickup_lat());
                                pickup_lng = String.valueOf(moveResponse.getPickup_long());
                                dropoff_lat = String.valueOf(moveResponse.getDropoff_lat());
                                dropoff_lng = String.valueOf(moveResponse.getDropoff_long());
                                Gson gson1 = new Gson();
                                // HelperProfileActivity gets the move as a JSON string, while
                                // MoveInfoActivity below gets the moveResponse object as its
                                // extra.
                                move_info = gson1.toJson(moveResponse);
                                // Missing or empty flags default to "0", so a move without them
                                // goes to HelperProfileActivity.
                                String is_refund = "0", is_deleted = "0";
                                if (AppUtils.isNotNullOrEmpty(moveResponse.getIs_refund())) {
                                    is_refund = moveResponse.getIs_refund();
                                }
                                if (AppUtils.isNotNullOrEmpty(moveResponse.getIs_deleted())) {
                                    is_deleted = moveResponse.getIs_deleted();
                                }
                                // The branch runs whenever is_deleted is "1", whatever is_refund
                                // holds. For example, is_refund "0" and is_deleted "1" opens
                                // MoveInfoActivity, while is_deleted "0" opens
                                // HelperProfileActivity with source "Notification".
                                if (is_deleted.equals("1") || (is_refund.equals("1") && is_deleted.equals("1"))) {
                                    Intent intent = new Intent(mContext, MoveInfoActivity.class);
                                    intent.putExtra("request_id", String.valueOf(request_id));
                                    intent.putExtra("move_info", moveResponse);
                                    startActivity(intent);

                                } else {
                                    Intent intent = new Intent(mContext, HelperProfileActivity.class);
                                    intent.putExtra("request_id", move_request_id);
                                    intent.putExtra("pickup_lat", pickup_lat);
                                    intent.putExtra("pickup_lng", pickup_lng);
                                    intent.putExtra("dropoff_lat", dropoff_lat);
                                    intent.putExtra("dropoff_lng", dropoff_lng);
                                    intent.putExtra("move_info", move_info);
                                    intent.putExtra("source", "Notification");
                                    startActivity(intent);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // A 204 means no move was returned for this id; the user is told the job is not
                // available.
                if (response.code() == 204) {
                    Toast.makeText(mContext, "This Job is not available", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                // A network failure hides the spinner and shows the generic failure toast when
                // attached; no activity is started.
                progressBar.setVisibility(View.GONE);
                if (getActivity() != null && isAdded()) {
                    AndroidUtils.showToast(mContext, getResources().getString(R.string.api_fail_msg));
                }
            }
        });
    }

    /**
     * No-op on this screen; the interface method is required, but editing moves is not offered
     * from notifications.
     */
    @Override
    public void editMoves(String request_id, MoveResponse moveResponse) {

    }

    /**
     * No-op on this screen; deleting moves is not offered from notifications.
     */
    @Override
    public void deleteMove(String request_id, int pos, MoveResponse moveResponse) {

    }

    /**
     * The moveResponse argument is ignored, and the move is fetched again by id so that the screen
     * that opens works from the server's current data.
     */
    @Override
    public void callNewActivity(String request_id, MoveResponse moveResponse) {
        getMoveDetailsById(request_id);

    }
}
