/*
 * Tests the forgot-password flow from the sign-in screen through the emailed code to a new
 * password, against the test backend. codeScreen drives sign-in, then the forgot-password screen,
 * and returns the code-entry screen once it shows the email. tapAndWait clicks a button and waits
 * until that activity has started another one, and AppHost.next then yields the started screen, so
 * each step depends on the previous tap having launched its successor. The backend is queried
 * directly both to read the mailed reset code and to check which password it now accepts.
 */
package com.dalletec.customer.activity.password_reset;

import android.app.Activity;

import com.dalletec.customer.Accounts;
import com.dalletec.customer.BackendTest;
import com.dalletec.customer.R;
import com.dalletec.customer.activity.signin.SignInActivity;
import com.dalletec.customer.activity.userhome.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest extends BackendTest {
    /** Taps the button and settles until the screen asks for the next one. */
    private static void tapAndWait(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Waits up to 5000 ms for the activity to record a started activity; a tap that fails
        // validation starts none, so this assertion fails instead of hanging.
        assertTrue(AppHost.settle(() -> shadowOf(activity).peekNextStartedActivity() != null, 5000));
    }

    /** From sign-in's "forgot password" to the screen that takes the code mailed to the account. */
    private static Activity codeScreen(String email) {
        Activity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // The forgot-password link starts its screen immediately, so AppHost.next is called
        // without waiting.
        signIn.findViewById(R.id.forgot_password).performClick();
        Activity forgot = AppHost.next();
        assertTrue(forgot instanceof ForgotPasswordActivity);
        Accounts.type(forgot, R.id.email_id, email);
        tapAndWait(forgot, R.id.send_reset_code);
        Activity code = AppHost.next();
        // The code screen must name the address the code went to, which ties it to the email typed
        // on the previous screen.
        assertTrue(AppHost.screen(code).contains(email));
        return code;
    }

    @Test
    public void forgottenPasswordIsResetWithTheMailedCode() throws Exception {
        Accounts.create(backend, "Rita Reset", "rita@example.com", "old-pass");
        Activity code = codeScreen("rita@example.com");
        // The test reads the code the backend generated for this address, as a user would from
        // their mail.
        Accounts.type(code, R.id._enter_reset_code, backend.resetCode("rita@example.com"));
        tapAndWait(code, R.id.verify_reset_code);
        Activity reset = AppHost.next();
        assertTrue(reset instanceof ResetPasswordActivity);
        Accounts.type(reset, R.id.new_password, "new-pass");
        Accounts.type(reset, R.id.confirm_new_pass, "new-pass");
        tapAndWait(reset, R.id.reset_code);

        // Checked straight against the backend: after the reset the old password is rejected with
        // this message.
        assertEquals("Invalid email or password.",
                Accounts.signIn(backend, "rita@example.com", "old-pass").get("message").getAsString());
        // A completed reset leads back to the sign-in screen, where the new password must work end
        // to end.
        Activity signIn = AppHost.next();
        assertTrue(signIn instanceof SignInActivity);
        Accounts.type(signIn, R.id.email, "rita@example.com");
        Accounts.type(signIn, R.id.password, "new-pass");
        tapAndWait(signIn, R.id.sign_in_btn);
        // Reaching HomeActivity proves the app accepted the new password.
        assertTrue(AppHost.next() instanceof HomeActivity);
    }

    @Test
    public void resetRefusesAWrongCodeAndPasswordsThatDontMatch() throws Exception {
        Accounts.create(backend, "Wes Wrong", "wes@example.com", "old-pass");
        Activity code = codeScreen("wes@example.com");
        String right = backend.resetCode("wes@example.com");
        // Chooses a code guaranteed to differ from the real one: if the real code is "123456" it
        // types "654321", otherwise "123456".
        Accounts.type(code, R.id._enter_reset_code, right.equals("123456") ? "654321" : "123456");
        code.findViewById(R.id.verify_reset_code).performClick();
        assertTrue(AppHost.settle(() -> ShadowToast.showedToast("Please enter a valid code"), 5000));
        // A wrong code starts no next screen, leaving the user on the code screen to retry.
        assertNull(shadowOf(code).peekNextStartedActivity());

        // Retyping the right code on the same screen must then succeed, so a failed attempt does
        // not use up the code.
        Accounts.type(code, R.id._enter_reset_code, right);
        tapAndWait(code, R.id.verify_reset_code);
        Activity reset = AppHost.next();
        Accounts.type(reset, R.id.new_password, "new-pass");
        // "new-pas" is one character short of "new-pass", so the confirmation does not match.
        Accounts.type(reset, R.id.confirm_new_pass, "new-pas");
        reset.findViewById(R.id.reset_code).performClick();
        assertTrue(AppHost.settle(() -> ShadowToast.showedToast("Passwords don't match"), 5000));
        // The mismatch is refused before anything is sent, so the old password still signs in and
        // the response carries an auth_key.
        assertTrue(Accounts.signIn(backend, "wes@example.com", "old-pass").has("auth_key"));
    }
}
