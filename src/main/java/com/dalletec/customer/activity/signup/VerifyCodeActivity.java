/*
 * Runs the phone-number check for sign-up: it starts a verification for the number passed in the
 * intent extra "phone", signs in once the SMS code is typed or picked up by itself, then shows a
 * success dialog and returns the number as "verifiedPhone" with RESULT_OK. The shared callback
 * object stores the verification id and resend token that later verify and resend steps need. Two
 * flags carry state between callbacks, the timer and the buttons: one blocks resend during the
 * 60-second countdown, and one allows or blocks sign-in inside verifyVerificationCode.
 */
package com.dalletec.customer.activity.signup;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.dalletec.customer.R;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.AppUtils;
import com.dalletec.customer.utils.BaseActivity;
import com.dalletec.customer.utils.MyApplication;
import com.mukesh.OtpView;

import java.util.concurrent.TimeUnit;

public class VerifyCodeActivity extends BaseActivity {

    /**
     * Used both as the log tag and as both arguments of the analytics record in onCreate.
     */
    private String TAG = "VerifyCodeActivity";
    private FirebaseAuth mAuth;
    private String otpCode;
    private OtpView otpView;
    private ProgressDialog mProgressDialog;
    /**
     * mVerificationId stays null until onCodeSent runs; mobile is read once from the intent and
     * used for sending, the on-screen label and the returned result.
     */
    private String mVerificationId, mobile;
    private TextView resendCode;
    /**
     * Saved in onCodeSent and passed back to Firebase on resend so the same session is reused.
     */
    private PhoneAuthProvider.ForceResendingToken mResendToken;


    /**
     * True from a send until the countdown's onFinish; the resend link ignores taps while it is
     * set.
     */
    private boolean mTimerProgress = false;
    /**
     * Set by sends, timer ticks and the verify tap, and cleared by failure, timeout and sign-in
     * paths.
     */
    private boolean	mVerificationInProgress = false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidUtils.setFullScreen(this);
        AndroidUtils.setSystemBarTheme(this, true);

        setContentView(R.layout.activity_verify_code);

        mAuth = FirebaseAuth.getInstance();

