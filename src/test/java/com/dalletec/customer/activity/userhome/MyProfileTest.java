/*
 * Exercises the profile screen reached from home's drawer: saving a new name, phone and photo,
 * changing the password while signed in, logout through the confirmation dialog, a session dropped
 * by the server, and account deletion. Each test makes its own account through profile, which
 * signs in from the start and opens the profile via HomeTest.tapMenu. Results are checked both in
 * the app (views, stored prefs, the next started screen) and on the backend. The backend checks
 * use fresh sign-ins and a signed-in probe call, whose refusal message tells a dead session from a
 * live one.
 */
package com.dalletec.customer.activity.userhome;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dalletec.customer.Accounts;
import com.dalletec.customer.BackendTest;
import com.dalletec.customer.R;
import com.dalletec.customer.activity.password_reset.ResetPasswordActivity;
import com.dalletec.customer.activity.signin.SignInActivity;
import com.dalletec.customer.fragments.CommonConfirmationDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import backend.AppHost;
import okhttp3.FormBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyProfileTest extends BackendTest {
    /**
     * The backend's refusal message for a token it no longer accepts.
     */
    private static final String EXPIRED = "Your session has expired. Please sign in again.";
    /** Makes an account, signs it in from the launcher and opens its profile from the drawer. */
    private static Activity profile(String name, String email) throws IOException {
        Accounts.create(backend, name, email, "secret1");
        Activity home = Accounts.signInFromStart(email, "secret1");
        Activity profile = AppHost.open(HomeTest.tapMenu(home, "My Profile"));
        assertTrue(profile instanceof MyProfileActivity);
        return profile;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The backend's answer to a signed-in call with this token: its message when it refuses. */
    private static String session(String token) throws IOException {
        JsonObject answer = Accounts.call(backend, "get-customer-notification-count", token, new FormBody.Builder().build());
        // "valid" is a local marker for an answer with no message field. Any refusal returns its
        // text instead, such as EXPIRED after logout.
        return answer.has("message") ? answer.get("message").getAsString() : "valid";
    }

    /** Settles until the app has logged out and asked for the sign-in screen. */
    private static void loggedOut() {
        assertTrue(AppHost.settle(() -> !Accounts.prefs().getBoolean("is_logged_in", false), 5000));
        // Takes the next started intent from the queue; it must be for the sign-in screen.
        assertEquals(SignInActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(Accounts.prefs().contains("auth_token"));
    }

    /** Taps "log out" on the profile and answers the question with this button. */
    private static void answerLogout(Activity profile, int button) {
        profile.findViewById(R.id.logout).performClick();
        FragmentManager fragments = ((FragmentActivity) profile).getSupportFragmentManager();
        // The dialog is shown asynchronously after the tap, so the test waits for it to be
        // attached.
        assertTrue(AppHost.settle(() -> fragments.findFragmentByTag(CommonConfirmationDialog.TAG) != null, 2000));
        View question = fragments.findFragmentByTag(CommonConfirmationDialog.TAG).getView();
        assertEquals("Are you sure you want to log out?", ((TextView) question.findViewById(R.id.tv_msg)).getText().toString());
        question.findViewById(button).performClick();
        // Waits for the dialog to go away after either answer, so callers see the outcome of that
        // choice.
        assertTrue(AppHost.settle(() -> fragments.findFragmentByTag(CommonConfirmationDialog.TAG) == null, 2000));
    }

    @Test
    public void profileEditOfNamePhoneAndPhotoReachesTheBackendAndTheDrawer() throws Exception {
        Activity profile = profile("Pia Profile", "pia@example.com");
        // The first tap on the toolbar label enters edit mode; the second tap, below, saves.
        profile.findViewById(R.id.toolbar_edit_txt).performClick();
        Accounts.type(profile, R.id.edit_user_name, "Pia Newname");
        profile.findViewById(R.id.img_edit_phone).performClick();
        // verifyPhone returns the number in the form the app uses, and the same string is expected
        // both on screen and on the backend.
        String number = Accounts.verifyPhone(profile, "4155550126");
        assertEquals(number, text(profile, R.id.current_user_phone));
        profile.findViewById(R.id.upload_pic).performClick();
        Accounts.cropPhoto(profile);
        profile.findViewById(R.id.toolbar_edit_txt).performClick();
        // The label switching back to "Edit" marks the end of the save.
        assertTrue(AppHost.settle(() -> "Edit".equals(text(profile, R.id.toolbar_edit_txt)), 5000));
        assertEquals("Pia Newname", text(profile, R.id.current_user_name));

        // A fresh sign-in reads the account as the backend now stores it, independent of the app's
        // cached profile.
        JsonObject account = Accounts.signIn(backend, "pia@example.com", "secret1");
        assertEquals("Pia Newname", account.get("name").getAsString());
        assertEquals(number, account.get("phone_num").getAsString());
        String photo = account.get("photo_url").getAsString();
        assertTrue(photo.contains("/files/"));

        // The toolbar icon goes back to home with its drawer open.
        profile.findViewById(R.id.toolbar_icon).performClick();
        Activity home = AppHost.next();
        assertTrue(((DrawerLayout) home.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
        assertEquals("Pia Newname", text(home, R.id.user_name));
        ImageView image = home.findViewById(R.id.user_image);
        // The drawer image must exist and must no longer be created from the placeholder resource,
        // which shows the uploaded photo was loaded.
        assertTrue(AppHost.settle(() -> image.getDrawable() != null
                && shadowOf(image.getDrawable()).getCreatedFromResId() != R.drawable.menu_profile_placeholder, 5000));
    }

    @Test
    public void signedInPasswordChangeReplacesTheOldPassword() throws Exception {
        Activity profile = profile("Cal Change", "cal@example.com");
        profile.findViewById(R.id.reset_password).performClick();
        Activity change = AppHost.next();
        assertTrue(change instanceof ResetPasswordActivity);
        Accounts.type(change, R.id.new_password, "secret2");
        Accounts.type(change, R.id.confirm_new_pass, "secret2");
        // The reset_code button submits the new password. The screen finishing shows the change
        // was accepted.
        change.findViewById(R.id.reset_code).performClick();
        assertTrue(AppHost.settle(change::isFinishing, 5000));
        // The change keeps the user signed in, and the current token is still accepted.
        assertTrue(Accounts.prefs().getBoolean("is_logged_in", false));
        assertEquals("valid", session(Accounts.prefs().getString("auth_token", "")));
        // The old password is now refused with the same message used for a wrong password, and the
        // new one returns an auth_key.
        assertEquals("Invalid email or password.", Accounts.signIn(backend, "cal@example.com", "secret1").get("message").getAsString());
        assertTrue(Accounts.signIn(backend, "cal@example.com", "secret2").has("auth_key"));
    }

    @Test
    public void logoutFromTheProfileAsksFirstAndADroppedSessionLogsTheAppOut() throws Exception {
        Activity profile = profile("Lou Logout", "lou@example.com");
        String token = Accounts.prefs().getString("auth_token", "");
        // Answering No leaves the flag set and the token still accepted by the server.
        answerLogout(profile, R.id.btn_no);
        assertTrue(Accounts.prefs().getBoolean("is_logged_in", false));
        assertEquals("valid", session(token));
        answerLogout(profile, R.id.btn_yes);
        // Answering Yes logs out locally, and the old token is refused by the server.
        loggedOut();
        assertEquals(EXPIRED, session(token));

        // A session the backend no longer knows: the next signed-in call (saving the profile) logs out.
        profile = profile("Lou Again", "lou.again@example.com");
        Accounts.call(backend, "customer-sign-out", Accounts.prefs().getString("auth_token", ""), new FormBody.Builder().build());
        profile.findViewById(R.id.toolbar_edit_txt).performClick();
        // Enter edit mode and save straight away. The save is a signed-in call, and its refusal
        // leads to the logout checked next.
        profile.findViewById(R.id.toolbar_edit_txt).performClick();
        loggedOut();
    }

    @Test
    public void deleteAccountWaitsForTheCheckboxThenTheAccountCantSignIn() throws Exception {
        Activity profile = profile("Del Gone", "del@example.com");
        profile.findViewById(R.id.tv_delete_account).performClick();
        Activity delete = AppHost.next();
        assertTrue(delete instanceof DeleteAccountActivity);
        // Tapping delete without the checkbox only shows a toast, and the account can still sign
        // in.
        delete.findViewById(R.id.btn_delete).performClick();
        assertEquals("Please read the content carefully and select the checkbox first", ShadowToast.getTextOfLatestToast());
        assertTrue(Accounts.signIn(backend, "del@example.com", "secret1").has("auth_key"));

        // With the checkbox ticked, delete goes through and logs out. Afterwards sign-in is
        // refused as if the password were wrong.
        delete.findViewById(R.id.checkbox_delete).performClick();
        delete.findViewById(R.id.btn_delete).performClick();
        loggedOut();
        assertEquals("Invalid email or password.", Accounts.signIn(backend, "del@example.com", "secret1").get("message").getAsString());
    }
}
