/*
 * Robolectric tests of the customer's home move lists (drafts, pending, upcoming, past) against
 * the backend. Each test signs in a new customer, seeds moves through BookedMove and backend
 * helper or support actions, then drives the UI with the tap, row, shown and nextScreen helpers
 * and waits with AppHost.settle. The token field, set by signIn, must be set before book or moves
 * run, since both act as that customer. Every UI action is then checked twice: once on the screen
 * and once by reading the same list back from the server.
 */
package com.dalletec.customer.fragments.userhome;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletec.customer.Accounts;
import com.dalletec.customer.BackendTest;
import com.dalletec.customer.R;
import com.dalletec.customer.activity.maps.BookedMove;
import com.dalletec.customer.activity.move_book.SelectMoveActivity;
import com.dalletec.customer.activity.move_book.SuccessMoveActivity;
import com.dalletec.customer.activity.userhome.HomeActivity;
import com.dalletec.customer.fragments.CommonConfirmationDialog;
import com.dalletec.customer.fragments.EdiMovePriceAlertDialog;
import com.dalletec.customer.fragments.cancel_reason.CancelMoveReasonDialog;
import com.dalletec.customer.fragments.moves.UpcomingMoves;
import com.dalletec.customer.fragments.time.ScheduleMoveBottomSheet;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import backend.AppHost;
import okhttp3.FormBody;

