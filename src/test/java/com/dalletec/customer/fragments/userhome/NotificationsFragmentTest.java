/*
 * Robolectric tests of home's notifications tab against the backend. openTab clicks the tab, waits
 * until NotificationsFragment sits in frame_layout with a view, then waits until its progress bar
 * is gone. tapRow clicks a row and returns the intent of the next activity started. One test has a
 * helper accept two moves and the customer cancel one, then checks the row order and which screen
 * each row opens; the other checks the empty-state views. The @After hook leaves the tab for the
 * reason given there.
 */
package com.dalletec.customer.fragments.userhome;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletec.customer.Accounts;
import com.dalletec.customer.BackendTest;
import com.dalletec.customer.R;
import com.dalletec.customer.activity.maps.HelperProfileActivity;
import com.dalletec.customer.activity.move_info.MoveInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.AppHost;
import okhttp3.FormBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class NotificationsFragmentTest extends BackendTest {
    /**
     * Set by each test after sign-in; still null if a test fails before that, which leaveTab
     * checks.
     */
    private Activity home;

    /**
     * Leaves the tab for the moves tab, as a user would: while the tab shows, its receiver cancels
     * every notification on a move push, and the broadcast manager outlives this class in the JVM.
     */
    @After
    public void leaveTab() {
        if (home != null) {
            home.findViewById(R.id.navigation_moves).performClick();
            // The condition is never true, so settle just lets the app run for 300 ms to finish
            // the tab switch; its false result is ignored.
            AppHost.settle(() -> false, 300);
        }
    }

    /** Home's notifications tab, tapped, once its first page is in. */
    private View openTab() {
        home.findViewById(R.id.navigation_notifications).performClick();
        // A one-element array lets the lambda keep the fragment it found, since a lambda can only
        // capture effectively final locals.
        Fragment[] tab = new Fragment[1];
        assertTrue(AppHost.settle(() -> (tab[0] = ((FragmentActivity) home).getSupportFragmentManager()
                .findFragmentById(R.id.frame_layout)) instanceof NotificationsFragment && tab[0].getView() != null, 3000));
        View view = tab[0].getView();
        assertTrue(AppHost.settle(() -> view.findViewById(R.id.notification_progress_bar).getVisibility() == View.GONE, 5000));
        return view;
    }

    private static int visibility(View tab, int id) {
        return tab.findViewById(id).getVisibility();
    }

    /** Taps the row at position; returns the screen it asks for, once the move's details are in. */
    private static Intent tapRow(RecyclerView list, int position) {
        // The holder is null until the list has laid out that position.
        assertTrue(AppHost.settle(() -> list.findViewHolderForAdapterPosition(position) != null, 3000));
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.notification_container).performClick();
        // peekNextStartedActivity waits without taking the intent; getNextStartedActivity then
        // takes it, so the next tapRow sees only its own start.
        assertTrue(AppHost.settle(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void helpersActionsListNewestFirstAndOpenTheirMove() throws Exception {
        Accounts.create(backend, "Nia Notes", "nia.notes@example.com", "secret1");
        home = Accounts.signInFromStart("nia.notes@example.com", "secret1");
        String token = Accounts.prefs().getString("auth_token", "");
        String[] moves = new String[2];
        for (int i = 0; i < 2; i++) {
            // Pickup dates are 2030-05-01 and 2030-05-02; the coordinates come back later as
            // intent extras.
            moves[i] = Accounts.call(backend, "book-move", token, Accounts.json("{\"move_type_id\": \"1\", \"pickup_address\": \"2 Pine St\","
                    + " \"pickup_lat\": \"37.79\", \"pickup_long\": \"-122.40\", \"dropoff_lat\": \"37.80\", \"dropoff_long\": \"-122.27\","
                    + " \"pickup_date\": \"2030-05-0" + (i + 1) + "\", \"required_pros\": \"1\"}")).get("request_id").getAsString();
            // One accept with helper_id 101 per move gives one notification, from the helper named
            // in the row checks.
            backend.helperAction(moves[i], "accept", "helper_id", "101");
        }
        // The customer cancels the second move, as the upcoming list's cancel does.
        Accounts.call(backend, "delete-upcoming-move", token, new FormBody.Builder().add("request_id", moves[1])
                .add("reason", "Plans changed").build());

        View tab = openTab();
        assertEquals(View.VISIBLE, visibility(tab, R.id.main_content_layout));
        assertEquals(View.GONE, visibility(tab, R.id.no_content_layout));
        RecyclerView list = tab.findViewById(R.id.notifications_recyclerview);
        // Only the two accepts show as rows; the cancel adds none.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(AppHost.settle(() -> list.findViewHolderForAdapterPosition(1) != null, 3000));
        for (int i = 0; i < 2; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals("Alex Rivera", ((TextView) row.findViewById(R.id.notification_from)).getText().toString());
            // Newest first: row 0 is about moves[1] and row 1 about moves[0].
            assertEquals("Alex Rivera accepted your move request #" + moves[1 - i] + ".",
                    ((TextView) row.findViewById(R.id.notification_txt)).getText().toString());
        }

        Intent cancelled = tapRow(list, 0);
        assertEquals(MoveInfoActivity.class.getName(), cancelled.getComponent().getClassName());
        assertEquals(moves[1], cancelled.getStringExtra("request_id"));
        // The cancelled move opens MoveInfoActivity, whose screen shows "Canceled"; the still
        // active one opens HelperProfileActivity below.
        assertTrue(AppHost.screen(AppHost.open(cancelled)).contains("Canceled"));

        Intent active = tapRow(list, 1);
        assertEquals(HelperProfileActivity.class.getName(), active.getComponent().getClassName());
        assertEquals(moves[0], active.getStringExtra("request_id"));
        assertEquals("Notification", active.getStringExtra("source"));
        assertEquals("37.79", active.getStringExtra("pickup_lat"));
        // The booked dropoff_long value arrives as the dropoff_lng extra.
        assertEquals("-122.27", active.getStringExtra("dropoff_lng"));
    }

    @Test
    public void noNotificationsShowOnlyTheNoContentView() throws Exception {
        Accounts.create(backend, "Ed Empty", "ed.empty@example.com", "secret1");
        home = Accounts.signInFromStart("ed.empty@example.com", "secret1");
        View tab = openTab();
        assertEquals(View.VISIBLE, visibility(tab, R.id.no_content_layout));
        assertEquals(View.GONE, visibility(tab, R.id.main_content_layout));
        // With an empty first page only the no-content view shows; the list and the no-internet
        // view both stay gone.
        assertEquals(View.GONE, visibility(tab, R.id.notifications_no_internet_layout));
    }
}
