/*
 * Shows the details of one move request: addresses, schedule, stairs and elevator needs, items,
 * photos, services and status, with links to the invoice, charge details and item details. The
 * data comes from a MoveResponse passed in the Intent, or it is fetched by request id from the API
 * and parsed with Gson when none was passed. Both paths end in getSetMoveData, which fills the
 * views and the item list. It also sets isShowInvoice, which onClick reads to pick between the
 * invoice screen and the charge-details screen. The pending fetch is kept so that onDestroy can
 * cancel it.
 */
package com.dalletec.customer.activity.move_info;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.customer.R;
import com.dalletec.customer.adapter.move_book.TakePhotoAdapter;
import com.dalletec.customer.adapter.moves.MoveInfoItemAdapter;
import com.dalletec.customer.interfaces.MoveItemInfoListener;
import com.dalletec.customer.interfaces.TakePhotoListener;
import com.dalletec.customer.modelClass.items.DraftsItemsRequest;
import com.dalletec.customer.modelClass.move_response.MoveResponse;
import com.dalletec.customer.rest.ApiClient;
import com.dalletec.customer.rest.ApiInterface;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.AppUtils;
import com.dalletec.customer.utils.BaseActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoveInfoActivity extends BaseActivity implements View.OnClickListener, MoveItemInfoListener,
        TakePhotoListener {
    private static final String TAG = "MoveInfoActivity";
    /**
     * All of these views are bound in initView, which must run before getSetMoveData writes to any
     * of them.
     */
    private TextView move_from_address, move_to_address, txt_move_id, txt_move_status, move_time,
            move_date, need_pickup_stairs_value, need_pickup_elevators_value, need_dropoff_stairs_value,
            need_dropoff_elevators_value, no_pickup_photos, no_dropoff_photos, text_dropoff_service,
            text_helping_Service, text_scheduled_time, from_placeholder, text_working_duration;
    private LinearLayout layout_working_time, move_scheduled_time;
    private ImageView cost_info;
    private ProgressDialog progressDialog = null;
    private RecyclerView recyclerView, pickupPhotoRecyclerview, dropoffPhotoRecyclerview;
    private MoveInfoItemAdapter moveInfoItemAdapter;
    private TakePhotoAdapter pickupPhotoAdapter, dropoffPhotoAdapter;
    /**
     * The same list instance is held by moveInfoItemAdapter, so getSetMoveData adds to it and
     * notifies the adapter rather than replacing the list.
     */
    private List<DraftsItemsRequest> moveItemsResponseList;
    /**
     * Replaced in getIntentData by the lists passed in the Intent, when present; the photo
     * adapters are built only after that.
     */
    private ArrayList<String> pickupPhotoList, dropoffPhotoList;
    private CardView edit_move_request, edit_move_accept_reject, layout_title,
            pickup_photos, dropoff_photos, dropoff_location_details;
    /**
     * Taken from the "request_id" extra; stays null when the extra is absent, and is still passed
     * to the API and to the screens opened from here.
     */
    private String request_id;
    private MoveResponse moveResponse;
    private RelativeLayout relative_to;
    /**
     * Kept so that onDestroy can cancel a request that is still running when the screen closes.
     */
    private Call<JsonElement> moveDetailsCall;
    /**
     * Set to true by getSetMoveData when the move is completed or canceled, and never reset;
     * onClick then opens the invoice instead of the charge details.
     */
    private boolean isShowInvoice = false;
    /**
     * Defaults to an empty string so that the equals check in getSetMoveData works when no
     * "source" extra is given.
     */
    private String source = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidUtils.setFullScreen(MoveInfoActivity.this);
        AndroidUtils.setSystemBarTheme(this, false);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        setContentView(R.layout.activity_move_info);

        // The item list and its adapter are set up before getIntentData, because a "move_info"
        // extra makes getSetMoveData fill this list and notify the adapter right away.
        moveItemsResponseList = new ArrayList<>();
        pickupPhotoList = new ArrayList<>();
        dropoffPhotoList = new ArrayList<>();
        recyclerView = findViewById(R.id.move_item_recyclerview);
        moveInfoItemAdapter = new MoveInfoItemAdapter(MoveInfoActivity.this, moveItemsResponseList, this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(MoveInfoActivity.this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(moveInfoItemAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // initView must come before getIntentData: getSetMoveData can run inside getIntentData and
        // writes to the views and photo RecyclerViews bound here.
        initView();
        getIntentData();

        // The photo adapters are created after getIntentData so that they are built on the photo
        // lists that came with the Intent, not on the empty lists created above.
        pickupPhotoAdapter = new TakePhotoAdapter(MoveInfoActivity.this, pickupPhotoList, this,
                false, "pickup_photo");
        RecyclerView.LayoutManager mPhotoLayoutManager1 = new LinearLayoutManager(MoveInfoActivity.this,
                LinearLayoutManager.HORIZONTAL, false);
        pickupPhotoRecyclerview.setLayoutManager(mPhotoLayoutManager1);
        pickupPhotoRecyclerview.setAdapter(pickupPhotoAdapter);
        pickupPhotoRecyclerview.setItemAnimator(new DefaultItemAnimator());

        dropoffPhotoAdapter = new TakePhotoAdapter(MoveInfoActivity.this, dropoffPhotoList, this,
                false, "dropoff_photo");
        RecyclerView.LayoutManager mPhotoLayoutManager = new LinearLayoutManager(MoveInfoActivity.this,
                LinearLayoutManager.HORIZONTAL, false);
        dropoffPhotoRecyclerview.setLayoutManager(mPhotoLayoutManager);
        dropoffPhotoRecyclerview.setAdapter(dropoffPhotoAdapter);
        dropoffPhotoRecyclerview.setItemAnimator(new DefaultItemAnimator());

        // Only hits the API when no usable "move_info" was passed; if the parcelable extra was
        // missing or null, moveResponse is still null here and the details are loaded by id.
        if (moveResponse == null) {
            getMoveDetailsById(request_id);
        }
    }

    /**
     * Each field keeps its earlier value when its extra is absent. The "move_info" branch fills
     * the screen at once, before the photo adapters exist, so the code it reaches may only use the
     * photo lists, not those adapters.
     */
    private void getIntentData() {
        if (getIntent().hasExtra("request_id")) {
            request_id = getIntent().getStringExtra("request_id");
        }
        if (getIntent().hasExtra("source")) {
            source = getIntent().getStringExtra("source");
        }
        if (getIntent().hasExtra("pickup_photos")) {
            pickupPhotoList = getIntent().getStringArrayListExtra("pickup_photos");
        }
        if (getIntent().hasExtra("dropoff_photos")) {
            dropoffPhotoList = getIntent().getStringArrayListExtra("dropoff_photos");
        }
        if (getIntent().hasExtra("move_info")) {
            moveResponse = getIntent().getParcelableExtra("move_info");
            getSetMoveData();
        }
    }

    /**
     * Besides binding views, this prepares a spinner dialog that cannot be dismissed by the user;
     * only getMoveDetailsById's callbacks and onDestroy dismiss it.
     */
    private void initView() {
        findViewById(R.id.common_toolbar).setBackgroundColor(getResources().getColor(R.color.colorBackground));
        ImageView toolbar_icon = findViewById(R.id.toolbar_icon);
        toolbar_icon.setImageDrawable(ContextCompat.getDrawable(MoveInfoActivity.this,
                R.drawable.back_icon));
        toolbar_icon.setColorFilter(getResources().getColor(R.color.colorPink));
        toolbar_icon.setOnClickListener(this);
        cost_info = findViewById(R.id.cost_info);
        cost_info.setOnClickListener(this);

        move_from_address = findViewById(R.id.move_from_address);
        move_to_address = findViewById(R.id.move_to_address);
        move_time = findViewById(R.id.move_time);
        move_date = findViewById(R.id.move_date);
        txt_move_id = findViewById(R.id.txt_move_id);
        txt_move_status = findViewById(R.id.txt_move_status);
        layout_working_time = findViewById(R.id.layout_working_time);
        text_working_duration = findViewById(R.id.text_working_duration);

        need_pickup_stairs_value = findViewById(R.id.need_pickup_stairs_value);
        need_pickup_elevators_value = findViewById(R.id.need_pickup_elevators_value);
        need_dropoff_stairs_value = findViewById(R.id.need_dropoff_stairs_value);
        need_dropoff_elevators_value = findViewById(R.id.need_dropoff_elevators_value);
        no_pickup_photos = findViewById(R.id.no_pickup_photos);
        no_dropoff_photos = findViewById(R.id.no_dropoff_photos);

        edit_move_request = findViewById(R.id.edit_move_request);
        edit_move_accept_reject = findViewById(R.id.edit_move_accept_reject);

        text_dropoff_service = findViewById(R.id.text_dropoff_service);
        text_helping_Service = findViewById(R.id.text_helping_Service);
        text_scheduled_time = findViewById(R.id.text_scheduled_time);

        dropoff_location_details = findViewById(R.id.dropoff_location_details);
        from_placeholder = findViewById(R.id.from_placeholder);
        relative_to = findViewById(R.id.relative_to);
        layout_title = findViewById(R.id.layout_title);
        move_scheduled_time = findViewById(R.id.move_scheduled_time);
        pickupPhotoRecyclerview = findViewById(R.id.pickup_photos_recyclerview);
        dropoffPhotoRecyclerview = findViewById(R.id.dropoff_photos_recyclerview);
        pickup_photos = findViewById(R.id.pickup_photos);
        dropoff_photos = findViewById(R.id.dropoff_photos);

        progressDialog = new ProgressDialog(MoveInfoActivity.this, R.style.MyAlertDialogStyle);
        progressDialog.setMessage("Loading...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
    }

    /**
     * Called once per screen, either from getIntentData or after the API response, because items
     * are appended to moveItemsResponseList rather than replacing it. Any exception, for example
     * from parseInt on a null or non-numeric count, is caught by the outer catch. That skips every
     * step after it, so later views keep their layout defaults.
     */
    public void getSetMoveData() {
        try {
            if (moveResponse != null) {
                AppUtils.printResponse(moveResponse, "Move Info");
                if (AppUtils.isNotNullOrEmpty(moveResponse.getPickup_address())) {
                    // The address is built line by line: the street address, then a unit line for
                    // type "1" or an apartment line for type "2", then a gate code line if one is
                    // present. Any other type adds no apartment line.
                    StringBuilder from_address_builder = new StringBuilder();
                    from_address_builder.append(moveResponse.getPickup_address());
                    if (AppUtils.isNotNullOrEmpty(moveResponse.getPickup_address_type())) {
                        if (moveResponse.getPickup_address_type().equals("1")) {
                            from_address_builder.append("\n").append(getString(R.string.label_unit_number))
                                    .append(" ").append(moveResponse.getPickup_apartment());
                        } else if (moveResponse.getPickup_address_type().equals("2")) {
                            from_address_builder.append("\n").append(getString(R.string.label_apartment_number))
                                    .append(" ").append(moveResponse.getPickup_apartment());
                        }
                    }
                    if (AppUtils.isNotNullOrEmpty(moveResponse.getPickup_gate_code())) {
                        from_address_builder.append("\n").append(getString(R.string.gate_code))
                                .append(" ").append(moveResponse.getPickup_gate_code());
                    }
                    move_from_address.setText(from_address_builder.toString());
                }
                if (AppUtils.isNotNullOrEmpty(moveResponse.getDropoff_address())) {
                    // The drop-off address is built the same way as the pickup address.
                    StringBuilder to_address_builder = new StringBuilder();
                    to_address_builder.append(moveResponse.getDropoff_address());
                    if (AppUtils.isNotNullOrEmpty(moveResponse.getDropoff_address_type())) {
                        if (moveResponse.getDropoff_address_type().equals("1")) {
                            to_address_builder.append("\n").append(getString(R.string.label_unit_number))
                                    .append(" ").append(moveResponse.getDropoff_apartment());
                        } else if (moveResponse.getDropoff_address_type().equals("2")) {
                            to_address_builder.append("\n").append(getString(R.string.label_apartment_number)).
                                    append(" ").append(moveResponse.getDropoff_apartment());
                        }
                    }
                    if (AppUtils.isNotNullOrEmpty(moveResponse.getDropoff_gate_code())) {
                        to_address_builder.append("\n").append(getString(R.string.gate_code))
                                .append(" ").append(moveResponse.getDropoff_gate_code());
                    }
                    move_to_address.setText(to_address_builder.toString());
                }
                if (AppUtils.isNotNullOrEmpty(moveResponse.getMeeting_slot())) {
                    text_scheduled_time.setText("Scheduled time " + moveResponse.getMeeting_slot());
                    move_scheduled_time.setVisibility(View.VISIBLE);
                } else {
                    move_scheduled_time.setVisibility(View.GONE);
                }

                // The stairs fields hold a count as a string: "0" shows "No", and a value such as
                // "3" shows "3 flight(s)". The elevator fields below only check zero against
                // non-zero and show "No" or "Yes".
                if (Integer.parseInt(moveResponse.getPickup_stairs()) == 0) {
                    need_pickup_stairs_value.setText("No");
                } else {
                    need_pickup_stairs_value.setText(moveResponse.getPickup_stairs() + " flight(s)");
                }
                if (Integer.parseInt(moveResponse.getDrop_off_stairs()) == 0) {
                    need_dropoff_stairs_value.setText("No");
                } else {
                    need_dropoff_stairs_value.setText(moveResponse.getDrop_off_stairs() + " flight(s)");
                }
                if (Integer.parseInt(moveResponse.getUse_pickup_elevator()) == 0) {
                    need_pickup_elevators_value.setText("No");
                } else {
                    need_pickup_elevators_value.setText("Yes");
                }
                if (Integer.parseInt(moveResponse.getUse_dropoff_elevator()) == 0) {
                    need_dropoff_elevators_value.setText("No");
                } else {
                    need_dropoff_elevators_value.setText("Yes");
                }

                // The pickup date is cut at its first space to drop any time part, parsed as
                // yyyy-MM-dd and shown as "EEE, MMM dd yyyy" in English. If parsing fails, the cut
                // raw string is shown, and the time range stays empty because it is only set after
                // a good parse.
                String move_date_string = "", move_time_str = "";
                if (AppUtils.isNotNullOrEmpty(moveResponse.getPickup_date())) {
                    move_date_string = moveResponse.getPickup_date();
                    if (move_date_string.indexOf(" ") != -1) {
                        move_date_string = move_date_string.substring(0, move_date_string.indexOf(" "));
                    }
                    try {
                        Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(move_date_string);
                        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, MMM dd yyyy", Locale.ENGLISH);
                        if (date != null) {
                            move_date_string = dateFormat.format(date);
                        }
                        move_time_str = moveResponse.getPickup_start_time() + " - " + moveResponse.getPickup_end_time();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    move_date.setText(move_date_string + ",");
                    move_time.setText(move_time_str);
                }

                // moveInfoItemAdapter is notified even when there are no items, so an earlier
                // empty state is redrawn.
                if (moveResponse.getItems() != null && !moveResponse.getItems().isEmpty()) {
                    moveItemsResponseList.addAll(moveResponse.getItems());
                }
                moveInfoItemAdapter.notifyDataSetChanged();

                // The photo lists are fixed before this runs, by the Intent or left empty, so
                // these checks pick the list view or the "no photos" text just once.
                if (pickupPhotoList != null && pickupPhotoList.size() > 0) {
                    pickupPhotoRecyclerview.setVisibility(View.VISIBLE);
                    no_pickup_photos.setVisibility(View.GONE);
                } else {
                    no_pickup_photos.setVisibility(View.VISIBLE);
                    pickupPhotoRecyclerview.setVisibility(View.GONE);
                }

                if (dropoffPhotoList != null && dropoffPhotoList.size() > 0) {
                    dropoffPhotoRecyclerview.setVisibility(View.VISIBLE);
                    no_dropoff_photos.setVisibility(View.GONE);
                } else {
                    no_dropoff_photos.setVisibility(View.VISIBLE);
                    dropoffPhotoRecyclerview.setVisibility(View.GONE);
                }

                // The accept/reject card is always hidden on this screen. The edit-request card
                // shows only when the helper_edited flag equals "1".
                edit_move_accept_reject.setVisibility(View.GONE);

                if (moveResponse.getHelper_edited().equals("1")) {
                    edit_move_request.setVisibility(View.VISIBLE);
                } else {
                    edit_move_request.setVisibility(View.GONE);
                }

                // Opening the helper-edited view finishes this screen, so going back from there
                // does not return here.
                edit_move_request.setOnClickListener(view -> {
                    Intent intent = new Intent(MoveInfoActivity.this, HelperEditedMoveInfoActivity.class);
                    intent.putExtra("request_id", String.valueOf(request_id));
                    startActivity(intent);
                    finish();
                });

                if (AppUtils.isNotNullOrEmpty(moveResponse.getHelping_service_name())) {
                    text_helping_Service.setText(moveResponse.getHelping_service_name());
                } else {
                    text_helping_Service.setText("");
                }

                if (AppUtils.isNotNullOrEmpty(moveResponse.getDropoff_service_name())) {
                    text_dropoff_service.setText(moveResponse.getDropoff_service_name());
                } else {
                    text_dropoff_service.setText("");
                }

                // When the move type says it has a drop-off address ("1"), the drop-off card and
                // the "to" row are shown and the first address is labelled as the "from" side.
                // Otherwise only a pickup address is shown.
                if (moveResponse.getMove_type() != null &&
                        moveResponse.getMove_type().getIsDropoffAddress().equals("1")) {
                    dropoff_location_details.setVisibility(View.VISIBLE);
                    relative_to.setVisibility(View.VISIBLE);
                    from_placeholder.setText(getString(R.string.from));
                } else {
                    relative_to.setVisibility(View.GONE);
                    from_placeholder.setText(getString(R.string.pickup_address));
                    dropoff_location_details.setVisibility(View.GONE);
                }

                // Job status "1" marks the move as completed. Hourly moves (getIsEstimateHour "1")
                // also show the time worked.
                if (AppUtils.isNotNullOrEmpty(moveResponse.getJob_status()) &&
                        moveResponse.getJob_status().equals("1")) {
                    txt_move_status.setVisibility(View.VISIBLE);
                    txt_move_status.setText("Completed");
                    txt_move_status.setTextColor(ContextCompat.getColor(MoveInfoActivity.this, R.color.colorGreen));
                    isShowInvoice = true;

                    if (moveResponse.getMove_type() != null &&
                            moveResponse.getMove_type().getIsEstimateHour().equals("1")) {
                        // The duration starts at "1 hour" and is only recomputed when more than 60
                        // minutes were worked. For example, 135 gives 2 hours and 15 minutes,
                        // shown as "2 hours 15 minutes"; 120 gives "2 hours"; 61 gives "1 hour 1
                        // minute"; 60 or less stays "1 hour". The working-time row is made visible
                        // only when a minute total is present.
                        String duration = "1 hour";
                        if (AppUtils.isNotNullOrEmpty(moveResponse.getTotal_working_minute())) {
                            layout_working_time.setVisibility(View.VISIBLE);
                            int total_minutes = Integer.parseInt(moveResponse.getTotal_working_minute());
                            if (total_minutes > 60) {
                                int hours = total_minutes / 60;
                                int minute = total_minutes % 60;
                                String hour_unit = hours > 1 ? "hours" : "hour";
                                if (minute > 0) {
                                    String minute_unit = minute > 1 ? "minutes" : "minute";
                                    duration = hours + " " + hour_unit + " " + minute + " " + minute_unit;
                                } else {
                                    duration = hours + " " + hour_unit;
                                }
                            }
                        }
                        text_working_duration.setText(duration);
                    } else {
                        layout_working_time.setVisibility(View.GONE);
                    }
                } else {
                    // When the job is not completed, the move counts as canceled when is_deleted
                    // is "1". Both is_refund and is_deleted must be non-empty for the check to
                    // run, and the refund test adds nothing once is_deleted is "1".
                    if (AppUtils.isNotNullOrEmpty(moveResponse.getIs_refund()) &&
                            AppUtils.isNotNullOrEmpty(moveResponse.getIs_deleted())) {
                        if (moveResponse.getIs_deleted().equals("1") ||
                                (moveResponse.getIs_refund().equals("1") &&
                                        moveResponse.getIs_deleted().equals("1"))) {
                            txt_move_status.setVisibility(View.VISIBLE);
                            txt_move_status.setText("Canceled");
                            txt_move_status.setTextColor(ContextCompat.getColor(MoveInfoActivity.this,
                                    R.color.colorRed));
                            isShowInvoice = true;
                        }
                    }
                }

                layout_title.setVisibility(View.VISIBLE);
                // AppUtils.getMoveID formats the displayed id from the request id of the response,
                // not from the request_id extra.
                txt_move_id.setText(AppUtils.getMoveID(moveResponse.getRequest_id()));
                // Pending moves hide both photo cards and center the move id in the title.
                if (source.equals("pending")) {
                    pickup_photos.setVisibility(View.GONE);
                    dropoff_photos.setVisibility(View.GONE);
                    txt_move_id.setGravity(Gravity.CENTER);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Does nothing until moveResponse is loaded. Completed or canceled moves open the
            // invoice; any other move opens the charge details along with the full MoveResponse.
            // The job status check repeats the completed case in case isShowInvoice was not set.
            case R.id.cost_info:
                if (moveResponse != null) {
                    if (isShowInvoice || (AppUtils.isNotNullOrEmpty(moveResponse.getJob_status()) &&
                            moveResponse.getJob_status().equals("1"))) {
                        Intent intent = new Intent(MoveInfoActivity.this, MoveInvoiceActivity.class);
                        intent.putExtra("request_id", request_id);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(MoveInfoActivity.this, ChargeDetailsActivity.class);
                        intent.putExtra("request_id", request_id);
                        intent.putExtra("move_info", moveResponse);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.toolbar_icon:
                finish();
                break;
        }
    }

    /**
     * The three photo callbacks have no effect on this screen; photos are only displayed here.
     */
    @Override
    public void setItemPhoto() {

    }

    @Override
    public void openItemPhoto(String image_url) {

    }

    @Override
    public void removeItemPhoto(int pos) {

    }

    /**
     * Called by the item adapter. moveResponse is used without a null check; this relies on items
     * only appearing in the list after getSetMoveData has run with a non-null response.
     */
    @Override
    public void moveItemInfo(String item_info) {
        if (AppUtils.isNotNullOrEmpty(item_info)) {
            Intent intent = new Intent(MoveInfoActivity.this, MoveItemInfoActivity.class);
            intent.putExtra("item_info", item_info);
            intent.putExtra("move_type_model", moveResponse.getMove_type());
            startActivity(intent);
        }
    }

    /**
     * Sends the request id and the device time zone id. The call is stored before it is enqueued
     * so that onDestroy can cancel it. The dialog is shown first and dismissed in finally, or in
     * onFailure.
     */
    private void getMoveDetailsById(String request_id) {
        progressDialog.show();
        ApiInterface apiInterface = ApiClient.getRetrofitInstanceClient(MoveInfoActivity.this).create(ApiInterface.class);
        Call<JsonElement> call = apiInterface.getMoveDetailsViaId(request_id, AndroidUtils.getTimeZoneId());
        moveDetailsCall = call;
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    // Only a successful 200 response with a body is turned into a MoveResponse. It
                    // goes through JSONObject and back to a string before Gson maps it, and then
                    // the screen is filled. A 500 shows a server error toast and a 401 logs the
                    // user out. Other codes only close the dialog.
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            int status_code = response.code();
                            if (status_code == 200) {
                                JSONObject jsonObject = new JSONObject(response.body().toString());
                                Gson gson = new Gson();
                                moveResponse = gson.fromJson(jsonObject.toString(), MoveResponse.class);
                                getSetMoveData();
                            }
                        }
                    } else if (response.code() == 500) {
                        AndroidUtils.showToast(MoveInfoActivity.this, getResources().getString(R.string.intenal_server_error));
                    } else if (response.code() == 401) {
                        AppUtils.logoutFromDevice(MoveInfoActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A canceled call comes from onDestroy, which dismisses the dialog itself, so
                // nothing is shown or changed here.
                if (call.isCanceled()) {
                    return;
                }
                progressDialog.dismiss();
                AndroidUtils.showToast(MoveInfoActivity.this, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling the pending call stops its callbacks from touching the views and dialog after
        // the screen is gone. The dialog is dismissed here because a canceled call's onFailure
        // returns without dismissing it.
        if (moveDetailsCall != null) {
            moveDetailsCall.cancel();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
