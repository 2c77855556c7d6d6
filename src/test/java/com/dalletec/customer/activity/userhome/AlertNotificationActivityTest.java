/*
 * Tests the notifications screen and offer pushes for one signed-in customer, against the test
 * backend. The backend is given two offers and one update; the test then checks row order, the
 * offer dialog and read flags, the update dialog depending on whether the app store reports an
 * update, and that after logout only offer pushes become system notifications whose tap opens a
 * promo popup. The helpers wait on the fragment manager and the RecyclerViews, because rows and
 * dialogs appear only after the backend answers. The system clock is advanced before every row tap
 * to get past the screen's guard between taps.
 */
package com.dalletec.customer.activity.userhome;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletec.customer.Accounts;
import com.dalletec.customer.BackendTest;
import com.dalletec.customer.R;
import com.dalletec.customer.fragments.promo_offer.PromoOfferDialog;
import com.dalletec.customer.fragments.update_app.UpdateAppDialog;
import com.dalletec.customer.utils.AppUtils;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import backend.AppHost;
import okhttp3.FormBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs on a tall 400 by 2000 dp screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class AlertNotificationActivityTest extends BackendTest {
    private static final String EMAIL = "ola.offers@example.com";
    /** The dialog of this type the activity shows, once it is up. */
    private static <T extends Fragment> T dialog(Activity activity, Class<T> type) {
        // A one-element array lets the lambda below record the fragment it finds, since a lambda
        // cannot assign a local variable.
        Fragment[] found = new Fragment[1];
        // Waits up to 3000 ms; if no fragment of the type appears, found[0] stays null and the
        // cast returns null.
        AppHost.settle(() -> ((FragmentActivity) activity).getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).peek(f -> found[0] = f).findFirst().isPresent(), 3000);
        return type.cast(found[0]);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The list's row at position, once the list holds count rows. */
    private static View row(RecyclerView list, int count, int position) {
        assertTrue(AppHost.settle(() -> list.getAdapter().getItemCount() == count, 5000));
        // Scrolling first makes the list bind the row, since findViewHolderForAdapterPosition
        // returns null for rows not laid out.
        list.scrollToPosition(position);
        assertTrue(AppHost.settle(() -> list.findViewHolderForAdapterPosition(position) != null, 3000));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View tap(View row) {
        // Well past the screen's 3 s guard between update taps, as a phone's clock is.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        row.findViewById(R.id.notification_container).performClick();
        return row;
    }

    @Test
    public void offersAndUpdatesOpenTheirDialogsAndAnOfferPushOpensItsPopup() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Registers the device token the pushes are later delivered to.
        AppHost.newToken("alerts-device");
        Accounts.create(backend, "Ola Offers", EMAIL, "secret1");
        Accounts.signInFromStart(EMAIL, "secret1");
        String token = Accounts.prefs().getString("auth_token", "");
        // Offers are created in this order, and since the list shows the newest first, Spring sale
        // ends up in row 1 below Weekend deal.
        backend.supportAction("offer", "email_id", EMAIL, "title", "Spring sale", "text", "15% off in April", "coupon_code", "SPRING15");
        backend.supportAction("offer", "email_id", EMAIL, "title", "Weekend deal", "text", "$10 off on weekends");
        backend.supportAction("update", "email_id", EMAIL, "title", "Version 10.1", "text", "Faster booking");

        // The drawer's Notifications item opens the screen on its offers tab.
        Activity alerts = AppHost.open(new Intent(app, AlertNotificationActivity.class));
        RecyclerView offers = alerts.findViewById(R.id.notifications_recyclerview);
        // The two offers, newest first, over the one a new account gets.
        assertEquals("Weekend deal", text(row(offers, 3, 0), R.id.notification_from));
        // Tapping row 1 opens the Spring sale offer, which must also mark only that notification
        // as read.
        tap(row(offers, 3, 1));
        PromoOfferDialog offer = dialog(alerts, PromoOfferDialog.class);
        assertEquals("Spring sale", text(offer.getView(), R.id.tvTitle));
        assertEquals("SPRING15", text(offer.getView(), R.id.tvDisccount));
        // Requests page 1 of the offer notifications in UTC, with the session token saved at
        // sign-in.
        FormBody list = new FormBody.Builder().add("page_no", "1").add("timezone", "UTC").add("notification_type", "OFFER").build();
        assertTrue(AppHost.settle(() -> {
            try {
                JsonArray read = Accounts.call(backend, "get-customer-notification-list", token, list).getAsJsonArray("data");
                // Row 1, the tapped Spring sale, must read "1" while row 0, Weekend deal, stays
                // "0"; the check retries until the screen's read call has reached the backend.
                return read.get(1).getAsJsonObject().get("is_read").getAsString().equals("1")
                        && read.get(0).getAsJsonObject().get("is_read").getAsString().equals("0");
            } catch (java.io.IOException e) {
                // An IO failure ends the wait as a test failure instead of being retried.
                throw new AssertionError(e);
            }
        }, 5000));

        // An update tapped asks the Play Store: none out, then one out.
        alerts.findViewById(R.id.update_tab).performClick();
        RecyclerView updates = alerts.findViewById(R.id.update_recyclerview);
        // The updates list is expected to hold 2 rows, with the created update first.
        assertEquals("Version 10.1", text(tap(row(updates, 2, 0)), R.id.notification_from));
        assertTrue(AppHost.settle(() -> "You are using the latest app version".equals(ShadowToast.getTextOfLatestToast()), 3000));
        // The finally block below resets this to 0, so later taps and tests see no update again.
        AppUpdateManagerFactory.setUpdateAvailable(1000);
        try {
            tap(row(updates, 2, 0));
            assertTrue(dialog(alerts, UpdateAppDialog.class) != null);
        } finally {
            AppUpdateManagerFactory.setUpdateAvailable(0);
        }

        // The session ends on the device before the pushes arrive: only the offers show, each
        // opening its own popup.
        AppUtils.logoutFromDevice(app);
        // All three pushes are delivered, but only the two offers become notifications.
        assertEquals(3, AppHost.deliverPushes(backend, "alerts-device"));
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(2, shown.size());
        Notification spring = shown.stream().filter(n -> "Spring sale".equals(n.extras.getString(Notification.EXTRA_TITLE)))
                .findFirst().get();
        Intent tap = shadowOf(spring.contentIntent).getSavedIntent();
        // Tapping the notification opens BaseDialogActivity carrying the coupon and body as
        // extras.
        assertEquals(BaseDialogActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("SPRING15", tap.getStringExtra("promo_coupon"));
        assertEquals("15% off in April", tap.getStringExtra("notification_body"));
        Activity popup = AppHost.open(tap);
        View promo = dialog(popup, PromoOfferDialog.class).getView();
        assertEquals("Spring sale", text(promo, R.id.tvTitle));
        promo.findViewById(R.id.tvRedeemNow).performClick();
        // The condition never holds, so this runs the full 300 ms to let the redeem tap take
        // effect.
        AppHost.settle(() -> false, 300);
        // Redeem copies the coupon code to the clipboard and then closes the popup.
        assertEquals("SPRING15", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip()
                .getItemAt(0).getText().toString());
        assertTrue(popup.isFinishing());
    }
}
