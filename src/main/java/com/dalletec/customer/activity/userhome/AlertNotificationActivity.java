/*
 * Shows the user's alert notifications in two tabs, offers and updates, each with its own list,
 * adapter, page counter and has-more flag, and each fetched page by page from the same endpoint
 * with a different tab key. onCreate wires both RecyclerViews and opens a dialog for any push
 * payload in the intent. It then picks the starting tab and loads page 1; after that, the scroll
 * listeners request the next page when the last row becomes visible. While a later page loads, a
 * null row is appended as a loading marker, and the response or failure removes it. The shared
 * type field picks which tab setNoContent and loadFirstPage act on, so setCurrentTab runs before
 * them.
 */
package com.dalletec.customer.activity.userhome;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.customer.R;
import com.dalletec.customer.adapter.user_home.AlertNotificationAdapter;
import com.dalletec.customer.adapter.user_home.UpdateNotificationAdapter;
import com.dalletec.customer.fragments.promo_offer.NotificationDialog;
import com.dalletec.customer.fragments.promo_offer.PromoOfferDialog;
import com.dalletec.customer.fragments.update_app.UpdateAppDialog;
import com.dalletec.customer.modelClass.notifications.AlertNotificationModel;
import com.dalletec.customer.modelClass.notifications.AlertNotificationResponse;
import com.dalletec.customer.modelClass.notifications.NotificationObject;
import com.dalletec.customer.rest.ApiClient;
import com.dalletec.customer.rest.ApiInterface;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.AppUtils;
import com.dalletec.customer.utils.BaseActivity;
import com.dalletec.customer.utils.MyApplication;