import static com.dalletec.customer.Accounts.nextScreen;
import static com.dalletec.customer.Accounts.row;
import static com.dalletec.customer.Accounts.shown;
import static com.dalletec.customer.Accounts.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class MyMovesTest extends BackendTest {
    /**
     * Set by signIn from the stored auth_token; until then book and moves would send a null token.
     */
    private String token;

    /** A new customer signed in from the launcher; returns home. */
    private Activity signIn(String email) throws Exception {
        Accounts.create(backend, "Max Mover", email, "secret1");
        Activity home = Accounts.signInFromStart(email, "secret1");
        token = Accounts.prefs().getString("auth_token", "");
        return home;
    }

    /** A move booked for the customer on 2030-03-04 at 10:00, taken by both its helpers when accepted. */
    private String book(boolean accepted) throws Exception {
        // The fixed date and times are what later assertions read back, e.g. "10:00 AM - 12:00 PM"
        // in a row.
        String id = BookedMove.book(backend, token, "2030-03-04", "10:00", "12:00");
        if (accepted) {
            // Two accepts move it from the pending list to the upcoming one, as the lists test
            // counts them; an unaccepted move stays pending.
            backend.helperAction(id, "accept");
            backend.helperAction(id, "accept");
        }
        return id;
    }

    /** Opens a tab of the move lists; returns its list. */
    private static RecyclerView tab(Activity home, int tabId, int listId, int rows) {
        tap(home.findViewById(tabId));
        RecyclerView list = home.findViewById(listId);
        // rows is the exact count expected, so the wait also shows that the tab's fetch has
        // finished; it fails after 5000 ms otherwise.
        assertTrue(AppHost.settle(() -> list.getAdapter().getItemCount() == rows, 5000));
        return list;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Fragment shownTab(Activity home) {
        // The moves screen sits in frame_layout and its current tab in the child manager's
        // tabs_frame_layout; the cancel dialogs are shown in that tab's own child manager.
        Fragment moves = ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        return moves.getChildFragmentManager().findFragmentById(R.id.tabs_frame_layout);
    }

    /** The customer's moves in one of the lists, as the app asks for them. */
    private JsonArray moves(String path, String key) throws Exception {
        // Posts page_no=1 with the customer's token and returns the array under key, e.g. "data"
        // for pending moves.
        return Accounts.call(backend, path, token, new FormBody.Builder().add("page_no", "1").build()).getAsJsonArray(key);
    }

    /** Taps delete on the first row of the shown list and answers yes; returns the reason dialog's view. */
    private View cancelFirst(Activity home, String warning) {
        // Always takes row 0 of my_moves_recyclerview, so the caller must have the pending or
        // upcoming tab open.
        tap(row(home.getWindow().getDecorView(), R.id.my_moves_recyclerview, 0).findViewById(R.id.delete_move));
        View confirm = shown(shownTab(home).getChildFragmentManager(), CommonConfirmationDialog.class).getView();
        // The warning differs by case: the plain cancel text, or the 24-hour text for a move less
        // than a day away.
        assertEquals(warning, text(confirm, R.id.tv_msg));
        tap(confirm.findViewById(R.id.btn_yes));
        return shown(shownTab(home).getChildFragmentManager(), CancelMoveReasonDialog.class).getView();
    }

    @Test
    public void listsShowTwoMovesEachWithBadgesAndAMovePushPicksTheTab() throws Exception {
        // This device token is the one takePushes and deliverPushes name later, so it is set
        // before sign-in.
        AppHost.newToken("lists-device");
        Activity home = signIn("lists@example.com");
        // Seeds two drafts, two pending moves, two upcoming ones, one completed after start and
        // complete, and one accepted move refunded by support, which the past tab shows as
        // Canceled; each list holds two.
        BookedMove.draft(backend, token);
        BookedMove.draft(backend, token);
        String pending = book(false);
        book(false);
        book(true);
        book(true);
        String completed = book(true);
        backend.helperAction(completed, "start");
        backend.helperAction(completed, "complete");
        backend.supportAction("refund", "request_id", book(true));

        // The three badges are read once the drafts tab has loaded, and each shows 2.
        tab(home, R.id.drafts_tab, R.id.draft_moves_recyclerview, 2);
        assertEquals("2", text(home.getWindow().getDecorView(), R.id.tvCountDraft));
        assertEquals("2", text(home.getWindow().getDecorView(), R.id.tvCountPending));
        assertEquals("2", text(home.getWindow().getDecorView(), R.id.tvCountUpcoming));
        RecyclerView list = tab(home, R.id.pending_tab, R.id.my_moves_recyclerview, 2);
        assertEquals("Connecting with helper..", text(row(list, R.id.my_moves_recyclerview, 1), R.id.text_connect_helper));
        list = tab(home, R.id.upcoming_tab, R.id.my_moves_recyclerview, 2);
        // The 10:00 and 12:00 from book are shown in hh:mm aa form.
        assertEquals("10:00 AM - 12:00 PM", text(row(list, R.id.my_moves_recyclerview, 1), R.id.move_booking_time));
        assertEquals("Scheduled time 10:00 AM - 12:00 PM", text(row(list, R.id.my_moves_recyclerview, 1), R.id.text_connect_helper));
        list = tab(home, R.id.past_tab, R.id.completed_moves_recyclerview, 2);
        assertEquals("Canceled", text(row(list, R.id.completed_moves_recyclerview, 0), R.id.text_edit_request));
        assertEquals("Completed", text(row(list, R.id.completed_moves_recyclerview, 1), R.id.text_edit_request));

        // A helper takes a pending move: its push brings the upcoming tab.
        backend.takePushes("lists-device");
        backend.helperAction(pending, "accept");
        backend.helperAction(pending, "accept");
        assertEquals(2, AppHost.deliverPushes(backend, "lists-device"));
        // Delivery switches the shown tab to UpcomingMoves; its list grows from 2 to 3 and the
        // upcoming dot shows.
        assertTrue(AppHost.settle(() -> shownTab(home) instanceof UpcomingMoves, 2000));
        RecyclerView upcoming = home.findViewById(R.id.my_moves_recyclerview);
        assertTrue(AppHost.settle(() -> upcoming.getAdapter().getItemCount() == 3, 5000));
        assertEquals(View.VISIBLE, home.findViewById(R.id.upcoming_dot).getVisibility());
    }

    /** Picks the helpers in the row at position; returns the schedule sheet. */
    private static View pickHelpers(Activity helpers, int position) {
        // Tests use position 2; tapping the row's card opens the schedule sheet in the activity's
        // fragment manager.
        tap(row(helpers.getWindow().getDecorView(), R.id.moveit_recyclerView, position).findViewById(R.id.card_pros_n_muscles));
        return shown(((FragmentActivity) helpers).getSupportFragmentManager(), ScheduleMoveBottomSheet.class).getView();
    }

    /** Schedules the move on the sheet and waits for its price. */
    private static Activity price(View sheet) {
        tap(sheet.findViewById(R.id.schedule_my_move));
        Activity price = nextScreen();
        // The price shows once it starts with "$", which marks the quote as loaded.
        assertTrue(AppHost.settle(() -> text(price.getWindow().getDecorView(), R.id.checkout_price).startsWith("$"), 5000));
        return price;
    }

    @Test
    public void aResumedDraftIsBookedUnderItsOwnId() throws Exception {
        // Both location permissions are granted up front so the location screen can start without
        // a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity home = signIn("resumed@example.com");
        String draft = BookedMove.draft(backend, token);
        RecyclerView drafts = tab(home, R.id.drafts_tab, R.id.draft_moves_recyclerview, 1);
        tap(row(drafts, R.id.draft_moves_recyclerview, 0).findViewById(R.id.moves_card));
        Activity types = nextScreen();
        assertTrue(types instanceof SelectMoveActivity);
        tap(row(types.getWindow().getDecorView(), R.id.move_type_recyclerView, 0).findViewById(R.id.card_move_type));
        // The location screen reads the cached draft when Play services connects; on a phone the
        // database answers first, so the test holds the screen's start until it has answered.
        ArchTaskExecutor.getInstance().setDelegate(new DefaultTaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                Thread worker = new Thread(runnable);
                worker.start();
                try {
                    worker.join();
                } catch (InterruptedException e) {
                    // executeOnDiskIO cannot throw a checked exception, so an interrupt becomes an
                    // unchecked failure.
                    throw new IllegalStateException(e);
                }
            }
        });
        Activity select;
        try {
            select = nextScreen();
        } finally {
            // The finally block clears the delegate even if nextScreen fails; null makes
            // ArchTaskExecutor use its default again, so other tests keep normal threading.
            ArchTaskExecutor.getInstance().setDelegate(null);
        }
        // The address shown comes from the cached draft.
        assertTrue(AppHost.settle(() -> text(select.getWindow().getDecorView(), R.id.from_location).equals("1 Market St, San Francisco"), 5000));
        tap(select.findViewById(R.id.save_continue));
        tap(nextScreen().findViewById(R.id.save_continue));
        tap(nextScreen().findViewById(R.id.continue_button));
        View sheet = pickHelpers(nextScreen(), 2);
        // The draft's schedule is offered again.
        assertEquals("Mar 04 2030", text(sheet, R.id.scheduled_date));
        assertEquals("10:00 AM", text(sheet, R.id.from_time));
        tap(price(sheet).findViewById(R.id.checkout_btn_layout));
        assertTrue(nextScreen() instanceof SuccessMoveActivity);

        // After checkout the draft is gone and the single pending move has the draft's request_id,
        // so it was booked under that id and not as a new move.
        assertEquals(0, moves("get-customer-draft", "draft_data").size());
        JsonArray pending = moves("get-customer-pending-move", "data");
        assertEquals(1, pending.size());
        assertEquals(draft, pending.get(0).getAsJsonObject().get("request_id").getAsString());
    }

    @Test
    public void aDeletedDraftLeavesTheListAndTheServer() throws Exception {
        Activity home = signIn("deleted@example.com");
        BookedMove.draft(backend, token);
        RecyclerView drafts = tab(home, R.id.drafts_tab, R.id.draft_moves_recyclerview, 1);
        tap(row(drafts, R.id.draft_moves_recyclerview, 0).findViewById(R.id.delete_draft));
        // The delete confirmation is an AlertDialog; its positive button confirms.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(AppHost.settle(() -> drafts.getAdapter().getItemCount() == 0, 5000));
        assertEquals(0, moves("get-customer-draft", "draft_data").size());
    }

    @Test
    public void anUpcomingMoveEditedAfterThePriceAlertChangesOnTheServer() throws Exception {
        Activity home = signIn("edited@example.com");
        String id = book(true);
        RecyclerView upcoming = tab(home, R.id.upcoming_tab, R.id.my_moves_recyclerview, 1);
        tap(row(upcoming, R.id.my_moves_recyclerview, 0).findViewById(R.id.edit_move));
        Activity details = nextScreen();
        tap(details.findViewById(R.id.from_st));
        // One stairs increment on the pickup side, which the server later reports as pickup_stairs
        // "1".
        tap(details.findViewById(R.id.from_stairs_increment_btn));
        tap(details.findViewById(R.id.save_continue));
        tap(nextScreen().findViewById(R.id.continue_button));
        Activity price = price(pickHelpers(nextScreen(), 2));
        tap(price.findViewById(R.id.checkout_btn_layout));
        View alert = shown(((FragmentActivity) price).getSupportFragmentManager(), EdiMovePriceAlertDialog.class).getView();
        // On an edit, checkout first shows a price alert; only its submit saves the change.
        assertTrue(text(alert, R.id.dialog_message).startsWith("Your move total changes from $"));
        tap(alert.findViewById(R.id.btn_submit));

        Activity back = nextScreen();
        assertTrue(back instanceof HomeActivity);
        // Home is reopened with the move's request_id extra and settles on the upcoming tab.
        assertEquals(id, back.getIntent().getStringExtra("request_id"));
        assertTrue(AppHost.settle(() -> shownTab(back) instanceof UpcomingMoves, 2000));
        JsonObject move = moves("get-customer-move-request", "move_request_data").get(0).getAsJsonObject();
        assertEquals(id, move.get("request_id").getAsString());
        assertEquals("1", move.get("pickup_stairs").getAsString());
        // The times still match book, so the edit changed the stairs only.
        assertEquals("10:00 AM", move.get("pickup_start_time").getAsString());
        assertEquals("12:00 PM", move.get("pickup_end_time").getAsString());
    }

    @Test
    public void anUpcomingMoveIsCancelledWithAReasonAndAPendingOneDeleted() throws Exception {
        Activity home = signIn("cancelled@example.com");
        // One upcoming and one pending move, so each tab holds exactly one row.
        book(true);
        book(false);
        // Both moves are in 2030, more than a day away, so both get the plain warning.
        String plain = RuntimeEnvironment.getApplication().getString(R.string.cancel_move);
        RecyclerView list = tab(home, R.id.upcoming_tab, R.id.my_moves_recyclerview, 1);
        View reason = cancelFirst(home, plain);
        tap(reason.findViewById(R.id.rb1_not_avail));
        tap(reason.findViewById(R.id.btn_submit));
        assertTrue(AppHost.settle(() -> list.getAdapter().getItemCount() == 0, 5000));
        RecyclerView pending = tab(home, R.id.pending_tab, R.id.my_moves_recyclerview, 1);
        reason = cancelFirst(home, plain);
        tap(reason.findViewById(R.id.rb3_no_service_need));
        tap(reason.findViewById(R.id.btn_submit));
        assertTrue(AppHost.settle(() -> pending.getAdapter().getItemCount() == 0, 5000));

        // Both cancelled moves move to the past list, each with is_deleted "1".
        JsonArray past = moves("get-customer-completed-move", "data");
        assertEquals(2, past.size());
        for (int i = 0; i < 2; i++) {
            assertEquals("1", past.get(i).getAsJsonObject().get("is_deleted").getAsString());
        }
    }

    @Test
    public void cancellingWarnsWithinADayOfTheMoveAndNeedsAReason() throws Exception {
        Activity home = signIn("soon@example.com");
        Calendar soon = Calendar.getInstance();
        // Worked example: at 09:00 the move is booked for today from 12:00 to 13:00, less than a
        // day away, so the 24-hour warning text is expected.
        soon.add(Calendar.HOUR_OF_DAY, 3);
        SimpleDateFormat time = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(soon.getTime()), start = time.format(soon.getTime());
        soon.add(Calendar.HOUR_OF_DAY, 1);
        String id = BookedMove.book(backend, token, day, start, time.format(soon.getTime()));
        backend.helperAction(id, "accept");
        backend.helperAction(id, "accept");
        RecyclerView list = tab(home, R.id.upcoming_tab, R.id.my_moves_recyclerview, 1);
        View reason = cancelFirst(home, RuntimeEnvironment.getApplication().getString(R.string.cancel_msg_24_hrs_scheduled_move));
        // Submitting with no reason only shows a toast; the row stays and the server still lists
        // the move.
        tap(reason.findViewById(R.id.btn_submit));
        assertEquals("Please select a reason.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, moves("get-customer-move-request", "move_request_data").size());
    }
}
