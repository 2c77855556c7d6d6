/*
 * Shows the customer's chat conversations in a paged list and keeps that list current. On view
 * creation the list starts empty and page 1 is requested; scrolling to the last row asks for the
 * next page only when the previous response set next_page, and a null entry at the bottom acts as
 * a loading row while that request runs. Pull-to-refresh, the retry button, a "MSG_NOTIFICATION"
 * local broadcast and returning from an opened chat all reset to page 1 and reload. Tapping a row
 * opens a chat screen, the support tab opens the admin chat, and a badge shows a support count
 * taken from the arguments or from later listener updates.
 */
package com.dalletec.customer.fragments.userhome;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.customer.R;
import com.dalletec.customer.adapter.user_home.MessagesFragmentAdapter;
import com.dalletec.customer.chat.SendMessageActivity;
import com.dalletec.customer.chat.admin_chat.AdminSendMessageActivity;
import com.dalletec.customer.databinding.FragmentMessagesBinding;
import com.dalletec.customer.interfaces.MessageListener;
import com.dalletec.customer.interfaces.NotificationCountListener;
import com.dalletec.customer.modelClass.messages.AllChatMessage;
import com.dalletec.customer.modelClass.messages.Messages;
import com.dalletec.customer.rest.ApiClient;
import com.dalletec.customer.rest.ApiInterface;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.AppUtils;
import com.dalletec.customer.utils.ApplicationSingleton;
import com.dalletec.customer.utils.MyApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessagesFragment extends Fragment implements MessageListener, View.OnClickListener, NotificationCountListener {
    private static final String ARG_PARAM_1 = "param1";
    private FragmentMessagesBinding binding;
    /**
     * Page last requested, starting at 1. The response callback reads this field, not its pageNo
     * argument, to choose first-page or append handling, so callers set it before each request.
     */
    private int initialPageNo;
    /**
     * True only after a response says more pages exist. It is cleared as soon as a next-page
     * request starts, so further scroll events cannot request the same page twice.
     */
    private boolean next_page;
    private AllChatMessage allChatMessage;
    private List<Messages> messagesList;
    /**
     * Set when a chat is opened so that onResume reloads page 1 on return.
     */
    private boolean isNeedToRefresh = false;
    private LinearLayoutManager layoutManager;
    private MessagesFragmentAdapter messagesFragmentAdapter;
    private Context mContext;
    private int adminChatCount = 0;
    public static final String TAG = "MessagesFragment";
    /**
     * Sent with every chat-list request.
     */
    private static final String USER_TYPE = "C";

    /**
     * The count is kept in the arguments bundle so it survives fragment recreation; onCreate reads
     * it back.
     */
    public static MessagesFragment newInstance(int count) {
        MessagesFragment fragment = new MessagesFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM_1, count);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            adminChatCount = getArguments().getInt(ARG_PARAM_1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMessagesBinding.inflate(inflater, container, false);

        messagesList = new ArrayList<>();

        // setCurrentTab inside initView needs mContext, which onAttach has already set by this
        // point in the lifecycle.
        initView();
        //set linear layout manager
        layoutManager = new LinearLayoutManager(getContext());
        binding.messagesRecyclerview.setLayoutManager(layoutManager);

        //create adapter and set it
        messagesFragmentAdapter = new MessagesFragmentAdapter(getContext(), messagesList, this);
        binding.messagesRecyclerview.setAdapter(messagesFragmentAdapter);

        AndroidUtils.hideKeyBoard(mContext);

        // initialPageNo must be 1 before loadFirstPage so the callback treats the response as a
        // first page: it clears the list and hides the full-screen progress bar instead of
        // removing a loading row.
        initialPageNo = 1;
        loadFirstPage();

        supportCountUpdate(adminChatCount);
        // Registers this fragment so later count changes reach supportCountUpdate.
        ApplicationSingleton.getInstance().setNotificationCountListener(this);

        //refresh messages
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(true);
            messagesList.clear();
            messagesFragmentAdapter.notifyDataSetChanged();
            // With an empty list, size() - 1 is -1, which equals the position the layout manager
            // reports when nothing is visible, so the scroll check below would match; clearing
            // next_page stops a page-2 request before page 1 arrives.
            next_page = false;
            initialPageNo = 1;
            loadFirstPage();
        });

        //add scroll listener while user reach in bottom load more will call
        binding.messagesRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Paging fires when the last visible position is the last index, e.g. 20 rows with
                // position 19 on screen. The page number is advanced and next_page cleared before
                // the request, so repeated onScrolled calls during one fling don't send it again.
                if (layoutManager.findLastVisibleItemPosition() == messagesList.size() - 1) {
                    if (next_page) {
                        initialPageNo = initialPageNo + 1;
                        next_page = false;

                        if (AndroidUtils.isNetworkAvailable(mContext)) {
                            getAllMessages(initialPageNo);
                            binding.messagesNoInternetLayout.setVisibility(View.GONE);
                        } else {
                            // Offline: the list and empty layouts are hidden and only the
                            // no-internet layout is shown.
                            binding.noContentLayout.setVisibility(View.GONE);
                            binding.mainContentLayout.setVisibility(View.GONE);
                            binding.messagesNoInternetLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
        // Any analytics exception is caught so it cannot stop the view from being returned.
        try {
            MyApplication.callAnalyticsRecord(TAG, TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return binding.getRoot();
    }



    private void initView() {
        binding.noContentLayout.setVisibility(View.GONE);
        binding.getMessagesRetryBtn.setOnClickListener(this);
        setCurrentTab();
        binding.supportTab.setOnClickListener(view -> startActivity(new Intent(mContext, AdminSendMessageActivity.class)));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Marks the helper tab as current (dot visible, dark 15sp text) and dims the support tab (dot
     * hidden, grey 13sp text).
     */
    private void setCurrentTab() {
        binding.helperDot.setVisibility(View.VISIBLE);
        binding.helperTxt.setTextColor(ContextCompat.getColor(mContext, R.color.colorDarkBlack));
        binding.helperTxt.setTextSize(15);

        binding.supportDot.setVisibility(View.INVISIBLE);
        binding.supportTxt.setTextColor(ContextCompat.getColor(mContext, R.color.colorLightGrey));
        binding.supportTxt.setTextSize(13);

    }

    /**
     * Always requests page 1 whatever initialPageNo holds. Nothing happens before onAttach, when
     * mContext is still null.
     */
    private void loadFirstPage() {
        if (mContext != null) {
            if (AndroidUtils.isNetworkAvailable(mContext)) {
                getAllMessages(1);
                binding.messagesNoInternetLayout.setVisibility(View.GONE);
            } else {
                binding.noContentLayout.setVisibility(View.GONE);
                binding.mainContentLayout.setVisibility(View.GONE);
                binding.messagesNoInternetLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * The device's default zone ID, such as "Europe/Berlin", sent with each request.
     */
    private static String getTimeZoneId() {
        TimeZone tz = TimeZone.getDefault();
        return tz.getID();
    }

    /**
     * Does nothing when the fragment has no activity. Only a first page shows the full-screen
     * progress bar; later pages use a loading row at the list's end.
     */
    private void getAllMessages(int pageNo) {
        if (getActivity() != null) {
            String numberOfPages = String.valueOf(pageNo);
            if (initialPageNo == 1) {
                binding.messageProgressBar.setVisibility(View.VISIBLE);
            } else {
                binding.messageProgressBar.setVisibility(View.GONE);
                // we add null , so the adapter will check view_type and show progress bar at bottom
                messagesList.add(null);
                // The null was appended, so its index is size() - 1.
                messagesFragmentAdapter.notifyItemInserted(messagesList.size() - 1);
            }
            ApiInterface mApiInterface = ApiClient.getRetrofitInstance(mContext).create(ApiInterface.class);
            mApiInterface.getAllChats(numberOfPages,getTimeZoneId(),USER_TYPE).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                    // Every response stops the pull-to-refresh spinner, whatever its status.
                    binding.swipeRefresh.setRefreshing(false);
                    // Status checks are separate ifs; a response has one code, so at most one
                    // branch runs.
                    if (response.code() == 500) {
                        binding.messageProgressBar.setVisibility(View.GONE);
                        AndroidUtils.showToast(mContext,"Internal server error.");

                    }
                    if (response.code() == 401) {
                        binding.messageProgressBar.setVisibility(View.GONE);
                        AppUtils.logoutFromDevice(mContext);

                    }
                    // 204 means no content: for later pages the loading row is removed, and
                    // setNoContent shows the empty layout only if the list holds nothing.
                    if (response.code() == 204) {
                        binding.messageProgressBar.setVisibility(View.GONE);
                        if (initialPageNo != 1) {
                            AppUtils.removeLoadingRow(messagesList, messagesFragmentAdapter);
                        }
                        setNoContent();
                    }
                    // On 200 with a body, a later page drops the trailing null loading row; a
                    // first page clears the list so the response replaces rather than appends.
                    if (response.body() != null && response.isSuccessful() && response.code() == 200) {
                        if (initialPageNo != 1) {  //  <-- Check if Not First Page
                            messagesList.remove(messagesList.size() - 1); // <-- if Not first page then remove the progress view that we added last.
                            messagesFragmentAdapter.notifyItemRemoved(messagesList.size()); //<-- notify adapter about removed item.
                        } else {
                            messagesList.clear();
                            binding.messageProgressBar.setVisibility(View.GONE);
                        }

                        try {
                            // The body is re-serialised through JSONObject and parsed by Gson into
                            // AllChatMessage; a JSONException is only logged, leaving the list as
                            // prepared above.
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            Gson gson = new Gson();
                            allChatMessage = gson.fromJson(jsonObject.toString(), AllChatMessage.class);
                            messagesList.addAll(allChatMessage.getMessagesList());
                            setNoContent();
                            messagesFragmentAdapter.notifyDataSetChanged();
                            // Copies the server's flag so the next scroll to the bottom can
                            // request the following page.
                            next_page = allChatMessage.isNext_page();
                            if (initialPageNo == 1) {
                                binding.messageProgressBar.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }


                }

                @Override
                public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                    // Skipped when the fragment is no longer attached, since the binding and
                    // resources are used below.
                    if (getActivity() != null && isAdded()) {

                        binding.swipeRefresh.setRefreshing(false);
                        binding.messageProgressBar.setVisibility(View.GONE);
                        // When a later page fails and its loading row is removed, the page number
                        // rolls back and next_page is restored, so scrolling retries it: page 3
                        // fails, initialPageNo returns to 2, and the next bottom scroll asks for 3
                        // again.
                        if (initialPageNo != 1 && AppUtils.removeLoadingRow(messagesList, messagesFragmentAdapter)) {
                            initialPageNo = initialPageNo - 1;
                            next_page = true;
                        }
                        AndroidUtils.showToast(mContext,getResources().getString(R.string.api_fail_msg));
                    }
                }
            });
        }
    }

    /**
     * A null or empty list shows the no-content layout; otherwise the list is shown.
     */
    private void setNoContent() {
        if (messagesList == null || messagesList.isEmpty()) {
            binding.noContentLayout.setVisibility(View.VISIBLE);
            binding.mainContentLayout.setVisibility(View.GONE);
        } else {
            binding.noContentLayout.setVisibility(View.GONE);
            binding.mainContentLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the refresh flag so the list reloads on return. sender_id travels as "to_user" and
     * WORID as "request_id".
     */
    @Override
    public void getChat(String chat_id, String sender_id, String sender_name, String sender_image, String WORID) {
        isNeedToRefresh = true;
        Intent i = new Intent(mContext, SendMessageActivity.class);
        i.putExtra("chat_id", chat_id);
        i.putExtra("sender_name", sender_name);
        i.putExtra("sender_image", sender_image);
        i.putExtra("to_user", sender_id);
        i.putExtra("request_id", WORID);
        startActivity(i);
    }

    @Override
    public void onClick(View v) {
        // Retry always restarts from page 1.
        if (v.getId() == R.id.get_messages_retry_btn) {
            initialPageNo = 1;
            loadFirstPage();
        }
    }

    /**
     * Reloads page 1 if a chat was opened, then registers the receiver on each resume; onPause
     * unregisters it, keeping the two calls paired.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (isNeedToRefresh) {
                initialPageNo = 1;
                messagesList.clear();
                messagesFragmentAdapter.notifyDataSetChanged();
                loadFirstPage();
                isNeedToRefresh = false;
            }
            LocalBroadcastManager.getInstance(mContext).registerReceiver(mBroadcastReceiver,
                    new IntentFilter("MSG_NOTIFICATION"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * On a "MSG_NOTIFICATION" broadcast the list is emptied and page 1 is fetched again.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //load message list
            messagesList.clear();
            messagesFragmentAdapter.notifyDataSetChanged();
            initialPageNo = 1;
            loadFirstPage();
        }
    };

    /**
     * Zero or a negative count hides the badge; 1 to 8 show the number, and 9 or more show "9+".
     * For example, 5 gives "5" and 12 gives "9+".
     */
    @Override
    public void supportCountUpdate(int count) {
        if(count > 0){
            binding.supportBadge.setVisibility(View.VISIBLE);
            if(count >= 9){
                binding.supportBadge.setText("9+");
            }else {
                binding.supportBadge.setText(count+"");
            }
        }else {
            binding.supportBadge.setVisibility(View.GONE);
        }
    }
}
