/*
 * Tests HelperProfileActivity for an upcoming move and a past move. Each test books through
 * BookedMove, moves the helpers along with backend.helperAction, and opens the screen with the
 * extras the app passes. It then checks the map, the short and full helper cards, and the intents
 * the card buttons start.
 */
package com.dalletec.customer.activity.maps;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletec.customer.BackendTest;
import com.dalletec.customer.R;
import com.dalletec.customer.activity.move_info.MoveInfoActivity;
import com.dalletec.customer.activity.others.ShowHelperRatings;
import com.dalletec.customer.chat.SendMessageActivity;
import com.dalletec.customer.modelClass.move_response.MoveResponse;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class HelperProfileActivityTest extends BackendTest {
    /**
     * source selects the screen's upcoming or past behavior; the coordinates are the ones
     * BookedMove booked.
     */
    private static Activity open(String requestId, String source) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelperProfileActivity.class);
        intent.putExtra("request_id", requestId);
        intent.putExtra("pickup_lat", BookedMove.PICKUP_LAT);
        intent.putExtra("pickup_lng", BookedMove.PICKUP_LNG);
        intent.putExtra("dropoff_lat", BookedMove.DROPOFF_LAT);
        intent.putExtra("dropoff_lng", BookedMove.DROPOFF_LNG);
        intent.putExtra("source", source);
        return AppHost.open(intent);
    }

    private static GoogleMap map(Activity activity) {
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.map_helper_profile)).getMapAsync(ready -> map[0] = ready);
        // Returns null if the map is not ready within two seconds, because the wait's result is
        // not asserted.
        AppHost.settle(() -> map[0] != null, 2000);
        return map[0];
    }

    /** The full profile card of the helper at position, once the list shows it. */
    private static View card(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.helper_profile_recyclerview);
        // The wait's result is ignored; if the row never appears, the next line throws.
        AppHost.settle(() -> list.findViewHolderForAdapterPosition(position) != null, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void upcomingMoveShowsHelpersWithStatusAndOpensCallChatAndRoute() throws Exception {
        String requestId = BookedMove.book(backend, "upcoming.helpers@example.com");
        backend.helperAction(requestId, "accept", "helper_id", "101");
        backend.helperAction(requestId, "accept", "helper_id", "102");
        // Both helpers accept, then only 101 is marked on the way, so only that stage is reached
        // on its card.
        backend.helperAction(requestId, "on_the_way", "helper_id", "101");

        Activity profile = open(requestId, "Upcoming");
        RecyclerView shortCards = profile.findViewById(R.id.recyclerHelperDataInitialAtBottom);
        // One short card for each accepted helper.
        assertTrue(AppHost.settle(() -> shortCards.getAdapter().getItemCount() == 2, 5000));
        GoogleMap map = map(profile);
        // Pickup, drop-off and the two helpers.
        assertEquals(4, map.getMarkers().size());
        assertTrue(AppHost.screen(profile).contains("Alex Rivera"));
        // The stored 24-hour times appear in 12-hour form with AM and PM, after the day.
        assertTrue(AppHost.screen(profile).contains("2030-03-04 10:00 AM - 12:00 PM"));

        // Tapping the helpers header replaces the short cards with the full list.
        profile.findViewById(R.id.helpers_layout).performClick();
        assertEquals(View.GONE, shortCards.getVisibility());
        // Position 0 is helper 101, whose id the chat intent carries below.
        View alex = card(profile, 0);
        // A reached stage is tinted pink with SRC_ATOP; PorterDuffColorFilter equality compares
        // color and mode, so a filter built the same way equals the one on the screen.
        PorterDuffColorFilter reached = new PorterDuffColorFilter(
                ContextCompat.getColor(profile, R.color.colorPink), PorterDuff.Mode.SRC_ATOP);
        assertEquals(reached, ((ImageView) alex.findViewById(R.id.on_the_way_icon)).getColorFilter());
        // The start stage is not reached yet, so its icon must not have the reached tint.
        assertTrue(!reached.equals(((ImageView) alex.findViewById(R.id.start_service_icon)).getColorFilter()));

        alex.findViewById(R.id.call_helper).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The call button opens the dialer with the number filled in; it does not place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+14155550101", dial.getDataString());

        alex.findViewById(R.id.message_helper).performClick();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SendMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("101", chat.getStringExtra("to_user"));
        assertEquals("Alex Rivera", chat.getStringExtra("sender_name"));
        assertEquals(requestId, chat.getStringExtra("request_id"));
        // A chat id must be present; its value is not checked.
        assertTrue(!chat.getStringExtra("chat_id").isEmpty());

        alex.findViewById(R.id.gps_icon).performClick();
        // The gps icon draws the route as one polyline with at least two points.
        assertTrue(AppHost.settle(() -> map.getPolylines().size() == 1, 5000));
        assertTrue(map.getPolylines().get(0).getPoints().size() >= 2);
    }

    @Test
    public void pastMoveOpensTheGivenRatingAndTheMoveInfo() throws Exception {
        String requestId = BookedMove.book(backend, "past.helpers@example.com");
        backend.helperAction(requestId, "accept", "helper_id", "101");
        backend.helperAction(requestId, "accept", "helper_id", "102");
        backend.helperAction(requestId, "start", "helper_id", "101");
        // Helper 101 starts and completes, and the customer then rates that helper through the
        // API.
        backend.helperAction(requestId, "complete", "helper_id", "101");
        BookedMove.rate(backend, requestId, "101", "4.0");

        Activity profile = open(requestId, "Past");
        // The invoice button appears once the past move has loaded, which the test uses as its
        // signal that loading is done.
        assertTrue(AppHost.settle(() -> profile.findViewById(R.id.btn_invoice).getVisibility() == View.VISIBLE, 5000));
        profile.findViewById(R.id.helpers_layout).performClick();
        View alex = card(profile, 0);

        alex.findViewById(R.id.give_stars).performClick();
        Intent rating = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShowHelperRatings.class.getName(), rating.getComponent().getClassName());
        assertEquals("VIEW_RATING", rating.getStringExtra("source"));
        // Rating extras are numbered per helper, with the helper_1 keys for the first.
        assertEquals("101", rating.getStringExtra("helper_1_id"));
        assertEquals("4.0", rating.getStringExtra("helper_1_rating"));
        assertEquals("Alex Rivera", rating.getStringExtra("helper_1_name"));
        // Opening that intent checks that the ratings screen shows the rating that was given.
        Activity ratings = AppHost.open(rating);
        assertEquals(View.VISIBLE, ratings.findViewById(R.id.rating_layout).getVisibility());
        assertEquals("Alex Rivera", ((TextView) ratings.findViewById(R.id.name)).getText().toString());
        // A delta of 0 means the bar must show exactly the 4.0 submitted.
        assertEquals(4.0f, ((RatingBar) ratings.findViewById(R.id.ratingBar)).getRating(), 0f);

        alex.findViewById(R.id.move_info).performClick();
        Intent info = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MoveInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(requestId, info.getStringExtra("request_id"));
        assertEquals("Past", info.getStringExtra("source"));
        // The pickup photo list must be present even when no pickup photos exist.
        assertNotNull(info.getStringArrayListExtra("pickup_photos"));
        // The move travels as a Parcelable MoveResponse, and opening the intent checks that the
        // move info screen shows it.
        MoveResponse move = info.getParcelableExtra("move_info");
        assertEquals("1", move.getJob_status());
        Activity moveInfo = AppHost.open(info);
        assertTrue(AppHost.screen(moveInfo).contains("Completed"));
    }
}
