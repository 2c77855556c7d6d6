/*
 * Shows one image full screen in a zoomable PhotoView, loaded with Glide from the url extra, with
 * a back icon that closes the screen.
 */
package com.dalletec.customer.activity.move_info;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.dalletec.customer.R;
import com.dalletec.customer.utils.AppUtils;
import com.dalletec.customer.utils.BaseActivity;
import com.dalletec.customer.utils.MyApplication;

public class ShowImageActivity extends BaseActivity {

    private static final String TAG = "ShowImageActivity";
    /**
     * Stays empty when the extra is absent, and then showImage loads nothing.
     */
    private String imageUrl = "";
    private PhotoView image;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image);

        ImageView toolbar_icon = findViewById(R.id.toolbar_icon);
        toolbar_icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.back_icon));
        toolbar_icon.setColorFilter(getResources().getColor(R.color.colorPink));
        toolbar_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

         image = findViewById(R.id.image);

        if (getIntent().hasExtra("url")) {
            imageUrl = getIntent().getStringExtra("url");
        }

        showImage();

        // An analytics failure is caught and its stack trace printed, so it cannot stop the screen
        // from opening.
        try {
            MyApplication.callAnalyticsRecord(TAG,TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showImage() {
        if (AppUtils.isNotNullOrEmpty(imageUrl)) {
            // The placeholder shows until the image arrives, and Glide ties the request to this
            // activity's lifecycle.
            Glide.with(ShowImageActivity.this).load(imageUrl).placeholder(R.drawable.home_card_img_placeholder).into(image);
        }
    }
}