import java.util.ArrayList;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlertNotificationActivity extends BaseActivity implements  View.OnClickListener,
        UpdateNotificationAdapter.UpdateListener,
        AlertNotificationAdapter.OfferListener {

    private static final String TAG = AlertNotificationActivity.class.getSimpleName();
    /**
     * The load paths and setNoContent toggle these three views to show the no-internet screen, the
     * list or the empty screen.
     */
    private RelativeLayout offer_tab, update_tab, no_internet_layout, main_content_layout,
            no_content_layout;
    private RecyclerView offer_recyclerView, update_recyclerview;
    private TextView offer_txt, update_txt, toolbar_title;
    private Button retry_button;
    private UpdateNotificationAdapter updateNotificationAdapter;
    private ImageView offer_dot, update_dot, toolbar_icon;
    private ProgressBar progressBar;
    private LinearLayoutManager layoutManager, updateLayoutManager;
    private AlertNotificationAdapter notificationsFragmentAdapter;
    /**
     * Offer-tab rows; a trailing null entry is the loading row while a later page is in flight.
     * The adapter holds this same instance, so after onCreate it is cleared or appended to in
     * place, never reassigned.
     */
    private ArrayList<AlertNotificationModel> notificationsList = new ArrayList<>();
    private ArrayList<AlertNotificationModel> updatesList = new ArrayList<>();
    /**
     * Holds whichever tab's response was parsed last; both API callbacks overwrite it.
     */
    private AlertNotificationResponse allNotifications;
    private Context mContext = AlertNotificationActivity.this;
    private ProgressDialog progressDialog;
    /**
     * Has-more flags taken from the response's next_page; the scroll listeners clear them before
     * each request so repeated scroll callbacks can't request the same page twice, and a failed
     * later page sets them back.
     */
    private boolean next_page, update_next_page;
    /**
     * Last page requested per tab, starting at 1; page 1 shows the full progress bar, later pages
     * use the null loading row instead.
     */
    private int initialPageNo, updatePageNo;
    private String offerTabKey = "OFFER";
    private String updateTabKey = "UPDATE";
    /**
     * 0 is the offers tab, 1 the updates tab; changed through setCurrentTab and the tab clicks.
     */
    int type = 0;
    String currentVersion, latestVersion;
    /**
     * elapsedRealtime of the last accepted update-item click, used for a 3-second debounce.
     */
    private long mLastClickTime = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert_notification);
        // Fresh lists are created before the adapters below capture them; all later code must
        // mutate these same instances.
        notificationsList = new ArrayList<>();
        updatesList = new ArrayList<>();
        // initView runs first because it binds progressBar, the state layouts and the tab views
        // that setCurrentTab and loadFirstPage use below.
        initView();

        update_recyclerview = findViewById(R.id.update_recyclerview);
        offer_recyclerView = findViewById(R.id.notifications_recyclerview);

        layoutManager = new LinearLayoutManager(this);
        updateLayoutManager = new LinearLayoutManager(this);

        offer_recyclerView.setLayoutManager(layoutManager);
        update_recyclerview.setLayoutManager(updateLayoutManager);
        notificationsFragmentAdapter = new AlertNotificationAdapter(AlertNotificationActivity.this, notificationsList, this);
        offer_recyclerView.setAdapter(notificationsFragmentAdapter);
        updateNotificationAdapter = new UpdateNotificationAdapter(AlertNotificationActivity.this, updatesList, this);
        update_recyclerview.setAdapter(updateNotificationAdapter);
        //open dialog for the push notification that started this screen
        if (getIntent().getExtras() != null && getIntent().hasExtra("notification_Type")) {
            // Concatenating with an empty string turns a missing extra into the text "null", so
            // the equalsIgnoreCase checks below never throw.
            String type = ""+getIntent().getStringExtra("notification_Type");
            String message = getIntent().getStringExtra("remote_message");
            // If the payload is absent or parses to null, no dialog opens and setCurrentTab isn't
            // called here, so type keeps its default 0.
            NotificationObject model = new Gson().fromJson(message, NotificationObject.class);
            if (model!=null){
                if (!TextUtils.isEmpty(model.getNotification_id())){
                    // Skipped when the payload carries no notification id.
                    AppUtils.updateAlertNotifyStatus(AlertNotificationActivity.this, model.getNotification_id(), "1", "1");
                }
                if (type.equalsIgnoreCase("PROMOTIONAL_NOTIFICATION")) {
                    //Offer notification Dialog
                    final PromoOfferDialog promoOfferDialog = new PromoOfferDialog();
                    promoOfferDialog.setStyle(0, 0);
                    promoOfferDialog.offerOfferData(model.getTerm_and_condition(),
                            model.getImage(), model.getCoupon_code(), model.getTitle(), model.getBody());
                    promoOfferDialog.show(getSupportFragmentManager(), promoOfferDialog.getTag());
                    setCurrentTab(0);
                } else if (type.equalsIgnoreCase("SIMPLE_NOTIFICATION")) {
                    //Notification Dialog
                    final NotificationDialog notificationDialog = new NotificationDialog();
                    notificationDialog.setStyle(0, 0);
                    notificationDialog.SetNotificationData(model.getTitle(), model.getBody());
                    notificationDialog.show(getSupportFragmentManager(), notificationDialog.getTag());
                    setCurrentTab(0);
                } else if (type.equalsIgnoreCase("APP_UPDATE_NOTIFICATION")) {
                    //App update Dialog
                    final UpdateAppDialog updateAppDialog = new UpdateAppDialog();
                    updateAppDialog.setStyle(0, 0);
                    updateAppDialog.show(getSupportFragmentManager(), updateAppDialog.getTag());
                    // Only the app-update push opens the updates tab (1); every other type, known
                    // or not, opens offers (0).
                    setCurrentTab(1);
                } else {
                    setCurrentTab(0);
                }

            }

        } else {
            setCurrentTab(0);
        }
        initialPageNo = 1;
        updatePageNo = 1;
        // Loads page 1 of whichever tab setCurrentTab chose above.
        loadFirstPage();
        offer_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs on every scroll callback, so next_page is the guard: it is cleared before
                // the request and set again only by a response or a failed later page. Example:
                // with 10 rows, reaching position 9 while next_page is true requests page 2.
                if (layoutManager.findLastVisibleItemPosition() == (notificationsList.size() - 1)) {
                    if (next_page) {
                        initialPageNo++;
                        next_page = false;
                        if (AndroidUtils.isNetworkAvailable(mContext)) {
                            getAllOfferNotificationApi(initialPageNo);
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
        update_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Same paging rule as the offer list, using updatePageNo and update_next_page.
                if (updateLayoutManager.findLastVisibleItemPosition() == (updatesList.size() - 1)) {
                    if (update_next_page) {
                        updatePageNo++;
                        update_next_page = false;
                        if (AndroidUtils.isNetworkAvailable(mContext)) {
                            getAllUpdateNotificationsApi(updatePageNo);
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

        // Opening this screen clears the unread-notification flag; commit writes it synchronously.
        SharedPreferences preferences = mContext.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("is_unread_notification_available", false);
        editor.commit();

        try {
            // Analytics errors are caught so they can't stop the screen from opening.
            MyApplication.callAnalyticsRecord(TAG, TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the toolbar, tab headers and state layouts, and sets click handling for the back icon,
     * both tabs and retry to this activity's onClick.
     */
    private void initView() {
        final Toolbar toolbar = findViewById(R.id.my_toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        toolbar.setElevation(6);
        toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setText(getString(R.string.notifications));
        toolbar_title.setTextColor(getResources().getColor(R.color.colorTextHeading));
        toolbar_icon = findViewById(R.id.toolbar_icon);
        toolbar_icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.back_icon));
        toolbar_icon.setColorFilter(getResources().getColor(R.color.colorPink));
        toolbar_icon.setOnClickListener(this);

        progressBar = findViewById(R.id.notification_progress_bar);
        no_content_layout = findViewById(R.id.no_content_layout);
        no_content_layout.setVisibility(View.GONE);
        main_content_layout = findViewById(R.id.main_content_layout);
        no_internet_layout = findViewById(R.id.notifications_no_internet_layout);
        retry_button = findViewById(R.id.get_notification_retry_btn);
        update_dot = findViewById(R.id.update_dot);
        offer_dot = findViewById(R.id.offer_dot);
        update_txt = findViewById(R.id.update_txt);
        offer_txt = findViewById(R.id.offer_txt);
        offer_tab = findViewById(R.id.offer_tab);
        update_tab = findViewById(R.id.update_tab);
        update_tab.setOnClickListener(this);
        offer_tab.setOnClickListener(this);
        retry_button.setOnClickListener(this);

        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Loading...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
    }

    /**
     * Requests the current page of the tab chosen by type when online, otherwise shows the
     * no-internet view; callers reset the counters to 1 first when they want a fresh load.
     */
    private void loadFirstPage() {
        if (mContext != null) {
            if (AndroidUtils.isNetworkAvailable(mContext)) {
                if (type == 0) {
                    getAllOfferNotificationApi(initialPageNo);
                } else {
                    getAllUpdateNotificationsApi(updatePageNo);
                }

                no_internet_layout.setVisibility(View.GONE);
            } else {
                no_content_layout.setVisibility(View.GONE);
                main_content_layout.setVisibility(View.GONE);
                no_internet_layout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Default zone id of the device, sent with every notification request.
     */
    private static String getTimeZoneId() {
        TimeZone tz = TimeZone.getDefault();
        return tz.getID();
    }

    /**
     * The parameter shadows the field: the page sent is the argument, while the progress-bar
     * choice and loading-row cleanup test the field, which callers keep equal to it.
     */
    private void getAllOfferNotificationApi(int initialPageNo) {
        String page = String.valueOf(initialPageNo);

        if (this.initialPageNo == 1) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
            // Appends a null placeholder as the loading row; the 200, 204 and failure paths each
            // remove it.
            notificationsList.add(null);
            notificationsFragmentAdapter.notifyItemInserted(notificationsList.size() - 1);
        }

        ApiInterface service = ApiClient.getRetrofitInstance(mContext).create(ApiInterface.class);
        Call<JsonElement> call = service.getAlertNotifications(page, getTimeZoneId(), offerTabKey);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                progressBar.setVisibility(View.GONE);
                // A 401 logs the user out but doesn't return, so the later checks still run on the
                // same response.
                if (response.code() == 401) {
                    AppUtils.logoutFromDevice(mContext);
                }
                if (response.code() == 500) {
                    Toast.makeText(AlertNotificationActivity.this, "Internal server error", Toast.LENGTH_SHORT).show();
                }
                // Only a 200 with a body is parsed; a 500 gets just the toast, and 204 is handled
                // below.
                if (response.body() != null && response.isSuccessful() && response.code() == 200) {
                    if (AlertNotificationActivity.this.initialPageNo != 1) {
                        // Drops the trailing null loading row; notifyItemRemoved gets the new
                        // size, which equals the removed index. Example: 11 rows with the loader
                        // at 10, remove, size becomes 10, notifyItemRemoved(10).
                        notificationsList.remove(notificationsList.size() - 1);
                        notificationsFragmentAdapter.notifyItemRemoved(notificationsList.size());
                    }
                    try {
                        // The JsonElement is turned into a JSONObject and back to text before Gson
                        // parses it; a body that isn't a JSON object throws JSONException, which
                        // is logged and leaves the list and next_page as they were.
                        JSONObject jObj = new JSONObject(response.body().toString());

                        Gson gson = new Gson();
                        allNotifications = gson.fromJson(jObj.toString(), AlertNotificationResponse.class);
                        if (allNotifications.getData() != null) {
                            // New items are appended, so earlier pages stay in place.
                            notificationsList.addAll(allNotifications.getData());
                        }
                        setNoContent();
                        notificationsFragmentAdapter.notifyDataSetChanged();
                        // Decides whether reaching the end of the list loads another page.
                        next_page = allNotifications.getNext_page();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // A 204 has no body and ends paging. For a later page, the null loading row is
                // removed here as well.
                if (response.code() == 204) {
                    if (AlertNotificationActivity.this.initialPageNo != 1) {
                        AppUtils.removeLoadingRow(notificationsList, notificationsFragmentAdapter);
                    }
                    next_page = false;
                    setNoContent();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // For a failed later page, the counter steps back and next_page is re-armed only
                // when removeLoadingRow returns true, so the next scroll to the end asks for the
                // same page again. Example: page 3 fails, initialPageNo goes back to 2, the next
                // scroll requests 3. A failed page 1 only shows the toast.
                if (AlertNotificationActivity.this.initialPageNo != 1 && AppUtils.removeLoadingRow(notificationsList, notificationsFragmentAdapter)) {
                    AlertNotificationActivity.this.initialPageNo--;
                    next_page = true;
                }
                AndroidUtils.showToast(mContext, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * Update-tab counterpart of getAllOfferNotificationApi, with the same loading row, status
     * handling and paging flags, using updatesList, updateNotificationAdapter, updatePageNo and
     * the update tab key.
     */
    private void getAllUpdateNotificationsApi(int pageNo) {
        String page = String.valueOf(pageNo);

        if (updatePageNo == 1) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
            updatesList.add(null);
            updateNotificationAdapter.notifyItemInserted(updatesList.size() - 1);
        }

        ApiInterface service = ApiClient.getRetrofitInstance(mContext).create(ApiInterface.class);
        Call<JsonElement> call = service.getAlertNotifications(page, getTimeZoneId(), updateTabKey);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                progressBar.setVisibility(View.GONE);
                if (response.code() == 401) {
                    AppUtils.logoutFromDevice(mContext);
                }
                if (response.code() == 500) {
                    Toast.makeText(AlertNotificationActivity.this, "Internal server error", Toast.LENGTH_SHORT).show();
                }
                if (response.body() != null && response.isSuccessful() && response.code() == 200) {
                    if (updatePageNo != 1) {
                        updatesList.remove(updatesList.size() - 1);
                        updateNotificationAdapter.notifyItemRemoved(updatesList.size());
                    }
                    try {
                        JSONObject jObj = new JSONObject(response.body().toString());

                        Gson gson = new Gson();
                        allNotifications = gson.fromJson(jObj.toString(), AlertNotificationResponse.class);
                        if (allNotifications.getData() != null) {
                            updatesList.addAll(allNotifications.getData());
                        }
                        setNoContent();
                        updateNotificationAdapter.notifyDataSetChanged();
                        update_next_page = allNotifications.getNext_page();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (response.code() == 204) {
                    if (updatePageNo != 1) {
                        AppUtils.removeLoadingRow(updatesList, updateNotificationAdapter);
                    }
                    update_next_page = false;
                    setNoContent();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // Same rollback as the offer tab: step updatePageNo back and re-arm
                // update_next_page when the loading row was removed.
                if (updatePageNo != 1 && AppUtils.removeLoadingRow(updatesList, updateNotificationAdapter)) {
                    updatePageNo--;
                    update_next_page = true;
                }
                AndroidUtils.showToast(mContext, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * Shows the empty view or the list for the tab in type only, and hides the other tab's
     * RecyclerView. A list holding just the null loading row counts as non-empty.
     */
    private void setNoContent() {
        if (type == 1) {                //update
            if (updatesList == null || updatesList.isEmpty()) {
                no_content_layout.setVisibility(View.VISIBLE);
                main_content_layout.setVisibility(View.GONE);
            } else {
                no_content_layout.setVisibility(View.GONE);
                main_content_layout.setVisibility(View.VISIBLE);
                update_recyclerview.setVisibility(View.VISIBLE);
                offer_recyclerView.setVisibility(View.GONE);
            }
        } else {            //offer
            if (notificationsList == null || notificationsList.isEmpty()) {
                no_content_layout.setVisibility(View.VISIBLE);
                main_content_layout.setVisibility(View.GONE);
            } else {
                no_content_layout.setVisibility(View.GONE);
                main_content_layout.setVisibility(View.VISIBLE);
                update_recyclerview.setVisibility(View.GONE);
                offer_recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_notification_retry_btn:
                // Retry resets both page counters, lists and paging flags, then reloads only the
                // current tab's page 1.
                initialPageNo = 1;
                updatePageNo = 1;
                next_page = false;
                update_next_page = false;
                notificationsList.clear();
                updatesList.clear();
                notificationsFragmentAdapter.notifyDataSetChanged();
                updateNotificationAdapter.notifyDataSetChanged();
                loadFirstPage();
                break;

            case R.id.offer_tab:
                type = 0;
                // setNoContent runs before the list is cleared, so the view reflects the rows held
                // from the last load until the new response calls it again.
                setNoContent();
                setCurrentTab(0);
                // Switching tabs always reloads from page 1, discarding earlier pages; the field
                // is set before the call so the full progress bar shows.
                initialPageNo = 1;
                next_page = false;
                notificationsList.clear();
                getAllOfferNotificationApi(initialPageNo);
                break;
            case R.id.update_tab:
                // Mirror of the offer case for the updates tab.
                type = 1;
                setNoContent();
                setCurrentTab(1);
                updatePageNo = 1;
                update_next_page = false;
                updatesList.clear();
                getAllUpdateNotificationsApi(updatePageNo);
                break;
            case R.id.toolbar_icon:
                finish();
                break;
        }
    }

    /**
     * Applies active and inactive styling to both tab headers; colors are resource ids resolved
     * here, and sizes use the setTextSize default unit, sp.
     */
    private void setTabContent(int offer_dot_visible, int update_dot_visible, int offer_text_color, int update_text_color, float offer_text_size, float update_text_size) {
        offer_dot.setVisibility(offer_dot_visible);
        offer_txt.setTextColor(getResources().getColor(offer_text_color));
        offer_txt.setTextSize(offer_text_size);
        update_dot.setVisibility(update_dot_visible);
        update_txt.setTextColor(getResources().getColor(update_text_color));
        update_txt.setTextSize(update_text_size);
    }

    /**
     * Stores the tab in type and styles it: the active tab shows its dot with 15sp dark text, the
     * other hides its dot with 13sp light grey text. Values other than 0 and 1 set type but change
     * no styling.
     */
    private void setCurrentTab(int type) {
        this.type = type;
        if (type == 0) {
            // current tab is the offers tab
            setTabContent(View.VISIBLE, View.INVISIBLE, R.color.colorDarkBlack, R.color.colorLightGrey, 15, 13);
        } else if (type == 1) {
            setTabContent(View.INVISIBLE, View.VISIBLE, R.color.colorLightGrey, R.color.colorDarkBlack, 13, 15);
        }
    }

    @Override
    public void onUpdateItemClicked() {
        // Ignores clicks within 3000 ms of the last accepted one. Example: last accepted at 10000
        // ms, a click at 12500 is dropped, one at 13000 goes through.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        getCurrentVersion();
    }

    @Override
    public void onOfferItemClicked(AlertNotificationModel model) {
        // Any type other than PROMOTIONAL_NOTIFICATION opens the plain title-and-text dialog;
        // equals is called on the type, so it must be non-null.
        if (model.getNotification_type().equals("PROMOTIONAL_NOTIFICATION")) {
            //Offer Dialog
            final PromoOfferDialog promoOfferDialog = new PromoOfferDialog();
            promoOfferDialog.setStyle(0, 0);
            promoOfferDialog.offerOfferData(model.getTerm_and_condition(),
                    model.getPhoto_url(), model.getCoupon_code(), model.getNotification_title(), model.getNotification_text());
            promoOfferDialog.show(getSupportFragmentManager(), promoOfferDialog.getTag());
        } else {
            //Notification Dialog
            final NotificationDialog notificationDialog = new NotificationDialog();
            notificationDialog.setStyle(0, 0);
            notificationDialog.SetNotificationData(model.getNotification_title(), model.getNotification_text());
            notificationDialog.show(getSupportFragmentManager(), notificationDialog.getTag());
        }
    }


    /**
     * Reads the installed versionName into currentVersion, then asks the Play in-app update API
     * whether an immediate update is available; the answer arrives later, on the success listener.
     */
    private void getCurrentVersion() {
        PackageManager pm = this.getPackageManager();
        PackageInfo pInfo = null;

        try {
            pInfo = pm.getPackageInfo(this.getPackageName(), 0);

        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        currentVersion = pInfo.versionName;
        try {
            AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
            // Only a success listener is attached, so a failed query shows nothing.
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    showAppUpdatePopup();
                } else {
                    Toast.makeText(mContext, "You are using the latest app version", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * commitAllowingStateLoss lets the add go through even when the asynchronous update check
     * returns after the activity's state was saved, where a plain commit would throw.
     */
    private void showAppUpdatePopup() {
        final UpdateAppDialog updateAppDialog = new UpdateAppDialog();
        updateAppDialog.setStyle(0, 0);
        try {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(updateAppDialog, updateAppDialog.getTag());
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException ex) {
            Log.d("ABSDIALOGFRAG", "Exception", ex);
        }
    }

}
