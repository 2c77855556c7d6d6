/*
 * Entry screen after the intro. It starts the default-config request on every creation, then does
 * one of two things. A signed-in user is forwarded to HomeActivity and this screen finishes.
 * Otherwise it inflates its layout and wires three buttons. The guest button resets the move cache
 * through AppDBViewModel before opening SelectMoveActivity, and the two links open their screens
 * directly. Results of the config request come back through the DefaultConfigListener methods,
 * where only errors have a visible effect, as a toast.
 */
package com.dalletec.customer.activity.intro;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.dalletec.customer.activity.move_book.SelectMoveActivity;
import com.dalletec.customer.activity.signin.SignInActivity;
import com.dalletec.customer.activity.signup.SignUpActivity;
import com.dalletec.customer.activity.userhome.HomeActivity;
import com.dalletec.customer.databinding.ActivityGetStartedBinding;
import com.dalletec.customer.interfaces.DefaultConfigListener;
import com.dalletec.customer.local_database.AppDBViewModel;
import com.dalletec.customer.local_database.MoveCacheResponse;
import com.dalletec.customer.rest.DefaultConfigManager;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.BaseActivity;
import com.dalletec.customer.utils.PreferenceManager;

/**
 * Offers a guest booking, sign-in and sign-up, and loads the server's default values, which the
 * web pages and the maps read later. A signed-in user goes straight on to home.
 */
public class GetStartedActivity extends BaseActivity implements DefaultConfigListener {
    private ActivityGetStartedBinding binding;
    private AppDBViewModel appDBViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request is started before the login check so it also runs for a signed-in user who
        // never sees this screen.
        new DefaultConfigManager(this, this).callDefaultConfigApi();
        if (new PreferenceManager(this).getIsLoggedIn()) {
            startActivity(new Intent(this, HomeActivity.class));
            // Finishing and returning here keeps this screen off the back stack and skips
            // inflating a layout that would never be shown.
            finish();
            return;
        }
        binding = ActivityGetStartedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only the guest button uses the view model, so it is created after the signed-in branch
        // has left.
        appDBViewModel = ViewModelProviders.of(this).get(AppDBViewModel.class);

        // A guest booking starts from a fresh draft, as a signed-in user's does (MyMovesFragment):
        // the move cache is emptied and seeded with one "is_draft" row.
        binding.getStartBtn.setOnClickListener(v -> {
            appDBViewModel.delete(null);
            MoveCacheResponse cacheResponse = new MoveCacheResponse();
            cacheResponse.setMove_data_type("is_draft");
            appDBViewModel.insert(cacheResponse);
            startActivity(new Intent(this, SelectMoveActivity.class));
        });
        binding.loginLink.setOnClickListener(v -> startActivity(new Intent(this, SignInActivity.class)));
        binding.signUpLink.setOnClickListener(v -> startActivity(new Intent(this, SignUpActivity.class)));
    }

    @Override
    public void onSuccessConfigDetail(String baseUrl, String apiKey) {
    }

    @Override
    public void onError(String msg) {
        // A failed config request is reported only as this toast; the buttons stay wired and
        // usable.
        AndroidUtils.showToast(this, msg);
    }
}
