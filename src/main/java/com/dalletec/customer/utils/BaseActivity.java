package com.dalletec.customer.utils;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common parent of the app's screens; the screens use AppCompat's action bar and fragment
 * manager through it.
 */
public class BaseActivity extends AppCompatActivity {
}
