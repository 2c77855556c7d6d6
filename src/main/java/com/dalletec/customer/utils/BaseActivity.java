/*
 * Adds one behaviour to AppCompatActivity: whenever a screen installs its toolbar as the action
 * bar, the action bar's built-in title is switched off.
 */
package com.dalletec.customer.utils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Common parent of the app's screens; the screens use AppCompat's action bar and fragment
 * manager through it.
 */
public class BaseActivity extends AppCompatActivity {

    /** The screens' toolbar layouts carry their own title view, so the window's title stays out. */
    @Override
    public void setSupportActionBar(@Nullable Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        // Checked because getSupportActionBar() can return null, for example after
        // setSupportActionBar(null).
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }
}
