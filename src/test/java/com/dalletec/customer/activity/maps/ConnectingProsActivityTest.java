/*
 * Runs ConnectingProsActivity for a booked move until both helpers it needs have accepted. It
 * checks the map markers and the empty accepted list, lets a local broadcast deliver the first
 * accept, then moves the clock so the screen's own poll finds the second. The screen then finishes
 * and starts the helper profile and home.
 */
package com.dalletec.customer.activity.maps;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletec.customer.BackendTest;
import com.dalletec.customer.R;
import com.dalletec.customer.activity.userhome.HomeActivity;
import com.dalletec.customer.utils.MyApplication;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConnectingProsActivityTest extends BackendTest {
    @Test
    public void showsNearByHelpersAndMovesOnOnceEveryHelperAccepted() throws Exception {
        String requestId = BookedMove.book(backend, "connecting@example.com");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConnectingProsActivity.class);
        // The connecting caption shows this text as given, which the assertion below checks.
        intent.putExtra("required_pro_muscle", "Pro and Muscle");
        intent.putExtra("request_id", requestId);
        intent.putExtra("pickup_lat", BookedMove.PICKUP_LAT);
        intent.putExtra("pickup_lng", BookedMove.PICKUP_LNG);
        intent.putExtra("dropoff_lat", BookedMove.DROPOFF_LAT);
        intent.putExtra("dropoff_lng", BookedMove.DROPOFF_LNG);
        // AppHost.open starts the activity with this intent directly, without going through the
        // launcher.
        Activity connecting = AppHost.open(intent);

        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) ((FragmentActivity) connecting).getSupportFragmentManager()
                .findFragmentById(R.id.map_connecting_pros)).getMapAsync(ready -> map[0] = ready);
        // Pickup, drop-off and the two seed helpers near San Francisco.
        assertTrue(AppHost.settle(() -> map[0] != null && map[0].getMarkers().size() == 4, 5000));
        assertTrue(AppHost.screen(connecting).contains("Connecting you with Pro and Muscle…"));
        RecyclerView accepted = connecting.findViewById(R.id.recyclerHelperConnecting);
        // No helper has accepted yet, so the list starts empty.
        assertEquals(0, accepted.getAdapter().getItemCount());

        // The first answer arrives as a push.
        backend.helperAction(requestId, "accept", "helper_id", "101");
        // The "MOVES_NOTIFICATION" local broadcast makes the screen reload right away, as a push
        // does, instead of waiting for its poll.
        LocalBroadcastManager.getInstance(connecting).sendBroadcast(new Intent("MOVES_NOTIFICATION"));
        assertTrue(AppHost.settle(() -> accepted.getAdapter().getItemCount() == 1, 5000));
        assertEquals(View.VISIBLE, connecting.findViewById(R.id.helper_info_layout).getVisibility());
        assertTrue(AppHost.screen(connecting).contains("Alex"));
        // Only one of the two helpers has accepted, so the screen stays open.
        assertTrue(!connecting.isFinishing());

        // The second is found by the next poll.
        backend.helperAction(requestId, "accept", "helper_id", "102");
        // idleFor moves the main looper's clock forward ten seconds and runs the delayed poll that
        // finds the second accept; no broadcast is sent this time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Once every required helper has accepted, the screen finishes by itself.
        assertTrue(AppHost.settle(connecting::isFinishing, 5000));
        // Started together, the profile over home; Robolectric hands back the profile first.
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(HelperProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(requestId, profile.getStringExtra("request_id"));
        assertEquals("Upcoming", profile.getStringExtra("source"));
        assertEquals(BookedMove.PICKUP_LAT, profile.getStringExtra("pickup_lat"));
        // go_to_upcoming_moves is 1 after the hand-off; because it is static, it keeps that value
        // for the rest of the process.
        assertEquals(1, MyApplication.go_to_upcoming_moves);
    }
}
