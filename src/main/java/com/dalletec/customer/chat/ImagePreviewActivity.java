package com.dalletec.customer.chat;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.dalletec.customer.R;
import com.dalletec.customer.databinding.ActivityImagePreviewBinding;
import com.dalletec.customer.utils.BaseActivity;

public class ImagePreviewActivity extends BaseActivity implements View.OnClickListener{

    private ActivityImagePreviewBinding binding;
    private String photourl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImagePreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();

        if (getIntent() != null) {
            if (getIntent().hasExtra("PHOTO_URL")) {
                photourl = getIntent().getStringExtra("PHOTO_URL");
                Glide.with(this).load(photourl).into(binding.photoView);
            }
        }
    }

    private void initView() {
        binding.toolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        binding.toolbar.setElevation(6);
        binding.toolbarIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.back_icon));
        binding.toolbarIcon.setColorFilter(getResources().getColor(R.color.colorPink));
        binding.toolbarIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_icon:
                onBackPressed();
                break;
        }
    }
}
