/*
 * Robolectric tests that drive the customer app against the backend held by BackendTest, from
 * sign-in to a booked move's detail screens, and check what those screens show against the move as
 * the server returns it. Booking needs the auth token that sign-in leaves in Accounts.prefs(), so
 * signInWithMove signs in first and books second, passing the new request id out through a
 * one-slot array. The first test walks from move details to an item, a photo, the charges and the
 * services, then completes and refunds the move to reach its invoice and download. The second test
 * has a helper edit two moves and has the customer accept one edit and reject the other.
 */
package com.dalletec.customer.activity.move_info;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalletec.customer.Accounts;
import com.dalletec.customer.BackendTest;
import com.dalletec.customer.R;
import com.dalletec.customer.activity.maps.BookedMove;
import com.dalletec.customer.activity.move_book.ServiceChargeDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import backend.AppHost;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static com.dalletec.customer.Accounts.nextScreen;
import static com.dalletec.customer.Accounts.row;
import static com.dalletec.customer.Accounts.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class MoveInfoTest extends BackendTest {
    /**
     * Reads a view's text as a String; the cast throws ClassCastException if the id is not a
     * TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A new customer signed in from the launcher, with a move booked through the API; returns home. */
    private static Activity signInWithMove(String email, String[] move) throws Exception {
        Accounts.create(backend, "Mia Info", email, "secret1");
        Activity home = Accounts.signInFromStart(email, "secret1");
        // The array slot carries the request id back, since the method's return value is the home
        // screen; the booked date 2030-03-04 is what the first test later finds shown as "Mon, Mar
        // 04 2030,".
        move[0] = BookedMove.book(backend, Accounts.prefs().getString("auth_token", ""), "2030-03-04", "10:00", "12:00");
        return home;
    }

    /** Opens a tab of the move lists and taps its first move; returns the screen it opens. */
    private static Activity openFirst(Activity home, int tabId, int listId) {
        tap(home.findViewById(tabId));
        // Row 0 is the first move in the tab's list, and the tap goes to its card view rather than
        // to the row itself.
        tap(row(home.getWindow().getDecorView(), listId, 0).findViewById(R.id.moves_card));
        return nextScreen();
    }

    /** The move on the server, as the app asks for it. */
    private static JsonObject move(String id) throws Exception {
        // Queried with the same endpoint and token the app uses, so assertions compare the screens
        // against the server's own values and hard-code no prices.
        return Accounts.call(backend, "get-customer-move-detail-by-id", Accounts.prefs().getString("auth_token", ""),
                new FormBody.Builder().add("request_id", id).build());
    }

    @Test
    public void moveInfoShowsItemsPhotosChargesAndTheInvoiceOfACompletedMove() throws Exception {
        String[] pending = new String[1];
        Activity home = signInWithMove("info@example.com", pending);
        Activity info = openFirst(home, R.id.pending_tab, R.id.my_moves_recyclerview);
        assertTrue(info instanceof MoveInfoActivity);
        assertTrue(AppHost.screen(info).contains("Mon, Mar 04 2030,"));
        tap(row(info.getWindow().getDecorView(), R.id.move_item_recyclerview, 0).findViewById(R.id.move_item));
        Activity item = nextScreen();
        assertEquals("Sofa", text(item, R.id.move_item_name));
        assertEquals("80.5", text(item, R.id.move_item_width));
        tap(row(item.getWindow().getDecorView(), R.id.item_photos_recyclerview, 0).findViewById(R.id.photo_layout));
        Activity photo = nextScreen();
        assertTrue(photo instanceof ShowImageActivity);
        // Item 1's photo opens with its full URL, the backend root plus web/img/item-1.png.
        assertEquals(backend.root() + "web/img/item-1.png", photo.getIntent().getStringExtra("url"));

        tap(info.findViewById(R.id.cost_info));
        Activity charges = nextScreen();
        assertTrue(charges instanceof ChargeDetailsActivity);
        JsonObject booked = move(pending[0]);
        // The expected total is built from the server's final_price, so a final_price of 120 must
        // appear on screen as "$120".
        assertTrue(AppHost.settle(() -> text(charges, R.id.total_price).equals("$" + booked.get("final_price").getAsString()), 5000));
        tap(charges.findViewById(R.id.additional_layout));
        Activity services = nextScreen();
        assertTrue(services instanceof ServiceChargeDetailsActivity);
        assertEquals("$" + booked.get("helping_service_price").getAsString(), text(services, R.id.helping_service_charge));

        // A completed move refunded later opens its details from the past list, with its invoice.
        String id = pending[0];
        // The move goes accept, accept, start, complete, then a support refund; after that it is
        // listed on the past tab, and its status still reads Completed.
        backend.helperAction(id, "accept");
        backend.helperAction(id, "accept");
        backend.helperAction(id, "start");
        backend.helperAction(id, "complete");
        backend.supportAction("refund", "request_id", id);
        Activity completed = openFirst(home, R.id.past_tab, R.id.completed_moves_recyclerview);
        assertTrue(completed instanceof MoveInfoActivity);
        assertEquals("Completed", text(completed, R.id.txt_move_status));
        tap(completed.findViewById(R.id.cost_info));
        assertTrue(AppHost.settle(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000));
        // The invoice screen is built from the started intent instead of through nextScreen so the
        // test keeps its ActivityController and can pause, stop and destroy it at the end.
        ActivityController<MoveInvoiceActivity> screen = Robolectric.buildActivity(MoveInvoiceActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        Activity invoice = screen.get();
        String url = shadowOf((WebView) invoice.findViewById(R.id.webView)).getLastLoadedUrl();
        // Only the prefix is fixed; the timezone value after it depends on the running machine.
        assertTrue(url.startsWith(backend.root() + "web/customer/get-move-invoice/" + id + "?timezone="));
        // The page is fetched over HTTP to check that the URL the WebView loaded serves this
        // move's invoice; try-with-resources closes the response.
        try (okhttp3.Response page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertTrue(page.body().string().contains("Invoice for move #" + id));
        }

        // Its download: before Android 10 it waits for the storage permission; then two are
        // enqueued, told of by one receiver that goes with the screen.
        DownloadListener download = shadowOf((WebView) invoice.findViewById(R.id.webView)).getDownloadListener();
        DownloadManager downloads = (DownloadManager) invoice.getSystemService(Context.DOWNLOAD_SERVICE);
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to P only around this one call and put back in finally, so the later
        // downloads and later tests see the real level even if the call throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            download.onDownloadStart(url, "", "", "application/pdf", 0);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // With the permission still pending at level P, nothing reaches the DownloadManager.
        assertEquals(0, shadowOf(downloads).getRequestCount());
        download.onDownloadStart(url, "", "", "application/pdf", 0);
        download.onDownloadStart(url, "", "", "application/pdf", 0);
        // Two downloads at the real level give two requests, yet only one completion receiver is
        // registered.
        assertEquals(2, shadowOf(downloads).getRequestCount());
        assertEquals(1, downloadReceivers());
        screen.pause().stop().destroy();
        // Destroying the screen leaves no receiver for download completion.
        assertEquals(0, downloadReceivers());
    }

    /**
     * Counts the application's registered receivers whose filter has ACTION_DOWNLOAD_COMPLETE.
     */
    private static long downloadReceivers() {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(receiver -> receiver.intentFilter.hasAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)).count();
    }

    @Test
    public void aHelpersEditIsAcceptedAndAnotherRejected() throws Exception {
        String[] accepted = new String[1];
        Activity home = signInWithMove("edits@example.com", accepted);
        backend.helperAction(accepted[0], "accept");
        backend.helperAction(accepted[0], "accept");
        // Two accepts come before the edit that sets pickup_stairs to 2.
        backend.helperAction(accepted[0], "edit", "pickup_stairs", "2");
        // Home tells of the edit; its details are accepted.
        tap(home.findViewById(R.id.drafts_tab));
        // The check needs the latest dialog to exist and to hold the view-detail button, since a
        // different dialog may be the latest one.
        assertTrue(AppHost.settle(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_view_detail) != null, 5000));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_view_detail));
        decide(nextScreen(), R.id.edit_accept);
        assertEquals("2", move(accepted[0]).get("pickup_stairs").getAsString());
        // Accepting applies the edited stairs and clears helper_edited to "0".
        assertEquals("0", move(accepted[0]).get("helper_edited").getAsString());

        // A pending move's details tell of another edit; it is rejected.
        String rejected = BookedMove.book(backend, Accounts.prefs().getString("auth_token", ""), "2030-03-04", "10:00", "12:00");
        backend.helperAction(rejected, "accept");
        backend.helperAction(rejected, "edit", "pickup_date", "2030-03-05");
        // The rejected move is taken from row 0 of the pending list, where the second booking
        // appears.
        Activity info = openFirst(home, R.id.pending_tab, R.id.my_moves_recyclerview);
        assertEquals(View.VISIBLE, info.findViewById(R.id.edit_move_request).getVisibility());
        tap(info.findViewById(R.id.edit_move_request));
        decide(nextScreen(), R.id.edit_reject);
        // Rejecting keeps the booked date 2030-03-04 instead of the edited 2030-03-05 and still
        // clears helper_edited.
        assertEquals("2030-03-04", move(rejected).get("pickup_date").getAsString());
        assertEquals("0", move(rejected).get("helper_edited").getAsString());
    }

    /** On the helper's edit: its details, then accept or reject, confirmed; the screen closes. */
    private static void decide(Activity edited, int buttonId) {
        assertTrue(edited instanceof HelperEditedMoveInfoActivity);
        // The pickup address appearing is the sign that the edit's details have loaded before a
        // button is tapped.
        assertTrue(AppHost.settle(() -> text(edited, R.id.move_from_address).equals("1 Market St, San Francisco"), 5000));
        tap(edited.findViewById(buttonId));
        // Both accept and reject ask for confirmation, and the positive button confirms.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(AppHost.settle(edited::isFinishing, 5000));
    }
}
