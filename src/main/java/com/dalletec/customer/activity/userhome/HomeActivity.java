package com.dalletec.customer.activity.userhome;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.badge.BadgeDrawable;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.customer.R;
import com.dalletec.customer.activity.others.ContactUsActivity;
import com.dalletec.customer.activity.others.ReportAProblemActivity;
import com.dalletec.customer.activity.web.WebViewActivity;
import com.dalletec.customer.adapter.user_home.UserMenuAdapter;
import com.dalletec.customer.chat.admin_chat.AdminSendMessageActivity;
import com.dalletec.customer.databinding.ActivityUserHomeBinding;
import com.dalletec.customer.fragments.CommonConfirmationDialog;
import com.dalletec.customer.fragments.userhome.MessagesFragment;
import com.dalletec.customer.fragments.userhome.MyMovesFragment;
import com.dalletec.customer.fragments.userhome.NotificationsFragment;
import com.dalletec.customer.interfaces.MenuClickListener;
import com.dalletec.customer.modelClass.notifications.NotificationCountModel;
import com.dalletec.customer.modelClass.user_profile_data.UserProfileInfo;
import com.dalletec.customer.rest.ApiClient;
import com.dalletec.customer.rest.ApiInterface;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.AppUtils;
import com.dalletec.customer.utils.ApplicationSingleton;
import com.dalletec.customer.utils.BaseActivity;
import com.dalletec.customer.utils.MyApplication;
import com.dalletec.customer.utils.PreferenceManager;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in user's home: the moves, messages and notifications tabs of the bottom
 * navigation, and the drawer with the profile and the screens nothing else opens. Unread counts
 * are fetched on every resume and again when a push's broadcast arrives.
 */
public class HomeActivity extends BaseActivity implements MenuClickListener, CommonConfirmationDialog.ConfirmationListener {