        // The spinner is non-cancelable, so each verify and sign-in path below dismisses it
        // itself.
        mProgressDialog = new ProgressDialog(this,R.style.MyAlertDialogStyle);
        mProgressDialog.setTitle("Please wait");
        mProgressDialog.setMessage("Loading...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setIndeterminate(false);

        TextView entercode = findViewById(R.id.enter_code_help);
        mobile = getIntent().getStringExtra("phone");
        // Verification starts at once, before the user does anything, and also starts the resend
        // countdown.
        sendVerificationCode(mobile);
        resendCode = findViewById(R.id.resend_code);
        TextView mobno = findViewById(R.id.mobile_no);
        // Finishes without calling setResult, so the caller gets RESULT_CANCELED and can let the
        // user change the number.
        findViewById(R.id.edit_number_img).setOnClickListener(view -> finish());

        otpView = findViewById(R.id.otp_view);
        entercode.setText(getResources().getString(R.string.code_help_txt));

        mobno.setText(mobile);

        // otpCode is set only when the view reports a full code, and the verify tap passes this
        // value rather than the raw text.
        otpView.setOtpCompletionListener(otp -> otpCode = otp);

        // On finger-up this runs the click handler, which focuses the field and opens the
        // keyboard; returning false lets the view still handle the touch itself.
        otpView.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) { otpView.callOnClick(); }
            return false;
        });

        otpView.setOnClickListener(view -> {
            otpView.requestFocus();
            AndroidUtils.showKeyBoard(this, otpView);
        });

        findViewById(R.id.verifyCode).setOnClickListener(v -> {
            AndroidUtils.hideKeyBoard(this);
            // Empty input and short input get different messages, for example "1234" has length 4
            // and gets "Please enter valid code."
            if(otpView.getEditableText().toString().isEmpty()){
                AndroidUtils.showToast(this,"Please enter code.");
            }else if(otpView.getEditableText().toString().length() < 6){
                AndroidUtils.showToast(this,"Please enter valid code.");
            } else {
                mProgressDialog.show();
                // Setting the flag here lets a tap after the timeout still reach sign-in.
                mVerificationInProgress = true;
                verifyVerificationCode(otpCode);
            }
        });

        resendCode.setOnClickListener(v -> {
            // After the countdown ends, resend uses the stored token and starts a new 60-second
            // countdown.
            if (!mTimerProgress) {
                resendVerificationCode(mobile, mResendToken);
                AndroidUtils.showToast(this, "Code Resent!");
            }
        });

        findViewById(R.id.back_icon_phone).setOnClickListener(v -> onBackPressed());

        // Any analytics error is caught and printed so it cannot stop the screen from opening.
        try {
            MyApplication.callAnalyticsRecord(TAG,TAG);
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * One callback object serves both the first send and every resend, so each writes to the same
     * fields.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        @Override
        public void onVerificationCompleted(PhoneAuthCredential credential) {
            String code = credential.getSmsCode();
            // When Firebase supplies the SMS code, it is shown in the field and sent through the
            // same flag-gated verify path; without a code, the credential signs in directly and
            // skips the flag.
            if (code != null) {
                otpView.setText(code);
                verifyVerificationCode(code);
            } else {
                signInWithPhoneAuthCredential(credential);
            }
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            // Clears the spinner and the flag, then shows the Firebase error text as a toast.
            mProgressDialog.dismiss();
            mVerificationInProgress = false;
            Log.d("222", "~~~~FirebaseException~~~~" + e + " " + e.getMessage() + " " + e.getLocalizedMessage());
            Toast.makeText(VerifyCodeActivity.this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCodeSent(String verificationId,
                               PhoneAuthProvider.ForceResendingToken token) {
            Log.d("222", "~~~~FirebaseCodeSent~~~~");
            // Later verify calls build their credential from this id, and later resends use this
            // token.
            mVerificationId = verificationId;
            mResendToken = token;
        }

        // After the 60-second auto-retrieval window ends, this clears the in-progress flag; a code
        // typed later still signs in, as the verify button sets the flag again.
        @Override
        public void onCodeAutoRetrievalTimeOut(String s) {
            super.onCodeAutoRetrievalTimeOut(s);
            mProgressDialog.dismiss();
            mVerificationInProgress = false;
        }
    };


    private void startTimer(){
        // Ticks every 1000 ms for 60000 ms; with 45500 ms left the label shows 45500 / 1000 = 45
        // seconds.
        new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Setting this on each tick reopens the sign-in check within about a second after
                // a sign-in attempt clears it.
                mVerificationInProgress = true;
                mTimerProgress = true;
                resendCode.setText(String.format(getResources().getString(R.string.timer_resend_code), String.valueOf(millisUntilFinished / 1000)));
            }

            public void onFinish() {
                mTimerProgress = false;
                mVerificationInProgress = false;
                // Resets the label from the countdown text so the link can be tapped again.
                resendCode.setText("Resend code");
            }

        }.start();
    }

    private void sendVerificationCode(String number) {
       PhoneAuthProvider.verifyPhoneNumber(
                        PhoneAuthOptions.newBuilder(mAuth)
                                .setPhoneNumber(number)       // Phone number to verify
                                .setTimeout(60L,TimeUnit.SECONDS)
                                .setActivity(this)
                                .setCallbacks(mCallbacks)          // OnVerificationStateChangedCallbacks
                                .build());
       // The flags are set after the request is issued, and the timer start sets them again on its
       // first tick.
       startTimer();
       mVerificationInProgress = true;
       mTimerProgress = true;
    }


    private void resendVerificationCode(String number, PhoneAuthProvider.ForceResendingToken token) {
        // Same options as the first send, plus the force-resending token.
        PhoneAuthProvider.verifyPhoneNumber(
                         PhoneAuthOptions.newBuilder(mAuth)
                                 .setPhoneNumber(number)       // Phone number to verify
                                 .setTimeout(60L,TimeUnit.SECONDS)
                                 .setActivity(this)
                                 .setCallbacks(mCallbacks)          // OnVerificationStateChangedCallbacks
                                 .setForceResendingToken(token)     // ForceResendingToken from callbacks
                                 .build());
        startTimer();
        mVerificationInProgress = true;
        mTimerProgress = true;
    }


    /**
     * Builds a credential from the stored verification id and signs in only when
     * AppUtils.isNotNullOrEmpty(code) returns true; otherwise it only dismisses the spinner.
     * mVerificationInProgress gates sign-in, so a second call after a sign-in attempt only builds
     * the credential.
     */
    private void verifyVerificationCode(String code) {
        try {
            if (AppUtils.isNotNullOrEmpty(code)) {
                PhoneAuthCredential credential = PhoneAuthProvider.getCredential(mVerificationId, code);
                // Cleared right after the sign-in request, which stops this path from signing in
                // again with the same code until a send, timer tick or verify tap sets the flag again.
                if (mVerificationInProgress) {
                    signInWithPhoneAuthCredential(credential);
                    mVerificationInProgress = false;
                }
            }else mProgressDialog.dismiss();
        } catch (Exception e) {
            Toast.makeText(this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
            mProgressDialog.dismiss();
        }
    }

    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        try {
            // The completion listener receives both successful and failed tasks, so it dismisses
            // the spinner in both cases before showing the result.
            mAuth.signInWithCredential(credential)
                    .addOnCompleteListener(this, task -> {
                        mProgressDialog.dismiss();
                        if (task.isSuccessful()) {
                            mVerificationInProgress = false;
                            showVerificationDialog();
                        } else {
                            Log.w(TAG, "signInWithCredential:failure", task.getException());
                            // An invalid-credentials error gets the short "valid code" message;
                            // any other error shows the exception's text.
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                AndroidUtils.showToast(this,"Please enter valid code.");
                            }else AndroidUtils.showToast(this,""+task.getException());
                        }
                    }).addOnFailureListener(this,e -> {
                        mProgressDialog.dismiss();
                        AndroidUtils.showToast(this,""+e.getMessage());
            }).addOnCanceledListener(this, () -> {
                mProgressDialog.dismiss();
            });
        } catch (Exception e) {
            // Covers errors thrown while the sign-in request is being set up, not errors reported
            // later by the task.
            mProgressDialog.dismiss();
            AndroidUtils.showToast(this,""+e.getMessage());
        }
    }

    private void showVerificationDialog() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent, since the dialog builder attaches the view to its own window.
        View dialogView = inflater.inflate(R.layout.layout_verification_sucess, null);
        dialogBuilder.setView(dialogView);
        AlertDialog alertDialog = dialogBuilder.create();

        TextView verify_ok_btn = dialogView.findViewById(R.id.btn_ok);
        verify_ok_btn.setOnClickListener(view -> {
            alertDialog.dismiss();
            Intent  returnIntent = new Intent();
            // The caller reads the verified number from this extra; it is the same string that
            // came in as "phone".
            returnIntent.putExtra("verifiedPhone",mobile);
            setResult(Activity.RESULT_OK,returnIntent);
            finish();
        });
        alertDialog.show();
        // Window size and background are set after show(), giving a full-width dialog with the
        // window's own background removed.
        alertDialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With cancel turned off, only the OK button closes the dialog and finishes the activity.
        alertDialog.setCancelable(false);
    }

}
