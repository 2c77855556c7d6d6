/*
 * Tests customer sign-up: the full path from launch through phone verification, photo upload and
 * the "how did you hear" answer to the home screen, completing a social account that lacks email
 * and phone, the phone verification screen itself, and sign-up's validation errors. Each flow
 * types into real views and waits with AppHost.settle for the next observable change, such as a
 * toast, a preference value or a started activity. Results are then checked against the backend,
 * by signing in or by calling its endpoints directly. The toast helper waits for a toast text
 * anywhere in the history, not only the latest.
 */
package com.dalletec.customer.activity.signup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalletec.customer.Accounts;
import com.dalletec.customer.BackendTest;
import com.dalletec.customer.R;
import com.dalletec.customer.activity.userhome.HomeActivity;
import com.dalletec.customer.fragments.about_moveit.HearAboutMoveItActivity;
import com.google.firebase.auth.PhoneAuthStandIn;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.AppHost;
import okhttp3.FormBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest extends BackendTest {
    /** Settles until a toast has said this. */
    private static void toast(String text) {
        // The toast text doubles as the assertion message, so a timeout names the toast that never
        // appeared.
        assertTrue(text, AppHost.settle(() -> ShadowToast.showedToast(text), 5000));
    }

    @Test
    public void signUpVerifiesThePhoneTakesAPhotoAndAnAnswerThenGoesHome() throws Exception {
        // With intro_shown set, the first screen launch opens must hold the sign-up link, which
        // the next line taps.
        Accounts.prefs().edit().putString("intro_shown", "1").commit();
        AppHost.launch();
        AppHost.next().findViewById(R.id.sign_up_link).performClick();
        Activity signUp = AppHost.next();
        assertTrue(signUp instanceof SignUpActivity);
        Accounts.type(signUp, R.id.name, "Sam Signup");
        Accounts.type(signUp, R.id.email, "sam.signup@example.com");
        Accounts.type(signUp, R.id.password, "secret1");
        signUp.findViewById(R.id.phone_number).performClick();
        // verifyPhone returns the number in the form the app stores, and the sign-up screen must
        // display that same form.
        String number = Accounts.verifyPhone(signUp, "4155550123");
        assertTrue(AppHost.screen(signUp).contains(number));

        signUp.findViewById(R.id.sign_up_btn).performClick();
        // Signing up logs the user in before the photo step, so is_logged_in is the cue that
        // sign-up went through.
        assertTrue(AppHost.settle(() -> Accounts.prefs().getBoolean("is_logged_in", false), 5000));
        Activity upload = AppHost.next();
        assertTrue(upload instanceof UploadPhotoActivity);
        // The stored user details already include the verified phone.
        assertTrue(Accounts.prefs().getString("user_details", "").contains(number));
        upload.findViewById(R.id.profile_image).performClick();
        Accounts.cropPhoto(upload);
        // After cropping, the upload is done when user_details holds a URL under "/files/", which
        // is the path the backend is expected to serve photos from.
        assertTrue(AppHost.settle(() -> Accounts.prefs().getString("user_details", "").contains("/files/"), 5000));
        upload.findViewById(R.id.upload_done).performClick();

        Activity hear = AppHost.next();
        assertTrue(hear instanceof HearAboutMoveItActivity);
        RecyclerView answers = hear.findViewById(R.id.aboutRecycler);
        // Waits both for all 5 answers from the backend and for rows to be laid out, since
        // findViewHolderForAdapterPosition returns null until a row is bound.
        assertTrue(AppHost.settle(() -> answers.getAdapter().getItemCount() == 5 && answers.getChildCount() > 0, 5000));
        TextView google = answers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textViewLabel);
        assertEquals("Google search", google.getText().toString());
        // The first answer is picked, and the account later stores it as "1".
        google.performClick();
        hear.findViewById(R.id.submit).performClick();
        assertTrue(AppHost.settle(() -> shadowOf(hear).peekNextStartedActivity() != null, 5000));
        assertTrue(AppHost.next() instanceof HomeActivity);

        JsonObject account = Accounts.signIn(backend, "sam.signup@example.com", "secret1");
        assertEquals("Sam Signup", account.get("name").getAsString());
        assertEquals(number, account.get("phone_num").getAsString());
        // The account's photo_url must point at the uploaded file.
        assertTrue(account.get("photo_url").getAsString().contains("/files/"));
        assertEquals("1", account.get("about_move_it").getAsString());
    }

    @Test
    public void googleAccountWithoutEmailOrPhoneAddsBothThenGoesHome() throws Exception {
        // The state a Google sign-in without email or phone leaves (SignInTest): its session, and
        // EnterEmailActivity asked for with the account's name.
        JsonObject google = Accounts.call(backend, "customer-sign-in-via-google", null,
                new FormBody.Builder().add("provider_key", "g-40").add("name", "Gus Google").build());
        // Storing the returned auth_key as auth_token gives EnterEmailActivity the same session a
        // real social sign-in would leave.
        Accounts.prefs().edit().putString("auth_token", google.get("auth_key").getAsString()).commit();
        Activity enterEmail = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), EnterEmailActivity.class)
                .putExtra("user_name", "Gus Google"));
        Accounts.type(enterEmail, R.id.email, "gus@example.com");
        enterEmail.findViewById(R.id.submit_btn).performClick();
        // Submitting the email leads on to phone verification, which verifyPhone completes.
        String number = Accounts.verifyPhone(enterEmail, "4155550124");
        assertTrue(AppHost.settle(() -> Accounts.prefs().getBoolean("is_logged_in", false), 5000));
        assertTrue(AppHost.next() instanceof HomeActivity);

        // Signing in again with only the provider key returns the account, which must now carry
        // the added email and phone.
        JsonObject account = Accounts.call(backend, "customer-sign-in-via-google", null,
                new FormBody.Builder().add("provider_key", "g-40").build());
        assertEquals("gus@example.com", account.get("email_id").getAsString());
        assertEquals(number, account.get("phone_num").getAsString());
    }

    @Test
    public void phoneCodeTakesTheServersCountriesRefusesAWrongCodeAndTakesTheRightOneAfterTheCountdown() {
        Activity phone = Robolectric.buildActivity(PhoneNumberActivity.class).setup().get();
        // The picker lists the countries get-countries answers (us, ca, in, gb) once they are in.
        assertTrue(AppHost.settle(() -> {
            phone.findViewById(R.id.ccp).findViewById(R.id.rlClickConsumer).performClick();
            Dialog picker = ShadowDialog.getLatestDialog();
            // The condition never holds, so this just runs for the full 50 ms to let the opened
            // dialog fill its list.
            AppHost.settle(() -> false, 50);
            RecyclerView countries = picker.findViewById(R.id.recycler_countryDialog);
            if (countries.getAdapter().getItemCount() != 4) {
                // A picker opened before the countries arrived is dismissed, so the next attempt
                // opens a fresh one.
                picker.dismiss();
                return false;
            }
            return true;
        }, 5000));
        RecyclerView countries = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_countryDialog);
        // Position 2 is India in the order the countries arrive, us, ca, in, gb.
        TextView india = countries.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.textView_countryName);
        assertTrue(india.getText().toString().startsWith("India"));
        ((View) india.getParent()).performClick();
        Accounts.type(phone, R.id.edtPhone, "9876543210");
        phone.findViewById(R.id.sendCodeBtn).performClick();
        Activity verify = AppHost.next();
        // The verification screen gets the number with the chosen country's +91 prefix and a
        // space.
        assertEquals("+91 9876543210", verify.getIntent().getStringExtra("phone"));

        String code = PhoneAuthStandIn.lastCodeSentTo("+91 9876543210");
        // Makes a wrong code by adding one to the first digit, wrapping 9 to 0: "482913" becomes
        // "582913" and "905118" becomes "005118".
        Accounts.type(verify, R.id.otp_view, (char) ('0' + (code.charAt(0) - '0' + 1) % 10) + code.substring(1));
        verify.findViewById(R.id.verifyCode).performClick();
        toast("Please enter valid code.");
        // A wrong code leaves the verification screen open.
        assertFalse(verify.isFinishing());

        // Advances the main looper's clock by 61 seconds, past the countdown, after which the
        // resend link reads "Resend code".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("Resend code", ((TextView) verify.findViewById(R.id.resend_code)).getText().toString());
        // The original code is still accepted after the countdown ends.
        Accounts.type(verify, R.id.otp_view, code);
        verify.findViewById(R.id.verifyCode).performClick();
        // A correct code shows a dialog with an OK button; the screen's result is handed back only
        // after it is pressed.
        assertTrue(AppHost.settle(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null, 5000));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // Passes the verification screen's result to the phone screen, which then finishes with
        // the verified number as its own result.
        AppHost.deliverResult(phone, verify);
        assertTrue(phone.isFinishing());
        assertEquals("+91 9876543210", shadowOf(phone).getResultIntent().getStringExtra("verifiedPhone"));
    }

    @Test
    public void signUpRefusesABadEmailAShortPasswordAndATakenEmail() throws Exception {
        Accounts.create(backend, "Tia Taken", "taken@example.com", "secret1");
        Activity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        Accounts.type(signUp, R.id.name, "Tom Two");
        // Each row is an email, a password and the toast expected for them, checked in order: an
        // empty email, one without a domain ending and a five-character password.
        String[][] cases = {
                {"", "secret1", "Please enter your email address"},
                {"tom@example", "secret1", "Please enter a valid email address"},
                {"tom@example.com", "short", "Password must be at least 6 characters long"},
        };
        for (String[] c : cases) {
            Accounts.type(signUp, R.id.email, c[0]);
            Accounts.type(signUp, R.id.password, c[1]);
            signUp.findViewById(R.id.sign_up_btn).performClick();
            toast(c[2]);
        }
        // "other12" passes the length check, so only the taken email can stop this attempt.
        Accounts.type(signUp, R.id.email, "taken@example.com");
        Accounts.type(signUp, R.id.password, "other12");
        signUp.findViewById(R.id.phone_number).performClick();
        // The phone is verified so that sign-up reaches the backend, which refuses the email.
        Accounts.verifyPhone(signUp, "4155550125");
        signUp.findViewById(R.id.sign_up_btn).performClick();
        toast("This email is already registered.");
        assertFalse(Accounts.prefs().getBoolean("is_logged_in", false));
        // The backend still rejects the new password, so the existing account was left unchanged.
        assertEquals("Invalid email or password.",
                Accounts.signIn(backend, "taken@example.com", "other12").get("message").getAsString());
    }
}
