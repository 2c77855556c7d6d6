/*
 * Tests sign-in by email and by Google and Facebook accounts against the test backend. The email
 * test checks that a wrong password shows the server's own message and leaves the user logged out,
 * and that the right one stores the session and opens the home screen. The social test checks that
 * an account missing an email or a phone number gets a session token but is not marked logged in,
 * and is sent to EnterEmailActivity with the account name. Login state is read from the shared
 * preferences through Accounts.prefs.
 */
package com.dalletec.customer.activity.signin;

import android.app.Activity;

import com.dalletec.customer.Accounts;
import com.dalletec.customer.BackendTest;
import com.dalletec.customer.R;
import com.dalletec.customer.activity.signup.EnterEmailActivity;
import com.dalletec.customer.activity.userhome.HomeActivity;
import com.facebook.login.FacebookLoginStandIn;
import com.google.android.gms.auth.api.signin.GoogleSignInStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignInTest extends BackendTest {
    @Test
    public void emailSignInShowsTheServersMessageOrGoesHome() throws Exception {
        Accounts.create(backend, "Erin Mail", "erin@example.com", "right-pass");
        Activity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        Accounts.type(signIn, R.id.email, "erin@example.com");
        Accounts.type(signIn, R.id.password, "wrong-pass");
        signIn.findViewById(R.id.sign_in_btn).performClick();
        // The toast text is the backend's message, shown as given, so the test waits for that
        // exact string.
        assertTrue(AppHost.settle(() -> "Invalid email or password.".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(Accounts.prefs().getBoolean("is_logged_in", false));

        // Only the password is retyped; the email typed above stays in its field.
        Accounts.type(signIn, R.id.password, "right-pass");
        signIn.findViewById(R.id.sign_in_btn).performClick();
        // is_logged_in turning true is the signal that the second attempt succeeded; the next
        // screen is checked only after it.
        assertTrue(AppHost.settle(() -> Accounts.prefs().getBoolean("is_logged_in", false), 5000));
        assertTrue(AppHost.next() instanceof HomeActivity);
        // The session token is stored under auth_token and must not be empty after a successful
        // sign-in.
        assertFalse(Accounts.prefs().getString("auth_token", "").isEmpty());
        // user_details holds the account as returned at sign-in, so it contains the account's
        // name.
        assertTrue(Accounts.prefs().getString("user_details", "").contains("Erin Mail"));
    }

    @Test
    public void socialAccountWithoutEmailOrPhoneGoesOnToEnterEmail() {
        Activity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // Sets the Google account the next sign-in returns: key "g-77", name "Gale Nomail", and no
        // email and no phone.
        GoogleSignInStandIn.chooseAccount("g-77", "Gale Nomail", null, null);
        signIn.findViewById(R.id.google_sign_in).performClick();
        Activity chooser = AppHost.next();
        // Hands the chooser's result back to the sign-in screen, which continues the sign-in with
        // that account.
        AppHost.deliverResult(signIn, chooser);
        // A token is stored even though the account is incomplete, so EnterEmailActivity can act
        // on this session.
        assertTrue(AppHost.settle(() -> !Accounts.prefs().getString("auth_token", "").isEmpty(), 5000));
        Activity enterEmail = AppHost.next();
        assertTrue(enterEmail instanceof EnterEmailActivity);
        assertEquals("Gale Nomail", enterEmail.getIntent().getStringExtra("user_name"));
        // The user is not logged in until an email and phone are added.
        assertFalse(Accounts.prefs().getBoolean("is_logged_in", false));

        // A Facebook account that shares its email but has no phone yet goes the same way.
        signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // This account has an email but a null phone, which is enough to route it to
        // EnterEmailActivity as well.
        FacebookLoginStandIn.chooseAccount("fb-5", "Fay Book", "fay@example.com", null);
        signIn.findViewById(R.id.facebook_sign_in).performClick();
        AppHost.deliverResult(signIn, AppHost.next());
        // This wait watches the application's record of started activities rather than the sign-in
        // screen's.
        assertTrue(AppHost.settle(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000));
        Activity next = AppHost.next();
        assertTrue(next instanceof EnterEmailActivity);
        assertEquals("Fay Book", next.getIntent().getStringExtra("user_name"));
    }
}