    private static final String TAG = HomeActivity.class.getSimpleName();
    /**
     * The push service opens this screen with this notification_Type for a chat message.
     */
    public static final String CHAT_NOTIFICATION = "CHAT_NOTIFICATION";
    private ActivityUserHomeBinding binding;
    private UserMenuAdapter userMenuAdapter;
    private PreferenceManager prefManager;
    private SharedPreferences preferences;
    private TextView toolbar_title;
    private int adminChatCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        prefManager = new PreferenceManager(this);
        preferences = getSharedPreferences("MyPreferences", MODE_PRIVATE);
        initToolbar();
        initDrawer();
        binding.navigation.setOnItemSelectedListener(item -> {
            showTab(item.getItemId());
            return true;
        });
        binding.navigation.setSelectedItemId(R.id.navigation_moves);
        handleExtras(getIntent());
        try {
            MyApplication.callAnalyticsRecord(TAG, TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Home is declared singleTask, so the screens that go "home" (MyProfileActivity's back, an
     * edited move, a push) reach this instance here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleExtras(intent);
    }

    /**
     * "openDrawer": back from the profile, which the drawer opened. "request_id": a move was just
     * edited, so the moves tab shows it (MyMovesFragment picks the list from MyApplication's
     * flags). A chat push opens the messages tab.
     */
    private void handleExtras(Intent intent) {
        if (intent.hasExtra("openDrawer")) {
            binding.drawerLayout.openDrawer(GravityCompat.START);
        }
        if (intent.hasExtra("request_id")) {
            binding.navigation.setSelectedItemId(R.id.navigation_moves);
        } else if (CHAT_NOTIFICATION.equals(intent.getStringExtra("notification_Type"))) {
            binding.navigation.setSelectedItemId(R.id.navigation_messages);
        }
    }

    private void initToolbar() {
        toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setTextColor(getResources().getColor(R.color.colorTextHeading));
        ImageView menu_icon = findViewById(R.id.toolbar_icon);
        menu_icon.setImageDrawable(ContextCompat.getDrawable(this, android.R.drawable.ic_menu_sort_by_size));
        menu_icon.setColorFilter(getResources().getColor(R.color.colorPink));
        menu_icon.setOnClickListener(v -> binding.drawerLayout.openDrawer(GravityCompat.START));
        findViewById(R.id.toolbar_title_icon).setVisibility(View.GONE);
    }

    private void initDrawer() {
        binding.userMenuRecycler.setLayoutManager(new LinearLayoutManager(this));
        userMenuAdapter = new UserMenuAdapter(this, getResources().getStringArray(R.array.user_menu_items), this);
        binding.userMenuRecycler.setAdapter(userMenuAdapter);
        binding.closeDrawer.setOnClickListener(v -> binding.drawerLayout.closeDrawer(GravityCompat.START));
        binding.appVersion.setText(getString(R.string.version_name, AppUtils.getAppVersion(this)));
    }

    /**
     * The profile can change in MyProfileActivity, so it is shown again on every resume.
     */
    private void displayProfileData() {
        if (preferences.contains("user_details")) {
            UserProfileInfo profileInfo = new Gson().fromJson(prefManager.getProfileData(), UserProfileInfo.class);
            binding.userName.setText(profileInfo.getName());
            binding.userEmail.setText(profileInfo.getEmail_id());
            if (AppUtils.isNotNullOrEmpty(profileInfo.getPhoto_url())) {
                Glide.with(this)
                        .load(profileInfo.getPhoto_url())
                        .apply(RequestOptions.circleCropTransform())
                        .placeholder(R.drawable.menu_profile_placeholder)
                        .into(binding.userImage);
            } else {
                binding.userImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.menu_profile_placeholder));
            }
        }
    }

    private void showTab(int itemId) {
        Fragment fragment;
        if (itemId == R.id.navigation_messages) {
            toolbar_title.setText(getString(R.string.messages));
            fragment = MessagesFragment.newInstance(adminChatCount);
        } else if (itemId == R.id.navigation_notifications) {
            toolbar_title.setText(getString(R.string.notifications));
            fragment = new NotificationsFragment();
            // Opening the tab reads the move notifications (NotificationsFragment clears the flag).
            binding.navigation.removeBadge(R.id.navigation_notifications);
        } else {
            toolbar_title.setText(getString(R.string.my_moves));
            fragment = new MyMovesFragment();
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_layout, fragment)
                .commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        displayProfileData();
        LocalBroadcastManager.getInstance(this).registerReceiver(countReceiver, new IntentFilter("MOVES_NOTIFICATION"));
        LocalBroadcastManager.getInstance(this).registerReceiver(countReceiver, new IntentFilter("MSG_NOTIFICATION"));
        loadCounts();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(countReceiver);
    }

    /**
     * A push's broadcast means a count may have changed.
     */
    private final BroadcastReceiver countReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadCounts();
        }
    };

    private void loadCounts() {
        if (AndroidUtils.isNetworkAvailable(this)) {
            getAdminChatCount();
            getNotificationCount();
        }
        showNotificationsBadge();
    }

    /**
     * The push service sets "is_unread_notification_available" for a move event;
     * NotificationsFragment clears it when it opens.
     */
    private void showNotificationsBadge() {
        if (preferences.getBoolean("is_unread_notification_available", false)
                && binding.navigation.getSelectedItemId() != R.id.navigation_notifications) {
            binding.navigation.getOrCreateBadge(R.id.navigation_notifications);
        } else {
            binding.navigation.removeBadge(R.id.navigation_notifications);
        }
    }

    /**
     * The support chat's unread count goes to the drawer's support item and to the messages tab:
     * through ApplicationSingleton while it shows, through newInstance when it opens next.
     */
    private void getAdminChatCount() {
        ApiClient.getRetrofitInstance(this).create(ApiInterface.class).getAdminChatCount().enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                if (response.code() == 401) {
                    AppUtils.logoutFromDevice(HomeActivity.this);
                }
                if (response.code() == 200 && response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        adminChatCount = jsonObject.optInt("admin_chat_count");
                        userMenuAdapter.notifyUserMenu(adminChatCount);
                        ApplicationSingleton.getInstance().supportCountUpdate(adminChatCount);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                AndroidUtils.showToast(HomeActivity.this, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * The messages tab's badge counts the unread helper and support messages.
     */
    private void getNotificationCount() {
        ApiClient.getRetrofitInstance(this).create(ApiInterface.class)
                .getNotificationCount("1", AndroidUtils.getTimeZoneId()).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                if (response.code() == 200 && response.body() != null) {
                    NotificationCountModel countModel = new Gson().fromJson(response.body(), NotificationCountModel.class);
                    int unread = countModel.getMessageNotificationCount() + countModel.getAdminChatCount();
                    if (unread > 0) {
                        BadgeDrawable badge = binding.navigation.getOrCreateBadge(R.id.navigation_messages);
                        badge.setNumber(unread);
                    } else {
                        binding.navigation.removeBadge(R.id.navigation_messages);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                Log.d(TAG, "Notification count not loaded: " + t.getMessage());
            }
        });
    }

    /**
     * The drawer's items, by their text (R.array.user_menu_items).
     */
    @Override
    public void callNewActivity(String itemData) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        switch (itemData) {
            case "My Profile":
                startActivity(new Intent(this, MyProfileActivity.class));
                break;
            case "Move It Customer Support":
                startActivity(new Intent(this, AdminSendMessageActivity.class));
                break;
            case "Notifications":
                startActivity(new Intent(this, AlertNotificationActivity.class));
                break;
            case "Contact Us":
                startActivity(new Intent(this, ContactUsActivity.class));
                break;
            case "Report a Problem":
                startActivity(new Intent(this, ReportAProblemActivity.class));
                break;
            case "Terms & Conditions":
            case "Privacy Policy":
            case "FAQ":
                // WebViewActivity picks the page by these exact titles.
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", itemData);
                startActivity(intent);
                break;
            case "Logout":
                CommonConfirmationDialog commonConfirmationDialog = new CommonConfirmationDialog();
                commonConfirmationDialog.setStyle(DialogFragment.STYLE_NORMAL, 0);
                commonConfirmationDialog.setDataSource(getResources().getString(R.string.logout), getString(R.string.logout_confirmation), this);
                commonConfirmationDialog.show(getSupportFragmentManager(), CommonConfirmationDialog.TAG);
                break;
        }
    }

    @Override
    public void clickedYes() {
        AppUtils.logoutApiCall(this);
    }

    @Override
    public void clickedNo() {

    }

    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
