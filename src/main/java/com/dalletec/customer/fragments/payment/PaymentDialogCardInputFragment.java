/*
 * Shows a bottom-sheet payment step that saves a card or Google Pay method against a Stripe setup
 * intent and then books the move on the server. On view creation it asks the backend for a
 * setup-intent secret, customer id, ephemeral key and publishable key; until that reply arrives a
 * spinner shows and both pay buttons stay invisible. The card button opens a PaymentSheet and the
 * Google Pay button opens a GooglePayLauncher, both on the same secret. A completed result from
 * either creates a Radar session, whose id is sent with the booking request. The booking reply
 * leads to SuccessMoveActivity, either directly or through an alert popup, carrying coordinates
 * from the cached move that is observed from the local database.
 */
package com.dalletec.customer.fragments.payment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonElement;
import com.dalletec.customer.R;
import com.dalletec.customer.activity.move_book.SuccessMoveActivity;
import com.dalletec.customer.databinding.FragmentDialogNotificationBinding;
import com.dalletec.customer.local_database.AppDBViewModel;
import com.dalletec.customer.local_database.MoveCacheResponse;
import com.dalletec.customer.modelClass.move_request.BookMoveRequest;
import com.dalletec.customer.rest.ApiClient;
import com.dalletec.customer.rest.ApiInterface;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.AppUtils;
import com.dalletec.customer.utils.PreferenceManager;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.SetupIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.googlepaylauncher.GooglePayEnvironment;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.model.ConfirmSetupIntentParams;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.RadarSession;
import com.stripe.android.model.SetupIntent;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.payments.paymentlauncher.PaymentLauncher;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.ui.GooglePayButton;
import com.stripe.android.view.CardMultilineWidget;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PaymentDialogCardInputFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    private static final String TAG = "PaymentDialogCardInputFragment";
    private Context mContext;
    private PreferenceManager prefManager;
    /**
     * Time of the last accepted pay-button tap, from SystemClock.elapsedRealtime; taps less than
     * 1000 ms after it are dropped.
     */
    private long mLastClickTime = 0;
    private ProgressDialog progressDialog;
    PaymentLauncher paymentLauncher;
    /**
     * Setup-intent client secret from the backend, empty until getClientSecretKey succeeds. Both
     * launchers present it, and the booking sends it as both the nonce and the multi-use payment
     * id.
     */
    private String paymentIntentClientSecret = "";
    private String customerId = "";
    /**
     * Created only when the key response arrives; the Radar sessions that precede each booking are
     * requested through it.
     */
    private Stripe stripe;
    private PaymentSheet paymentSheet;
    Button payButton;
    private PaymentSheet.FlowController flowController;
    /**
     * Built from the customer id and ephemeral key in the key response, so the sheet is tied to
     * that customer.
     */
    PaymentSheet.CustomerConfiguration pCustomerConfiguration;
    private CardMultilineWidget cardInputWidget;
    /**
     * Sent as the booking's payment type: "CARD" after the sheet, "GPAY" after Google Pay, or a
     * card brand string set in onActivityResult.
     */
    private String payment_type = "";
    private GooglePayButton googlePayButton;
    /**
     * Starts as an empty object, so the coordinate extras can be read even before the database
     * observer has delivered a move.
     */
    private MoveCacheResponse moveCachedData = new MoveCacheResponse();
    /**
     * Sent as the is_draft flag: 1 when the cached move is an edited draft, 0 for an edited move;
     * any other type leaves the previous value.
     */
    private int is_draft = 0;
    /**
     * Set from outside through setBookMoveData; onProceedToBookMove writes the payment fields into
     * this same object before posting it.
     */
    private BookMoveRequest bookMoveRequest;
    ProgressBar progress_bar;
    @Override
    public void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater pInflater, ViewGroup pContainer, Bundle pSavedInstanceState) {
        // mContext is set in onAttach, which runs before this method, so it is already available
        // for the preferences, the observer and Retrofit below.
        View root_parent = pInflater.inflate(R.layout.fragment_payment_card_input_dialog, pContainer, false);
        prefManager = new PreferenceManager(mContext);
        payButton = root_parent.findViewById(R.id.payButton);
        cardInputWidget = root_parent.findViewById(R.id.cardInputWidget);
        googlePayButton = root_parent.findViewById(R.id.google_pay_button);
        cardInputWidget.setShouldShowPostalCode(false);
        progress_bar = root_parent.findViewById(R.id.progress_bar);
        progress_bar.getIndeterminateDrawable().setColorFilter(new LightingColorFilter(Color.BLACK, Color.parseColor("#F6AEB4")));
        // Keeps both pay buttons hidden behind the spinner until the secret and keys are loaded,
        // so neither launcher is opened with an empty secret.
        initalHide();
        AppDBViewModel mAppDBViewModel = ViewModelProviders.of(this).get(AppDBViewModel.class);
        // The observer is bound to the host context cast to LifecycleOwner, so that context must
        // be a lifecycle owner such as the hosting activity, or the cast throws.
        mAppDBViewModel.getMoveDetail().observe((LifecycleOwner) mContext, new Observer<MoveCacheResponse>() {
            @Override
            public void onChanged(@Nullable MoveCacheResponse moveResponse) {
                if (moveResponse != null) {
                    moveCachedData = moveResponse;

                    // move_data_type is compared directly, so a cached move with a null type would
                    // throw here.
                    if (moveCachedData.move_data_type.equals("is_edit_move")) {
                        is_draft = 0;
                    } else if (moveCachedData.move_data_type.equals("is_edit_draft")) {
                        is_draft = 1;
                    }

                    AppUtils.printResponse(moveResponse, "MOVE DETAIL- PaymentDialogCardInput");
                }

            }
        });
        // One non-cancelable spinner is shared by the whole flow: shown when booking starts and
        // dismissed by the payment outcomes and the booking reply.
        progressDialog = new ProgressDialog(getContext(), R.style.MyAlertDialogStyle);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Loading...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);

        // Runs asynchronously; the spinner is hidden and the buttons are revealed only in its
        // success branch.
        getClientSecretKey();
        GooglePayEnvironment environment = GooglePayEnvironment.Production;
        Log.d("222", "~~~environment~~~" + environment);

        payButton.setOnClickListener(this);

        ImageView img_back = root_parent.findViewById(R.id.back);
        img_back.setColorFilter(getResources().getColor(R.color.colorPink));
        img_back.setOnClickListener(this);

        // The launcher is created during view creation and captured by the button listener below.
        // It asks for a full billing address without a phone number, requires no email and no
        // existing payment method, and reports availability to onGooglePayReady and outcomes to
        // onGooglePayResult.
        GooglePayLauncher launcher =  new GooglePayLauncher(
                this,
                new GooglePayLauncher.Config(
                        environment,
                        "US",
                        "Acme Hauling",
                        false,
                        new GooglePayLauncher.BillingAddressConfig(
                                true,
                                GooglePayLauncher.BillingAddressConfig.Format.Full,
                                false
                        ),
                        false
                ),
                this::onGooglePayReady,
                this::onGooglePayResult
        );


        googlePayButton.setOnClickListener( view -> {

            Log.d("222", "~new~~googlePayButton~~~~");
            // Presents for a setup intent rather than a payment intent, so the method is saved and
            // no amount is charged at this step.
            launcher.presentForSetupIntent(paymentIntentClientSecret,"USD");

        });

        // Registered with the fragment during view creation, so its result callback is bound
        // before the sheet can be presented.
        paymentSheet = new PaymentSheet(this, this::onPaymentSheetResult);
        return root_parent;
    }

    private void initalHide()
    {
        progress_bar.setVisibility(View.VISIBLE);
        googlePayButton.setVisibility(View.INVISIBLE);
        payButton.setVisibility(View.INVISIBLE);
    }
    private void presentPaymentSheet() {

        // allowsDelayedPaymentMethods lets the sheet offer methods that finish later; the customer
        // configuration comes from the key response.
        final PaymentSheet.Configuration configuration =
                new PaymentSheet.Configuration.Builder("Acme Hauling")
                        .customer(pCustomerConfiguration)
                        .allowsDelayedPaymentMethods(true)
                        .build();
        paymentSheet.presentWithSetupIntent(paymentIntentClientSecret,configuration);

    }

    /**
     * Cancel and failure only hide the spinner, so the user can try again with the same secret;
     * only completion continues toward booking.
     */
    private void onPaymentSheetResult(final PaymentSheetResult paymentSheetResult) {
        if (paymentSheetResult instanceof PaymentSheetResult.Canceled) {
            Log.d("222", "~~Canceled~~");
            progressDialog.dismiss();
        } else if (paymentSheetResult instanceof PaymentSheetResult.Failed) {
            Log.e("222", "Got error: ", ((PaymentSheetResult.Failed) paymentSheetResult).getError());
            progressDialog.dismiss();

        } else if (paymentSheetResult instanceof PaymentSheetResult.Completed) {

            Log.d("222", "~~Completed~~" + paymentSheetResult);
            progressDialog.dismiss();

            // Booking waits for the Radar session, because its id is sent as radar_session_id.
            stripe.createRadarSession(new ApiResultCallback<RadarSession>() {
                @Override
                public void onSuccess(@NonNull RadarSession result) {
                    payment_type = "CARD";

                    // The setup-intent secret is passed twice, as the nonce and as the multi-use
                    // payment id.
                    onProceedToBookMove(paymentIntentClientSecret, paymentIntentClientSecret, result.getId());
                    Log.d("222", "~~~result~~createRadarSession~~" + result.getId());

                }

                @Override
                public void onError(@NonNull Exception e) {
                    // If the Radar session fails, the booking is never sent and the user is told
                    // to try again, even though the sheet reported completion.
                    Log.d("222", "~~~result~~createRadarSession~Exception~" + e);
                    if (isAdded()) {
                        AndroidUtils.showToast(mContext, getResources().getString(R.string.api_fail_msg));
                    }
                }
            });
        }
    }


    @Override
    public void onViewCreated(@NonNull View pView, @Nullable Bundle pSavedInstanceState) {
        super.onViewCreated(pView, pSavedInstanceState);


    }

    ///////////// LifeCycle Functions /////////////////////

    @Override
    public void onAttach(@NonNull Context pContext) {
        super.onAttach(pContext);
        // This context serves preferences, toasts, Retrofit and activity launches for the rest of
        // the fragment's life.
        this.mContext = pContext;
    }

    //////////// LifeCycle Functions /////////////////////

    public void setBookMoveData(BookMoveRequest pBookMoveRequest) {
        // Must be set before a payment completes, because onProceedToBookMove fills this object
        // and sends it.
        this.bookMoveRequest = pBookMoveRequest;
    }

    @Override
    public void onClick(View pButton) {
        switch (pButton.getId()) {
            case R.id.payButton:
                // The timestamp moves only on accepted taps. Example: taps at 5000 ms and 5600 ms,
                // and the second is dropped since 600 < 1000; a tap at 6100 ms passes, since 1100
                // ≥ 1000.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                presentPaymentSheet();
                break;
            case R.id.back:
                // Cancels the dialog that hosts this bottom sheet, closing the payment step.
                Objects.requireNonNull(getDialog()).cancel();
                break;
            default:
                break;

        }

    }

    private void loadPage() {
        PaymentMethodCreateParams.Card cardParams = cardInputWidget.getPaymentMethodCard();

        PaymentMethod.BillingDetails billingDetails
                = new PaymentMethod.BillingDetails.Builder().setEmail("").build();

        if (cardParams != null) {
            ConfirmSetupIntentParams confirmParams = ConfirmSetupIntentParams
                    .create(PaymentMethodCreateParams.create(cardParams, billingDetails),
                            paymentIntentClientSecret);

            stripe.confirmSetupIntent(this, confirmParams);
        } else {
            AndroidUtils.showToast(mContext, "Please Enter Card Details");
            progressDialog.dismiss();
        }
    }

    /**
     * Shows the spinner, then fills the shared request with draft flag, secret, payment type,
     * action, Radar id and timezone and posts it. Nothing is sent when the fragment has no
     * activity.
     */
    private void onProceedToBookMove(String pNonce, String pMultiUsePaymentId, String radar_session_id) {
        // call move book api
        progressDialog.show();
        if (getActivity() != null) {
            Retrofit retrofit = ApiClient.getRetrofitInstanceClient(mContext);
            ApiInterface apiInterface = retrofit.create(ApiInterface.class);
            bookMoveRequest.setIs_draft(String.valueOf(is_draft));
            bookMoveRequest.setPayment_method_nonce(pNonce);
            bookMoveRequest.setMulti_use_payment_id(pMultiUsePaymentId);
            bookMoveRequest.setPayment_type(payment_type);
            bookMoveRequest.setAction("move_booked");
            bookMoveRequest.setRadar_session_id(radar_session_id);
            bookMoveRequest.setTimezone(""+ AndroidUtils.getTimeZoneId());

            Call<JsonElement> call = apiInterface.bookMove(bookMoveRequest);
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    progressDialog.dismiss();
                    // Success needs both a 200 code and a body. The body must contain request_id;
                    // otherwise a JSONException is logged and no screen opens.
                    if (response.code() == 200 && response.body() != null) {

                            try {
                                JSONObject joResponse = new JSONObject(response.body().toString());
                                String request_id = joResponse.getString("request_id");
                                String msg_for_labor_move = "";
                                if(joResponse.has("msg_for_labor_move")){
                                    msg_for_labor_move = joResponse.getString("msg_for_labor_move");
                                }
                                // Label for the success screen, kept as this default when both
                                // counts are zero or either is not a number. Example: pros "2",
                                // muscle "0" gives "Pros"; "1","0" gives "Pro"; "1","3" gives "Pro
                                // and Muscle"; "0","2" gives "Muscle".
                                String required_pro_muscle = "Pros and/or Muscle";
                                try {
                                    int  total_pros     = Integer.parseInt(bookMoveRequest.getRequiredPros());
                                    int  total_muscles  = Integer.parseInt(bookMoveRequest.getRequiredMuscle());

                                    if(total_pros != 0 && total_muscles != 0){
                                        required_pro_muscle = "Pro and Muscle";
                                    }else if(total_pros != 0){
                                        if(total_pros > 1){
                                            required_pro_muscle = "Pros";
                                        }else{
                                            required_pro_muscle = "Pro";
                                        }

                                    }else if(total_muscles != 0){
                                        required_pro_muscle = "Muscle";
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // A non-empty labor message is first shown in a popup whose close
                                // button opens the success screen; otherwise the screen opens at
                                // once.
                                if(msg_for_labor_move != null && !msg_for_labor_move.isEmpty()) {
                                    showSuccessPopup(msg_for_labor_move, required_pro_muscle,request_id,true);
                                }else{

                                    Intent intent = new Intent(getContext(), SuccessMoveActivity.class);
                                    intent.putExtra("required_pro_muscle",required_pro_muscle);
                                    intent.putExtra("request_id",request_id);
                                    intent.putExtra("pickup_lat",moveCachedData.pickup_lat);
                                    intent.putExtra("pickup_lng",moveCachedData.pickup_long);
                                    intent.putExtra("dropoff_lat",moveCachedData.dropoff_lat);
                                    intent.putExtra("dropoff_lng",moveCachedData.dropoff_long);
                                    mContext.startActivity(intent);

                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                     else {
                        // A 401 logs the user out of the device; a 500 closes this sheet and shows
                        // a generic server-error toast.
                        if (response.code() == 401) {
                            AppUtils.logoutFromDevice(mContext);
                        } else if(response.code()== 500)
                        {
                            Objects.requireNonNull(getDialog()).cancel();
                            AndroidUtils.showToast(getContext(), "Internal server error.");
                        } else

                        {

                            // For other codes, a non-empty "message" from the body or error body
                            // replaces this text. Example: a 422 whose error body has no message
                            // field keeps "Error 422 Please try again." because getString throws
                            // and the catch keeps the default.
                            String error = "Error " + response.code() + " Please try again.";
                            try {
                                JSONObject jObjError = null;
                                if (response.body() != null) {
                                    jObjError = new JSONObject(response.body().toString());
                                }else if(response.errorBody()!= null)
                                {
                                    jObjError = new JSONObject(response.errorBody().string());
                                }

                                if (jObjError != null) {
                                    if (!jObjError.getString("message").equals("")) {
                                        error = jObjError.getString("message");
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.d("222", "~~error~eee~~" + e);
                            }
                            Log.d("222", "~~error~~~" + error);
                            Objects.requireNonNull(getDialog()).cancel();
                            AndroidUtils.showToast(mContext,error);
                        }


                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {

                    // A network failure only hides the spinner and shows a toast when the fragment
                    // is still attached, because getResources needs a host.
                    if(progressDialog!=null)
                        progressDialog.dismiss();
                    Log.d("222", "~~onFailure~~~" + t.toString());

                    if (getActivity() != null && isAdded()) {
                        AndroidUtils.showToast(getContext(), getResources().getString(R.string.api_fail_msg));
                    }

                }
            });
        }

    }

    /**
     * Builds a non-cancelable alert with the fixed title "Alert" and the given message as its
     * body. The width is 95% of the screen, e.g. 1080 px gives 1026 px.
     */
    private void showSuccessPopup(String errorMsg, String required_pro_muscle, String request_id,boolean is_required_pro_muscle){
        FragmentDialogNotificationBinding dialogBinding = FragmentDialogNotificationBinding.inflate(getLayoutInflater());

        Dialog editedJobDialog = new Dialog(mContext);
        editedJobDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        editedJobDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        editedJobDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        editedJobDialog.setContentView(dialogBinding.getRoot());
        editedJobDialog.setCancelable(false);

        // This background and the setLayout call below replace the transparent background and
        // full-width layout set a few lines above.
        editedJobDialog.getWindow().setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.95);
        editedJobDialog.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        editedJobDialog.setCancelable(false);
        dialogBinding.tvTitle.setVisibility(View.GONE);
        dialogBinding.tvMsg.setText(""+errorMsg);
        dialogBinding.timeDialogTitle.setText("Alert");
        editedJobDialog.show();
        // Since the dialog cannot be cancelled, this close button is its only exit, and it also
        // opens the success screen with the same extras as the direct path.
        dialogBinding.imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editedJobDialog.dismiss();
                Intent intent = new Intent(getContext(), SuccessMoveActivity.class);
                intent.putExtra("required_pro_muscle",required_pro_muscle);
                intent.putExtra("request_id",request_id);
                intent.putExtra("pickup_lat",moveCachedData.pickup_lat);
                intent.putExtra("pickup_lng",moveCachedData.pickup_long);
                intent.putExtra("dropoff_lat",moveCachedData.dropoff_lat);
                intent.putExtra("dropoff_lng",moveCachedData.dropoff_long);
                mContext.startActivity(intent);
            }
        });
    }
    /**
     * Fetches the setup-intent secret and keys. On success it initializes the global
     * PaymentConfiguration with the publishable key, builds the customer configuration and the
     * Stripe instance, then swaps the spinner for the pay buttons.
     */
    public void getClientSecretKey() {


        Retrofit retrofit = ApiClient.getRetrofitInstanceClient(mContext);
        ApiInterface apiInterface = retrofit.create(ApiInterface.class);
        Call<JsonElement> apiPaymentTokenCall = apiInterface.callGetClientSecretKey();

        apiPaymentTokenCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.body() != null && response.code() == 200) {

                    try {
                        JSONObject jObjError = new JSONObject(response.body().toString());
                        Log.d("222", "~~getClientSecretKey~~");

                        // Each of the four fields must be present or get throws. The JSONException
                        // branch then shows its message, and the buttons stay hidden.
                        paymentIntentClientSecret = (String) jObjError.get("setupIntent");
                        customerId = (String) jObjError.get("customer");
                        String ephemeralKey = (String) jObjError.get("ephemeralKey");
                        String publishableKey = (String) jObjError.get("publishableKey");
                        PaymentConfiguration.init(
                                mContext,
                                publishableKey
                        );
                        pCustomerConfiguration = new PaymentSheet.CustomerConfiguration(
                                customerId,
                                ephemeralKey
                        );
                        stripe = new Stripe(
                                mContext,
                                publishableKey
                        );
                        progressDialog.dismiss();
                        progress_bar.setVisibility(View.GONE);
                        googlePayButton.setVisibility(View.VISIBLE);
                       payButton.setVisibility(View.VISIBLE);



                    } catch (JSONException ee) {
                        AndroidUtils.showToast(getContext(), "" + ee.getMessage());
                        Log.d("222", "~~error~ee~~" + ee);
                    }

                } else {
                    // Reached when the body is null or the code is not 200. For a 202 the body's
                    // "message" is shown when present; a missing body or message keeps the generic
                    // text through the catch.
                    if (response.code() == 202) {

                        String error = "Error 202. Please try again.";

                        try {
                            JSONObject jObjError = new JSONObject(response.body().toString());
                            if (!jObjError.getString("message").equals("")) {
                                error = jObjError.getString("message");
                            }



                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AndroidUtils.showToast(mContext, error);

                    } else if (response.code() == 401) {
                        AppUtils.logoutFromDevice(mContext);
                    } else if(response.code()== 500)
                    {
                        AndroidUtils.showToast(getContext(), "Internal server error.");
                    } else {

                        String error = "Error " + response.code() + " Please try again.";
                        try {
                            JSONObject jObjError = null;
                            if (response.body() != null) {
                                jObjError = new JSONObject(response.body().toString());
                            }else if(response.errorBody()!= null)
                            {
                                jObjError = new JSONObject(response.errorBody().string());
                            }

                            if (jObjError != null) {
                                if (!jObjError.getString("message").equals("")) {
                                    error = jObjError.getString("message");
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AndroidUtils.showToast(mContext,error);
                    }


                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // Wrapped in a try because getResources throws IllegalStateException once the
                // fragment is detached.
                try {
                    AndroidUtils.showToast(mContext, getResources().getString(R.string.api_fail_msg));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

  @Override
    public void onActivityResult(int pRequestCode, int pResultCode, Intent data) {
        // Passes the result to Stripe's onSetupResult, which reports the confirmed setup intent
        // asynchronously.
        super.onActivityResult(pRequestCode, pResultCode, data);
      Log.d("222", "~~~~onActivityResult~~~~~");

      stripe.onSetupResult(pRequestCode, data, new ApiResultCallback<SetupIntentResult>() {
          @Override
          public void onSuccess(@NonNull SetupIntentResult result) {
              SetupIntent setupIntent = result.getIntent();
              StripeIntent.Status status = setupIntent.getStatus();
              // A successful setup only records the card brand as the payment type; this branch
              // does not start a booking.
              if (status == StripeIntent.Status.Succeeded) {

                  // Setup completed successfully
                  payment_type = setupIntent.getPaymentMethod().card.brand+"";
                  Log.v("222",payment_type);

                  Log.d("222", "~~getPaymentMethodId~~" + setupIntent.getPaymentMethodId());

              } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
                  // Setup failed – allow retrying using a different payment method
                  progressDialog.dismiss();
                  // The intent needs a new payment method, so the last setup error is shown and
                  // the card widget is cleared for another attempt.
                  Toast.makeText(mContext, "" + setupIntent.getLastSetupError().getMessage(), Toast.LENGTH_SHORT).show();
                  cardInputWidget.clear();
              }
          }

          @Override
          public void onError(@NonNull Exception e) {
              progressDialog.dismiss();

              Toast.makeText(mContext, "" + e.toString(), Toast.LENGTH_SHORT).show();

              // An unexpected error occurred while calling the Stripe API
          }
      });

    }

    /**
     * A completed Google Pay result sets "GPAY" and follows the same path as the sheet: create a
     * Radar session, then book with its id. Cancel or failure hides the spinner and shows a long
     * toast.
     */
    private void onGooglePayResult(GooglePayLauncher.Result result) {

        if (result instanceof GooglePayLauncher.Result.Completed) {


          payment_type = "GPAY";
          stripe.createRadarSession(new ApiResultCallback<RadarSession>() {
                @Override
                public void onSuccess(@NonNull RadarSession result) {

                    onProceedToBookMove(paymentIntentClientSecret, paymentIntentClientSecret, result.getId());
                    Log.d("222", "~~~result~~createRadarSession~gpay~" + result.getId());

                }

                @Override
                public void onError(@NonNull Exception e) {
                    Log.d("222", "~~~result~~createRadarSession~Exception~" + e);
                    if (isAdded()) {
                        AndroidUtils.showToast(mContext, getResources().getString(R.string.api_fail_msg));
                    }
                }
            });


        } else if (result instanceof GooglePayLauncher.Result.Canceled) {
            progressDialog.dismiss();
            Toast.makeText(mContext,
                    "Payment Canceled",
                    Toast.LENGTH_LONG)
                   .show();
        } else if (result instanceof GooglePayLauncher.Result.Failed) {
            progressDialog.dismiss();
            Toast.makeText(mContext,
                    "Got Error " + ((GooglePayLauncher.Result.Failed) result).getError(),
                    Toast.LENGTH_LONG)
                   .show();
        }
    }

    /**
     * Called by the launcher once it knows whether Google Pay can be used, so the button is
     * clickable only when it is available.
     */
    private void onGooglePayReady(boolean isReady) {
        googlePayButton.setEnabled(isReady);
    }



}
