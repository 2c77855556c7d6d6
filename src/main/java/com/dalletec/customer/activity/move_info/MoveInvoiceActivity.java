/*
 * Shows a move's invoice as a web page and saves files that the page offers for download. onCreate
 * builds the invoice address from the stored web base URL, the request id extra and the device
 * time zone. initView then sets up the toolbar and a shared progress dialog, asks for the storage
 * permission and hands over to setWebView. The web view client shows the dialog while a page loads
 * and hides it when loading ends. The download listener enqueues each file with the system
 * DownloadManager, shows the same dialog and registers a completion receiver the first time, which
 * onDestroy unregisters.
 */
package com.dalletec.customer.activity.move_info;

import android.Manifest;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dalletec.customer.R;
import com.dalletec.customer.databinding.ActivityMoveInvoiceBinding;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.BaseActivity;
import com.dalletec.customer.utils.MyWebChromeClient;

public class MoveInvoiceActivity extends BaseActivity {

    /**
     * Generated view binding, set in onCreate before initView reads its toolbar and web view
     * through it.
     */
    private ActivityMoveInvoiceBinding binding;
    /**
     * Invoice address that setWebView loads; it is filled once in onCreate before setWebView runs.
     */
    private String url = "";
    /**
     * Stays empty when the intent has no request_id extra, so the path then ends in a bare slash
     * before the query.
     */
    private String request_id = "";
    /**
     * Shared by page loads and downloads, so whichever callback dismisses it first hides it for
     * both. It is null until initView creates it, which is why every caller checks for null.
     */
    private ProgressDialog progressDialog = null;
    // The download receiver, once the first download has registered it; unregistered at destroy.
    private BroadcastReceiver downloadReceiver = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidUtils.setFullScreen(this);
        AndroidUtils.setSystemBarTheme(this, false);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        binding = ActivityMoveInvoiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getIntent().hasExtra("request_id")) {
            request_id = getIntent().getStringExtra("request_id");
        }

        // With a stored base B and request id 42, this yields B followed by
        // customer/get-move-invoice/42?timezone= and the zone id. With no stored base, the address
        // starts at the path alone.
        url = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).getString("web_base_url", "") +
                "customer/get-move-invoice/" + request_id + "?timezone=" + AndroidUtils.getTimeZoneId();

        initView();
    }

    private void initView() {
        binding.toolbar.myToolbar.setElevation(6);
        binding.toolbar.myToolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        binding.toolbar.toolbarIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.back_icon));
        binding.toolbar.toolbarTitle.setText("Invoice");
        binding.toolbar.toolbarTitle.setTextColor(getResources().getColor(R.color.colorTextHeading));
        binding.toolbar.toolbarIcon.setColorFilter(getResources().getColor(R.color.colorPink));
        setSupportActionBar(binding.toolbar.myToolbar);
        binding.toolbar.toolbarIcon.setOnClickListener(view -> finish());

        binding.toolbar.toolbarTitle.setVisibility(View.VISIBLE);
        binding.toolbar.toolbarTitleIcon.setVisibility(View.GONE);

        // The dialog is not cancelable, so while it is shown only a page finish or a completed
        // download hides it.
        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        progressDialog.setMessage("Loading...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        // The permission request is fired once on every open and its result is not awaited; where
        // a download needs it, the download listener asks again while it is not granted.
        checkDownloadPermission();
        setWebView();
    }

    private void setWebView() {
        MyWebChromeClient myWebViewChromeClient = new MyWebChromeClient();
        binding.webView.setWebChromeClient(myWebViewChromeClient);
        // JavaScript and DOM storage are on so the invoice page can run its scripts. Wide viewport
        // with overview mode fits the page to the screen width, and zoom works by gesture with the
        // on-screen buttons hidden.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webView.getSettings().setDomStorageEnabled(true);

        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setDisplayZoomControls(false);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.setWebViewClient(new MyWebViewClient());

        binding.webView.loadUrl(url);

        // Each download the page starts arrives here with its URL, content disposition and MIME
        // type.
        binding.webView.setDownloadListener(new DownloadListener() {

            // One receiver instance belongs to this listener; the first download registers it.
            BroadcastReceiver onComplete=new BroadcastReceiver() {
                // The download id is not compared, so any download-complete broadcast received
                // while registered dismisses the dialog and shows the toast.
                public void onReceive(Context ctxt, Intent intent) {
                    if (progressDialog!=null)
                        progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(),"Downloading Complete",Toast.LENGTH_SHORT).show();
                }
            };

            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                // Before Android 10 saving to the public downloads folder needs the storage
                // permission; without it nothing is enqueued and the permission is asked for again.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(MoveInvoiceActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    checkDownloadPermission();
                    return;
                }
                DownloadManager.Request request = new DownloadManager.Request(
                        Uri.parse(url));

                // The file name is guessed from the URL, content disposition and MIME type. The
                // same guess names both the notification title and the file saved in the public
                // Downloads folder.
                request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype));
                request.setDescription("Downloading Invoice...");
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype));
                DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                // enqueue returns at once because the system service fetches the file, and
                // completion arrives later through the receiver.
                dm.enqueue(request);
                // isFinishing keeps a dialog from being shown on an activity that is closing.
                if (progressDialog!=null && !isFinishing()){
                    progressDialog.setMessage("Downloading...");
                    Log.d("222", "~progressDialog~~");
                    progressDialog.show();
                }
                Toast.makeText(getApplicationContext(), "Downloading...",
                        Toast.LENGTH_SHORT).show();

                // Later downloads reuse the receiver already registered, so it is never registered
                // twice.
                if (downloadReceiver != null) {
                    return;
                }
                downloadReceiver = onComplete;
                // From Android 13 a receiver must state whether it is exported; before that, the
                // two-argument call is used.
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
                    registerReceiver(onComplete,new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),RECEIVER_EXPORTED);
                }else {
                    registerReceiver(onComplete,new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistered only when a download registered it, since unregistering a receiver that was
        // never registered throws IllegalArgumentException.
        if (downloadReceiver != null) {
            unregisterReceiver(downloadReceiver);
        }
        super.onDestroy();
    }

    private void checkDownloadPermission() {
        // After an earlier denial the system reports that a rationale is due, and only a toast is
        // shown. Otherwise the request dialog is raised with request code 100.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            Toast.makeText(this, "Write External Storage permission allows us to save files. Please allow this permission in App Settings.", Toast.LENGTH_LONG).show();
        }
        else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        }
    }


    /**
     * Keeps every navigation inside this web view and ties the progress dialog to page loading.
     */
    class MyWebViewClient extends WebViewClient {

        public MyWebViewClient() {
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            // Skipped while the activity is finishing, so no dialog appears on a closing window.
            if (!isFinishing()){
                if (progressDialog!=null){
                    Log.d("222", "~progressDialog~onPag~");
                    progressDialog.show();
                }

            }

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the link here and returning true keeps navigation in this web view instead
            // of handing it to an outside browser.
            view.loadUrl(url);
            return true;
        }


        // hide the progress dialog once the web page is completely loaded
        @Override
        public void onPageFinished(WebView view, String url) {
            Log.d("222", "~onPageFinished~~~~");
            if (!isFinishing()){
                if (progressDialog!=null) {
                    Log.d("222", "~onPageFinished");
                    progressDialog.dismiss();
                }

            }

        }
    }
}
