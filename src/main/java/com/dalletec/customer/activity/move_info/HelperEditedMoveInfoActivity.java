/*
 * Shows a move request that a helper has edited and lets the customer accept or reject that edit.
 * onCreate binds the item list, then getIntentData starts a fetch by the "request_id" extra; when
 * the Retrofit callback arrives, its JSON is mapped by Gson into moveResponse and getSetMoveData
 * fills the address, schedule, stairs, elevator, service and item views. Tapping accept or reject
 * opens showConfirmDialog, which on "Yes" sends status "1" or "0" through acceptRejectHelper and
 * then leaves the screen. moveResponse and request_id are shared state read by the cost-info and
 * item-info handlers, so those only have data once the fetch has finished.
 */
package com.dalletec.customer.activity.move_info;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.customer.R;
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

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelperEditedMoveInfoActivity extends BaseActivity implements View.OnClickListener, MoveItemInfoListener, TakePhotoListener {

    private static final String TAG="HelperEditedMoveInfoActivity";
    private ImageView cost_info;
    private CardView dropoff_photos,pickup_photos, layout_title,dropoff_location_details,edit_move_request,edit_move_accept_reject;
    private RecyclerView recyclerView;
    private MoveInfoItemAdapter moveInfoItemAdapter;
    /**
     * Backing list handed to the adapter by reference; rows appear only after items are added to
     * this same instance and notifyDataSetChanged is called.
     */
    private List<DraftsItemsRequest> moveItemsResponseList;
    private TextView move_from_address,move_to_address,move_time,move_date,need_pickup_stairs_value,need_pickup_elevators_value,need_dropoff_stairs_value,
            need_dropoff_elevators_value,no_pickup_photos,no_dropoff_photos,text_dropoff_service,text_helping_Service;
    private TextView edit_reject,edit_accept,text_scheduled_time,from_placeholder;
    /**
     * One spinner shared by the fetch and the accept/reject request; each request shows it and
     * dismisses it in its own callbacks.
     */
    private ProgressDialog progressDialog=null;
    private MoveResponse moveResponse;
    /**
     * Stays null when the intent has no "request_id" extra, in which case nothing is fetched and
     * accept/reject sends a null id.
     */
    private String request_id;
    private RelativeLayout relative_to;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidUtils.setFullScreen(this);
        AndroidUtils.setSystemBarTheme(this, false);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        setContentView(R.layout.activity_move_info);
        // The list must exist before the adapter is built, because the adapter keeps this
        // instance.
        moveItemsResponseList =new ArrayList<>();
        // The fetch starts here, before initView binds the text views; this works because the
        // enqueued callback is delivered later on the main thread, after onCreate has returned.
        getIntentData();
        recyclerView = findViewById(R.id.move_item_recyclerview);
        moveInfoItemAdapter = new MoveInfoItemAdapter(this,moveItemsResponseList,this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(moveInfoItemAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        initView();
    }

    /**
     * Builds the non-cancelable loading dialog before any request can call show() on it, then
     * fetches only when the extra is present.
     */
    private void getIntentData() {
        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        progressDialog.setMessage("Loading...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        if (getIntent().hasExtra("request_id")){
            request_id = getIntent().getStringExtra("request_id");
            getEditHelperMoveDetailsById(request_id);
        }
    }

    /**
     * Binds views and click targets; the photo cards and title card start hidden, and only the
     * toolbar back icon, cost info, accept and reject react to taps.
     */
    private void initView() {
        findViewById(R.id.common_toolbar).setBackgroundColor(getResources().getColor(R.color.colorBackground));
        ImageView back_icon=findViewById(R.id.toolbar_icon);
        back_icon.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.back_icon));
        back_icon.setColorFilter(getResources().getColor(R.color.colorPink));
        back_icon.setOnClickListener(this);
        cost_info=findViewById(R.id.cost_info);
        cost_info.setOnClickListener(this);

        move_from_address=findViewById(R.id.move_from_address);
        move_to_address=findViewById(R.id.move_to_address);
        move_time=findViewById(R.id.move_time);
        move_date=findViewById(R.id.move_date);

        need_pickup_stairs_value=findViewById(R.id.need_pickup_stairs_value);
        need_pickup_elevators_value=findViewById(R.id.need_pickup_elevators_value);
        need_dropoff_stairs_value=findViewById(R.id.need_dropoff_stairs_value);
        need_dropoff_elevators_value=findViewById(R.id.need_dropoff_elevators_value);
        no_pickup_photos=findViewById(R.id.no_pickup_photos);
        no_dropoff_photos=findViewById(R.id.no_dropoff_photos);
        pickup_photos=findViewById(R.id.pickup_photos);
        dropoff_photos=findViewById(R.id.dropoff_photos);
        text_dropoff_service=findViewById(R.id.text_dropoff_service);
        text_helping_Service=findViewById(R.id.text_helping_Service);
        edit_move_request=findViewById(R.id.edit_move_request);
        edit_move_accept_reject=findViewById(R.id.edit_move_accept_reject);
        // This screen shows no pickup or drop-off photos, which matches the empty photo callbacks
        // further down.
        pickup_photos.setVisibility(View.GONE);
        dropoff_photos.setVisibility(View.GONE);

        edit_reject=findViewById(R.id.edit_reject);
        edit_accept=findViewById(R.id.edit_accept);
        edit_reject.setOnClickListener(this);
        edit_accept.setOnClickListener(this);
        text_scheduled_time=findViewById(R.id.text_scheduled_time);
        dropoff_location_details=findViewById(R.id.dropoff_location_details);
        from_placeholder=findViewById(R.id.from_placeholder);
        relative_to=findViewById(R.id.relative_to);
        layout_title=findViewById(R.id.layout_title);
        layout_title.setVisibility(View.GONE);

    }

    @SuppressLint("SetTextI18n")
    public void getSetMoveData() {
        try {
            if (moveResponse != null) {
                AppUtils.printResponse(moveResponse, "Move Info");
                // The address block is built as lines: for pickup "12 Main St", type "1",
                // apartment "4B" and gate code "99", the text is "12 Main St", then the
                // unit-number label and "4B", then the gate-code label and "99". Type "2" uses the
                // apartment-number label instead, and any other type adds no unit line.
                if (AppUtils.isNotNullOrEmpty(moveResponse.getPickup_address())) {
                    StringBuilder fullAddress = new StringBuilder();
                    fullAddress.append(moveResponse.getPickup_address());
                    if (AppUtils.isNotNullOrEmpty(moveResponse.getPickup_address_type())) {
                        if (moveResponse.getPickup_address_type().equals("1")) {
                            fullAddress.append("\n");
                            fullAddress.append(getString(R.string.label_unit_number));
                            fullAddress.append(" ");
                            fullAddress.append(moveResponse.getPickup_apartment());
                        } else if (moveResponse.getPickup_address_type().equals("2")) {
                            fullAddress.append("\n");
                            fullAddress.append(getString(R.string.label_apartment_number));
                            fullAddress.append(" ");
                            fullAddress.append(moveResponse.getPickup_apartment());
                        }
                    }

                    if (AppUtils.isNotNullOrEmpty(moveResponse.getPickup_gate_code())) {
                        fullAddress.append("\n");
                        fullAddress.append(getString(R.string.gate_code));
                        fullAddress.append(" ");
                        fullAddress.append(moveResponse.getPickup_gate_code());
                    }

                    move_from_address.setText(fullAddress.toString());
                }

                // Same line-building rules as the pickup address, applied to the drop-off fields.
                if (AppUtils.isNotNullOrEmpty(moveResponse.getDropoff_address())) {
                    StringBuilder fullAddress = new StringBuilder();
                    fullAddress.append(moveResponse.getDropoff_address());

                    if (AppUtils.isNotNullOrEmpty(moveResponse.getDropoff_address_type())) {
                        if (moveResponse.getDropoff_address_type().equals("1")) {
                            fullAddress.append("\n");
                            fullAddress.append(getString(R.string.label_unit_number));
                            fullAddress.append(" ");
                            fullAddress.append(moveResponse.getDropoff_apartment());
                        } else if (moveResponse.getDropoff_address_type().equals("2")) {
                            fullAddress.append("\n");
                            fullAddress.append(getString(R.string.label_apartment_number));
                            fullAddress.append(" ");
                            fullAddress.append(moveResponse.getDropoff_apartment());
                        }
                    }

                    if (AppUtils.isNotNullOrEmpty(moveResponse.getDropoff_gate_code())) {
                        fullAddress.append("\n");
                        fullAddress.append(getString(R.string.gate_code));
                        fullAddress.append(" ");
                        fullAddress.append(moveResponse.getDropoff_gate_code());
                    }

                    move_to_address.setText(fullAddress.toString());
                }

                text_scheduled_time.setText("Scheduled time "+moveResponse.getMeeting_slot());

                // Stair counts arrive as strings: "0" shows "No" and "2" shows "2 flight(s)". A
                // missing or non-numeric value makes parseInt throw, and the outer catch then
                // skips every step after it.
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

                // Elevator flags are shown as "No" only for 0; any other number shows "Yes".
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

                // Only the text before the first space is parsed, as yyyy-MM-dd, and then
                // re-rendered as weekday, month, day and year in English. If parsing fails, the
                // raw date text is shown and the time line stays empty, because dateT is set
                // inside the same try.
                if (AppUtils.isNotNullOrEmpty(moveResponse.getPickup_date())) {
                    String dateInString = moveResponse.getPickup_date();
                    int index = dateInString.indexOf(" ");
                    String finalDate = dateInString;
                    if (index != -1) {
                        finalDate = finalDate.substring(0, index);
                    }
                    String dateT = "";
                    try {
                        Date date1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(finalDate);
                        SimpleDateFormat sdf = new SimpleDateFormat("EEE, MMM dd yyyy", Locale.ENGLISH);
                        if (date1 != null) {
                            finalDate = sdf.format(date1);
                        }
                        dateT = moveResponse.getPickup_start_time() + " - " + moveResponse.getPickup_end_time();

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    move_date.setText(finalDate + ",");
                    move_time.setText(dateT);
                }

                // Items are appended without clearing the list first, so a second call would show
                // each item twice; the adapter is refreshed even when there are no items.
                if (moveResponse.getItems() != null && !moveResponse.getItems().isEmpty()) {
                    moveItemsResponseList.addAll(moveResponse.getItems());
                }
                moveInfoItemAdapter.notifyDataSetChanged();

                // Hides the normal edit card and shows the accept/reject card, because this screen
                // only decides on the helper's edit.
                edit_move_request.setVisibility(View.GONE);
                edit_move_accept_reject.setVisibility(View.VISIBLE);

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

                // When the move type flags a drop-off address with "1", the drop-off sections are
                // shown and the first address is labelled "from". Otherwise only the pickup
                // address remains visible, with its own label. A null isDropoffAddress throws here
                // and is swallowed by the catch below.
                if (moveResponse.getMove_type()!=null && moveResponse.getMove_type().getIsDropoffAddress().equals("1")){
                    dropoff_location_details.setVisibility(View.VISIBLE);
                    relative_to.setVisibility(View.VISIBLE);
                    from_placeholder.setText(getString(R.string.from));
                }else {
                    relative_to.setVisibility(View.GONE);
                    from_placeholder.setText(getString(R.string.pickup_address));
                    dropoff_location_details.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped view; ids not listed are ignored.
        switch (v.getId()) {
            case R.id.toolbar_icon:
                finish();
                break;

            case R.id.cost_info:
                // Does nothing until the fetch has produced moveResponse. Once it has, the next
                // screen receives the request id, the loaded move and the marker "EDIT" under
                // "where_from".
                if (moveResponse != null) {
                    Intent charge_intent = new Intent(HelperEditedMoveInfoActivity.this, ChargeDetailsActivity.class);
                    charge_intent.putExtra("request_id", request_id);
                    charge_intent.putExtra("move_info", moveResponse);
                    charge_intent.putExtra("where_from", "EDIT");
                    startActivity(charge_intent);
                }
                break;

            // Reject maps to status "0" and accept to status "1"; the value is only sent once the
            // user confirms.
            case R.id.edit_reject:
                showConfirmDialog("0", "Are you sure you want to Reject this Helper Edit Move Request?");
                break;

            case R.id.edit_accept:
                showConfirmDialog("1", "Are you sure you want to Accept this Helper Edit Move Request?");
                break;
        }

    }


    /**
     * The dialog cannot be dismissed by tapping outside it, so the user must pick "Yes", which
     * sends the status, or "No", which just closes it.
     */
    public void showConfirmDialog(String status, String msg) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(HelperEditedMoveInfoActivity.this, R.style.MyAlertDialogStyle);
        builder1.setMessage(msg);
        builder1.setCancelable(false);

        builder1.setPositiveButton(
                "Yes",
                (dialog, id) -> {
                    acceptRejectHelper(request_id, status);
                    dialog.dismiss();
                });

        builder1.setNegativeButton(
                "No",
                (dialog, id) -> dialog.dismiss());

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    /**
     * The photo callbacks are required by TakePhotoListener but are left empty here, since this
     * screen shows no photos.
     */
    @Override
    public void setItemPhoto() {
        //ignore
    }

    @Override
    public void removeItemPhoto(int pos) {
        //ignore
    }

    @Override
    public void openItemPhoto(String url) {
        //ignore
    }


    /**
     * Opens the item detail screen with the item text and the move type of the loaded move; empty
     * or null item text is ignored. It relies on moveResponse having been loaded, since it reads
     * the move type from it.
     */
    @Override
    public void moveItemInfo(String item_info) {
        if (AppUtils.isNotNullOrEmpty(item_info)) {
            Intent intent = new Intent(this, MoveItemInfoActivity.class);
            intent.putExtra("item_info", item_info);
            intent.putExtra("move_type_model", moveResponse.getMove_type());
            startActivity(intent);
        }
    }


    /**
     * Fetches the edited move for this request id together with the device time zone id. Only a
     * 200 response with a body updates moveResponse and the views.
     */
    private void getEditHelperMoveDetailsById(String request_id) {
        progressDialog.show();
        ApiInterface apiService = ApiClient.getRetrofitInstanceClient(this).create(ApiInterface.class);
        apiService.getEditHelperMoveDetailsViaId(request_id,AndroidUtils.getTimeZoneId()).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NotNull Call<JsonElement> call, @NotNull Response<JsonElement> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            if (response.code() == 200) {
                                try {
                                    // The JsonElement body is turned into text, checked by parsing
                                    // it as a JSONObject, and then mapped to MoveResponse by Gson;
                                    // malformed JSON is caught here and the screen stays empty.
                                    JSONObject responseObject = new JSONObject(response.body().toString());
                                    Gson gson = new Gson();
                                    moveResponse = gson.fromJson(responseObject.toString(), MoveResponse.class);
                                    getSetMoveData();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                    } else if (response.code() == 500) {
                        AndroidUtils.showToast(HelperEditedMoveInfoActivity.this, getResources().getString(R.string.intenal_server_error));
                    } else if (response.code() == 401) {
                        AppUtils.logoutFromDevice(HelperEditedMoveInfoActivity.this);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs on every response path, including exceptions, so the spinner never
                    // stays on screen after a reply.
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(@NotNull Call<JsonElement> call, @NotNull Throwable t) {
                // A network or conversion failure dismisses the spinner and shows a generic
                // failure toast, leaving the screen open.
                progressDialog.dismiss();
                AndroidUtils.showToast(HelperEditedMoveInfoActivity.this, getResources().getString(R.string.api_fail_msg));
            }
        });
    }


    /**
     * Sends the accept ("1") or reject ("0") decision for the request. On a 200 reply it shows the
     * server's "message" text and leaves the screen.
     */
    private void acceptRejectHelper(String request_id, String status) {
        progressDialog.show();
        ApiInterface apiService = ApiClient.getRetrofitInstanceClient(this).create(ApiInterface.class);
        apiService.saveEditMoveHelper(request_id,status).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NotNull Call<JsonElement> call, @NotNull Response<JsonElement> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            if (response.code() == 200) {
                                try {
                                    JSONObject responseObject=new JSONObject(response.body().toString());
                                    String message=responseObject.getString("message");
                                    Toast.makeText(HelperEditedMoveInfoActivity.this, message, Toast.LENGTH_SHORT).show();
                                    onBackPressed();
                                }catch (Exception e){
                                    e.printStackTrace();
                                    onBackPressed();
                                }
                            }
                        }

                    } else if (response.code() == 500) {
                        AndroidUtils.showToast(HelperEditedMoveInfoActivity.this, getResources().getString(R.string.intenal_server_error));
                    } else if (response.code() == 401) {
                        AppUtils.logoutFromDevice(HelperEditedMoveInfoActivity.this);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(@NotNull Call<JsonElement> call, @NotNull Throwable t) {
                // On failure the user stays on the screen and can confirm again, which sends a new
                // request.
                progressDialog.dismiss();
                AndroidUtils.showToast(HelperEditedMoveInfoActivity.this, getResources().getString(R.string.api_fail_msg));
            }
        });
    }
}
