/*
 * Shows a move's price breakdown from charge amounts passed as decimal strings in the launching
 * intent, with a total and a hold amount. onCreate binds the views through initView, then parses
 * the extras into the charge fields and picks the hold-card visibility and the helper label.
 * onPostCreate runs after onCreate and formats every amount to two decimals in getServiceDetails.
 * The toolbar back icon only finishes the screen.
 */
package com.dalletec.customer.activity.move_book;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.dalletec.customer.R;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.BaseActivity;
import com.dalletec.customer.utils.MyApplication;

import java.text.DecimalFormat;

public class ServiceChargeDetailsActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = ServiceChargeDetailsActivity.class.getSimpleName();
    private LinearLayout service_charge_layout;
    private TextView txtTotalPrice, distance_charge, pickup_stairs_charge, dropoff_stairs_charge, tvHelperServiceCharge;
    private TextView helping_service_charge, insurance_price, tv_assembly_price, tv_hold_price;
    /**
     * Each charge defaults to 0.0, so an extra left out adds nothing to the total.
     */
    private double insuranceCharge = 0.0, distanceCharge = 0.0, helpingCharge = 0.0, pickupStairsCharge = 0.0, dropoffStairsCharge = 0.0, holdAmount = 0.0, assemblyCharge = 0.0;
    private String serviceCharge = "";
    CardView cv_assembly_charge, cv_hold_amount;
    /**
     * The pattern always prints two decimals: 57.5 becomes 57.50, and longer fractions are
     * rounded.
     */
    DecimalFormat df = new DecimalFormat("0.00");
    String hourly_txt = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidUtils.setFullScreen(this);
        AndroidUtils.setSystemBarTheme(this, false);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        setContentView(R.layout.activity_service_charge_details);
        Intent intent = getIntent();
        // initView must run before the extras are read, because the hold card and helper label are
        // changed while parsing them.
        initView();
        if (intent != null) {
            if (intent.hasExtra("insurance_charge")) {
                insuranceCharge = Double.parseDouble(intent.getStringExtra("insurance_charge"));
            }
            if (intent.hasExtra("distance_charge")) {
                distanceCharge = Double.parseDouble(intent.getStringExtra("distance_charge"));
            }
            if (intent.hasExtra("helping_charge")) {
                helpingCharge = Double.parseDouble(intent.getStringExtra("helping_charge"));
            }
            if (intent.hasExtra("pickup_stairs_charge")) {
                pickupStairsCharge = Double.parseDouble(intent.getStringExtra("pickup_stairs_charge"));
            }
            if (intent.hasExtra("dropoff_stairs_charge")) {
                dropoffStairsCharge = Double.parseDouble(intent.getStringExtra("dropoff_stairs_charge"));
            }
            // Only the presence of hold_amount decides whether its card shows; the amount is
            // displayed but not added to the total.
            if (intent.hasExtra("hold_amount")) {
                holdAmount = Double.parseDouble(intent.getStringExtra("hold_amount"));
                cv_hold_amount.setVisibility(View.VISIBLE);
            } else {
                cv_hold_amount.setVisibility(View.GONE);
            }
            if (intent.hasExtra("assembly_charge")) {
                String assembly_charge = intent.getStringExtra("assembly_charge");
                // An empty assembly string leaves the charge at 0.0, which later hides the
                // assembly card.
                if (assembly_charge != null && !assembly_charge.isEmpty()) {
                    assemblyCharge = Double.parseDouble(intent.getStringExtra("assembly_charge"));
                }
            }
            if (intent.hasExtra("is_hourly_helper")) {
                hourly_txt = intent.getStringExtra("is_hourly_helper");
            }
            // The label changes only when is_hourly_helper has a value: "true" in any letter case
            // selects the hourly wording, anything else the plain one, and with no value the
            // layout's own text stays.
            if (hourly_txt != null && !hourly_txt.isEmpty()) {
                if (hourly_txt.equalsIgnoreCase("true")) {
                    tvHelperServiceCharge.setText("Helper Hourly Service Charge");
                } else {
                    tvHelperServiceCharge.setText("Helper Service Charge");

                }
            }

        }
        // Analytics errors are caught, so recording the screen does not stop it from opening.
        try {
            MyApplication.callAnalyticsRecord(TAG, TAG);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Totals are computed here rather than in onCreate, so every charge field is already parsed.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getServiceDetails();

    }

    @SuppressLint("ResourceAsColor")
    private void initView() {
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        toolbar.setElevation(6);
        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbar_title.setText(getString(R.string.service_detail));
        toolbar_title.setTextColor(getResources().getColor(R.color.colorTextHeading));
        ImageView toolbar_icon = (ImageView) findViewById(R.id.toolbar_icon);
        toolbar_icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.back_icon));
        toolbar_icon.setColorFilter(getResources().getColor(R.color.colorPink));
        toolbar_icon.setOnClickListener(this);
        service_charge_layout = (LinearLayout) findViewById(R.id.service_charge_layout);
        txtTotalPrice = (TextView) findViewById(R.id.total_price);
        distance_charge = (TextView) findViewById(R.id.distance_charge);
        pickup_stairs_charge = (TextView) findViewById(R.id.pickup_stairs_charge);
        dropoff_stairs_charge = (TextView) findViewById(R.id.dropoff_stairs_charge);
        helping_service_charge = (TextView) findViewById(R.id.helping_service_charge);
        insurance_price = (TextView) findViewById(R.id.insurance_price);
        cv_assembly_charge = (CardView) findViewById(R.id.cv_assembly_charge);
        cv_hold_amount = (CardView) findViewById(R.id.cv_hold_amount);
        tv_assembly_price = (TextView) findViewById(R.id.tv_assembly_price);
        tvHelperServiceCharge = (TextView) findViewById(R.id.tvHelperServiceCharge);
        tv_hold_price = (TextView) findViewById(R.id.tv_hold_price);

    }

    /**
     * Sums six charges and leaves out the hold amount. For example, distance 20, pickup stairs 5,
     * dropoff stairs 0, helping 30, insurance 2.5 and assembly 0 give 57.5, shown as $57.50, with
     * the assembly card hidden because its charge is not above zero.
     */
    private void getServiceDetails() {
        double total_charges = distanceCharge + pickupStairsCharge + dropoffStairsCharge + helpingCharge + insuranceCharge + assemblyCharge;
        serviceCharge = String.valueOf(df.format(total_charges));
        txtTotalPrice.setText("$" + serviceCharge);
        distance_charge.setText("$" + (df.format(distanceCharge)));
        pickup_stairs_charge.setText("$" + (df.format(pickupStairsCharge)));
        dropoff_stairs_charge.setText("$" + (df.format(dropoffStairsCharge)));
        helping_service_charge.setText("$" + (df.format(helpingCharge)));
        insurance_price.setText("$" + (df.format(insuranceCharge)));
        tv_hold_price.setText("$" + (df.format(holdAmount)));
        if (assemblyCharge > 0) {
            cv_assembly_charge.setVisibility(View.VISIBLE);
            tv_assembly_price.setText("$" + df.format(assemblyCharge));

        } else {
            cv_assembly_charge.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_icon:
                finish();
                break;
        }
    }
}
