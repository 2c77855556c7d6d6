/*
 * Sends each console message from the app's web pages to the debug log under the "WebPage" tag,
 * with its source and line number.
 */
package com.dalletec.customer.utils;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

/**
 * Chrome client of the app's web pages (the invoice). The pages' console output goes to the
 * log, where a page that fails to render can be followed.
 */
public class MyWebChromeClient extends WebChromeClient {
    private static final String TAG = "WebPage";

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Log.d(TAG, consoleMessage.message() + " (" + consoleMessage.sourceId() + ":" + consoleMessage.lineNumber() + ")");
        // Returning true tells the WebView the message is handled, so it does not log it a second
        // time itself.
        return true;
    }
}
