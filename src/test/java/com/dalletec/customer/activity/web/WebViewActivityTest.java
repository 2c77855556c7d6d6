/*
 * Robolectric tests that open WebViewActivity with a "title" extra and check which URL its WebView
 * loads, relative to the backend's root. The open helper starts the screen through AppHost, checks
 * that the toolbar shows the title, waits until the WebView has loaded something and returns that
 * URL. One test first lets the app's start store "web_base_url" in preferences, then checks that
 * each page maps to its path and that the backend serves it with HTTP 200. The other starts with
 * no stored base URL and expects the page to wait for the server's default and store it.
 */
package com.dalletec.customer.activity.web;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalletec.customer.Accounts;
import com.dalletec.customer.BackendTest;
import com.dalletec.customer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.AppHost;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest extends BackendTest {
    /** Opens the page as the drawer's item of that title does; returns the URL it loads. */
    private static String open(String title) {
        Activity page = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("title", title));
        assertEquals(title, ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        WebView web = page.findViewById(R.id.webView);
        // Loading can finish later than onCreate, so settle polls for up to 5000 ms until the
        // shadow records a loaded URL; the assertion fails if none arrives.
        assertTrue(AppHost.settle(() -> shadowOf(web).getLastLoadedUrl() != null, 5000));
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void theThreePagesLoadFromTheWebBaseUrl() throws Exception {
        // Get-started loads the server's defaults on a start.
        Accounts.prefs().edit().putString("intro_shown", "1").commit();
        // With intro_shown set beforehand, a launch and one next step reach the start flow; the
        // test waits until web_base_url is stored before it opens any page, so every URL is built
        // from the stored base.
        AppHost.launch();
        AppHost.next();
        assertTrue(AppHost.settle(() -> Accounts.prefs().contains("web_base_url"), 5000));
        // Each pair is a drawer title and the path expected after root + "web/", e.g. "FAQ" gives
        // root + "web/faq-mobile".
        String[][] pages = {{"Terms & Conditions", "terms-conditions-mobile"}, {"Privacy Policy", "privacy-policy-mobile"},
                {"FAQ", "faq-mobile"}};
        for (String[] page : pages) {
            String url = open(page[0]);
            assertEquals(backend.root() + "web/" + page[1], url);
            // A plain OkHttp client fetches the same URL to show the backend really serves it;
            // try-with-resources closes the response.
            try (Response served = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                assertEquals(200, served.code());
            }
        }
    }

    @Test
    public void withoutAWebBaseUrlThePageWaitsForTheServerDefaults() {
        // The preference must be absent first: open still has to return the full FAQ URL, and
        // afterwards the stored base is root + "web/".
        assertTrue(!Accounts.prefs().contains("web_base_url"));
        assertEquals(backend.root() + "web/faq-mobile", open("FAQ"));
        assertEquals(backend.root() + "web/", Accounts.prefs().getString("web_base_url", ""));
    }
}
