/*
 * Chat screen where the customer exchanges messages with one helper, combining a REST API for
 * history and sending with a shared Socket.IO connection for live delivery. onCreate copies the
 * intent extras into the temp fields, then initView and initData turn them into the toolbar and
 * the ids used by every request. getParticularChatMessages loads pages into chatList, where index
 * 0 is the newest message, and the scroll listener asks for older pages. sendMessage posts text,
 * inserts each message the server returns at index 0 and relays it over the socket, while
 * handleIncomingMessages inserts matching helper messages the same way. Recent messages are fed to
 * ChatViewModel, whose smart-reply suggestions fill the chip row, and the lifecycle methods record
 * in preferences whether this chat window is open.
 */
package com.dalletec.customer.chat;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.mlkit.nl.smartreply.SmartReplySuggestion;
import com.dalletec.customer.R;
import com.dalletec.customer.adapter.user_home.SendMessageAdapter;
import com.dalletec.customer.modelClass.messages.AllChatMessage;
import com.dalletec.customer.modelClass.messages.Messages;
import com.dalletec.customer.modelClass.user_profile_data.UserProfileInfo;
import com.dalletec.customer.rest.ApiClient;
import com.dalletec.customer.rest.ApiInterface;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.AppUtils;
import com.dalletec.customer.utils.BaseActivity;
import com.dalletec.customer.utils.MyApplication;
import com.dalletec.customer.utils.PreferenceManager;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements ReplyChipAdapter.ClickListener so that a tapped suggestion chip comes back through
 * onChipClick.
 */
