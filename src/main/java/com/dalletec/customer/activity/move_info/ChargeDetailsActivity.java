/*
 * Shows the charge breakdown for one move request. The launching intent supplies a request id and
 * an optional move payload. One of two detail endpoints is called, and each callback parses the
 * JSON body with Gson into the shared moveResponse field and sets the per-service charge fields.
 * Only then does it call getServiceDetails, which sums those fields, fills the layout and sets the
 * total and its label. The click handler forwards the stored charges, the hourly flag and the hold
 * amount to a service-charge detail screen, and the info icon shows a dialog with a message taken
 * from moveResponse.
 */
package com.dalletec.customer.activity.move_info;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.customer.R;
import com.dalletec.customer.activity.move_book.ServiceChargeDetailsActivity;
import com.dalletec.customer.adapter.move_book.PriceDetailAdapter;
import com.dalletec.customer.databinding.ActivityChargeDetailsBinding;
import com.dalletec.customer.databinding.FragmentDialogNotificationBinding;
import com.dalletec.customer.interfaces.ShowPopupListener;
import com.dalletec.customer.modelClass.data.MoveType;
import com.dalletec.customer.modelClass.items.DraftsItemsRequest;
import com.dalletec.customer.modelClass.move_response.MoveResponse;
import com.dalletec.customer.rest.ApiClient;
import com.dalletec.customer.rest.ApiInterface;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.AppUtils;
import com.dalletec.customer.utils.BaseActivity;
import com.dalletec.customer.utils.MyApplication;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passed to the price adapter as its ShowPopupListener, but performButtonAction below does
 * nothing, so adapter callbacks have no effect on this screen.
 */
