/*
 * Robolectric tests for the prompts that home shows to a customer whose move has been completed,
 * and for what each prompt sends to the backend. Each test creates an account, books and completes
 * a move, and only then signs in, since sign-in is what brings the prompts up. prompt searches
 * home's fragments and their child managers for a shown dialog of a given type. row takes a
 * laid-out row of a dialog's RecyclerView. helperInfo and appRating read back from the backend
 * what was sent. skipAppRating and reopen lead back to home, either after the rating prompt has
 * been dismissed or after a new launch. The tests share the static backend and the auth token
 * stored in Accounts.prefs().
 */
package com.dalletec.customer.activity.userhome;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletec.customer.Accounts;
import com.dalletec.customer.BackendTest;
import com.dalletec.customer.R;
import com.dalletec.customer.fragments.app_rating.AppRatingDialog;
import com.dalletec.customer.fragments.helper_review.CustomTipDialog;
import com.dalletec.customer.fragments.helper_review.HelperRatingDialog;
import com.dalletec.customer.fragments.helper_review.HelperTipDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.Map;

import backend.AppHost;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** After a completed move, home's prompts in turn: rate the app, rate the helpers, tip them. */
@RunWith(RobolectricTestRunner.class)
public class RatingsAndTipsTest extends BackendTest {
    /** A move of the account that these helpers did and completed; returns its request id. */
    private static String completedMove(String email, String... helperIds) throws Exception {
        // Accounts.bookMove takes the helper ids; start and complete follow, so the move is
        // completed before the customer signs in.
        String requestId = Accounts.bookMove(backend, email, "secret1", helperIds);
        backend.helperAction(requestId, "start");
        backend.helperAction(requestId, "complete");
        return requestId;
    }

    /** The shown dialog of this type among home's fragments, once it is there. */
    private static <T extends DialogFragment> T prompt(Activity home, Class<T> type) {
        // A one-slot array lets the lambda record the fragment it found, since a lambda cannot
        // assign a local variable.
        Object[] found = new Object[1];
        assertTrue(type.getSimpleName(), AppHost.settle(() ->
                (found[0] = find(((FragmentActivity) home).getSupportFragmentManager(), type)) != null, 3000));
        return type.cast(found[0]);
    }

