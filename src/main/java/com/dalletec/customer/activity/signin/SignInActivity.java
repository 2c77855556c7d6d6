/*
 * Signs a user in by three paths that all end in SignInCallback and then onSignedIn. The email
 * form posts straight to the server; Google hands back an account through onActivityResult;
 * Facebook hands back a token through callbackManager, and a Graph request then fetches the
 * profile. onSignedIn stores the auth token, then either sends a social account with missing
 * contact details to profile completion, or stores the profile, marks the session logged in and
 * moves on to the hear-about screen or home. The for_result flag, read once in onCreate, decides
 * at every exit whether this screen finishes with a result for its caller or clears the task.
 */
package com.dalletec.customer.activity.signin;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.customer.R;
import com.dalletec.customer.activity.password_reset.ForgotPasswordActivity;
import com.dalletec.customer.activity.signup.EnterEmailActivity;
import com.dalletec.customer.activity.signup.SignUpActivity;
import com.dalletec.customer.activity.userhome.HomeActivity;
import com.dalletec.customer.fragments.about_moveit.HearAboutMoveItActivity;
import com.dalletec.customer.modelClass.user_profile_data.UserProfileInfo;
import com.dalletec.customer.rest.ApiClient;
import com.dalletec.customer.rest.ApiInterface;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.AppUtils;
import com.dalletec.customer.utils.BaseActivity;
import com.dalletec.customer.utils.MyApplication;
import com.dalletec.customer.utils.PreferenceManager;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Signs in with email and password, or with a Google or Facebook account. A signed-in user goes
 * home, or back to the caller when started with "for_result" (a guest at checkout); a social
 * account without an email or phone first completes its profile in EnterEmailActivity.
 */