public class SendMessageActivity extends BaseActivity implements View.OnClickListener,
                ReplyChipAdapter.ClickListener{

    private static final String TAG = "SendMessageActivity";
    private RecyclerView recyclerView;
    private RecyclerView mSmartRepliesRecyler;
    private TextView toolbar_title;
    private ImageView toolbar_call_icon;
    private ImageView sender_imageView;
    private EditText msg_editxt;
    private Button btn_send_message;
    private SendMessageAdapter sendMessageAdapter;
    private List<Messages> chatList;
    private ReplyChipAdapter mChipAdapter;
    private ProgressBar progressBar;
    private LinearLayoutManager layoutManager;
    private RelativeLayout msg_layout;
    private TextView textNoActiveMove;
    /**
     * Customer marker used in three places: it is the user type for history requests, the sent_by
     * value of outgoing messages, and the value that setLiveDataMessages treats as the local user.
     * Incoming socket messages are accepted only when marked "H".
     */
    private static final String USER_TYPE = "C";
    /**
     * Copied from each page response. The scroll listener clears it as soon as it requests a page,
     * so repeated scroll callbacks cannot request that page twice before the response arrives.
     */
    private boolean next_page;
    private AllChatMessage allChatMessage;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    /**
     * Every outgoing message uses type "1", and sendMessage passes an empty string in the image
     * argument.
     */
    private String msg_type = "1";
    private String sent_by = USER_TYPE;
    /**
     * Parsed from the "chat_id" and "to_user" extras, with 0 used when an extra is absent. to_user
     * is the helper's id for all requests and for the incoming-message filter.
     */
    private int to_user, chat_id;
    /**
     * Lets only the first successful page scroll the list to the newest message, so loading older
     * pages leaves the scroll position alone.
     */
    private boolean SCROLL_FLAG = true;
    private String customer_id = "";
    /**
     * Number of the last history page requested. The scroll listener increments it, and the
     * response handler checks it for first-page-only work.
     */
    private int initialPageNo;
    private String sender_name;
    private String sender_image;
    /**
     * Starts from the "request_id" extra and is overwritten by every history response. Sending and
     * helper-detail lookups then use the value from the server.
     */
    private String requestId = "";
    /**
     * Filled only by getHelperDetailsById. Until then the call icon shows a toast instead of
     * dialling.
     */
    private String helper_phone_num;
    /**
     * Raw string extras held until initData converts them, so onCreate must read them before
     * calling initData.
     */
    private String tempChatId, tempSenderName, tempSenderImage, tempToUser;

    private Socket socket;
    private ChatViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidUtils.setFullScreen(this);
        AndroidUtils.setSystemBarTheme(this, false);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        setContentView(R.layout.activity_send_message);
        // The socket comes from the application object and is shared with other screens. It is
        // connected here, the "message" listener is attached later in onCreate, and onDestroy
        // detaches it.
        socket = MyApplication.getSocket();
        socket.connect();
        Log.d("222", "~~SendMessageActivity~~~");
        chatList = new ArrayList<>();
        // The editor writes the chat-open flags in onResume, onPause and onDestroy.
        preferences = getSharedPreferences("MyPreferences", MODE_PRIVATE);
        editor = preferences.edit();

        if (SendMessageActivity.this.getIntent().hasExtra("chat_id")){
            tempChatId = getIntent().getStringExtra("chat_id");
        }
        if (SendMessageActivity.this.getIntent().hasExtra("sender_name")){
            tempSenderName = getIntent().getStringExtra("sender_name");
        }
        if (SendMessageActivity.this.getIntent().hasExtra("sender_image")){
            tempSenderImage = getIntent().getStringExtra("sender_image");
        }
        if (SendMessageActivity.this.getIntent().hasExtra("to_user")){
            tempToUser = getIntent().getStringExtra("to_user");
        }
        if (SendMessageActivity.this.getIntent().hasExtra("request_id")){
            requestId = getIntent().getStringExtra("request_id");
        }

        // The ViewModel keeps the conversation used to produce smart-reply suggestions, and the
        // observer near the end of onCreate watches its output.
        mViewModel = ViewModelProviders.of(this).get(ChatViewModel.class);

        // initView must run before initData, because initData writes into toolbar_title and
        // sender_imageView, which initView looks up.
        initView();
        initData();

        msg_layout = findViewById(R.id.msg_layout);
        textNoActiveMove = findViewById(R.id.textNoActiveMove);
        recyclerView = findViewById(R.id.message_helper_recyclerview);
        layoutManager = new LinearLayoutManager(SendMessageActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        // With a reversed layout, adapter position 0 is drawn at the bottom. That is why new
        // messages are inserted at index 0 and the list scrolls to 0 to show the newest one.
        layoutManager.setReverseLayout(true);
        sendMessageAdapter = new SendMessageAdapter(this, chatList);
        recyclerView.setAdapter(sendMessageAdapter);

        mSmartRepliesRecyler = findViewById(R.id.smartRepliesRecycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mChipAdapter = new ReplyChipAdapter(this);
        mSmartRepliesRecyler.setLayoutManager(linearLayoutManager);
        mSmartRepliesRecyler.setAdapter(mChipAdapter);

        msg_editxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input such as "   " trims to length 0 and hides the send button.
                // clickToSendMessage checks the trimmed text again.
                if (s.toString().trim().length()==0){
                    btn_send_message.setVisibility(View.GONE);
                } else {
                    btn_send_message.setVisibility(View.VISIBLE);
                }
            }
        });

        // History pages are numbered from 1.
        initialPageNo = 1;

        // Without a network this shows a dialog offering retry or closing, instead of requesting
        // the first page.
        if (!AndroidUtils.isNetworkAvailable(SendMessageActivity.this)) {
            goBackIfNoInternetConnection();
        } else {
            loadFirstPage();
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Because the layout is reversed, the last adapter position is the oldest loaded
                // message, drawn at the top. For example, with 20 messages loaded, position 19
                // becoming visible requests page 2 when next_page is set.
                if (layoutManager.findLastVisibleItemPosition() == chatList.size() - 1) {
                    //bottom of list!
                    if (next_page) {
                        // The page number rises before the network check, so a failed check still
                        // uses up that page number.
                        initialPageNo++;
                        next_page = false;
                        if (AndroidUtils.isNetworkAvailable(SendMessageActivity.this)) {
                            getParticularChatMessages(initialPageNo);
                        } else {
                            AndroidUtils.showToast(SendMessageActivity.this, getString(R.string.no_internet_connection));
                        }
                    }
                }
            }
        });

        try {
            MyApplication.callAnalyticsRecord(TAG, TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Registered only after chatList and the adapter exist, because the handler inserts into
        // both.
        socket.on("message", handleIncomingMessages);

        // The observer is tied to this activity's lifecycle, and each new suggestion list replaces
        // the chips.
        mViewModel.getSuggestions().observe(this, new Observer<List<SmartReplySuggestion>>() {
            @Override
            public void onChanged(List<SmartReplySuggestion> smartReplySuggestions) {
                mChipAdapter.setSuggestions(smartReplySuggestions);
            }
        });
    }

    private void initView() {

        progressBar = findViewById(R.id.message_progress_bar);
        // Stays visible until the first-page response hides it.
        progressBar.setVisibility(View.VISIBLE);

        Toolbar _toolbar = findViewById(R.id._toolbar);
        _toolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        _toolbar.setElevation(6.0f);

        toolbar_title = findViewById(R.id.toolbar_title);
        ImageView toolbar_icon = findViewById(R.id.toolbar_icon);
        Drawable editDrawable = ContextCompat.getDrawable(SendMessageActivity.this, R.drawable.back_icon);
        toolbar_icon.setImageDrawable(editDrawable);
        toolbar_icon.setColorFilter(getResources().getColor(R.color.colorPink));

        sender_imageView = findViewById(R.id.sender_image);

        toolbar_icon.setOnClickListener(this);

        toolbar_call_icon = findViewById(R.id.toolbar_call_icon);
        toolbar_call_icon.setOnClickListener(this);

        msg_editxt = findViewById(R.id.msg_editxt);

        btn_send_message = findViewById(R.id.send_message_btn);
        // Hidden until the text watcher sees non-blank input.
        btn_send_message.setVisibility(View.GONE);
        btn_send_message.setOnClickListener(this);
    }

    private void initData() {
        //get customer id from preferences
        try {
            PreferenceManager preferenceManager = new PreferenceManager(this);
            if (preferenceManager.getIsLoggedIn()) {
                if (preferences.contains("user_details")) {
                    String profile_data = preferenceManager.getProfileData();
                    Gson gson = new Gson();
                    UserProfileInfo userProfileInfo = gson.fromJson(profile_data, UserProfileInfo.class);
                    customer_id = userProfileInfo.getCustomer_id();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (getIntent() != null) {
            // A non-empty extra must be a decimal integer string; for example "42" becomes 42. A
            // null or empty extra gives 0, which is then sent to the server.
            if (AppUtils.isNotNullOrEmpty(tempChatId)) {
                chat_id = Integer.parseInt(tempChatId);
            } else {
                chat_id = 0;
            }

            if (AppUtils.isNotNullOrEmpty(tempToUser)) {
                to_user = Integer.parseInt(tempToUser);
            } else {
                to_user = 0;
            }

            if (AppUtils.isNotNullOrEmpty(tempSenderName)) {
                sender_name = tempSenderName;
            }
            if (AppUtils.isNotNullOrEmpty(tempSenderImage)) {
                sender_image = tempSenderImage;
            }
        }

        // If no sender_name extra was given, this sets null here. getHelperDetailsById later fills
        // in the helper's first and last name.
        toolbar_title.setText(sender_name);

        if (AppUtils.isNotNullOrEmpty(sender_image)) {
            Glide.with(SendMessageActivity.this)
                    .load(sender_image)
                    .apply(RequestOptions.circleCropTransform())
                    .into(sender_imageView);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Stores the helper id (to_user, not chat_id) as current_chat_id while the screen is
            // in the foreground. commit() writes synchronously, so the value is saved before this
            // method returns.
            editor.putBoolean("is_chat_window_open", true);
            editor.putString("current_chat_id", "" + to_user);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.toolbar_icon:
                // The keyboard is hidden before finishing so it does not stay on screen over the
                // previous activity.
                AndroidUtils.hideKeyBoard(this);
                finish();
                break;

            case R.id.send_message_btn:
                clickToSendMessage();
                break;

            case R.id.toolbar_call_icon:
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed. The number is known only after the helper-details
                    // response.
                    if (AppUtils.isNotNullOrEmpty(helper_phone_num)) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + helper_phone_num));
                        startActivity(intent);
                    } else {
                        Toast.makeText(SendMessageActivity.this,
                                "There is no contact number associated to this move", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(SendMessageActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void loadFirstPage() {
        if (AndroidUtils.isNetworkAvailable(SendMessageActivity.this)) {
            // Always asks for page 1, whatever initialPageNo holds.
            getParticularChatMessages(1);
        } else {
            AndroidUtils.showToast(SendMessageActivity.this, getResources().getString(R.string.no_internet_connection));
        }
    }

    public void goBackIfNoInternetConnection() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SendMessageActivity.this,
                R.style.MyAlertDialogStyle);
        // The message text is styled with an HTML font colour.
        builder.setMessage(Html.fromHtml("<font color='#2F2C3D'>No Internet Connection Available!</font>"));
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                SendMessageActivity.this.finish();
            }
        });
        // Retry checks the network again. It loads page 1 if connected, or otherwise calls this
        // method again to show a fresh dialog.
        builder.setNegativeButton("Retry", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (AndroidUtils.isNetworkAvailable(SendMessageActivity.this)) {
                    getParticularChatMessages(1);
                } else {
                    goBackIfNoInternetConnection();
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        // The message view can only be found after show(), because the dialog creates its views
        // then. The null check covers a layout that lacks that id.
        TextView textView = (TextView) dialog.findViewById(android.R.id.message);
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/josefinsans_regular.ttf");
        if (textView != null)
            textView.setTypeface(face);
    }

    private void clickToSendMessage() {
        String msg = msg_editxt.getText().toString().trim();
        if (!msg.isEmpty()) {
            if (AndroidUtils.isNetworkAvailable(this)) {

                // The list is not updated here; the message appears only when the server returns
                // it in the sendMessage response. The ViewModel gets the text at once as a local
                // message for reply suggestions.
                sendMessage(msg, to_user);
                mViewModel.addMessage(msg, true);

                // Clearing the text fires the watcher, which hides the send button again.
                msg_editxt.setText("");
                AndroidUtils.hideKeyBoard(SendMessageActivity.this);
            } else {
                AndroidUtils.showToast(SendMessageActivity.this, getResources().getString(R.string.no_internet_connection));
            }
        }
    }

    /**
     * Sends the device's default zone id with requests, along with the page or message data.
     */
    public static String getTimeZoneId() {
        TimeZone tz = TimeZone.getDefault();
        return tz.getID();
    }

    public void getParticularChatMessages(int pageNo) {

        final String page_no = String.valueOf(pageNo);
        ApiInterface apiInterface = ApiClient.getRetrofitInstance(this).create(ApiInterface.class);
        // The request identifies the conversation by chat_id, requestId and to_user, with to_user
        // converted to a string.
        Call<JsonElement> call = apiInterface.getChatMessage(page_no, getTimeZoneId(), USER_TYPE,
                chat_id, "" + requestId, to_user + "");
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                // Checks initialPageNo rather than pageNo, so the spinner is hidden only while no
                // older page has been requested.
                if (initialPageNo == 1) {
                    if (progressBar.getVisibility() == View.VISIBLE) {
                        progressBar.setVisibility(View.GONE);
                    }
                }

                // After a logout for status 401, the rest of this handler still runs.
                if (response.code() == 401) {
                    AppUtils.logoutFromDevice(SendMessageActivity.this);
                }

                // Status 204 with an empty list means there is no conversation yet, so the call
                // icon is hidden.
                if (response.code() == 204) {
                    if (chatList.size() == 0) {
                        toolbar_call_icon.setVisibility(View.INVISIBLE);
                    }
                }

                if (response.body() != null && response.isSuccessful() && response.code() == 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        Gson gson = new Gson();
                        allChatMessage = gson.fromJson(jsonObject.toString(), AllChatMessage.class);
                        // Each page is appended at the end of the list. With the reversed layout
                        // that is the top, where older history belongs.
                        chatList.addAll(allChatMessage.getMessagesList());
                        sendMessageAdapter.notifyDataSetChanged();
                        next_page = allChatMessage.isNext_page();
                        // The server's request id replaces the one from the intent, and later
                        // sends use it.
                        requestId = allChatMessage.getRequest_id();
                        // Only the newest message (index 0) is passed to the ViewModel; see
                        // setLiveDataMessages.
                        setLiveDataMessages();

                        try {
                            // When there is no active job, the input row and the chips are hidden,
                            // the notice is shown, and the call icon becomes invisible.
                            if (allChatMessage.isJob_status()){
                                textNoActiveMove.setVisibility(View.GONE);
                                mSmartRepliesRecyler.setVisibility(View.VISIBLE);
                                msg_layout.setVisibility(View.VISIBLE);
                                toolbar_call_icon.setVisibility(View.VISIBLE);
                            } else {
                                textNoActiveMove.setVisibility(View.VISIBLE);
                                mSmartRepliesRecyler.setVisibility(View.GONE);
                                msg_layout.setVisibility(View.GONE);
                                toolbar_call_icon.setVisibility(View.INVISIBLE);
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }

                        if (SCROLL_FLAG) {
                            recyclerView.smoothScrollToPosition(0);
                            SCROLL_FLAG = false;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Runs after every response, including errors. It fetches helper details for the
                // first page, and for later pages only while the phone number is still unknown.
                if (initialPageNo == 1) {
                    getHelperDetailsById(to_user);
                } else {
                    if (!AppUtils.isNotNullOrEmpty(helper_phone_num)) {
                        getHelperDetailsById(to_user);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A network failure shows a toast. next_page stays cleared, so scrolling will not
                // retry the page.
                AndroidUtils.showToast(SendMessageActivity.this, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    private void sendMessage(String msg, final int to_user) {
        ApiInterface apiInterface = ApiClient.getRetrofitInstance(this).create(ApiInterface.class);
        String timezoneId = getTimeZoneId();
        // The empty string fills the image argument for a text message.
        Call<JsonElement> call = apiInterface.sendMessage(msg_type, sent_by, msg, "",
                to_user, timezoneId, requestId);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                if (response.code() == 401) {
                    AppUtils.logoutFromDevice(SendMessageActivity.this);
                }

                int statusCode = response.code();

                if (response.body() != null) {

                    // Status 202 shows the server's "message" text and hides the call icon, and
                    // adds nothing to the list.
                    if (response.code() == 202) {
                        String message;
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            message = jsonObject.getString("message");
                            Toast.makeText(SendMessageActivity.this, message, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        toolbar_call_icon.setVisibility(View.INVISIBLE);
                    }

                    if (response.isSuccessful() && response.code() == 200) {
                        try {
                            JSONObject jsonObjects = new JSONObject(response.body().toString());
                            JSONArray jsonArray = jsonObjects.getJSONArray("data");
                            // Each returned item is inserted at index 0. For data [a, b], the list
                            // becomes [b, a, ...], so the last array element ends up at the
                            // bottom.
                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                if (jsonObject != null) {
                                    try {
                                        // getInt and getString throw when a field is missing or
                                        // has the wrong type. The inner catch then shows the
                                        // exception text and skips that item, while the other
                                        // items are still added.
                                        String request_id = String.valueOf(jsonObject.getInt("request_id"));
                                        String msg_type = String.valueOf(jsonObject.getInt("msg_type"));
                                        String created_datetime = jsonObject.getString("created_datetime");
                                        String message = jsonObject.getString("message");
                                        String helper_read_flag = jsonObject.getString("helper_read_flag");
                                        String customer_read_flag = jsonObject.getString("customer_read_flag");
                                        String sent_by = jsonObject.getString("sent_by");
                                        String customer_id = String.valueOf(jsonObject.getInt("customer_id"));
                                        String helper_id = String.valueOf(jsonObject.getInt("helper_id"));
                                        String image_url = jsonObject.getString("image_url");
                                        String name = jsonObject.getString("name");
                                        String photo_url = jsonObject.getString("photo_url");
                                        Messages messages = new Messages(msg_type, created_datetime, message,
                                                helper_read_flag, customer_read_flag, sent_by, customer_id,
                                                helper_id, image_url, name, photo_url, request_id);
                                        chatList.add(0, messages);
                                        sendMessageAdapter.notifyItemInserted(0);
                                        if (chatList.size() > 0) {
                                            toolbar_call_icon.setVisibility(View.VISIBLE);
                                        }
                                        recyclerView.smoothScrollToPosition(0);
                                        // The server's copy of the message is relayed over the
                                        // socket, so the helper receives it without polling.
                                        emitDataToOtherUser(messages);
                                    } catch (Exception e) {
                                        AndroidUtils.showToast(SendMessageActivity.this, e.getMessage());
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                AndroidUtils.showToast(SendMessageActivity.this, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    public void getHelperDetailsById(int helper_id) {
        try {
            // Analytics failures are caught so they cannot stop the lookup.
            MyApplication.callAnalyticsEvent("moveit_check_helper_details", "Hid " + helper_id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiInterface apiInterface = ApiClient.getRetrofitInstance(this).create(ApiInterface.class);
        // Looks up the helper for the current requestId, as seen from the customer side.
        Call<JsonElement> call = apiInterface.getHelperDetailById(requestId, helper_id, "C");
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                if (response.code() == 500) {
                    AndroidUtils.showToast(SendMessageActivity.this, "Internal server error.");
                }

                if (response.code() == 401) {
                    AppUtils.logoutFromDevice(SendMessageActivity.this);
                }

                int status_code = response.code();
                if (response.body() != null && response.isSuccessful() && status_code == 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        String first_name = jsonObject.getString("first_name");
                        String last_name = jsonObject.getString("last_name");
                        String helper_num = jsonObject.getString("phone_num");
                        String photo_url = jsonObject.getString("photo_url");

                        // Image priority is the intent's sender_image first, then the server's
                        // photo_url, then the placeholder. isDestroyed() stops Glide from loading
                        // into an activity that is already gone.
                        if (!AppUtils.isNotNullOrEmpty(sender_image)) {
                            if (photo_url.isEmpty()) {
                                if (!isDestroyed()) {
                                    Glide.with(SendMessageActivity.this)
                                            .load(R.drawable.menu_profile_placeholder)
                                            .apply(RequestOptions.circleCropTransform())
                                            .into(sender_imageView);
                                }
                            } else {
                                sender_image = photo_url;
                                if (!isDestroyed()) {
                                    Glide.with(SendMessageActivity.this)
                                            .load(sender_image)
                                            .apply(RequestOptions.circleCropTransform())
                                            .into(sender_imageView);
                                }
                            }
                        } else {
                            if (!isDestroyed()) {
                                Glide.with(SendMessageActivity.this)
                                        .load(sender_image)
                                        .apply(RequestOptions.circleCropTransform())
                                        .into(sender_imageView);
                            }
                        }

                        // A name passed by the intent is kept; otherwise the title becomes
                        // first_name, a space and last_name.
                        if (!AppUtils.isNotNullOrEmpty(sender_name)) {
                            sender_name = first_name + " " + last_name;
                        }

                        toolbar_title.setText(sender_name);
                        // Stored last, after all fields were parsed without exception, so the call
                        // icon dials only a number that came from a complete response.
                        helper_phone_num = helper_num;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                AndroidUtils.showToast(SendMessageActivity.this, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed() finishes the activity, and the keyboard is then hidden.
        AndroidUtils.hideKeyBoard(SendMessageActivity.this);
    }

    private void emitDataToOtherUser(Messages chatArrayList) {
        try {
            Gson gson = new Gson();
            // Gson turns the message into a JSON string, which is wrapped in a JSONObject so the
            // socket sends it as a JSON object rather than a string.
            JSONObject mLastActivityJSONArr = new JSONObject(gson.toJson(chatArrayList));
            socket.emit("message", mLastActivityJSONArr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Emitter.Listener handleIncomingMessages = new Emitter.Listener() {

        @Override
        public void call(final Object... args) {
            // Socket callbacks arrive off the main thread, so list and adapter changes are posted
            // to the UI thread.
            runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    Messages messages;

                    try {
                        // Reads only the first event argument.
                        JSONObject jsonObject = new JSONObject(args[0].toString());
                        messages = new Gson().fromJson(jsonObject.toString(),
                                Messages.class);
                        messages.getChat_id();
                        // Accepts only messages sent by a helper for this customer and this
                        // helper. The customer's own relayed messages (sent_by "C") and other
                        // conversations are ignored, and any parse error or missing field drops
                        // the message in the catch.
                        if (messages.getSent_by().equals("H")) {
                            if (messages.getCustomer_id().equals(customer_id)
                                    && messages.getHelper_id().equals(to_user + "")) {
                                chatList.add(0, messages);
                                sendMessageAdapter.notifyItemInserted(0);
                                recyclerView.smoothScrollToPosition(0);
                                // The helper's text is added as a remote message, so new reply
                                // suggestions can be computed for it.
                                mViewModel.addMessage(messages.getMessage(), false);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    };

        private void setLiveDataMessages(){
            if (chatList.size() > 0) {
                // Parses created_datetime as month-day-year with 12-hour time and an AM/PM marker,
                // in the default locale and time zone.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy hh:mm aa");
                try {
                    List<Message> messageList = new ArrayList<>();
                    // Stays 0 when the date text does not match the pattern.
                    long timeStamp = 0;
                    try {
                        Date mDate = simpleDateFormat.parse(chatList.get(0).getCreated_datetime());
                        Calendar calendar = Calendar.getInstance();
                        if (mDate != null) {
                            calendar.setTime(mDate);
                        }
                        timeStamp = calendar.getTimeInMillis();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // The message counts as local when sent_by is "C", compared without regard to
                    // case.
                    boolean isLocalUser = chatList.get(0).getSent_by().equalsIgnoreCase("C");
                    messageList.add(new Message(chatList.get(0).getMessage(), isLocalUser, timeStamp));
                    // Passes a one-element list holding only the newest message.
                    mViewModel.setMessages(messageList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    @Override
    public void onChipClick(String chipText) {
        // Only fills the input, which makes the watcher show the send button. The user still taps
        // send.
        msg_editxt.setText(chipText);
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Clears the flags while the screen is not in the foreground, so readers of these
            // preferences see the chat as closed.
            editor.putBoolean("is_chat_window_open", false);
            editor.putString("current_chat_id", "");
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Detaches the listener from the shared socket, which stays alive after this activity,
            // so events no longer reach a destroyed screen. The flags are cleared again in case
            // onPause's write failed.
            socket.off("message", handleIncomingMessages);
            editor.putBoolean("is_chat_window_open", false);
            editor.putString("current_chat_id", "");
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