    private static Fragment find(FragmentManager manager, Class<?> type) {
        for (Fragment fragment : manager.getFragments()) {
            // Depth-first: a fragment is returned only if it matches and is added; otherwise its
            // child manager is searched, and the first match in getFragments order wins.
            Fragment inner = type.isInstance(fragment) && fragment.isAdded() ? fragment : find(fragment.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The row at position of a prompt's list, once it is laid out. */
    private static View row(DialogFragment prompt, int list, int position) {
        RecyclerView rows = prompt.getView().findViewById(list);
        // The settle result is ignored, so a row that never lays out makes the next line throw
        // NullPointerException.
        AppHost.settle(() -> rows.findViewHolderForAdapterPosition(position) != null, 3000);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static JsonObject helperInfo(String requestId, int position) throws Exception {
        // position indexes the response's data array, one entry per helper of the move.
        return Accounts.call(backend, "get-move-helper-info", Accounts.prefs().getString("auth_token", ""),
                new FormBody.Builder().add("request_id", requestId).build()).getAsJsonArray("data").get(position).getAsJsonObject();
    }

    /** Signs in from the start and skips the app's rating prompt, the first one shown; returns home. */
    private static Activity skipAppRating(String email) {
        Activity home = Accounts.signInFromStart(email, "secret1");
        // The app-rating prompt must be dismissed with its skip control before the helpers' prompt
        // is looked for.
        prompt(home, AppRatingDialog.class).getView().findViewById(R.id.tvSkipUpdate).performClick();
        return home;
    }

    /** The app opened again from the launcher: it goes on to home. */
    private static Activity reopen() {
        AppHost.launch();
        AppHost.next();
        // AppHost.launch starts from the launcher, and the second screen after it is returned as
        // home.
        return AppHost.next();
    }

    @Test
    public void appRatingReachesTheBackendAndASkippedPromptStaysSkipped() throws Exception {
        Accounts.create(backend, "Rory Rate", "rory.rate@example.com", "secret1");
        String first = completedMove("rory.rate@example.com", "101");
        Activity home = skipAppRating("rory.rate@example.com");
        // The helpers' prompt follows; on the next start the app's prompt stays skipped.
        prompt(home, HelperRatingDialog.class);
        home = reopen();
        prompt(home, HelperRatingDialog.class);
        // After the skip, the new launch shows the helpers' prompt and never adds an
        // AppRatingDialog.
        assertNull(find(((FragmentActivity) home).getSupportFragmentManager(), AppRatingDialog.class));

        // The next completed move asks again.
        String second = completedMove("rory.rate@example.com", "101");
        home = reopen();
        View view = prompt(home, AppRatingDialog.class).getView();
        ((RatingBar) view.findViewById(R.id.ratingBar)).setRating(5);
        ((EditText) view.findViewById(R.id.message_edittext)).setText("Quick and careful");
        // Five stars with a review are submitted for the second completed move.
        view.findViewById(R.id.submit).performClick();
        // A rating of 4 or more also opens the app's store page.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent is read straight after the click; it is an ACTION_VIEW of the app's
        // Play listing URL.
        assertEquals("http://play.google.com/store/apps/details?id=com.dalletec.customer", store.getDataString());

        assertTrue(AppHost.settle(() -> appRating(second) != null, 5000));
        assertEquals("5.0", appRating(second).get("rating").getAsString());
        assertEquals("Quick and careful", appRating(second).get("review").getAsString());
        // The skipped first move has no app rating, which appRating reports as null.
        assertNull(appRating(first));
    }

    /** The app's rating of a move as the backend holds it (GET customer-app-rating); null for none. */
    private static JsonObject appRating(String requestId) {
        Request request = new Request.Builder().url(backend.apiUrl() + "customer-app-rating?move_id=" + requestId)
                .header("Auth-Token", Accounts.prefs().getString("auth_token", "")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Any status other than 200 means no rating and gives null.
            return response.code() == 200 ? JsonParser.parseString(response.body().string()).getAsJsonObject() : null;
        } catch (IOException e) {
            // The IOException is rethrown unchecked, so appRating declares no throws and can be
            // called from the settle check.
            throw new IllegalStateException(e);
        }
    }

    @Test
    @Config(qualifiers = "land")
    public void eachHelpersRatingReachesTheBackend() throws Exception {
        Accounts.create(backend, "Hana Helpers", "hana.helpers@example.com", "secret1");
        // Four helpers give four rating rows, more than the landscape height shows at once.
        String requestId = completedMove("hana.helpers@example.com", "101", "102", "103", "104");
        Activity home = skipAppRating("hana.helpers@example.com");

        HelperRatingDialog rating = prompt(home, HelperRatingDialog.class);
        View alex = row(rating, R.id.recyclerHelperRating, 0), second = row(rating, R.id.recyclerHelperRating, 1);
        assertEquals("Alex Rivera", ((TextView) alex.findViewById(R.id.helper1_name)).getText().toString());
        ((RatingBar) alex.findViewById(R.id.h1RatingBar)).setRating(2);
        ((EditText) alex.findViewById(R.id.h1_compliment)).setText("Very careful");
        ((RatingBar) second.findViewById(R.id.h1RatingBar)).setRating(3);
        // Scrolled down, as in a longer list, rows leaving the screen are reused for the last
        // ones: those start at five stars and no compliment, and write into their own helper.
        RecyclerView rows = rating.getView().findViewById(R.id.recyclerHelperRating);
        // With a view cache of 0, rows scrolled off go straight to the recycled pool, so the last
        // row is drawn on a reused view.
        rows.setItemViewCacheSize(0);
        // At most 40 steps of 50 pixels each, stopping as soon as position 3 has a view holder.
        for (int step = 0; step < 40 && rows.findViewHolderForAdapterPosition(3) == null; step++) {
            rows.scrollBy(0, 50);
        }
        View last = row(rating, R.id.recyclerHelperRating, 3);
        // The reused row shows the default of five stars and an empty compliment, not the values
        // typed into the row it was reused from.
        assertEquals(5, ((RatingBar) last.findViewById(R.id.h1RatingBar)).getRating(), 0);
        assertEquals("", ((EditText) last.findViewById(R.id.h1_compliment)).getText().toString());
        ((EditText) last.findViewById(R.id.h1_compliment)).setText("On time");
        rating.getView().findViewById(R.id.submit_rating).performClick();

        // The tip prompt follows once the ratings are in.
        prompt(home, HelperTipDialog.class);
        // Row 0 carries rating 2 and its compliment; row 1 carries rating 3 and is marked rated.
        assertEquals("2.0", helperInfo(requestId, 0).get("rating").getAsString());
        assertEquals("Very careful", helperInfo(requestId, 0).get("review_description").getAsString());
        assertEquals("3.0", helperInfo(requestId, 1).get("rating").getAsString());
        assertEquals("1", helperInfo(requestId, 1).get("is_rated").getAsString());
        // Row 2 was never touched, so it is sent with the default 5.0 and an empty review.
        assertEquals("5.0", helperInfo(requestId, 2).get("rating").getAsString());
        assertEquals("", helperInfo(requestId, 2).get("review_description").getAsString());
        assertEquals("On time", helperInfo(requestId, 3).get("review_description").getAsString());
    }

    @Test
    public void fixedAndCustomTipsReachTheBackend() throws Exception {
        Accounts.create(backend, "Tia Tips", "tia.tips@example.com", "secret1");
        String requestId = completedMove("tia.tips@example.com", "101", "102");
        Activity home = skipAppRating("tia.tips@example.com");
        // Skipping the helper ratings still leads to the tip prompt.
        prompt(home, HelperRatingDialog.class).getView().findViewById(R.id.skip_rating).performClick();

        HelperTipDialog tips = prompt(home, HelperTipDialog.class);
        row(tips, R.id.recyclerHelperTip, 0).findViewById(R.id.h1_two_dollar_tip).performClick();
        row(tips, R.id.recyclerHelperTip, 1).findViewById(R.id.h1_custom_tip).performClick();
        CustomTipDialog custom = prompt(home, CustomTipDialog.class);
        EditText amount = custom.getView().findViewById(R.id.custom_tip_amount);
        // Not a number, or nothing to give: the dialog stays with its error.
        for (String wrong : new String[]{"ten", "0"}) {
            amount.setText(wrong);
            custom.getView().findViewById(R.id.submit_tip).performClick();
            // The condition is never true, so this only lets 100 ms of work run and its result is
            // not used.
            AppHost.settle(() -> false, 100);
            assertTrue(custom.isAdded());
            assertEquals("Please enter a valid tip amount.",
                    String.valueOf(((TextInputLayout) custom.getView().findViewById(R.id.custom_tip_layout)).getError()));
        }
        amount.setText("7.5");
        custom.getView().findViewById(R.id.submit_tip).performClick();
        AppHost.settle(() -> false, 100);
        // The accepted amount is shown on helper 1's custom-tip button as typed, "7.5".
        assertEquals("Custom Tip Amount: 7.5", ((TextView) row(tips, R.id.recyclerHelperTip, 1).findViewById(R.id.h1_custom_tip)).getText().toString());
        tips.getView().findViewById(R.id.submit_tip).performClick();

        assertTrue(AppHost.settle(() -> backend.tips(requestId).size() == 2, 5000));
        // The expected amounts are helper 101 at "10.00" from the fixed-tip button and helper 102
        // at "7.50" from the custom 7.5, both with two decimals.
        assertEquals(Map.of("101", "10.00", "102", "7.50"), backend.tips(requestId));
    }
}