public class SignInActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = SignInActivity.class.getSimpleName();
    /**
     * These three codes only need to differ from each other, since any code not matched in
     * onActivityResult goes to callbackManager.
     */
    private static final int GOOGLE_SIGN_IN_CODE = 9001;
    private static final int SIGN_UP_CODE = 11;
    private static final int HEAR_ABOUT_CODE = 4;
    private EditText email_txt, password_txt;
    private PreferenceManager prefManager;
    /**
     * One dialog shared by the email and social requests; every callback dismisses it, whatever
     * the outcome.
     */
    private ProgressDialog progressDialog;
    private GoogleSignInClient googleSignInClient;
    private CallbackManager callbackManager;
    /**
     * True means the caller waits for a result instead of a fresh home screen.
     */
    private boolean for_result = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidUtils.setFullScreen(this);
        AndroidUtils.setSystemBarTheme(this, false);
        setContentView(R.layout.activity_sign_in);
        for_result = getIntent().getBooleanExtra("for_result", false);
        prefManager = new PreferenceManager(this);
        // Back can't dismiss it, so the screen stays blocked until SignInCallback answers.
        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Loading...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        initView();
        // Must run before any click, since the Google button uses googleSignInClient and
        // onActivityResult uses callbackManager.
        initSocialSignIn();
        try {
            MyApplication.callAnalyticsRecord(TAG, TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        TextView title = findViewById(R.id.toolbar_title);
        title.setText(getString(R.string.sign_in));
        title.setTextColor(getResources().getColor(R.color.colorTextHeading));
        ImageView back_icon = findViewById(R.id.toolbar_icon);
        back_icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.back_icon));
        back_icon.setColorFilter(getResources().getColor(R.color.colorPink));
        back_icon.setOnClickListener(this);
        findViewById(R.id.toolbar_title_icon).setVisibility(View.GONE);
        email_txt = findViewById(R.id.email);
        password_txt = findViewById(R.id.password);
        findViewById(R.id.sign_in_btn).setOnClickListener(this);
        findViewById(R.id.forgot_password).setOnClickListener(this);
        findViewById(R.id.google_sign_in).setOnClickListener(this);
        findViewById(R.id.facebook_sign_in).setOnClickListener(this);
        findViewById(R.id.sign_up_link).setOnClickListener(this);
    }

    /**
     * Google's account chooser answers in onActivityResult; Facebook's login answers through the
     * callback registered here, which then asks the Graph API for the profile.
     */
    private void initSocialSignIn() {
        // Without requestEmail, getEmail would give null, which onActivityResult turns into an
        // empty string.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(this, gso);

        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The Graph answer comes back asynchronously after executeAsync; a null object
                // means no profile came back.
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (object, response) -> {
                    if (object == null) {
                        AndroidUtils.showToast(SignInActivity.this, getResources().getString(R.string.api_fail_msg));
                        return;
                    }
                    // Email and picture are optional: a Facebook account may have no email, or
                    // may not share it.
                    String photo = "";
                    JSONObject picture = object.optJSONObject("picture");
                    if (picture != null && picture.optJSONObject("data") != null) {
                        photo = picture.optJSONObject("data").optString("url");
                    }
                    // optString gives an empty string for any missing field, so the name or email
                    // may reach the server empty; onSignedIn later catches a missing email or
                    // phone.
                    signInBySocial(false, object.optString("id"), object.optString("name"),
                            object.optString("email"), photo);
                });
                Bundle parameters = new Bundle();
                // picture.type(large) puts the image URL under picture.data.url, which the
                // callback above reads.
                parameters.putString("fields", "id,name,email,picture.type(large)");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                Log.d(TAG, "Facebook login cancelled");
            }

            @Override
            public void onError(FacebookException error) {
                AndroidUtils.showToast(SignInActivity.this, error.getMessage());
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_icon:
                finish();
                break;
            case R.id.sign_in_btn:
                AndroidUtils.hideKeyBoard(this);
                validateSignIn();
                break;
            case R.id.forgot_password:
                startActivity(new Intent(this, ForgotPasswordActivity.class));
                break;
            case R.id.google_sign_in:
                // The chooser's answer comes back in onActivityResult under GOOGLE_SIGN_IN_CODE.
                startActivityForResult(googleSignInClient.getSignInIntent(), GOOGLE_SIGN_IN_CODE);
                break;
            case R.id.facebook_sign_in:
                // The result reaches the callback registered in initSocialSignIn once
                // onActivityResult hands it to callbackManager.
                LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
                break;
            case R.id.sign_up_link:
                // Goes through startNext, so a guest at checkout stays in the result chain.
                startNext(new Intent(this, SignUpActivity.class));
                break;
        }
    }

    /**
     * The email is trimmed before the checks; the password is sent as typed.
     */
    private void validateSignIn() {
        String email = email_txt.getText().toString().trim();
        String password = password_txt.getText().toString();
        // The checks run in order and stop at the first failure, so only one toast shows; the
        // network is checked last, once the input is known to be good.
        if (email.isEmpty()) {
            AndroidUtils.showToast(this, getString(R.string.please_enter_email_address));
        } else if (!AndroidUtils.isValidEmailAddress(email)) {
            AndroidUtils.showToast(this, getString(R.string.please_enter_valid_email_address));
        } else if (password.isEmpty()) {
            AndroidUtils.showToast(this, getString(R.string.password_required));
        } else if (!AndroidUtils.isNetworkAvailable(this)) {
            AndroidUtils.showToast(this, getString(R.string.no_internet_connection));
        } else {
            signInByEmail(email, password);
        }
    }

    private void signInByEmail(String email, String password) {
        // DEVICE_TOKEN is read from preferences at call time and sent with the device model, OS
        // release and app version.
        Call<JsonElement> call = ApiClient.getRetrofitClient().create(ApiInterface.class).doLoginByEmail(email, password,
                "Android", prefManager.getString(AppUtils.DEVICE_TOKEN), Build.MODEL, Build.VERSION.RELEASE,
                AppUtils.getAppVersion(this), "", "", "", "");
        progressDialog.show();
        // false marks the email path, so onSignedIn never sends this account to profile
        // completion.
        call.enqueue(new SignInCallback(false));
    }

    /**
     * Google and Facebook send the same fields; the server finds the account by the provider's id
     * or the email, or makes a new one.
     */
    private void signInBySocial(boolean google, String providerKey, String name, String email, String photo) {
        ApiInterface apiInterface = ApiClient.getRetrofitClient().create(ApiInterface.class);
        String deviceToken = prefManager.getString(AppUtils.DEVICE_TOKEN);
        String appVersion = AppUtils.getAppVersion(this);
        // Both endpoints take the same arguments in the same order; only the google flag picks
        // which one is called.
        Call<JsonElement> call = google
                ? apiInterface.doSignViaGoogle(providerKey, name, email, "", photo, "Android", deviceToken,
                Build.MODEL, Build.VERSION.RELEASE, appVersion, "", "", "", "")
                : apiInterface.doSignViaFacebook(providerKey, name, email, "", photo, "Android", deviceToken,
                Build.MODEL, Build.VERSION.RELEASE, appVersion, "", "", "", "");
        progressDialog.show();
        // true lets onSignedIn check the account for a missing email or phone.
        call.enqueue(new SignInCallback(true));
    }

    /**
     * Stores the session from a 200; any other answer shows the server's "message", or else
     * "Error <code> Please try again."
     */
    private class SignInCallback implements Callback<JsonElement> {
        /**
         * Set per request, so one callback class serves both paths and onSignedIn knows which
         * rules apply.
         */
        private final boolean social;

        SignInCallback(boolean social) {
            this.social = social;
        }

        @Override
        public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
            progressDialog.dismiss();
            // Only a 200 with a body signs in; any other status, including another 2xx such as
            // 204, goes to the toast branches.
            if (response.code() == 200 && response.body() != null) {
                try {
                    // A body that is not a JSON object throws JSONException, which is only logged:
                    // the dialog is already gone and no message shows.
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    UserProfileInfo userProfileInfo = new Gson().fromJson(jsonObject.toString(), UserProfileInfo.class);
                    onSignedIn(userProfileInfo, social);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (response.code() == 500) {
                AndroidUtils.showToast(SignInActivity.this, getString(R.string.intenal_server_error));
            } else {
                AndroidUtils.showToast(SignInActivity.this, AppUtils.getErrorMessage(response));
            }
        }

        @Override
        public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
            // A network error, or a response that can't be converted, ends here.
            progressDialog.dismiss();
            AndroidUtils.showToast(SignInActivity.this, getResources().getString(R.string.api_fail_msg));
        }
    }

    /**
     * Opens sign-up or profile completion. A guest at checkout goes there for a result too, so the
     * booking goes on afterwards; otherwise the next screen takes this one's place.
     */
    private void startNext(Intent intent) {
        // SIGN_UP_CODE covers both sign-up and profile completion; onActivityResult treats
        // RESULT_OK from either as a finished sign-in.
        if (for_result) {
            intent.putExtra("for_result", true);
            startActivityForResult(intent, SIGN_UP_CODE);
        } else {
            startActivity(intent);
            // finish removes this screen, so back from the next one doesn't come here.
            finish();
        }
    }

    /**
     * The token is stored first, since every later call sends it. A social account still missing
     * its email or phone is not signed in yet: EnterEmailActivity completes the profile and
     * finishes the sign-in.
     */
    private void onSignedIn(UserProfileInfo userProfileInfo, boolean social) {
        // The token is kept even when the branch below defers the sign-in; the logged-in flag
        // stays unset until the sign-in completes.
        prefManager.setAuthToken(userProfileInfo.getAuth_key());
        // One missing value is enough: an account with an email but no phone also goes to
        // EnterEmailActivity.
        if (social && (!AppUtils.isNotNullOrEmpty(userProfileInfo.getEmail_id())
                || !AppUtils.isNotNullOrEmpty(userProfileInfo.getPhone_num()))) {
            Intent intent = new Intent(this, EnterEmailActivity.class);
            intent.putExtra("user_name", userProfileInfo.getName());
            // Name and phone are passed as the server returned them, whether set or not.
            intent.putExtra("user_phone", userProfileInfo.getPhone_num());
            startNext(intent);
            return;
        }
        // The whole response object is stored as its Gson JSON text.
        prefManager.setProfileData(new Gson().toJson(userProfileInfo));
        prefManager.setIsLoggedIn(true);
        prefManager.setIsFbOrGglLogin(social);
        // Runs after the token and flags are stored, so it has the new session to work with.
        AppUtils.callUpdateDeviceToken(this);
        try {
            MyApplication.callAnalyticsEvent(social ? "moveit_social_sign_in" : "moveit_email_sign_in", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // As after sign-up (UploadPhotoActivity), an account that never answered how it heard of
        // the service is asked once.
        String aboutMoveIt = userProfileInfo.getAbout_move_it();
        // Missing, empty and "0" all count as unanswered; isNotNullOrEmpty is checked first, so
        // equals never runs on null.
        if (!AppUtils.isNotNullOrEmpty(aboutMoveIt) || aboutMoveIt.equals("0")) {
            Intent intent = new Intent(this, HearAboutMoveItActivity.class);
            if (for_result) {
                intent.putExtra("for_result", true);
                startActivityForResult(intent, HEAR_ABOUT_CODE);
            } else {
                // Clearing the task makes the new screen the only one, so back leaves the app
                // instead of coming back to sign-in.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        } else {
            gotoHome();
        }
    }

    /**
     * With "for_result" the caller (checkout) goes on; otherwise home becomes the only screen.
     */
    private void gotoHome() {
        if (for_result) {
            // The result carries no data; RESULT_OK alone tells the caller the sign-in finished.
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GOOGLE_SIGN_IN_CODE) {
            try {
                // getResult throws ApiException for any failed sign-in, so the call below runs
                // only with an account.
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                signInBySocial(true, account.getId(), account.getDisplayName(),
                        account.getEmail() == null ? "" : account.getEmail(),
                        account.getPhotoUrl() == null ? "" : account.getPhotoUrl().toString());
            } catch (ApiException e) {
                // Backing out of the chooser ends here too (status 12501).
                Log.d(TAG, "Google sign-in failed: " + e.getStatusCode());
            }
        } else if (requestCode == SIGN_UP_CODE || requestCode == HEAR_ABOUT_CODE) {
            // A cancelled sign-up, profile completion or survey leaves the user on this screen to
            // try again.
            if (resultCode == RESULT_OK) {
                gotoHome();
            }
        } else {
            // Every other request code is handed to Facebook's callbackManager.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }
}
