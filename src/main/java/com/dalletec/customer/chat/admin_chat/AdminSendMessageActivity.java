/*
 * Runs the customer's chat screen with the admin. It loads message history page by page over REST
 * into a list shown newest-first, and sends text or cropped images. An image is cropped, saved to
 * a file and uploaded as multipart, and the returned URL is then sent as a type "2" message. After
 * the server accepts a send, its echoed record is put at index 0 of chatList and emitted on the
 * socket event. Incoming events on that same event name are added only when the admin sent them to
 * this customer. The "is_admin_chat_open" preference flag is true only between onResume and
 * onPause.
 */
package com.dalletec.customer.chat.admin_chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.mlkit.nl.smartreply.SmartReplySuggestion;
import com.dalletec.customer.R;
import com.dalletec.customer.adapter.user_home.SendMessageAdapter;
import com.dalletec.customer.chat.ChatViewModel;
import com.dalletec.customer.chat.ReplyChipAdapter;
import com.dalletec.customer.databinding.ActivityAdminSendMessageBinding;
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

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles its own button clicks through onClick and smart-reply chip taps through onChipClick.
 * chatList is the single list shared by paging, sending and the socket listener; each of these
 * changes it and then notifies sendMessageAdapter.
 */
public class AdminSendMessageActivity extends BaseActivity implements View.OnClickListener,
        ReplyChipAdapter.ClickListener {

    private static final String TAG = "AdminSendMessageActivity";
    ChatViewModel mViewModel;
    /**
     * One event name is used to emit sent messages, to listen for incoming ones and to unregister
     * in onDestroy, so changing it affects all three.
     */
    private final String eventName = "send-message-customer-admin";
    private final String sent_by = "C";
    /**
     * Assigned in the constructor because registerForActivityResult must be called before the
     * activity reaches STARTED; launched later from uploadPic.
     */
    ActivityResultLauncher<CropImageContractOptions> cropImage;
    private List<Messages> chatList;
    private AllChatMessage allChatMessage;
    private Socket socket;
    /**
     * Page number of the most recently requested history page. It starts at 1 and is raised by the
     * scroll listener. getParticularChatMessages hides the first-load progress bar only while it
     * is still 1.
     */
    private int initialPageNo;
    /**
     * Paging gate. The scroll listener sets it false before it requests a page, so repeated scroll
     * events don't request the same page twice. Each successful response sets it again from the
     * server's next_page value.
     */
    private boolean next_page;
    /**
     * Lets only the first successful history load scroll to the newest message. Later pages keep
     * the user's scroll position.
     */
    private boolean SCROLL_FLAG = true;
    /**
     * Stays "" unless initData finds a logged-in profile. The incoming-message filter and the read
     * event both use this value.
     */
    private String customer_id = "";
    private SendMessageAdapter sendMessageAdapter;
    private ActivityAdminSendMessageBinding binding;
    private ReplyChipAdapter mChipAdapter;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public AdminSendMessageActivity() {
        // Crop result handler. It runs on the main thread after the cropper returns, and it either
        // uploads the image or does nothing.
        cropImage = registerForActivityResult(new CropImageContract(), new ActivityResultCallback<CropImageView.CropResult>() {
            @Override
            public void onActivityResult(CropImageView.CropResult uri) {
                try {
                    // A cancelled or failed crop, or one with no content URI, falls through
                    // without any message to the user.
                    if (uri.isSuccessful()) {
                        if (uri.getUriContent() != null) {
                            Uri path = uri.getUriContent();

                            File imgFile = null;
                            try {
                                // Copies the content URI into a file and passes it through
                                // saveBitmapToFile. If that throws IOException, imgFile stays null
                                // and filePath stays "", so the isEmpty check below skips the
                                // upload.
                                imgFile = AppUtils.saveBitmapToFile(AppUtils.getFile(AdminSendMessageActivity.this, path));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            String filePath = "";
                            if (imgFile != null) {
                                filePath = imgFile.getAbsolutePath();
                            }

                            if (!filePath.isEmpty()) {
                                RequestBody reqFile = null;
                                MultipartBody.Part body = null;
                                // The part's media type comes from the file path's MIME type. The
                                // form field is named "vehicle_image", and the upload response is
                                // read back under "vehicle_image_url".
                                String fileType = AndroidUtils.getMimeType(filePath);
                                reqFile = RequestBody.create(MediaType.parse(fileType), new File(filePath));
                                body = MultipartBody.Part.createFormData("vehicle_image", new File(filePath).getName(), reqFile);
                                // The network is checked only after the file is prepared; when
                                // offline the image is dropped and only a toast is shown.
                                if (!AndroidUtils.isNetworkAvailable(AdminSendMessageActivity.this)) {
                                    AndroidUtils.showToast(AdminSendMessageActivity.this, getResources().getString(R.string.no_internet_connection));
                                } else {
                                    uploadImageViaRetrofit(body);
                                }
                            }

                        }
                    }

                } catch (Exception e) {
                    // Any unexpected failure in the crop-to-upload path is only logged; the user
                    // gets no feedback.
                    e.printStackTrace();
                    Log.d("222", "~~Exception~66~" + e);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidUtils.setFullScreen(this);
        AndroidUtils.setSystemBarTheme(this, false);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));//set status background white
        binding = ActivityAdminSendMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            // The socket must be assigned before initData runs, because initData may call
            // emitReadMsgEvent, which emits on it.
            socket = MyApplication.getSocket();
            socket.connect();
            chatList = new ArrayList<>();
            // Must be set before initData, which checks this preferences file for "user_details",
            // and before onResume writes through editor.
            preferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
            editor = preferences.edit();
            mViewModel = ViewModelProviders.of(AdminSendMessageActivity.this).get(ChatViewModel.class);

            initView();
            initData();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            binding.messageAdminRecyclerview.setLayoutManager(linearLayoutManager);
            // With reverse layout, adapter position 0 is drawn at the bottom. So index 0 of
            // chatList is the newest message, and add(0, ...) makes a new message appear at the
            // bottom.
            linearLayoutManager.setReverseLayout(true);
            // The adapter keeps a reference to chatList. Every change to the list must be followed
            // by a notify call, or the view gets out of step with the data.
            sendMessageAdapter = new SendMessageAdapter(this, chatList);
            binding.messageAdminRecyclerview.setAdapter(sendMessageAdapter);

            /** smart reply **/
            LinearLayoutManager suggestionsLayoutManager = new LinearLayoutManager(this);
            suggestionsLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mChipAdapter = new ReplyChipAdapter(this);
            binding.smartRepliesRecycler.setLayoutManager(suggestionsLayoutManager);
            binding.smartRepliesRecycler.setAdapter(mChipAdapter);
            binding.msgEditxt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Whitespace-only input counts as empty. For example, "  " trims to length 0,
                    // so the send button hides, which matches the trim check in
                    // clickToSendMessage.
                    if (s.toString().trim().length() == 0) {
                        binding.sendMessageBtn.setVisibility(View.GONE);
                    } else {
                        binding.sendMessageBtn.setVisibility(View.VISIBLE);
                    }
                }
            });

            initialPageNo = 1;
            // When offline at start, no page is requested; the retry dialog offers to load page 1
            // or to close the screen.
            if (!AndroidUtils.isNetworkAvailable(AdminSendMessageActivity.this)) {
                goBackIfNoInternetConnection();
            } else {
                loadFirstPage();
            }

            binding.messageAdminRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // In a reversed list, the last visible position is the oldest loaded message,
                    // at the top of the screen. For example, with 20 loaded messages, position 19
                    // becoming visible while next_page is true raises initialPageNo from 1 to 2
                    // and requests page 2.
                    if (linearLayoutManager.findLastVisibleItemPosition() == chatList.size() - 1 && next_page) {
                        initialPageNo++;
                        next_page = false;
                        if (AndroidUtils.isNetworkAvailable(AdminSendMessageActivity.this)) {
                            getParticularChatMessages(initialPageNo);
                        } else {
                            AndroidUtils.showToast(AdminSendMessageActivity.this, getString(R.string.no_internet_connection));
                        }
                    }
                }
            });

            // Registers the listener field by reference, so onDestroy can remove exactly this
            // listener with socket.off.
            socket.on(eventName, handleIncomingMessages);

            // Bound to this activity's lifecycle, so chip updates stop after destroy. Each emitted
            // list fully replaces the chips shown.
            mViewModel.getSuggestions().observe(AdminSendMessageActivity.this,
                    new Observer<List<SmartReplySuggestion>>() {
                        @Override
                        public void onChanged(List<SmartReplySuggestion> smartReplySuggestions) {
                            mChipAdapter.setSuggestions(smartReplySuggestions);
                        }
                    });

        } catch (Exception ex) {
            // Any exception during setup is only logged, and the screen stays open with whatever
            // had been set up before the failure.
            Log.d("222", "~~Exception~~" + ex);
        }
    }

    private void setLiveDataMessages() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // commit writes synchronously. The flag is cleared again in both onPause and
            // onDestroy.
            editor.putBoolean("is_admin_chat_open", true);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The progress bar shows until the first page responds. The send button stays hidden until the
     * text watcher sees non-blank input, and the call icon is hidden.
     */
    private void initView() {
        binding.messageProgressBar.setVisibility(View.VISIBLE);
        binding.toolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        binding.toolbar.setElevation(6);
        binding.toolbarIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.back_icon));
        binding.toolbarIcon.setColorFilter(getResources().getColor(R.color.colorPink));
        binding.toolbarIcon.setOnClickListener(this);
        binding.toolbarCallIcon.setOnClickListener(this);
        binding.sendMessageBtn.setVisibility(View.GONE);
        binding.sendMessageBtn.setOnClickListener(this);
        binding.toolbarCallIcon.setVisibility(View.GONE);
        binding.imgPhotos.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    private void initData() {
        try {
            PreferenceManager preferenceManager = new PreferenceManager(this);
            if (preferenceManager.getIsLoggedIn() && preferences.contains("user_details")) {
                String user_profile_info = preferenceManager.getProfileData();
                Gson gson = new Gson();
                UserProfileInfo userProfileInfo = gson.fromJson(user_profile_info, UserProfileInfo.class);
                customer_id = userProfileInfo.getCustomer_id();
                // Tells the server over the socket that this customer's admin messages were read.
                // handleIncomingMessages repeats this for each new admin message.
                emitReadMsgEvent();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.toolbarTitle.setText(R.string.move_admin_chat);
        Glide.with(this).load(R.drawable.icon).apply(RequestOptions.circleCropTransform()).into(binding.adminImage);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the view id; only the four ids given listeners in initView reach here.
        switch (view.getId()) {
            case R.id.img_photos:
                uploadPic();
                break;
            case R.id.send_message_btn:
                clickToSendMessage();
                break;
            case R.id.toolbar_call_icon:
                try {
                    Intent i = new Intent(Intent.ACTION_DIAL);
                    i.setData(Uri.parse("tel:"));
                    startActivity(i);
                } catch (Exception e) {
                    Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.toolbar_icon:
                AndroidUtils.hideKeyBoard(this);
                finish();
                break;
        }
    }

    /**
     * Always requests page 1, whatever initialPageNo is.
     */
    private void loadFirstPage() {
        if (AndroidUtils.isNetworkAvailable(AdminSendMessageActivity.this)) {
            getParticularChatMessages(1);
        } else {
            AndroidUtils.showToast(AdminSendMessageActivity.this, getResources().getString(R.string.no_internet_connection));
        }
    }

    /**
     * OK closes the screen. Retry loads page 1 if the network is back, and otherwise builds and
     * shows a new copy of this dialog, so the user can retry any number of times.
     */
    public void goBackIfNoInternetConnection() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        alertDialogBuilder.setMessage(Html.fromHtml("<font color='#2F2C3D'>No Internet Connection Available!</font>"));
        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                finish();
            }
        });
        alertDialogBuilder.setNegativeButton("Retry", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (AndroidUtils.isNetworkAvailable(AdminSendMessageActivity.this)) {
                    getParticularChatMessages(1);
                } else {
                    goBackIfNoInternetConnection();
                }
            }
        });
        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        // The message TextView exists only after show(), which is why the font is applied after
        // the dialog is displayed. The null check covers a dialog theme without that view.
        TextView textView = (TextView) alertDialog.findViewById(android.R.id.message);
        Typeface face = Typeface.createFromAsset(AdminSendMessageActivity.this.getAssets(), "fonts/josefinsans_regular.ttf");
        if (textView != null) {
            textView.setTypeface(face);
        }
    }

    /**
     * Blank input is ignored. The field is cleared as soon as the request is queued, before the
     * server answers; the message reaches the list only through sendMessage's 200 path.
     */
    private void clickToSendMessage() {
        String message = binding.msgEditxt.getText().toString().trim();
        if (!message.isEmpty()) {
            if (!AndroidUtils.isNetworkAvailable(this)) {
                AndroidUtils.showToast(this, getResources().getString(R.string.no_internet_connection));
            } else {
                // message type 1 = text
                sendMessage("1", message, "");
                binding.msgEditxt.setText("");
                AndroidUtils.hideKeyBoard(this);
            }
        }
    }

    /**
     * Returns the device's default IANA zone id, such as "Europe/London". It is sent with every
     * history and send request.
     */
    public static String getTimeZoneId() {
        TimeZone tz = TimeZone.getDefault();
        return tz.getID();
    }

    private void uploadPic() {
        // Rectangle crop with guidelines on, no flip or rotate, and the crop window starting at
        // the full image. No source URI is passed to the contract options.
        CropImageOptions cropOptions = new CropImageOptions();
        cropOptions.guidelines = CropImageView.Guidelines.ON;
        cropOptions.cropShape = CropImageView.CropShape.RECTANGLE;
        cropOptions.initialCropWindowPaddingRatio = 0f;
        cropOptions.allowFlipping = false;
        cropOptions.allowRotation = false;
        cropOptions.showCropOverlay = true;
        cropOptions.cropMenuCropButtonTitle = getResources().getString(R.string.done);
        CropImageContractOptions options = new CropImageContractOptions(null, cropOptions);
        cropImage.launch(options);
    }

    /**
     * Requests one history page and appends its messages to the end of chatList, which places
     * older messages at the top of the reversed list. next_page is refreshed from each successful
     * response so the scroll listener can continue paging.
     */
    public void getParticularChatMessages(int pageNo) {
        String token_str = String.valueOf(pageNo);
        ApiInterface apiInterface = ApiClient.getRetrofitInstance(this).create(ApiInterface.class);
        Call<JsonElement> call = apiInterface.getAdminChatMessage(token_str, getTimeZoneId());
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NotNull Call<JsonElement> call, @NotNull Response<JsonElement> response) {
                if (initialPageNo == 1) {
                    if (binding.messageProgressBar.getVisibility() == View.VISIBLE) {
                        binding.messageProgressBar.setVisibility(View.GONE);
                    }
                }
                // A 401 logs the device out, but the body check below still runs on the same
                // response.
                if (response.code() == 401) {
                    AppUtils.logoutFromDevice(AdminSendMessageActivity.this);
                }
                if (!(response.body() == null)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        try {
                            // The Gson JsonElement body is turned into a string, parsed into a
                            // JSONObject and turned back into a string before Gson maps it to
                            // AllChatMessage. A JSONException skips the append and leaves
                            // next_page false.
                            JSONObject object = new JSONObject(response.body().toString());
                            Gson gson = new Gson();
                            allChatMessage = gson.fromJson(object.toString(), AllChatMessage.class);
                            chatList.addAll(allChatMessage.getMessagesList());
                            sendMessageAdapter.notifyDataSetChanged();
                            next_page = allChatMessage.isNext_page();
                            setLiveDataMessages();
                            try {
                                binding.smartRepliesRecycler.setVisibility(View.VISIBLE);
                                // The smart-reply strip and input layout are revealed only after a
                                // history page loads successfully.
                                binding.msgLayout.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (SCROLL_FLAG) {
                                binding.messageAdminRecyclerview.smoothScrollToPosition(0);
                                SCROLL_FLAG = false;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<JsonElement> call, @NotNull Throwable t) {
                // A failed request shows a toast only. It does not change next_page or
                // initialPageNo.
                AndroidUtils.showToast(AdminSendMessageActivity.this, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * msg_type "1" sends text with an empty image URL; "2" sends an image URL with empty text. A
     * 202 response only shows the server's "message" text. A 200 response is added to the list and
     * forwarded over the socket.
     */
    private void sendMessage(String msg_type, String message, String imgUrl) {
        ApiInterface apiInterface = ApiClient.getRetrofitInstance(this).create(ApiInterface.class);
        Call<JsonElement> call = apiInterface.sendAdminMessage(msg_type, message, imgUrl, getTimeZoneId());
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NotNull Call<JsonElement> call, @NotNull Response<JsonElement> response) {
                if (response.code() == 401) {
                    AppUtils.logoutFromDevice(AdminSendMessageActivity.this);
                }
                int statusCode = response.code();
                if (!(response.body() == null)) {
                    if (statusCode == 202) {
                        try {
                            JSONObject object = new JSONObject(response.body().toString());
                            String message = object.getString("message");
                            Toast.makeText(AdminSendMessageActivity.this, message, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (response.isSuccessful() && response.code() == 200) {
                        try {
                            JSONObject object = new JSONObject(response.body().toString());
                            JSONObject innerObj = object.getJSONObject("data");
                            try {
                                // Each field must be present in "data". getInt and getString throw
                                // on a missing key, which skips both the insert and the emit and
                                // shows the exception text as a toast.
                                String chat_id = String.valueOf(innerObj.getInt("chat_id"));
                                String msg_type = String.valueOf(innerObj.getInt("msg_type"));
                                String created_datetime = innerObj.getString("created_datetime");
                                String message = innerObj.getString("message");
                                String sent_by = innerObj.getString("sent_by");
                                String customer_id = String.valueOf(innerObj.getInt("customer_id"));
                                String image_url = innerObj.getString("image_url");
                                Messages chatArrayList1 = new Messages();
                                chatArrayList1.setMessage(message);
                                chatArrayList1.setChat_id(chat_id);
                                chatArrayList1.setImage_url(image_url);
                                chatArrayList1.setSent_by(sent_by);
                                chatArrayList1.setMsg_type(msg_type);
                                chatArrayList1.setCreated_datetime(created_datetime);
                                chatArrayList1.setCustomer_id(customer_id);
                                // Inserted at index 0 so it shows at the bottom of the reversed
                                // list, then scrolled into view.
                                chatList.add(0, chatArrayList1);
                                sendMessageAdapter.notifyItemInserted(0);
                                binding.messageAdminRecyclerview.smoothScrollToPosition(0);
                                // Emitted only after the server has stored the message, so the
                                // socket payload carries the server's chat_id and
                                // created_datetime.
                                emitDataToOtherUser(chatArrayList1);
                            } catch (Exception e) {
                                AndroidUtils.showToast(AdminSendMessageActivity.this, e.getMessage());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<JsonElement> call, @NotNull Throwable t) {
                AndroidUtils.showToast(AdminSendMessageActivity.this, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, which may already have finished the activity.
        AndroidUtils.hideKeyBoard(this);
    }

    /**
     * Serialises Messages with Gson, then wraps the result in a JSONObject so the socket.io client
     * sends it as a JSON object rather than a string. The keys follow the Messages field names.
     * Failures are only logged.
     */
    private void emitDataToOtherUser(Messages messages) {
        try {
            Gson gson = new Gson();
            String json = gson.toJson(messages);
            JSONObject object = new JSONObject(json);
            socket.emit(eventName, object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The payload is just customer_id. It is sent from initData and after each accepted admin
     * message.
     */
    private void emitReadMsgEvent() {
        try {
            JSONObject object = new JSONObject();
            object.put("customer_id", customer_id);
            socket.emit("is-read-message-customer-admin", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Socket callbacks arrive off the main thread. The work is posted with runOnUiThread because
     * it changes chatList and the RecyclerView.
     */
    private Emitter.Listener handleIncomingMessages = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Log.d("222", "~~handleIncomingMessages~~~");
                        // Only the first argument is read. A non-JSON payload, or a missing
                        // sent_by or customer_id, throws and is caught below, so the message is
                        // dropped.
                        JSONObject object = new JSONObject(args[0].toString());
                        Gson gson = new Gson();
                        Messages message = gson.fromJson(object.toString(), Messages.class);
                        // only messages sent by the admin to this customer
                        if (message.getSent_by().equals("A")) {
                            if (message.getCustomer_id().equals(customer_id)) {
                                chatList.add(0, message);
                                sendMessageAdapter.notifyItemInserted(0);
                                binding.messageAdminRecyclerview.smoothScrollToPosition(0);
                                emitReadMsgEvent();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    };

    @Override
    public void onChipClick(String chipText) {
        // Replaces the input text without sending it. The text watcher then shows the send button,
        // because chip text is non-blank.
        binding.msgEditxt.setText(chipText);
    }

    /**
     * Shows the progress bar during the upload and hides it on every response or failure. The file
     * part goes with a "customer_admin_chat" request type, and this call uses getRetrofitClient
     * rather than getRetrofitInstance(this).
     */
    private void uploadImageViaRetrofit(MultipartBody.Part part) {
        binding.messageProgressBar.setVisibility(View.VISIBLE);
        RequestBody request_type = RequestBody.create(MediaType.parse("text/plain"), "customer_admin_chat");
        ApiInterface apiService = ApiClient.getRetrofitClient().create(ApiInterface.class);
        Call<JsonElement> call = apiService.uploadItemsPhoto(part, request_type);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NotNull Call<JsonElement> call, @NotNull Response<JsonElement> response) {
                binding.messageProgressBar.setVisibility(View.GONE);
                int code = response.code();
                // 400, 500 and 401 each get their own toast and stop here. Any other non-success
                // code falls to the "Something went wrong." branch below.
                if (code == 400) {
                    AndroidUtils.showToast(AdminSendMessageActivity.this, "Some error occurred");
                    return;
                } else if (code == 500) {
                    AndroidUtils.showToast(AdminSendMessageActivity.this, "Internal server error");
                    return;
                } else if (code == 401) {
                    AndroidUtils.showToast(AdminSendMessageActivity.this, "Token expired");
                    return;
                }
                if (response.isSuccessful()) {
                    if (response.code() == 200 && response.body() != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            // The uploaded image's URL is read from "vehicle_image_url" and sent
                            // as a type "2" message with empty text. A missing key throws
                            // JSONException, so nothing is sent.
                            String vehicle_image_url = jsonObject.getString("vehicle_image_url");
                            // message type 2 = image
                            sendMessage("2", "", vehicle_image_url);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    AndroidUtils.showToast(AdminSendMessageActivity.this, "Something went wrong.");
                }
            }

            @Override
            public void onFailure(@NotNull Call<JsonElement> call, @NotNull Throwable t) {
                binding.messageProgressBar.setVisibility(View.GONE);
                AndroidUtils.showToast(AdminSendMessageActivity.this, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        try{
            // Clears the open-chat flag as soon as the screen leaves the foreground, matching the
            // set in onResume.
            editor.putBoolean("is_admin_chat_open", false);
            editor.commit();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Removes this listener using the same field reference it was registered with, so
            // incoming events no longer reach a destroyed activity's views.
            socket.off(eventName, handleIncomingMessages);
            editor.putBoolean("is_admin_chat_open", false);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
