/*
 * Checks the signed-in home screen: the default fragment, switching fragments with the bottom
 * tabs, where each drawer item leads, and that logout clears the session both locally and on the
 * backend. shown reads whichever fragment fills frame_layout. tapMenu opens the drawer, scrolls
 * item by item until a label matches, taps it and returns the intent that the tap started;
 * MyProfileTest reuses it. The drawer intents are only inspected and never launched, so the same
 * home activity receives every tap.
 */
package com.dalletec.customer.activity.userhome;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletec.customer.Accounts;
import com.dalletec.customer.BackendTest;
import com.dalletec.customer.R;
import com.dalletec.customer.activity.others.ContactUsActivity;
import com.dalletec.customer.activity.others.ReportAProblemActivity;
import com.dalletec.customer.activity.signin.SignInActivity;
import com.dalletec.customer.activity.web.WebViewActivity;
import com.dalletec.customer.chat.admin_chat.AdminSendMessageActivity;
import com.dalletec.customer.fragments.CommonConfirmationDialog;
import com.dalletec.customer.fragments.userhome.MessagesFragment;
import com.dalletec.customer.fragments.userhome.MyMovesFragment;
import com.dalletec.customer.fragments.userhome.NotificationsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.AppHost;
import okhttp3.FormBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends BackendTest {
    private static Fragment shown(Activity home) {
        // Looks up the fragment currently in the home's frame_layout container; this is null if
        // nothing has been added there.
        return ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    /** Taps the drawer item with this text; returns the screen it asked for. */
    static Intent tapMenu(Activity home, String item) {
        home.findViewById(R.id.toolbar_icon).performClick();
        // Lets the drawer open before its list is read; the settle condition never holds, so the
        // full timeout always passes.
        AppHost.settle(() -> false, 100);
        RecyclerView menu = home.findViewById(R.id.user_menu_recycler);
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            // Scrolls first because findViewHolderForAdapterPosition returns null for a position
            // that is not bound.
            menu.scrollToPosition(i);
            AppHost.settle(() -> false, 50);
            TextView text = menu.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.user_menu);
            if (text.getText().toString().equals(item)) {
                text.performClick();
                AppHost.settle(() -> false, 100);
                // Returns null when the tap started no activity, as with Logout, which asks for
                // confirmation first.
                return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
        throw new AssertionError("No menu item " + item);
    }

    @Test
    public void startReachesHomeWithItsTabsAndDrawer() throws Exception {
        Accounts.create(backend, "Dana Home", "dana.home@example.com", "secret1");
        Activity home = Accounts.signInFromStart("dana.home@example.com", "secret1");
        assertTrue(home instanceof HomeActivity);
        // Without any tab tap, the moves tab is the one shown.
        assertTrue(shown(home) instanceof MyMovesFragment);
        assertEquals("Dana Home", ((TextView) home.findViewById(R.id.user_name)).getText().toString());

        home.findViewById(R.id.navigation_messages).performClick();
        AppHost.settle(() -> false, 300);
        assertTrue(shown(home) instanceof MessagesFragment);
        home.findViewById(R.id.navigation_notifications).performClick();
        AppHost.settle(() -> false, 300);
        assertTrue(shown(home) instanceof NotificationsFragment);
        home.findViewById(R.id.navigation_moves).performClick();
        AppHost.settle(() -> false, 300);
        assertTrue(shown(home) instanceof MyMovesFragment);

        assertEquals(MyProfileActivity.class.getName(), tapMenu(home, "My Profile").getComponent().getClassName());
        assertEquals(AdminSendMessageActivity.class.getName(), tapMenu(home, "Move It Customer Support").getComponent().getClassName());
        assertEquals(AlertNotificationActivity.class.getName(), tapMenu(home, "Notifications").getComponent().getClassName());
        assertEquals(ContactUsActivity.class.getName(), tapMenu(home, "Contact Us").getComponent().getClassName());
        assertEquals(ReportAProblemActivity.class.getName(), tapMenu(home, "Report a Problem").getComponent().getClassName());
        // The three document pages share WebViewActivity and are told apart only by the title
        // extra, which equals the menu label.
        for (String page : new String[]{"Terms & Conditions", "Privacy Policy", "FAQ"}) {
            Intent web = tapMenu(home, page);
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(page, web.getStringExtra("title"));
        }
    }

    @Test
    public void logoutReturnsToSignInWithTheSessionCleared() throws Exception {
        Accounts.create(backend, "Lee Out", "lee.out@example.com", "secret1");
        Activity home = Accounts.signInFromStart("lee.out@example.com", "secret1");
        String token = Accounts.prefs().getString("auth_token", "");
        assertFalse(token.isEmpty());

        // Logout starts no activity on its own; it shows the CommonConfirmationDialog found below
        // by its tag.
        assertEquals(null, tapMenu(home, "Logout"));
        CommonConfirmationDialog dialog = (CommonConfirmationDialog) ((FragmentActivity) home).getSupportFragmentManager()
                .findFragmentByTag(CommonConfirmationDialog.TAG);
        dialog.getView().findViewById(R.id.btn_yes).performClick();
        // Clearing the logged-in flag can happen after the click returns, so the test polls for
        // it.
        assertTrue(AppHost.settle(() -> !Accounts.prefs().getBoolean("is_logged_in", false), 5000));

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        // The token and the profile are removed from prefs, not just blanked.
        assertFalse(Accounts.prefs().contains("auth_token"));
        assertFalse(Accounts.prefs().contains("user_details"));
        // The server ended the session too.
        assertEquals("Your session has expired. Please sign in again.",
                Accounts.call(backend, "get-customer-notification-count", token, new FormBody.Builder().build())
                        .get("message").getAsString());
    }
}