public class ChargeDetailsActivity extends BaseActivity implements View.OnClickListener, ShowPopupListener {
    private static final String TAG = "ChargeDetailsActivity";
    private ActivityChargeDetailsBinding binding;
    private PriceDetailAdapter priceDetailAdapter;
    /**
     * Backing list shared with priceDetailAdapter; getServiceDetails only appends to it with
     * addAll, so running that method twice would list every item twice and count it twice in
     * allItemPrice.
     */
    private ArrayList<DraftsItemsRequest> list = new ArrayList<>();
    private MoveResponse moveResponse;
    private String request_id, serviceCharge;
    /**
     * All start at 0 and are set only in the network callbacks; the stair charges are stair counts
     * times 5, and assemblyCharge stays 0 unless the assembly flag is "1".
     */
    private double distanceCharge = 0, pickupStairsCharge = 0, dropoffStairsCharge = 0, helpingCharge = 0, insuranceCharge = 0, assemblyCharge = 0;
    /**
     * Holds the displayed total as an unformatted double string (e.g. 135.0 becomes "135.0"); it
     * stays "0.0" until getServiceDetails runs.
     */
    private String HOLD_AMOUNT = "0.0";
    /**
     * Running sum of item total_amount values; it is never reset, so it assumes getServiceDetails
     * runs once.
     */
    private double allItemPrice = 0;
    /**
     * Two fixed decimals for every price shown, e.g. 12.5 prints as "12.50" and 3.14159 as "3.14".
     */
    DecimalFormat df = new DecimalFormat("0.00");
    private boolean isFromEdit = false;
    private MoveType moveTypeModel = null;
    /**
     * Becomes true only when the move type's estimate-hour flag is "1" and the estimate hour is
     * above zero; it is sent on as the "is_hourly_helper" extra.
     */
    boolean isEstimate = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidUtils.setFullScreen(this);
        AndroidUtils.setSystemBarTheme(this, false);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));

        binding = ActivityChargeDetailsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // The intent payload is only a starting value; a successful detail response overwrites
        // moveResponse.
        if (getIntent().hasExtra("request_id")) {
            request_id = getIntent().getStringExtra("request_id");
        }
        if (getIntent().hasExtra("move_info")) {
            moveResponse = getIntent().getParcelableExtra("move_info");
        }

        initView();
        // A details request is sent only when AppUtils.isNotNullOrEmpty returns true for
        // request_id. A "where_from" value of "EDIT" selects the edit-helper endpoint and marks
        // the screen as opened from edit. That flag changes the total label.
        if (AppUtils.isNotNullOrEmpty(request_id)) {
            if (getIntent().hasExtra("where_from") && getIntent().getStringExtra("where_from").equals("EDIT")) {
                getEditHelperMoveDetailsById(request_id);
                // Set after the call is enqueued, but Retrofit delivers callbacks later on the
                // main thread, so getServiceDetails still sees the flag when it picks the total
                // label.
                isFromEdit = true;
            } else {
                getMoveDetailsById(request_id);
                isFromEdit = false;
            }
        }
        // Analytics errors are caught and printed so they cannot abort onCreate after the request
        // has been started.
        try {
            MyApplication.callAnalyticsRecord(TAG, TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up the toolbar and click targets and binds the adapter to the still-empty list; rows
     * appear only when getServiceDetails fills the list and notifies the adapter.
     */
    private void initView() {
        final Toolbar toolbar = findViewById(R.id.my_toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        toolbar.setElevation(6.0f);

        TextView toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setText(getString(R.string.charge_details));
        toolbar_title.setTextColor(getResources().getColor(R.color.colorTextHeading));

        ImageView toolbar_icon = findViewById(R.id.toolbar_icon);
        toolbar_icon.setImageDrawable(ContextCompat.getDrawable(ChargeDetailsActivity.this, R.drawable.back_icon));
        toolbar_icon.setColorFilter(getResources().getColor(R.color.colorPink));
        toolbar_icon.setOnClickListener(this);
        binding.additionalLayout.setOnClickListener(this);

        priceDetailAdapter = new PriceDetailAdapter(this, list, this, "response");
        binding.itemsCostRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.itemsCostRecyclerview.setItemAnimator(new DefaultItemAnimator());
        binding.itemsCostRecyclerview.setAdapter(priceDetailAdapter);
        // The RecyclerView does not take part in nested scrolling with its parent.
        binding.itemsCostRecyclerview.setNestedScrollingEnabled(false);

        binding.imgInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEstimationPopup();
            }
        });
    }

    /**
     * Builds a dialog each time it is called and fills it from moveResponse's labor-move message,
     * so it relies on moveResponse having been set by the intent or a response.
     */
    private void showEstimationPopup() {
        FragmentDialogNotificationBinding popupbinding = FragmentDialogNotificationBinding.inflate(getLayoutInflater());
        Dialog editedJobDialog = new Dialog(ChargeDetailsActivity.this);
        editedJobDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        editedJobDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        editedJobDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        editedJobDialog.setContentView(popupbinding.getRoot());

        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        // Replaces the full-width layout set above with 95% of the screen width, e.g. 1080 px
        // gives 1026 px.
        editedJobDialog.getWindow().setLayout(width, LayoutParams.WRAP_CONTENT);
        // Not cancelable, so back presses and outside touches do nothing; only the cancel image
        // dismisses it.
        editedJobDialog.setCancelable(false);

        popupbinding.tvTitle.setVisibility(View.GONE);
        String msg_for = moveResponse.getMsg_for_labor_move();
        Log.d("222", "````msg_for````" + msg_for);
        popupbinding.tvMsg.setText("" + msg_for);
        popupbinding.timeDialogTitle.setText("Alert");
        editedJobDialog.show();

        popupbinding.imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editedJobDialog.dismiss();
            }
        });
    }

    /**
     * Renders all prices from moveResponse and the charge fields. Exceptions from the parseDouble
     * and parseInt calls here, including on a null or non-numeric field, propagate to the caller's
     * catch, which leaves the rest of the layout unfilled.
     */
    private void getServiceDetails() {
        // Example: distance 20, pickup stairs 2 (stored as 10), drop-off 0, helping 15, insurance
        // 5, assembly 0 sum to 50, shown as "$50.00".
        double serviceChargeValue = distanceCharge + pickupStairsCharge + dropoffStairsCharge + helpingCharge + insuranceCharge + assemblyCharge;
        if (moveResponse != null) {
            moveTypeModel = moveResponse.getMove_type();
            serviceCharge = df.format(serviceChargeValue);
            binding.additionalLayout.setVisibility(View.VISIBLE);
            binding.discountLayout.setVisibility(View.VISIBLE);
            binding.promocodeDiscountLayout.setVisibility(View.VISIBLE);
            double discount = Double.parseDouble(moveResponse.getService_discount());
            double promocode_discount = Double.parseDouble(moveResponse.getPromocode_discount());
            // The base charge card shows only when is_base_price equals "1" ignoring case and
            // base_price is present; otherwise it is hidden.
            if (moveResponse.getIs_base_price() != null && moveResponse.getIs_base_price().equalsIgnoreCase("1")
                    && moveResponse.getBase_price() != null) {
                binding.cardviewBaseCharge.setVisibility(View.VISIBLE);
                double baseCharge = Double.parseDouble("" + moveResponse.getBase_price());
                binding.tvBaseCharge.setText("$" + df.format(baseCharge));
            } else {
                binding.cardviewBaseCharge.setVisibility(View.GONE);
            }
            binding.additionalCharge.setText("$" + serviceCharge);
            binding.discountAmount.setText("-$" + df.format(discount));
            binding.promocodeDiscount.setText("-$" + df.format(promocode_discount));
            // Items are appended before the adapter is notified, and the sum below reads the same
            // list.
            if (moveResponse.getItems() != null && !moveResponse.getItems().isEmpty()) {
                list.addAll(moveResponse.getItems());
            }
            priceDetailAdapter.notifyDataSetChanged();

            if (list != null && !list.isEmpty()) {
                for (int i = 0; i < list.size(); i++) {
                    allItemPrice += Double.parseDouble(list.get(i).getTotal_amount());
                }
            }
            binding.total.setVisibility(View.VISIBLE);
            if (moveTypeModel != null) {
                // The hour rows show only for a positive estimate; 1 gives the singular text, and
                // e.g. "3" gives "3 hours requested" with the plural heading.
                if (moveTypeModel.getIsEstimateHour().equals("1")) {
                    if (AppUtils.isNotNullOrEmpty(moveResponse.getEstimate_hour())) {
                        int estimated_hour = Integer.parseInt(moveResponse.getEstimate_hour());
                        if (estimated_hour > 0) {
                            binding.estimatedHourLayout.setVisibility(View.VISIBLE);
                            isEstimate = true;
                            if (estimated_hour == 1) {
                                binding.estimatedHoursDetail.setText(estimated_hour + " hour requested");
                                binding.hoursChargeTxt.setText("Requested Estimated Hour");
                            } else if (estimated_hour > 1) {
                                binding.estimatedHoursDetail.setText(estimated_hour + " hours requested");
                                binding.hoursChargeTxt.setText("Requested Estimated Hours");
                            }
                        }
                    }
                }
            }
            // The hourly estimate price is displayed only; it is not part of total_price.
            double estimated_charge = 0;
            if (AppUtils.isNotNullOrEmpty(moveResponse.getEstimate_hour_price())) {
                estimated_charge = Double.parseDouble(moveResponse.getEstimate_hour_price());
                binding.estimatedHoursCharge.setText("$" + df.format(estimated_charge));
            }
            // Fallback total, e.g. items 100 + service 50 - discount 10 - promo 5 = 135; a
            // non-empty final_price from the server replaces it entirely.
            double total_price = allItemPrice + serviceChargeValue - discount - promocode_discount + 0.00;
            if (AppUtils.isNotNullOrEmpty(moveResponse.getFinal_price())) {
                total_price = Double.parseDouble(moveResponse.getFinal_price());
            }
            // Label priority: opened from edit, then job_edited "1", then the hold label. onClick
            // checks for the exact "Total Hold Amount" text, so changing these strings changes
            // what is forwarded.
            try {
                if (isFromEdit) {
                    binding.totalPriceTxt.setText("Total Estimated Amount");
                } else if (AppUtils.isNotNullOrEmpty(moveResponse.getJob_edited()) && moveResponse.getJob_edited().equals("1")) {
                    binding.totalPriceTxt.setText("Total Amount");
                } else {
                    binding.totalPriceTxt.setText("Total Hold Amount");
                }
            } catch (Exception e) {
                e.printStackTrace();
                binding.totalPriceTxt.setText("Total Amount");
            }
            HOLD_AMOUNT = total_price + "";
            binding.totalPrice.setText("$" + df.format(total_price));
        }
    }

    /**
     * Back icon closes the screen; the additional-charges row opens the detail screen with each
     * charge as a string, e.g. 10.0 becomes "10.0", and isEstimate as "true" or "false".
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_icon:
                finish();
                return;
            case R.id.additional_layout:
                Intent i = new Intent(ChargeDetailsActivity.this, ServiceChargeDetailsActivity.class);
                i.putExtra("insurance_charge", String.valueOf(insuranceCharge));
                i.putExtra("assembly_charge", String.valueOf(assemblyCharge));
                i.putExtra("distance_charge", String.valueOf(distanceCharge));
                i.putExtra("helping_charge", String.valueOf(helpingCharge));
                i.putExtra("pickup_stairs_charge", String.valueOf(pickupStairsCharge));
                i.putExtra("dropoff_stairs_charge", String.valueOf(dropoffStairsCharge));
                i.putExtra("is_hourly_helper", "" + String.valueOf(isEstimate));
                // hold_amount is forwarded only when the total was labelled as a hold amount, i.e.
                // not from edit and not an edited job.
                if (binding.totalPriceTxt.getText().toString().equals("Total Hold Amount")) {
                    i.putExtra("hold_amount", HOLD_AMOUNT);
                }
                startActivity(i);
                break;
        }
    }

    /**
     * Device default zone ID such as "America/New_York", sent with each detail request.
     */
    private static String getTimeZoneId() {
        TimeZone tz = TimeZone.getDefault();
        String TimeZoneId = tz.getID();
        return TimeZoneId;
    }

    /**
     * Standard detail fetch. It hides the progress bar first, shows a toast on 500 and logs out on
     * 401, and parses only a successful 200 with a body. Any parse or render exception is caught
     * and printed.
     */
    private void getMoveDetailsById(String request_id) {
        binding.progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getRetrofitInstanceClient(this).create(ApiInterface.class);
        Call<JsonElement> call = apiInterface.getMoveDetailsViaId(request_id, getTimeZoneId());
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                binding.progressBar.setVisibility(View.GONE);
                if (response.code() == 500) {
                    AndroidUtils.showToast(ChargeDetailsActivity.this, getResources().getString(R.string.intenal_server_error));
                }
                if (response.code() == 401) {
                    AppUtils.logoutFromDevice(ChargeDetailsActivity.this);
                }
                if (response.body() != null && response.isSuccessful()) {
                    if (response.code() == 200) {
                        try {
                            // The JsonElement is turned into text and checked as a JSONObject
                            // before Gson maps it, so a body that is not a JSON object throws
                            // JSONException and nothing is rendered.
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            moveResponse = new Gson().fromJson(jsonObject.toString(), MoveResponse.class);
                            if (moveResponse != null) {
                                distanceCharge = Double.parseDouble(moveResponse.getMiles_distance_price());
                                // Stairs are charged at 5 each, e.g. a pickup_stairs value of "3"
                                // gives 15.0.
                                pickupStairsCharge = Double.parseDouble(moveResponse.getPickup_stairs()) * 5;
                                dropoffStairsCharge = Double.parseDouble(moveResponse.getDrop_off_stairs()) * 5;
                                helpingCharge = Double.parseDouble(moveResponse.getHelping_service_price());
                                insuranceCharge = Double.parseDouble(moveResponse.getInsurance_charge());
                                // Assembly charges count only when the flag is present and equals
                                // "1" ignoring case; otherwise assemblyCharge keeps its previous
                                // value.
                                if (moveResponse.getIs_assembly_muscle() != null && !moveResponse.getIs_assembly_muscle().isEmpty()) {
                                    if (moveResponse.getIs_assembly_muscle().equalsIgnoreCase("1")) {
                                        assemblyCharge = Double.parseDouble(moveResponse.getAssembly_muscle_charges());
                                    }
                                }
                            }
                            getServiceDetails();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                AndroidUtils.showToast(ChargeDetailsActivity.this, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * Edit-helper variant with the same parsing. Error codes are checked only for unsuccessful
     * responses, and the progress bar is hidden in finally, so it clears on every path including
     * exceptions.
     */
    private void getEditHelperMoveDetailsById(String request_id) {
        binding.progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getRetrofitInstanceClient(this).create(ApiInterface.class);
        Call<JsonElement> call = apiInterface.getEditHelperMoveDetailsViaId(request_id, getTimeZoneId());
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            if (response.code() == 200) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response.body().toString());
                                    moveResponse = new Gson().fromJson(jsonObject.toString(), MoveResponse.class);
                                    if (moveResponse != null) {
                                        distanceCharge = Double.parseDouble(moveResponse.getMiles_distance_price());
                                        pickupStairsCharge = Double.parseDouble(moveResponse.getPickup_stairs()) * 5;
                                        dropoffStairsCharge = Double.parseDouble(moveResponse.getDrop_off_stairs()) * 5;
                                        helpingCharge = Double.parseDouble(moveResponse.getHelping_service_price());
                                        insuranceCharge = Double.parseDouble(moveResponse.getInsurance_charge());
                                        if (moveResponse.getIs_assembly_muscle() != null && !moveResponse.getIs_assembly_muscle().isEmpty()) {
                                            if (moveResponse.getIs_assembly_muscle().equalsIgnoreCase("1")) {
                                                assemblyCharge = Double.parseDouble(moveResponse.getAssembly_muscle_charges());
                                            }
                                        }
                                    }
                                    getServiceDetails();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else {
                        if (response.code() == 500) {
                            AndroidUtils.showToast(ChargeDetailsActivity.this, getResources().getString(R.string.intenal_server_error));
                        } else if (response.code() == 401) {
                            AppUtils.logoutFromDevice(ChargeDetailsActivity.this);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                AndroidUtils.showToast(ChargeDetailsActivity.this, getResources().getString(R.string.api_fail_msg));
                binding.progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Adapter button actions are ignored on this screen.
     */
    @Override
    public void performButtonAction(String action, int pos) {
        
    }
}
