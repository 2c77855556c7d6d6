package com.dalletec.customer.activity.intro;

import android.os.Bundle;

import com.dalletec.customer.databinding.ActivityGetStartedBinding;
import com.dalletec.customer.interfaces.DefaultConfigListener;
import com.dalletec.customer.rest.DefaultConfigManager;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.BaseActivity;

/**
 * Offers a guest booking, sign-in and sign-up, and loads the server's default values, which the
 * web pages and the maps read later.
 */
public class GetStartedActivity extends BaseActivity implements DefaultConfigListener {
    private ActivityGetStartedBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGetStartedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        new DefaultConfigManager(this, this).callDefaultConfigApi();
    }

    @Override
    public void onSuccessConfigDetail(String baseUrl, String apiKey) {
    }

    @Override
    public void onError(String msg) {
        AndroidUtils.showToast(this, msg);
    }
}
