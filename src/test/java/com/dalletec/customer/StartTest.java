/*
 * Follows the first start from the intro pages to get-started, checks the server defaults stored
 * on the way, and then checks that a second launch skips the intro. It sets only the
 * "api.base.url" system property to point the app at the backend, not BackendTest's configureApp.
 */
package com.dalletec.customer;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.dalletec.customer.activity.intro.GetStartedActivity;
import com.dalletec.customer.activity.intro.IntroActivity;
import com.dalletec.customer.databinding.ActivityIntroBinding;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.AppHost;
import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
        // The app takes the backend address from this property, so it must be set before any
        // activity starts.
        System.setProperty("api.base.url", backend.apiUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    private static View view(Activity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void firstLaunchShowsIntroThenGetStartedWithServerDefaults() {
        Activity intro = AppHost.launch();
        assertTrue(intro instanceof IntroActivity);
        assertTrue(AppHost.screen(intro).contains("Book a move"));
        // On the first page the back control is invisible but still takes up its space, and done
        // is hidden.
        assertEquals(View.INVISIBLE, view(intro, R.id.prev_layout).getVisibility());
        assertEquals(View.GONE, view(intro, R.id.btn_done).getVisibility());

        // Two clicks reach the last page, where done replaces the next control; that makes three
        // pages, from 0 to 2.
        view(intro, R.id.btn_next).performClick();
        view(intro, R.id.btn_next).performClick();
        // The condition never holds, so this only runs the loopers for 100 ms and lets the page
        // change finish before visibility is read.
        AppHost.settle(() -> false, 100);
        assertEquals(View.VISIBLE, view(intro, R.id.btn_done).getVisibility());
        assertEquals(View.GONE, view(intro, R.id.next_layout).getVisibility());
        // One step back leaves the last page and hides done again; the next click below returns to
        // it.
        view(intro, R.id.btn_prev).performClick();
        assertEquals(View.GONE, view(intro, R.id.btn_done).getVisibility());
        view(intro, R.id.btn_next).performClick();
        view(intro, R.id.btn_done).performClick();

        Activity getStarted = AppHost.next();
        assertTrue(getStarted instanceof GetStartedActivity);
        // The intro finishes when it starts get-started, so back does not return to it.
        assertTrue(intro.isFinishing());
        assertTrue(AppHost.screen(getStarted).contains("Get started"));
        android.content.SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        // web_base_url appears only once the defaults request has answered, so the test waits for
        // it before reading either value.
        assertTrue(AppHost.settle(() -> prefs.contains("web_base_url"), 5000));
        assertEquals(backend.root() + "web/", prefs.getString("web_base_url", ""));
        assertEquals("local-maps-key", prefs.getString("google_map_api_key", ""));

        // Later launches skip the intro.
        Activity again = AppHost.launch();
        // The launcher finishes at once and forwards to get-started, because the first run left
        // the intro marked as seen.
        assertTrue(again.isFinishing());
        assertTrue(AppHost.next() instanceof GetStartedActivity);
    }
}
