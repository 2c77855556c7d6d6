/*
 * Shows the rating a customer gave a helper, using details passed in the launching intent.
 * onCreate copies each known extra into a field, builds a progress dialog and calls initView.
 * initView picks one of two layouts based on the source extra. Only in "VIEW_RATING" mode does
 * initializeViewRatingData fill the name, a circle-cropped photo and the rating bar, and it uses
 * only the helper-one values.
 */
package com.dalletec.customer.activity.others;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalletec.customer.R;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.BaseActivity;

public class ShowHelperRatings extends BaseActivity implements View.OnClickListener {
    private static final String TAG = ShowHelperRatings.class.getSimpleName();
    private String h1Ratings = "1", h2Ratings = "1", review = "", h1TipAmount = "5", h2TipAmount = "5";
    private RatingBar ratingBar;
    private RelativeLayout h2_rating_layout;
    /**
     * These stay null when their extras are absent, unlike the name and photo fields, which
     * default to empty strings.
     */
    private String addTipText, rating, requestId, source;
    private ProgressDialog progressDialog;
    private ImageView pic;
    private TextView name;
    /**
     * The name and photo fields start as empty strings, so initializeViewRatingData can call
     * isEmpty on them when the intent omits those extras.
     */
    private String h1Id, h2Id, h1Name = "", h1PhotoUrl = "", h2Name = "", h2PhotoUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidUtils.setFullScreen(this);
        AndroidUtils.setSystemBarTheme(this, false);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        setContentView(R.layout.layout_show_rating);
        // Each extra is copied only if its key is present, so a missing key leaves the field at
        // its declared default.
        if (getIntent() != null) {
            if (getIntent().hasExtra("request_id")) {
                requestId = getIntent().getStringExtra("request_id");
            }
            if (getIntent().hasExtra("helper_1_rating")) {
                rating = getIntent().getStringExtra("helper_1_rating");
            }

            if (getIntent().hasExtra("helper_1_id")) {
                h1Id = getIntent().getStringExtra("helper_1_id");
            }
            if (getIntent().hasExtra("helper_1_name")) {
                h1Name = getIntent().getStringExtra("helper_1_name");
            }
            if (getIntent().hasExtra("helper_1_photo")) {
                h1PhotoUrl = getIntent().getStringExtra("helper_1_photo");
            }
            if (getIntent().hasExtra("helper_2_id")) {
                h2Id = getIntent().getStringExtra("helper_2_id");
            }
            if (getIntent().hasExtra("helper_2_name")) {
                h2Name = getIntent().getStringExtra("helper_2_name");
            }
            if (getIntent().hasExtra("helper_2_photo")) {
                h2PhotoUrl = getIntent().getStringExtra("helper_2_photo");
            }
            if (getIntent().hasExtra("source")) {
                source = getIntent().getStringExtra("source");
            }

        }

        //progress dialog
        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Loading...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);

        initView();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        //================Initialize toolbar
        Toolbar my_toolbar = findViewById(R.id.my_toolbar);
        my_toolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        my_toolbar.setElevation(6.0f);
        TextView toolbar_title_tv = findViewById(R.id.toolbar_title);
        toolbar_title_tv.setText(getString(R.string.rate_helper_title));
        toolbar_title_tv.setTextColor(getResources().getColor(R.color.colorTextHeading));

        ImageView toolbar_icon = findViewById(R.id.toolbar_icon);
        toolbar_icon.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.back_icon));
        toolbar_icon.setColorFilter(getResources().getColor(R.color.colorPink));
        // Makes the custom toolbar the activity's action bar. The back icon still gets its own
        // click listener on the next line.
        setSupportActionBar(my_toolbar);
        toolbar_icon.setOnClickListener(this);

        pic = findViewById(R.id.pic);
        name = findViewById(R.id.name);
        ratingBar = findViewById(R.id.ratingBar);
        // Calling equalsIgnoreCase on the literal is null-tolerant: a missing source takes the
        // else branch, and "view_rating" in any case matches. The two branches show opposite
        // layouts.
        if ("VIEW_RATING".equalsIgnoreCase(source)) {
            findViewById(R.id.nested_scroll_view).setVisibility(View.GONE);
            findViewById(R.id.rating_layout).setVisibility(View.VISIBLE);
            initializeViewRatingData();
        } else {
            findViewById(R.id.nested_scroll_view).setVisibility(View.VISIBLE);
            findViewById(R.id.rating_layout).setVisibility(View.GONE);
        }
    }

    private void initializeViewRatingData() {
        name.setText(h1Name);
        // With no photo URL, the placeholder drawable itself is loaded with the same circle crop,
        // so the avatar stays consistent.
        if (!h1PhotoUrl.isEmpty()) {
            Glide.with(this)
                    .load(h1PhotoUrl)
                    .placeholder(R.drawable.menu_profile_placeholder)
                    .apply(RequestOptions.circleCropTransform())
                    .into(pic);
        } else {
            Glide.with(this)
                    .load(R.drawable.menu_profile_placeholder)
                    .placeholder(R.drawable.menu_profile_placeholder)
                    .apply(RequestOptions.circleCropTransform())
                    .into(pic);
        }
        // The rating string is parsed as a float, so "4.5" sets four and a half stars. A
        // non-numeric string throws NumberFormatException. Null or empty leaves the bar at its
        // layout default.
        if (rating != null && !rating.isEmpty()) {
            ratingBar.setRating(Float.parseFloat(rating));

        }
    }

    @Override
    public void onClick(View view) {
        // The back icon is the only view given this listener, so it is the only case.
        switch (view.getId()) {
            case R.id.toolbar_icon:
                finish();
                break;
        }
    }

}
