/*
 * Shows one of three web pages (terms, privacy policy or FAQ) in a WebView, chosen by the "title"
 * intent extra, which also appears in the toolbar. onCreate builds the toolbar and progress dialog
 * through initView, then reads a base URL from the "MyPreferences" shared preferences. If no URL
 * is stored, it asks DefaultConfigManager for the config and loads the page in
 * onSuccessConfigDetail; otherwise it loads the page at once. The WebView callbacks share one
 * progress dialog: it is shown when a page starts and dismissed when the page finishes, fails or
 * reaches full progress.
 */
package com.dalletec.customer.activity.web;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.dalletec.customer.R;
import com.dalletec.customer.interfaces.DefaultConfigListener;
import com.dalletec.customer.rest.DefaultConfigManager;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.BaseActivity;

public class WebViewActivity extends BaseActivity implements View.OnClickListener, DefaultConfigListener {
    private static final String TAG = "WebViewActivity";
    private WebView mWebView;
    private String title;
    private ProgressDialog progressDialog;
    /**
     * Prefix to which a fixed page path is appended; it stays empty until it is read from
     * preferences or delivered by the config callback.
     */
    private String BASE_URL_WEB = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidUtils.setFullScreen(this);
        AndroidUtils.setSystemBarTheme(this, false);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorWhite));

        setContentView(R.layout.activity_web_view);
        // Read before initView, which puts it into the toolbar; loadWebUrls later matches on it to
        // pick the page.
        title = getIntent().getStringExtra("title");
        // Must run before loadWebUrls, which may be called right below, because the WebView
        // callbacks use the progressDialog created here.
        initView();

        SharedPreferences sharedPreferences = getSharedPreferences("MyPreferences", MODE_PRIVATE);
        BASE_URL_WEB = sharedPreferences.getString("web_base_url", "");

        // Without a cached base URL, fetch the config first and load once it arrives
        if (BASE_URL_WEB.isEmpty()) {
            DefaultConfigManager defaultConfigManager=new DefaultConfigManager(this, this);
            defaultConfigManager.callDefaultConfigApi();
        } else {
            loadWebUrls();
        }


    }

    /**
     * Picks the path by a case-insensitive match on title; for example "faq" loads BASE_URL_WEB +
     * "faq-mobile". A null or unmatched title loads nothing, but the WebView is still configured.
     */
    private void loadWebUrls() {
        mWebView = findViewById(R.id.webView);

        if (title != null) {
            if (title.equalsIgnoreCase("Terms & Conditions")) {
                mWebView.loadUrl(BASE_URL_WEB + "terms-conditions-mobile");
                System.out.println( BASE_URL_WEB + "terms-conditions-mobile");
            } else if (title.equalsIgnoreCase("Privacy Policy")) {
                mWebView.loadUrl(BASE_URL_WEB + "privacy-policy-mobile");
            } else if (title.equalsIgnoreCase("FAQ")) {
                mWebView.loadUrl(BASE_URL_WEB + "faq-mobile");
            }
        }
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The isFinishing check keeps the dialog from being shown on an activity that is
                // closing.
                if (!progressDialog.isShowing() && !WebViewActivity.this.isFinishing()) {
                    progressDialog.show();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                finishDialog();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                finishDialog();
            }

        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // A third dismiss path alongside onPageFinished and onReceivedError, so one page
                // can reach finishDialog more than once.
                if (newProgress == 100)
                    finishDialog();
            }
        });
        // Returning true for ACTION_MOVE consumes drag events so the WebView never sees them; taps
        // and other actions pass through.
        mWebView.setOnTouchListener((view, event) -> {
            int action = event.getAction();
            return action == MotionEvent.ACTION_MOVE;
        });
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setAllowFileAccessFromFileURLs(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

    }

    /**
     * Dismiss can be reached several times per page from the callbacks above, so any exception is
     * caught and printed rather than crashing the callback.
     */
    private void finishDialog() {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
        toolbar.setElevation(6);
        TextView textView = findViewById(R.id.toolbar_title);
        textView.setText(title);
        textView.setTextColor(getResources().getColor(R.color.colorTextHeading));
        ImageView toolbar_icon = findViewById(R.id.toolbar_icon);
        toolbar_icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.back_icon));
        toolbar_icon.setColorFilter(ContextCompat.getColor(this, R.color.colorPink));
        setSupportActionBar(toolbar);
        toolbar_icon.setOnClickListener(this);
        // Not cancelable, so the dialog stays up until a WebView callback dismisses it.
        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Loading...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.toolbar_icon) {
            finish();
        }
    }

    /**
     * Reached only when no base URL was cached; apiKey is unused here, and this class does not
     * write the URL back to preferences.
     */
    @Override
    public void onSuccessConfigDetail(String baseUrl, String apiKey) {
        BASE_URL_WEB = baseUrl;
        loadWebUrls();
    }

    /**
     * On failure the user sees only a toast, and no page is loaded.
     */
    @Override
    public void onError(String errorMessage) {
        AndroidUtils.showToast(this, errorMessage);
    }
}
