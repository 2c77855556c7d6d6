/*
 * Shows a success screen briefly, then hands off to ConnectingProsActivity, forwarding the request
 * id, pickup and dropoff coordinates and a connecting message from its own intent. onCreate copies
 * those extras into fields, and onResume schedules the hand-off 2500 ms later. The hand-off
 * finishes this screen, so it is left off the back stack.
 */
package com.dalletec.customer.activity.move_book;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.dalletec.customer.R;
import com.dalletec.customer.activity.maps.ConnectingProsActivity;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.BaseActivity;
import com.dalletec.customer.utils.MyApplication;

public class SuccessMoveActivity extends BaseActivity {

    private static final String TAG = SuccessMoveActivity.class.getSimpleName();
    private Handler handler;
    private final static int SCREEN_TIME_OUT = 2500; //milliseconds
    /**
     * Extras that are not supplied keep these defaults: request id "0", a generic connecting
     * message, and null coordinates, which are forwarded as they are.
     */
    private String mRequestId = "0", mPickupLat, mPickupLng, mDropoffLat, mDropoffLng, connectingMsg = "Pros and/or Muscle";
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
        AndroidUtils.setFullScreen(this);
        setContentView(R.layout.activity_success_move);
        if (getIntent().hasExtra("required_pro_muscle")) {
            connectingMsg = getIntent().getStringExtra("required_pro_muscle");
        }
        if (getIntent().hasExtra("request_id")) {
            mRequestId = getIntent().getStringExtra("request_id");
        }
        if (getIntent().hasExtra("pickup_lat")) {
            mPickupLat = getIntent().getStringExtra("pickup_lat");
        }
        if (getIntent().hasExtra("pickup_lng")) {
            mPickupLng = getIntent().getStringExtra("pickup_lng");
        }
        if (getIntent().hasExtra("dropoff_lat")) {
            mDropoffLat = getIntent().getStringExtra("dropoff_lat");
        }
        if (getIntent().hasExtra("dropoff_lng")) {
            mDropoffLng = getIntent().getStringExtra("dropoff_lng");
        }
        try {
            MyApplication.callAnalyticsRecord(TAG, TAG);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The delay is scheduled each time the screen resumes, on a Handler tied to the main
        // thread's looper because it is created there.
        threadHandler();
    }

    private void threadHandler() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                goToConnectingPros();
            }
        }, SCREEN_TIME_OUT);

    }

    private void goToConnectingPros() {
        // runOnUiThread runs the block at once when already on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent mainIntent = new Intent(SuccessMoveActivity.this, ConnectingProsActivity.class);
                mainIntent.putExtra("required_pro_muscle", connectingMsg);
                mainIntent.putExtra("request_id", mRequestId);
                mainIntent.putExtra("pickup_lat", mPickupLat);
                mainIntent.putExtra("pickup_lng", mPickupLng);
                mainIntent.putExtra("dropoff_lat", mDropoffLat);
                mainIntent.putExtra("dropoff_lng", mDropoffLng);
                startActivity(mainIntent);
                finish();
            }
        });
    }


    /**
     * The empty body ignores the back key, so the screen leaves only through the timed hand-off.
     */
    @Override
    public void onBackPressed() {

    }
}
