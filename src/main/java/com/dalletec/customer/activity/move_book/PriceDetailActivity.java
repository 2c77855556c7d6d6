/*
 * Shows the checkout summary for a move held in the local cache, gets its charges from the server,
 * and then books a new move, edits an existing one or hands off to payment. The cached move
 * arrives through AppDBViewModel's LiveData, and its first non-null value sets request_id and runs
 * initData. initData fills the screen and requests charges either by draft id or from the full
 * move data. Each later change to items, insurance, assembly or promo code goes through
 * updateMoveData, which writes the change into the shared moveCachedData and asks for charges
 * again. Each charges response replaces moveCharges and bookMoveRequest and is drawn by
 * calculateOverallPrice, and checkout, booking and editing all read the bookMoveRequest from that
 * response.
 */
package com.dalletec.customer.activity.move_book;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.customer.R;
import com.dalletec.customer.activity.signin.SignInActivity;
import com.dalletec.customer.activity.userhome.HomeActivity;
import com.dalletec.customer.adapter.move_book.PriceDetailAdapter;
import com.dalletec.customer.databinding.ActivityPriceDetailsBinding;
import com.dalletec.customer.databinding.FragmentDialogNotificationBinding;
import com.dalletec.customer.fragments.EdiMovePriceAlertDialog;
import com.dalletec.customer.fragments.payment.PaymentDialogCardInputFragment;
import com.dalletec.customer.fragments.payment.PaymentDialogFragment;
import com.dalletec.customer.interfaces.PopupItemListener;
import com.dalletec.customer.interfaces.ShowPopupListener;
import com.dalletec.customer.local_database.AppDBViewModel;
import com.dalletec.customer.local_database.MoveCacheResponse;
import com.dalletec.customer.modelClass.calculation.DraftCalculationResponse;
import com.dalletec.customer.modelClass.calculation.MoveCharges;
import com.dalletec.customer.modelClass.data.MoveType;
import com.dalletec.customer.modelClass.items.DraftsItemsRequest;
import com.dalletec.customer.modelClass.move_request.BookMoveRequest;
import com.dalletec.customer.modelClass.move_request.EditDraftRequest;
import com.dalletec.customer.quickPopUpWindow.ActionItem;
import com.dalletec.customer.quickPopUpWindow.QuickAction;
import com.dalletec.customer.rest.ApiClient;
import com.dalletec.customer.rest.ApiInterface;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.AppUtils;
import com.dalletec.customer.utils.BaseActivity;
import com.dalletec.customer.utils.MyApplication;
import com.dalletec.customer.utils.PreferenceManager;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the listener for its own views and checkboxes, for the item popup's Edit and Delete
 * choices, for the payment sheet's dismissal and for the edit price confirmation dialog, so most
 * of its flow is driven by these callbacks.
 */
public class PriceDetailActivity extends BaseActivity implements View.OnClickListener,
        PopupItemListener, ShowPopupListener, CompoundButton.OnCheckedChangeListener, PaymentDialogFragment.paymentDialogListener, EdiMovePriceAlertDialog.EditMovePriceAlertListener {

    private static final String TAG = "PriceDetailActivity";
    /**
     * Ids for the Edit and Delete popup entries built in initData; the entries are dispatched by
     * title in performButtonAction.
     */
    private static final int ID_UP = 1;
    private static final int ID_DOWN = 2;

    /**
     * Items shown in the list. The adapter holds this same list object, so in-place changes
     * followed by a notify call appear on screen, and onActivityResult builds a new adapter when
     * the reference is replaced.
     */
    private ArrayList<DraftsItemsRequest> itemsList;
    private PriceDetailAdapter mPriceDetailAdapter;
    private ActivityPriceDetailsBinding binding;
    /**
     * Formats amounts with two decimals and English symbols, so the separator is always '.' and
     * the output can go back through Double.parseDouble in onCheckout; e.g. 12.3456 formats as
     * "12.35".
     */
    DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

    /**
     * Amounts written into the cache at checkout; onCheckout rounds each one to two decimals
     * first.
     */
    private double mServiceDiscount = 0.0;
    private double mInsuranceCharge = 0.0;
    private double mFinalAmount = 0.0;
    private double mTotalAmount = 0.0;
    private double mEstimatePerHourPrice = 0.0;
    /**
     * Promo code text and its applied flag (1 applied, 0 not), copied into the cache by
     * updateMoveData and onCheckout.
     */
    private String mPromocodeStr = "";
    private String strSelectedServiceName = "";
    private int pIsPromoApplied = 0;
    private double mPromoDiscount = 0.0;
    private ProgressDialog progressDialog;

    /**
     * Elapsed realtime of the last accepted tap on the promo button, used for a 2.5 second
     * debounce.
     */
    private long mLastClickTime = 0;
    private PreferenceManager mPrefManager;

    private MoveType moveTypeModel = null;

    /**
     * Amount used when the insurance box is checked. It is 5.00 unless initData replaces it with
     * the move type's insurance value.
     */
    private Double INSURANCE_COST = 5.00;
    /**
     * Charges from the latest successful charges response, replaced on every such response.
     */
    private MoveCharges moveCharges = null;
    private final Context context = this;
    /**
     * Working copy of the cached move. It starts empty and is replaced by each LiveData value, and
     * most actions write into it before they send requests or save to the database.
     */
    private MoveCacheResponse moveCachedData = new MoveCacheResponse();
    private AppDBViewModel appDBViewModel;
    /**
     * Request id of the cached move, taken from the first LiveData value; it is used to fetch
     * draft charges and in the edit move redirects.
     */
    private String request_id = "";
    /**
     * Sent as the draft flag in getMoveData; checkForPayment sets it to 0 again for edited moves.
     */
    private int is_draft = 0;
    /**
     * Becomes "1" in checkForPayment when an edited move is upcoming. editMoveApi then sends it
     * and uses it to choose which list the home screen opens.
     */
    private String is_upcoming = "0";

    /**
     * Guards the LiveData observer so that initData runs only for the first non-null value; later
     * emissions only refresh moveCachedData.
     */
    private boolean isFirstTime = false;
    /**
     * Charge strings from the latest charges response, passed as extras to the service charge
     * details screen.
     */
    private String DISTANCE_CHARGE = "0.0"; // distance charge
    private String HOLD_AMOUNT = "0.0";
    private String ASSEMBLY_CHARGE = "0.0";
    private String PICKUP_STAIRS_CHARGE = "0.0";
    private String DROPOFF_STAIRS_CHARGE = "0.0";
    private String HELPING_SERVICE_CHARGE = "0.0";
    /**
     * Set to true by setEstimatedHour and sent to the charge details screen as is_hourly_helper.
     */
    boolean isEstimate = false;
    /**
     * Move data returned with the latest charges response. calculateOverallPrice, checkout,
     * booking and editing all read it, so they need a charges response to have arrived first.
     */
    private BookMoveRequest bookMoveRequest;
    /**
     * True when the screen was opened with source "payment". The first charges that are drawn then
     * open the payment step directly, and the flag is cleared so this happens only once.
     */
    private boolean isPaymentSource = false;

    /**
     * Reads the extras, sets up the list, the spinner and the listeners, then waits for the cached
     * move before it loads any data.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidUtils.setFullScreen(PriceDetailActivity.this);
        AndroidUtils.setSystemBarTheme(PriceDetailActivity.this, false);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        binding = ActivityPriceDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The move type comes from the extra when present, otherwise from the copy saved in
        // preferences.
        if (getIntent() != null && getIntent().hasExtra("move_type_model")) {
            moveTypeModel = (MoveType) getIntent().getSerializableExtra("move_type_model");
            Log.d("222", "~~~moveTypeModel~33~" + moveTypeModel);
        }

        if (moveTypeModel == null) {
            PreferenceManager mPrefManager = new PreferenceManager(PriceDetailActivity.this);
            moveTypeModel = mPrefManager.getMoveTypeModel();
        }

        if (getIntent().hasExtra("selected_service")) {
            strSelectedServiceName = getIntent().getStringExtra("selected_service");
        }

        if (getIntent().hasExtra("source")) {
            String source = getIntent().getStringExtra("source");
            // The match ignores case, so "Payment" also counts.
            if (source != null && source.equalsIgnoreCase("payment")) {
                isPaymentSource = true;
            }
        }

        mPrefManager = new PreferenceManager(this);
        // The view model supplies the cached move and is later used to save it at checkout and to
        // delete it after a booking.
        appDBViewModel = ViewModelProviders.of(this).get(AppDBViewModel.class);
        itemsList = new ArrayList<>();

        // One shared spinner for the requests. The user cannot cancel it, so the request callbacks
        // are what dismiss it.
        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Loading...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);

        binding.checkoutItemRecyclerview.setLayoutManager(new LinearLayoutManager(PriceDetailActivity.this));
        // The adapter is given itemsList itself, which is why removeItem can notify it after
        // removing from that list.
        mPriceDetailAdapter = new PriceDetailAdapter(PriceDetailActivity.this, itemsList, PriceDetailActivity.this, "move_book");
        binding.checkoutItemRecyclerview.setAdapter(mPriceDetailAdapter);
        binding.checkoutItemRecyclerview.setItemAnimator(new DefaultItemAnimator());

        // initView attaches the checkbox listeners, so the later setChecked calls in initData and
        // calculateOverallPrice reach onCheckedChanged.
        initView();

        // Every non-null emission replaces moveCachedData, but only the first one fills the screen
        // and requests charges.
        appDBViewModel.getMoveDetail().observe(this, moveCache -> {
            if (moveCache != null) {
                moveCachedData = moveCache;
                Log.d("222", "~~~~moveCachedData~~INIt~" + moveCachedData.getItems().size());
                AppUtils.printResponse(moveCache, "MOVE DETAIL- PriceDetailActivity " + isFirstTime);
                if (!isFirstTime) {
                    isFirstTime = true;
                    request_id = moveCachedData.request_id;
                    initData();
                }
            }
        });


        // Taps less than 2500 ms after the last accepted tap are ignored. For example, if a tap at
        // 10000 ms was accepted, a tap at 12000 ms is dropped and one at 12600 ms goes through. An
        // empty code only shows a message and resets the applied flag.
        binding.applyPromocode.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 2500) {
                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();
            // The code is trimmed, so input made only of spaces counts as empty.
            mPromocodeStr = binding.promocodeTxt.getText().toString().trim();

            if (!mPromocodeStr.isEmpty()) {
                if (AndroidUtils.isNetworkAvailable(PriceDetailActivity.this)) {
                    isPromocodeValid(mPromocodeStr);
                    AndroidUtils.hideKeyBoard(PriceDetailActivity.this);
                } else {
                    AndroidUtils.showToast(PriceDetailActivity.this, getResources().getString(R.string.no_internet_connection));
                }
            } else {
                AndroidUtils.showToast(PriceDetailActivity.this, getResources().getString(R.string.please_enter_promocode));
                pIsPromoApplied = 0;
            }
        });


        // The info icon shows the current_move_type text saved in preferences.
        binding.imgInfo.setOnClickListener(view -> showEstimationPopup());
    }


    /**
     * Sets up the toolbar and attaches the click and checked listeners. The discount and estimated
     * hour sections start hidden until a promo is applied or an hour estimate is present.
     */
    private void initView() {
        binding.priceToolbar.myToolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        binding.priceToolbar.myToolbar.setElevation(6);
        binding.priceToolbar.toolbarTitle.setText(getString(R.string.move_summary));
        binding.priceToolbar.toolbarTitle.setTextColor(getResources().getColor(R.color.colorTextHeading));
        binding.priceToolbar.toolbarIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.back_icon));
        binding.priceToolbar.toolbarIcon.setColorFilter(getResources().getColor(R.color.colorPink));
        binding.priceToolbar.toolbarIcon.setOnClickListener(this);

        setSupportActionBar(binding.priceToolbar.myToolbar);

        binding.checkoutBtnLayout.setOnClickListener(this);
        binding.checkoutBtnLayout.setElevation(6);

        binding.serviceChargeDetails.setOnClickListener(this);

        binding.discountLayout.setVisibility(View.GONE);

        binding.insuranceCheckboxLayout.setOnClickListener(this);
        binding.insuranceCheckbox.setOnCheckedChangeListener(this);
        binding.assemblyCheckbox.setOnCheckedChangeListener(this);

        binding.clearPromo.setOnClickListener(this);
        binding.estimatedHourLayout.setVisibility(View.GONE);

        binding.nestedScrollView.setNestedScrollingEnabled(true);
    }

    /**
     * Fills the screen from moveTypeModel and moveCachedData, restores the earlier promo and
     * insurance choices and requests charges. It runs once, from the first LiveData value.
     */
    private void initData() {
        if (moveTypeModel != null) {
            // The move type's insurance value replaces the default cost only when it passes
            // isNotNullOrEmpty. Double.valueOf throws if that value is not numeric.
            if (AppUtils.isNotNullOrEmpty(moveTypeModel.getInsuranceValue())) {
                INSURANCE_COST = Double.valueOf(moveTypeModel.getInsuranceValue());
            }
        }

        // The move type flags are compared with the strings "1" and "0", so a move type whose flag
        // is null would throw here.
        if (moveTypeModel != null && moveTypeModel.getIsPromocode().equals("1")) {
            binding.promoCodeLayout.setVisibility(View.VISIBLE);
        } else {
            binding.promoCodeLayout.setVisibility(View.GONE);
        }

        // Insurance is offered unless the move type says "0"; with no move type the row stays
        // visible.
        if (moveTypeModel != null && moveTypeModel.getIsInsurance().equals("0")) {
            binding.insuranceCheckboxLayout.setVisibility(View.GONE);
            mInsuranceCharge = 0.0;
        } else {
            binding.insuranceCheckboxLayout.setVisibility(View.VISIBLE);
        }

        // The estimated hour row appears only when the move type allows hour estimates and the
        // cached move has a positive estimate.
        if (moveTypeModel != null && moveTypeModel.getIsEstimateHour().equals("1")) {
            if (moveCachedData.estimate_hour > 0) {
                binding.estimatedHourLayout.setVisibility(View.VISIBLE);
                setEstimatedHour(moveCachedData.estimate_hour);
            } else {
                binding.estimatedHourLayout.setVisibility(View.GONE);
            }
        }
        // When the move type has a checkout message, it is shown in the price hold box.
        if (moveTypeModel != null && AppUtils.isNotNullOrEmpty(moveTypeModel.getCheckoutMessage())) {
            binding.priceHoldInfo.setVisibility(View.VISIBLE);
            binding.priceHoldTxt.setText(moveTypeModel.getCheckoutMessage());
        } else {
            binding.priceHoldInfo.setVisibility(View.GONE);
        }

        // Items and the assembly state are set before the charge request at the end of this
        // method, because that request sends both.
        addListItemToRecyclerView();
        checkForAssemblyHideShow();

        // Moves with a drop-off show both addresses and the distance, and the pickup label changes
        // to "From".
        if (moveTypeModel != null && moveTypeModel.getIsDropoffAddress().equalsIgnoreCase("1")) {
            binding.linearDropAddress.setVisibility(View.VISIBLE);
            binding.txtDistance.setVisibility(View.VISIBLE);
            binding.pickupTxt.setText("From");
        } else {
            binding.linearDropAddress.setVisibility(View.GONE);
            binding.txtDistance.setVisibility(View.GONE);
            binding.pickupTxt.setText("Pickup Address");
        }
        // Builds a multi-line pickup text: the address, then a unit line for type "1" or an
        // apartment line for type "2", then a gate code line when one is set. Other type values
        // add no line.
        if (AppUtils.isNotNullOrEmpty(moveCachedData.getPickup_address())) {
            StringBuilder pick = new StringBuilder();
            pick.append(moveCachedData.getPickup_address());
            if (AppUtils.isNotNullOrEmpty(moveCachedData.getPickup_address_type())) {
                if(moveCachedData.getPickup_address_type().equals("1")){
                    pick.append("\n");
                    pick.append(getString(R.string.label_unit_number));
                    pick.append(" ");
                    pick.append(moveCachedData.getPickup_apartment());
                } else if(moveCachedData.getPickup_address_type().equals("2")){
                    pick.append("\n");
                    pick.append(getString(R.string.label_apartment_number));
                    pick.append(" ");
                    pick.append(moveCachedData.getPickup_apartment());
                }
            }
            if (AppUtils.isNotNullOrEmpty(moveCachedData.getPickup_gate_code())) {
                pick.append("\n");
                pick.append(getString(R.string.gate_code));
                pick.append(" ");
                pick.append(moveCachedData.getPickup_gate_code());
            }
            binding.txtPickupLocation.setText("" + pick);
        }

        // Uses the same layout as the pickup text, built from the drop-off fields.
        if (AppUtils.isNotNullOrEmpty(moveCachedData.getDropoff_address())) {
            StringBuilder drop = new StringBuilder();
            drop.append(moveCachedData.getDropoff_address());
            if (AppUtils.isNotNullOrEmpty(moveCachedData.getDropoff_address_type())) {
                if(moveCachedData.getDropoff_address_type().equals("1")){
                    drop.append("\n");
                    drop.append(getString(R.string.label_unit_number));
                    drop.append(" ");
                    drop.append(moveCachedData.getDropoff_apartment());
                } else if(moveCachedData.getDropoff_address_type().equals("2")){
                    drop.append("\n");
                    drop.append(getString(R.string.label_apartment_number));
                    drop.append(" ");
                    drop.append(moveCachedData.getDropoff_apartment());
                }
            }
            if (AppUtils.isNotNullOrEmpty(moveCachedData.getDropoff_gate_code())) {
                drop.append("\n");
                drop.append(getString(R.string.gate_code));
                drop.append(" ");
                drop.append(moveCachedData.getDropoff_gate_code());
            }
            binding.txtDropLocation.setText("" + drop);
        }

        // Shows the distance with two decimals, e.g. 12.5 becomes "12.50 Miles".
        // calculateOverallPrice later replaces it with the distance sent by the server.
        if (AppUtils.isNotNullOrEmpty("" + moveCachedData.getTotal_miles_distance())) {
            binding.txtDistance.setText(df.format(moveCachedData.getTotal_miles_distance()) + " Miles");
        } else {
            binding.txtDistance.setText("");
        }

        // Turns a "yyyy-MM-dd" date into the "MMM dd yyyy" form. If parsing fails, the raw string
        // is shown instead.
        if (moveCachedData.getPickup_date() != null) {
            String dateString = moveCachedData.getPickup_date();
            try {
                Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(moveCachedData.getPickup_date());
                SimpleDateFormat sdf = new SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH);
                if (date != null) {
                    dateString = sdf.format(date);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            binding.txtTimeDate.setText("" + dateString);
        } else {
            binding.txtTimeDate.setText("");
        }
        // Converts 24-hour times to 12-hour ones, e.g. "14:30" becomes "02:30 PM". A parse failure
        // leaves the raw "start - end" text.
        if (moveCachedData.getPickup_start_time() != null && moveCachedData.getPickup_end_time() != null) {
            String timings = moveCachedData.getPickup_start_time() + " - " + moveCachedData.getPickup_end_time();
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
                SimpleDateFormat sdf2 = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);

                Date startTime = sdf.parse(moveCachedData.getPickup_start_time());
                Date endTime = sdf.parse(moveCachedData.getPickup_end_time());

                if (startTime != null && endTime != null) {
                    timings = sdf2.format(startTime) + " - " + sdf2.format(endTime);
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }
            binding.txtTimeAvailability.setText("" + timings);
        } else {
            binding.txtTimeAvailability.setText("");
        }

        binding.selectedService.setText("You have selected " + strSelectedServiceName);
        binding.serviceDiscountDetails.setText(strSelectedServiceName);

        // A promo applied on an earlier visit is checked with the server again. Without a network
        // only a message is shown, but the cached flag is still copied further down.
        if (moveCachedData.is_promocode_applied == 1 && AppUtils.isNotNullOrEmpty(moveCachedData.promocode)) {
            if (AndroidUtils.isNetworkAvailable(this)) {
                isPromocodeValid(moveCachedData.promocode);
                AndroidUtils.hideKeyBoard(this);
            } else {
                AndroidUtils.showToast(this, getResources().getString(R.string.no_internet_connection));
            }
        }
        // A cached insurance charge checks the box. The listener is already attached, so the
        // change fires onCheckedChanged, which sets mInsuranceCharge to INSURANCE_COST and calls
        // updateMoveData.
        if (moveCachedData.insurance_charge != 0) {
            mInsuranceCharge = moveCachedData.insurance_charge;
            binding.insuranceCheckbox.setChecked(true);
        }

        // Builds an Edit/Delete popup whose entry ids are ID_UP and ID_DOWN; the titles are the
        // same strings that performButtonAction checks.
        QuickAction.setDefaultColor(ResourcesCompat.getColor(getResources(), R.color.colorText, null));
        QuickAction.setDefaultTextColor(Color.BLACK);
        //add action items into QuickAction
        ActionItem upItem = new ActionItem(ID_UP, "Edit");
        ActionItem downItem = new ActionItem(ID_DOWN, "Delete");
        downItem.setSticky(false);
        upItem.setSticky(false);

        QuickAction mQuickAction = new QuickAction(PriceDetailActivity.this, 1);
        mQuickAction.setColorRes(R.color.colorWhite);
        mQuickAction.setTextColorRes(R.color.colorTextHeading);
        mQuickAction.addActionItem(new ActionItem[]{upItem, downItem});

        // Copies the cached promo state. A null cached code becomes the text "null" through the
        // string concatenation.
        mPromocodeStr = "" + moveCachedData.promocode;
        pIsPromoApplied = moveCachedData.is_promocode_applied;

        Log.d("222", "~~move_data_type~~~" + moveCachedData.move_data_type);
        // Drafts being edited load their charges by request id. Any other move sends its full data
        // to get charges.
        if (moveCachedData.move_data_type.equals("is_edit_draft")) {
            getCalculationFromDraftById();
        } else {
            Log.d("222", "~~getCha itemsList~~~" + itemsList.size());
            getChargesByRequestDetail();
        }
    }

    /**
     * Shows the assembly option only when the stored current_is_assembly flag is "1"; a missing or
     * empty flag changes nothing. The box is checked and the cached assembly charge is taken when
     * the cached move already asks for assembly. Any exception is swallowed, so a failure leaves
     * the section as it was.
     */
    private void checkForAssemblyHideShow() {
        try {
            String is_assembly = mPrefManager.getString("current_is_assembly");
            if (is_assembly != null && !is_assembly.isEmpty()) {
                if (is_assembly.equalsIgnoreCase("1")) {
                    if(moveCachedData != null && moveCachedData.is_assembly_muscle == 1){
                        ASSEMBLY_CHARGE = "" + moveCachedData.assembly_muscle_charges;
                        // setChecked notifies onCheckedChanged only when the state changes, so
                        // checking the box here can start another updateMoveData.
                        binding.assemblyCheckbox.setChecked(true);
                    } else{
                        binding.assemblyCheckbox.setChecked(false);
                    }
                    binding.linearAssembly.setVisibility(View.VISIBLE);
                    setTextForAssembly();

                } else {
                    binding.linearAssembly.setVisibility(View.GONE);
                }
            }
        } catch (Exception ex) {

        }
    }

    /**
     * The first text has no tags, so turning its Spanned into a string gives the plain sentence.
     * The note keeps its bold part because its Spanned is set directly.
     */
    private void setTextForAssembly() {
        binding.assembleCheckboxTxt.setText("" + Html.fromHtml("Assembly is requested. I have items that need assembled."));
        binding.assembleNote.setText(Html.fromHtml("<b>Please note:</b> Selected helpers do basic assembly. Not all helpers do assembly or are certified."));
    }

    /**
     * Routes clicks by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the charge breakdown, passing the last server charge strings and the current
            // insurance amount as extras.
            case R.id.service_charge_details:
                Intent intent = new Intent(PriceDetailActivity.this, ServiceChargeDetailsActivity.class);
                intent.putExtra("insurance_charge", String.valueOf(mInsuranceCharge));
                intent.putExtra("distance_charge", DISTANCE_CHARGE); // distance charge
                intent.putExtra("assembly_charge", ASSEMBLY_CHARGE);
                intent.putExtra("helping_charge", HELPING_SERVICE_CHARGE);
                intent.putExtra("pickup_stairs_charge", PICKUP_STAIRS_CHARGE);
                intent.putExtra("dropoff_stairs_charge", DROPOFF_STAIRS_CHARGE);
                intent.putExtra("hold_amount", HOLD_AMOUNT);
                intent.putExtra("is_hourly_helper", "" + String.valueOf(isEstimate));
                startActivity(intent);
                break;
            case R.id.toolbar_icon:
                onBackPressed();
                break;
            case R.id.checkout_btn_layout:
                onCheckout();
                break;
            // Clicking the row toggles the checkbox, which then runs onCheckedChanged.
            case R.id.insurance_checkbox_layout:
                binding.insuranceCheckbox.performClick();
                break;
            // Clearing the promo resets the field, the code and the applied flag, hides the
            // discount row and asks for charges again without the code.
            case R.id.clear_promo:
                binding.promocodeTxt.setText("");
                binding.promocodeTxt.setEnabled(true);
                mPromocodeStr = "";
                mPromoDiscount = 0.0;
                pIsPromoApplied = 0;
                binding.discountLayout.setVisibility(View.GONE);
                binding.applyPromocode.setVisibility(View.VISIBLE);
                binding.clearPromo.setVisibility(View.GONE);
                updateMoveData();
                break;
        }
    }

    /**
     * Appends the cached items to itemsList without clearing it first, so it relies on running
     * once per screen, which the isFirstTime guard provides. The count shown is the number of
     * entries, not the sum of their quantities.
     */
    public void addListItemToRecyclerView() {
        ArrayList<DraftsItemsRequest> items = moveCachedData.getItems();
        Log.d("222", "~~getItems~~~" + moveCachedData.getItems().size());
        if (items != null && !items.isEmpty()) {
            itemsList.addAll(items);
        }
        Log.d("222", "~~getItems~~99~" + itemsList.size());
        mPriceDetailAdapter.notifyDataSetChanged();
        binding.totalItemsQuantity.setText(String.valueOf(itemsList.size()));
    }

    /**
     * Non-cancelable dialog used when checkout finds no items. OK returns to SelectMoveActivity
     * with CLEAR_TOP and closes this screen. Only the message text gets the regular font.
     */
    private void showDialogIfNoItem() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PriceDetailActivity.this, R.style.MyAlertDialogStyle);
        builder.setCancelable(false);
        builder.setMessage(Html.fromHtml("<font color='#2F2C3D'>Please add an item to proceed." + "</font>"));
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                Intent intent = new Intent(PriceDetailActivity.this, SelectMoveActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
        builder.setNegativeButton("", (dialog, which) -> {
        });

        AlertDialog alert11 = builder.create();
        alert11.show();
        //To set the custom font
        TextView textView = alert11.findViewById(android.R.id.title);
        TextView title = alert11.findViewById(android.R.id.message);

        Typeface font1 = Typeface.createFromAsset(getAssets(), "fonts/josefinsans_regular.ttf");
        Typeface font2 = Typeface.createFromAsset(getAssets(), "fonts/josefinsans_semibold.ttf");
        if (title != null) {
            title.setTypeface(font1);
        }
    }

    /**
     * Returns RESULT_OK to the caller on every back press before closing.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    /**
     * Dispatches popup choices by their exact titles "Delete" and "Edit"; any other title is
     * ignored.
     */
    @Override
    public void performButtonAction(String title, int pos) {
        if (title.equals("Delete")) {
            deleteItem(pos);
        } else if (title.equals("Edit")) {
            editItem(pos);
        }
    }

    /**
     * Opens the item editor with the whole list and the chosen position. The result comes back in
     * onActivityResult under request code 102.
     */
    @Override
    public void editItem(int pos) {
        binding.totalItemsQuantity.setText(String.valueOf(itemsList.size()));
        Intent intent = new Intent(PriceDetailActivity.this, AddAdditionalDetailsActivity.class);
        intent.putExtra("edit_item_result", true);
        intent.putExtra("item_pos", pos);
        intent.putExtra("itemlist", itemsList);
        intent.putExtra("move_type_model", moveTypeModel);
        startActivityForResult(intent, 102);
    }

    /**
     * Deleting needs at least two items. With more than one, the confirmation dialog opens; with
     * exactly one, a message says an item is required; an empty list does nothing.
     */
    @Override
    public void deleteItem(int pos) {
        if (itemsList != null && !itemsList.isEmpty()) {
            if (itemsList.size() > 1) {
                showRemoveLastItemDialog(pos);
            } else {
                AndroidUtils.showToast(PriceDetailActivity.this, "At least one item is required to book this move job.");
            }
        }
    }

    /**
     * Asks for confirmation before removing the item at pos. If the list holds a single item when
     * confirmed, the cache's items are cleared and the user goes back to LocationDetailsActivity;
     * otherwise only that item is removed.
     */
    public void showRemoveLastItemDialog(final int pos) {
        AlertDialog.Builder builder = new AlertDialog.Builder(PriceDetailActivity.this, R.style.MyAlertDialogStyle);
        builder.setMessage(Html.fromHtml(getResources().getString(R.string.remove_selected_item)));
        builder.setPositiveButton(getResources().getString(R.string.yes_txt), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                if (itemsList.size() == 1) {
                    removeItem(pos);
                    // last item removed, send user back to add items
                    moveCachedData.setItems(null);
                    Intent intent = new Intent(PriceDetailActivity.this, LocationDetailsActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    removeItem(pos);
                }
            }
        });

        builder.setNegativeButton(getResources().getString(R.string.no_txt), (dialog, which) -> {
        });
        AlertDialog alert11 = builder.create();
        alert11.show();
        //To set the custom font
        TextView title = alert11.findViewById(android.R.id.message);
        Typeface font1 = Typeface.createFromAsset(getAssets(), "fonts/josefinsans_regular.ttf");
        if (title != null) {
            title.setTypeface(font1);
        }
    }

    /**
     * Removes by index, writes the shorter list back to the cache, animates the removal and asks
     * for charges for the new set of items. pos must be a valid index, or remove throws.
     */
    private void removeItem(int pos) {
        itemsList.remove(pos);
        moveCachedData.setItems(itemsList);
        mPriceDetailAdapter.notifyItemRemoved(pos);
        updateMoveData();
    }

    /**
     * The insurance box switches the charge between INSURANCE_COST and 0. The assembly box sets
     * its flag on both the cache and the last server request, and unchecking it also sets
     * ASSEMBLY_CHARGE to "0"; getMoveData later reads the box itself. Either change ends in
     * updateMoveData, so new charges are fetched.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.insurance_checkbox) {
            if (isChecked) {
                mInsuranceCharge = INSURANCE_COST;
            } else {
                mInsuranceCharge = 0.0;
            }
            updateMoveData();
        } else if (buttonView.getId() == R.id.assembly_checkbox) {
            if (isChecked) {
                if (moveCachedData != null) {
                    moveCachedData.is_assembly_muscle = 1;
                }
                if (bookMoveRequest != null) {
                    bookMoveRequest.setIs_assembly_muscle("1");
                }
            } else {
                ASSEMBLY_CHARGE = "0";

                if (moveCachedData != null) {
                    moveCachedData.is_assembly_muscle = 0;
                }
                if (bookMoveRequest != null) {
                    bookMoveRequest.setIs_assembly_muscle("0");
                }
            }
            updateMoveData();
        }
    }

    /**
     * Rounds each amount to two decimals by formatting and parsing it again, e.g. 19.996 becomes
     * 20.00, and stores the results in the cache. The combined discount is the sum of the rounded
     * promo and service discounts and is not formatted again. With no items a dialog sends the
     * user back to pick items. Otherwise the cache is saved, and a logged-in user with a network
     * goes on to checkForPayment while others are sent to sign in.
     */
    public void onCheckout() {
        mTotalAmount = Double.parseDouble(df.format(mTotalAmount));
        mServiceDiscount = Double.parseDouble(df.format(mServiceDiscount));
        mPromoDiscount = Double.parseDouble(df.format(mPromoDiscount));
        double totalDiscount = Double.parseDouble(String.valueOf(mPromoDiscount + mServiceDiscount));
        mInsuranceCharge = Double.parseDouble(df.format(mInsuranceCharge));
        mFinalAmount = Double.parseDouble(df.format(mFinalAmount));
        mEstimatePerHourPrice = Double.parseDouble(df.format(mEstimatePerHourPrice));

        moveCachedData.total_amount = mTotalAmount;
        moveCachedData.discount_amount = totalDiscount;
        moveCachedData.service_discount = mServiceDiscount;
        moveCachedData.promocode_discount = mPromoDiscount;
        moveCachedData.insurance_charge = mInsuranceCharge;
        moveCachedData.final_price = mFinalAmount;
        moveCachedData.promocode = mPromocodeStr;
        moveCachedData.is_promocode_applied = pIsPromoApplied;
        moveCachedData.estimate_hour_price = mEstimatePerHourPrice;
        // ASSEMBLY_CHARGE is copied only when it is numeric, so a blank or null charge leaves the
        // cached value unchanged.
        if (ASSEMBLY_CHARGE != null && !ASSEMBLY_CHARGE.isEmpty() && AppUtils.isNumeric(ASSEMBLY_CHARGE)) {
            moveCachedData.assembly_muscle_charges = Double.parseDouble(ASSEMBLY_CHARGE);
        }
        if (itemsList.size() == 0) {
            showDialogIfNoItem();
        } else {
            appDBViewModel.update(moveCachedData);
            if (mPrefManager.getIsLoggedIn()) {// only loggedIn user can proceed, otherwise sign in first
                if (AndroidUtils.isNetworkAvailable(this)) {
                    checkForPayment();
                } else {
                    AndroidUtils.showToast(this, getResources().getString(R.string.no_internet_connection));
                }
            } else {
                Intent intent = new Intent(PriceDetailActivity.this, SignInActivity.class);
                intent.putExtra("for_result", true);
                // Sign-in result 10 is only logged in onActivityResult, so checkout has to be
                // tapped again after signing in.
                startActivityForResult(intent, 10);
            }
        }
    }

    /**
     * Code 10 is the sign-in result. Code 102 returns the edited item list and replaces itemsList
     * with it; a new adapter is set because the old one still holds the previous list. The cache
     * then gets the list and charges are requested again. Without the itemlist extra the current
     * list is kept.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            if (resultCode == RESULT_OK) {
                Log.e(TAG, "Logged In.");
            }
        } else if (requestCode == 102) {
            if (resultCode == RESULT_OK) {
                if (data != null && data.hasExtra("itemlist")) {
                    if (itemsList != null && !itemsList.isEmpty()) {
                        itemsList.clear();
                    }
                    itemsList = data.getParcelableArrayListExtra("itemlist");
                }
                mPriceDetailAdapter = new PriceDetailAdapter(PriceDetailActivity.this, itemsList, PriceDetailActivity.this, "move_book");
                binding.checkoutItemRecyclerview.setAdapter(mPriceDetailAdapter);
                moveCachedData.setItems(itemsList);
                updateMoveData();
            }
        }
    }

    /**
     * Sums the item quantities as integers, e.g. quantities "2" and "3" give "5". An empty list
     * gives "0", and a non-numeric quantity throws NumberFormatException.
     */
    private String getOverallItemSize(ArrayList<DraftsItemsRequest> items) {
        int pItemQuantity = 0;
        for (DraftsItemsRequest item : items) {
            pItemQuantity = pItemQuantity + Integer.parseInt(item.getQuantity());
        }
        return String.valueOf(pItemQuantity);
    }

    /**
     * Checks a code with the server. A 202 means the code was rejected, and the field, flag and
     * code are reset. A 200 with a JSON object body marks the code applied, locks the field, shows
     * the discount row and calls updateMoveData, so the discount shown comes from the new charges.
     * A 500 only shows a message, and other codes change nothing.
     */
    public void isPromocodeValid(final String promocode) {
        progressDialog.show();
        ApiClient.getRetrofitInstanceClient(PriceDetailActivity.this).create(ApiInterface.class)
                .validatePromocode(promocode)
                .enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                        try {
                            progressDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (response.code() == 500) {
                            AndroidUtils.showToast(PriceDetailActivity.this, getResources().getString(R.string.intenal_server_error));
                        }
                        if (response.code() == 202) {
                            binding.promocodeTxt.setText("");
                            binding.promocodeTxt.setEnabled(true);
                            pIsPromoApplied = 0;
                            binding.discountLayout.setVisibility(View.GONE);
                            mPromocodeStr = "";
                            AndroidUtils.showToast(PriceDetailActivity.this, "Promocode not applied.");
                        }
                        if (response.body() != null && response.isSuccessful() && response.code() == 200) {
                            try {
                                JSONObject jsonResponse = new JSONObject(response.body().toString());
                                // get throws JSONException when is_valid_promocode is missing,
                                // which skips setting the applied state below.
                                int is_promocode = (int) jsonResponse.get("is_valid_promocode");
                                binding.promocodeTxt.setText(promocode);
                                binding.promocodeTxt.setEnabled(false);
                                pIsPromoApplied = 1;
                                mPromocodeStr = promocode;
                                binding.discountLayout.setVisibility(View.VISIBLE);
                                binding.applyPromocode.setVisibility(View.GONE);
                                binding.clearPromo.setVisibility(View.VISIBLE);
                                updateMoveData();
                                AndroidUtils.showToast(PriceDetailActivity.this, "Promocode applied successfully.");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                        try {
                            progressDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AndroidUtils.showToast(PriceDetailActivity.this, getResources().getString(R.string.api_fail_msg));
                    }
                });
    }

    /**
     * Edited moves reset the draft flag, keep the upcoming flag and ask the user to confirm the
     * new price in EdiMovePriceAlertDialog; that dialog opens only once a charges response has set
     * bookMoveRequest. New bookings go straight to booking when the move type needs no payment,
     * otherwise to the payment sheet, whose dismissal opens card entry.
     */
    private void checkForPayment() {
        if (moveCachedData.move_data_type.equals("is_edit_move")) {
            is_draft = 0;
            if (moveCachedData.is_upcoming.equals("1")) {
                is_upcoming = "1";
            }
            if (bookMoveRequest != null) {
                EdiMovePriceAlertDialog nameDialog = new EdiMovePriceAlertDialog();
                nameDialog.show(getSupportFragmentManager(), nameDialog.getTag());
                nameDialog.setMessage("" + bookMoveRequest.getMessage(), this);
            }
        } else {
            // moveTypeModel must be set here, because getIsPaymentRequired is read from it without
            // a null check.
            if (moveTypeModel.getIsPaymentRequired().equals("0")) {
                onProceedToBookMove();
            } else {
                PaymentDialogFragment bottomSheet = new PaymentDialogFragment(PriceDetailActivity.this);
                bottomSheet.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ReportDialog);
                bottomSheet.setCancelable(false);
                bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
            }
        }
    }

    private void onProceedToEditMove() {
        editMoveApi(request_id, bookMoveRequest);
    }

    /**
     * Books without payment data: the nonce, payment id and payment type are sent empty, with the
     * action "move_booked" and the device time zone. It needs bookMoveRequest from a charges
     * response.
     */
    private void onProceedToBookMove() {
        progressDialog.show();
        ApiInterface apiService = ApiClient.getRetrofitInstanceClient(PriceDetailActivity.this).create(ApiInterface.class);
        bookMoveRequest.setPayment_method_nonce("");
        bookMoveRequest.setMulti_use_payment_id("");
        bookMoveRequest.setPayment_type("");
        bookMoveRequest.setAction("move_booked");
        bookMoveRequest.setTimezone("" + AndroidUtils.getTimeZoneId());

        AppUtils.printResponse(bookMoveRequest, "Book Move");
        apiService.bookMove(bookMoveRequest).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                progressDialog.dismiss();
                // On success it reads the request id and the optional labor message, then deletes
                // the local move through appDBViewModel.delete(null).
                if (response.code() == 200 && response.body() != null) {
                    try {
                        JSONObject responseObj = new JSONObject(response.body().toString());
                        String request_id = responseObj.getString("request_id");
                        String laborMessage = "";
                        if (responseObj.has("msg_for_labor_move")) {
                            laborMessage = responseObj.getString("msg_for_labor_move");
                        }

                        appDBViewModel.delete(null);

                        // Heading for the success screen, taken from the required counts. For
                        // example, pros 2 and muscle 0 give "Pros", pros 1 and muscle 3 give "Pro
                        // and Muscle", and pros 0 with muscle 2 gives "Muscle". Both at 0, or
                        // counts that fail to parse, keep "Pros and/or Muscle".
                        String requiredProAndMuscle = "Pros and/or Muscle";
                        try {
                            int pros = Integer.parseInt(bookMoveRequest.getRequiredPros());
                            int muscles = Integer.parseInt(bookMoveRequest.getRequiredMuscle());

                            if (pros != 0 && muscles != 0) {
                                requiredProAndMuscle = "Pro and Muscle";
                            } else if (pros != 0) {
                                requiredProAndMuscle = pros > 1 ? "Pros" : "Pro";
                            } else if (muscles != 0) {
                                requiredProAndMuscle = "Muscle";
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        redirectToHomeAsPerCondition(laborMessage, request_id, requiredProAndMuscle, true, false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    // A 401 logs the user out and a 500 shows a fixed message. Any other code
                    // shows the server's message field when it can be read, else "Error <code>
                    // Please try again."; e.g. a 422 with no readable body shows "Error 422 Please
                    // try again.".
                    if (response.code() == 401) {
                        AppUtils.logoutFromDevice(PriceDetailActivity.this);
                    } else if (response.code() == 500) {
                        AndroidUtils.showToast(PriceDetailActivity.this, "Internal server error.");
                    } else {
                        String error = "Error " + response.code() + " Please try again.";
                        JSONObject jObjError = null;
                        try {
                            if (response.body() != null) {
                                jObjError = new JSONObject(response.body().toString());
                            } else if (response.errorBody() != null) {
                                jObjError = new JSONObject(response.errorBody().string());
                            }
                            if (jObjError != null && !jObjError.getString("message").equals("")) {
                                error = jObjError.getString("message");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AndroidUtils.showToast(PriceDetailActivity.this, error);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                AndroidUtils.showToast(PriceDetailActivity.this, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * Non-cancelable dialog sized to 95% of the screen width (e.g. 1026 px on a 1080 px screen).
     * It shows the current_move_type text from preferences, and only the close icon dismisses it.
     */
    private void showEstimationPopup() {

        FragmentDialogNotificationBinding dialogBinding = FragmentDialogNotificationBinding.inflate(getLayoutInflater());
        Dialog editedJobDialog = new Dialog(PriceDetailActivity.this);
        editedJobDialog.requestWindowFeature(1);
        editedJobDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        editedJobDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        editedJobDialog.setContentView(dialogBinding.getRoot());
        int percentage = (int) (((getResources().getDisplayMetrics().widthPixels) * 0.95));
        editedJobDialog.getWindow().setLayout(percentage, ViewGroup.LayoutParams.WRAP_CONTENT);
        editedJobDialog.setCancelable(false);
        dialogBinding.tvTitle.setVisibility(View.GONE);
        String jobName = mPrefManager.getString("current_move_type");
        Log.d("222", "````jobName`pD```" + jobName);
        dialogBinding.tvMsg.setText("" + jobName);

        dialogBinding.timeDialogTitle.setText("Alert");
        editedJobDialog.show();

        dialogBinding.imgCancel.setOnClickListener(view -> editedJobDialog.dismiss());
    }

    /**
     * Sends the edited move with the action "move_edited", the upcoming flag and the time zone.
     * The request sent is the bookMoveRequest field from the latest charges response.
     */
    private void editMoveApi(String request_id, BookMoveRequest editMoveRequest) {
        progressDialog.show();
        bookMoveRequest.setAction("move_edited");
        bookMoveRequest.setIs_upcoming(is_upcoming);
        bookMoveRequest.setTimezone(AndroidUtils.getTimeZoneId());

        AppUtils.printResponse(bookMoveRequest, "Edit Move");
        Log.d("222", "~~editMoveApi~~" + new Gson().toJson(bookMoveRequest));
        ApiClient.getRetrofitInstanceClient(PriceDetailActivity.this).create(ApiInterface.class).
                editPendingMove(bookMoveRequest).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                progressDialog.dismiss();
                if (response.code() == 401) {
                    AppUtils.logoutFromDevice(PriceDetailActivity.this);
                }
                if (response.code() == 500) {
                    AndroidUtils.showToast(PriceDetailActivity.this, "Internal server error.");
                }
                // A 200 reply whose status field is "false" shows its message in a popup that goes
                // home when closed. A reply with no status field counts as success: it sets the
                // static flag that chooses the upcoming or pending list and then redirects.
                if (response.body() != null && response.isSuccessful() && response.code() == 200) {
                    Log.d("222", "~~response~false~~" + new Gson().toJson(response.body()));
                    try {
                        JSONObject responseData = new JSONObject(response.body().toString());
                        String laborMessage = "";
                        if (responseData.has("msg_for_labor_move")) {
                            laborMessage = responseData.getString("msg_for_labor_move");
                        }
                        String error = "";
                        if (responseData.has("status")) {
                            error = responseData.getString("status");
                        }
                        if (error != null && !error.isEmpty()) {
                            if (error.equalsIgnoreCase("false")) {
                                try {
                                    JSONObject jObjError = null;
                                    if (response.body() != null) {
                                        jObjError = new JSONObject(response.body().toString());
                                    } else if (response.errorBody() != null) {
                                        jObjError = new JSONObject(response.errorBody().string());
                                    }
                                    if (jObjError != null && !jObjError.getString("message").equals("")) {
                                        error = jObjError.getString("message");
                                    } else {
                                        error = "";
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    error = "";
                                    Log.d("222", "~~error~eee~~" + e);
                                }
                                Log.d("222", "~~error~~~" + error);
                                showErrorSuccessPopup(error, request_id, "", false, true);
                            }
                        } else {
                            AndroidUtils.showToast(PriceDetailActivity.this, "Move edited successfully.");
                            if (is_upcoming.equals("1")) {
                                MyApplication.go_to_upcoming_moves = 1;
                            } else {
                                MyApplication.go_to_pending_moves = 1;
                            }

                            redirectToHomeAsPerCondition(laborMessage, request_id, "", true, true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d("222", "~~error~~~" + e);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                progressDialog.dismiss();
                Log.d("222", "~~~call~~~~" + t.toString());
                AndroidUtils.showToast(PriceDetailActivity.this, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * With a non-empty message the popup is shown first and redirects when closed. Without one the
     * redirect happens at once: to home for edits, or to the success screen for new bookings.
     */
    private void redirectToHomeAsPerCondition(String msg, String move_request_id, String headingText, boolean isSuccessCase, boolean isEditMove) {
        if (msg != null && !msg.isEmpty()) {
            showErrorSuccessPopup(msg, move_request_id, headingText, isSuccessCase, isEditMove);
        } else {
            if (isEditMove) {
                editMoveHomeRedirection(move_request_id);
            } else {
                redirectToSuccessMoveBook(move_request_id, headingText);
            }
        }
    }

    /**
     * Opens the success screen with the heading, the request id and the pickup and drop-off
     * coordinates from the cache; finish is not called here.
     */
    private void redirectToSuccessMoveBook(String move_request_id, String headingText) {
        Intent intent = new Intent(PriceDetailActivity.this, SuccessMoveActivity.class);
        intent.putExtra("required_pro_muscle", headingText);
        intent.putExtra("request_id", move_request_id);
        intent.putExtra("pickup_lat", moveCachedData.pickup_lat);
        intent.putExtra("pickup_lng", moveCachedData.pickup_long);
        intent.putExtra("dropoff_lat", moveCachedData.dropoff_lat);
        intent.putExtra("dropoff_lng", moveCachedData.dropoff_long);
        startActivity(intent);
    }

    /**
     * Builds the same 95%-width dialog as the estimation popup. Closing it on failure opens home
     * and finishes this screen; on success it takes the redirect that redirectToHomeAsPerCondition
     * would take without a message.
     */
    private void showErrorSuccessPopup(String msg, String move_request_id, String headingText, boolean isSuccessCase, boolean isEditMove) {
        FragmentDialogNotificationBinding dialogBinding = FragmentDialogNotificationBinding.inflate(getLayoutInflater());
        Dialog editedJobDialog = new Dialog(PriceDetailActivity.this);
        editedJobDialog.requestWindowFeature(1);
        editedJobDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        editedJobDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        editedJobDialog.setContentView(dialogBinding.getRoot());
        editedJobDialog.setCancelable(false);

        editedJobDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        int percentage = (int) (((getResources().getDisplayMetrics().widthPixels) * 0.95));
        editedJobDialog.getWindow().setLayout(percentage, ViewGroup.LayoutParams.WRAP_CONTENT);
        editedJobDialog.setCancelable(false);
        dialogBinding.tvTitle.setVisibility(View.GONE);
        dialogBinding.tvMsg.setText("" + msg);
        dialogBinding.timeDialogTitle.setText("Alert");
        editedJobDialog.show();

        dialogBinding.imgCancel.setOnClickListener(view -> {
            editedJobDialog.dismiss();
            if (!isSuccessCase) {
                Intent intent = new Intent(PriceDetailActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
            } else {
                if (isEditMove) {
                    editMoveHomeRedirection(move_request_id);
                } else {
                    redirectToSuccessMoveBook(move_request_id, headingText);
                }
            }
        });
    }

    /**
     * Opens home with the request id and closes this screen.
     */
    private void editMoveHomeRedirection(String move_request_id) {
        Intent intent = new Intent(PriceDetailActivity.this, HomeActivity.class);
        intent.putExtra("request_id", move_request_id);
        startActivity(intent);
        finish();
    }

    //to get move type details
    public BookMoveRequest getMoveData() {
        // Builds the charges and booking request from the cache. itemList is a new list holding
        // the same item objects, while the cache is pointed at itemsList itself. The assembly flag
        // follows the checkbox at the time of the call, and the estimate hour price comes from
        // mEstimatePerHourPrice rather than from the cache.
        ArrayList<DraftsItemsRequest> itemList = new ArrayList<>();
        for (int i = 0; i < itemsList.size(); i++) {
            itemList.add(i, itemsList.get(i));
        }
        moveCachedData.setItems(itemsList);
        if (binding.assemblyCheckbox.isChecked()) {
            moveCachedData.setIs_assembly_muscle(1);
        } else {
            moveCachedData.setIs_assembly_muscle(0);
        }

        // Numeric cache fields are sent as their String.valueOf text, e.g. a distance of 12.5 is
        // sent as "12.5".
        return new BookMoveRequest(String.valueOf(moveCachedData.move_type_id), String.valueOf(is_draft),
                moveCachedData.request_id, moveCachedData.pickup_address,
                moveCachedData.dropoff_address, moveCachedData.pickup_apartment, moveCachedData.dropoff_apartment,
                moveCachedData.pickup_lat, moveCachedData.pickup_long,
                moveCachedData.dropoff_lat, moveCachedData.dropoff_long,
                String.valueOf(moveCachedData.pickup_stairs), String.valueOf(moveCachedData.drop_off_stairs),
                String.valueOf(moveCachedData.use_pickup_elevator),
                String.valueOf(moveCachedData.use_dropoff_elevator), String.valueOf(moveCachedData.ride_with_helper),
                String.valueOf(moveCachedData.num_of_rider),
                moveCachedData.pickup_date, moveCachedData.pickup_start_time,
                moveCachedData.pickup_end_time, String.valueOf(moveCachedData.helping_service_id),
                String.valueOf(moveCachedData.required_pros), String.valueOf(moveCachedData.required_muscle),
                String.valueOf(moveCachedData.pros_price),
                String.valueOf(moveCachedData.muscle_price), String.valueOf(moveCachedData.dropoff_service_id),
                String.valueOf(moveCachedData.total_miles_distance), String.valueOf(moveCachedData.is_promocode_applied),
                moveCachedData.promocode,
                String.valueOf(moveCachedData.total_amount), String.valueOf(moveCachedData.discount_amount),
                String.valueOf(moveCachedData.promocode_discount), String.valueOf(moveCachedData.service_discount),
                String.valueOf(moveCachedData.insurance_charge), String.valueOf(moveCachedData.final_price),
                itemList, moveCachedData.pickup_zipcode, moveCachedData.dropoff_zipcode,
                String.valueOf(moveCachedData.estimate_hour),
                String.valueOf(mEstimatePerHourPrice), AndroidUtils.getTimeZoneId(), moveCachedData.getPickup_address_type(), moveCachedData.getPickup_gate_code(),
                moveCachedData.getDropoff_address_type(), moveCachedData.getDropoff_gate_code(), ""+moveCachedData.getIs_assembly_muscle());
    }

    /**
     * Runs when the payment info sheet closes and opens the card entry sheet, handing it the
     * current bookMoveRequest.
     */
    @Override
    public void onPaymentInfoDialogDismiss() {
        Log.d("222", "~~onPaymentInfoDialogDismiss~~~");
        PaymentDialogCardInputFragment bottomSheet = new PaymentDialogCardInputFragment();
        bottomSheet.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ReportDialog);
        bottomSheet.setCancelable(false);
        bottomSheet.setBookMoveData(bookMoveRequest);
        bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
    }

    /**
     * The single entry point for re-pricing. It copies the promo and insurance state into the
     * cache, then either saves the draft on the server, which reloads its charges, or requests
     * charges from the full move data. move_data_type must not be null.
     */
    public void updateMoveData() {
        moveCachedData.promocode = mPromocodeStr;
        moveCachedData.is_promocode_applied = pIsPromoApplied;
        moveCachedData.insurance_charge = mInsuranceCharge;
        if (moveCachedData.move_data_type.equals("is_edit_draft")) {
            editDraftApi(AppUtils.getMoveDraftDataNEw(moveCachedData)); // editDraft API Call
        } else {
            getChargesByRequestDetail();
        }
    }

    /**
     * Draws one charges response. It keeps the charge strings for the details screen and stores
     * the final price and estimate hour price in the cache. The final price, estimate hour price
     * and displayed amounts must be numeric, and bookMoveRequest must already hold the same
     * response's draft data. When the screen was opened from payment, it goes on to
     * checkForPayment once.
     */
    public void calculateOverallPrice(MoveCharges moveCharges) {

        if (itemsList != null && !itemsList.isEmpty()) {
            binding.totalItemsQuantity.setText(String.valueOf(itemsList.size()));
        }

        DISTANCE_CHARGE = moveCharges.getDistanceCharges(); // distance charge
        HOLD_AMOUNT = "" + moveCharges.getFinalPrice();
        ASSEMBLY_CHARGE = moveCharges.getAssembly_muscle_charges();
        PICKUP_STAIRS_CHARGE = moveCharges.getPickupStairsCharges();
        DROPOFF_STAIRS_CHARGE = moveCharges.getDropOffStairsCharges();
        HELPING_SERVICE_CHARGE = moveCharges.getHelpingServiceCharges();

        moveCachedData.final_price = Double.parseDouble(moveCharges.getFinalPrice());
        moveCachedData.estimate_hour_price = Double.parseDouble(moveCharges.getEstimateHourPrice());

        // When the assembly flag is "1", the assembly section follows the server's
        // is_assembly_muscle. The flag value is also written into the move type's estimate hour
        // setting, and a server hour estimate is shown through setEstimatedCharge.
        String is_assembly = mPrefManager.getString("current_is_assembly");
        if (is_assembly != null && !is_assembly.isEmpty()) {
            if (is_assembly.equalsIgnoreCase("1")) {
                // Changing the box here fires onCheckedChanged and fetches charges again. The
                // repeat stops once the server's value matches the box, because setChecked then
                // causes no change.
                if(bookMoveRequest.getIs_assembly_muscle() != null && bookMoveRequest.getIs_assembly_muscle().equalsIgnoreCase("1")) {
                    ASSEMBLY_CHARGE = "" + bookMoveRequest.getAssembly_muscle_charges();
                    binding.assemblyCheckbox.setChecked(true);
                } else{
                    binding.assemblyCheckbox.setChecked(false);
                }
                binding.linearAssembly.setVisibility(View.VISIBLE);
                setTextForAssembly();
                if (moveTypeModel != null) {
                    moveTypeModel.setIsEstimateHour(is_assembly);
                }

                if (AppUtils.isNotNullOrEmpty(bookMoveRequest.getIs_estimate_hour())
                        && AppUtils.isNotNullOrEmpty(bookMoveRequest.getEstimateHour())) {
                    // parseInt throws if estimate hour is not an integer.
                    moveCachedData.estimate_hour = Integer.parseInt(bookMoveRequest.getEstimateHour());
                    setEstimatedCharge();
                }
            } else {
                binding.linearAssembly.setVisibility(View.GONE);
            }
        }

        // A non-null assembly charge replaces the cached value; a non-numeric one throws here.
        if (moveCharges.getAssembly_muscle_charges() != null) {
            moveCachedData.assembly_muscle_charges = Double.parseDouble(moveCharges.getAssembly_muscle_charges());
        }

        binding.serviceCharge.setText("$" + df.format(Double.valueOf(moveCharges.getTotalServiceCharges())));
        binding.serviceDiscount.setText("- $" + df.format(Double.valueOf(moveCharges.getServiceDiscount())));
        binding.txtPromoDiscount.setText("- $" + df.format(Double.valueOf(moveCharges.getPromocodeDiscount())));
        binding.estimatedHoursCharge.setText("$" + df.format(Double.valueOf(moveCharges.getExtra_estimate_hour_price())));
        binding.checkoutPrice.setText("$" + df.format(Double.valueOf(moveCharges.getFinalPrice())));
        // The base charge card appears only when the server marks is_base_price as "1" and sends a
        // base price; e.g. "49.5" is shown as "$49.50".
        if (bookMoveRequest.getIs_base_price() != null && bookMoveRequest.getIs_base_price().equalsIgnoreCase("1") && bookMoveRequest.getBase_price() != null) {
            binding.cardviewBaseCharge.setVisibility(View.VISIBLE);
            double price = Double.parseDouble("" + bookMoveRequest.getBase_price());

            binding.tvBaseCharge.setText("$" + df.format(price));

            if (bookMoveRequest.getMove_type_name() != null) {
                binding.tvMovetypeName.setText("" + bookMoveRequest.getMove_type_name());
            }
        } else {
            binding.cardviewBaseCharge.setVisibility(View.GONE);
        }

        try {
            if (bookMoveRequest != null) {
                if (bookMoveRequest.getHelpingServiceTypeName() != null) {
                    binding.txtHelpingService.setText(bookMoveRequest.getHelpingServiceTypeName());
                } else {
                    binding.txtHelpingService.setText("");
                }
                // The server's distance replaces the one initData showed. Parse errors are caught
                // so that the rest of the screen is still filled.
                if (AppUtils.isNotNullOrEmpty("" + bookMoveRequest.getTotalMilesDistance())) {
                    binding.txtDistance.setText(df.format(Double.parseDouble(bookMoveRequest.getTotalMilesDistance())) + " Miles");
                } else {
                    binding.txtDistance.setText("");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // One-shot continuation for screens opened from payment; the flag is cleared first so that
        // later charge updates do not reopen payment.
        if (isPaymentSource) {
            isPaymentSource = false;
            checkForPayment();
        }
    }

    // set estimated Hours
    private void setEstimatedCharge() {
        // Shows the estimated hour row when the cached estimate is positive and hides it
        // otherwise, with either value of the move type flag.
        if (moveTypeModel != null && moveTypeModel.getIsEstimateHour().equals("1")) {
            if (moveCachedData.estimate_hour > 0) {
                binding.estimatedHourLayout.setVisibility(View.VISIBLE);
                setEstimatedHour(moveCachedData.estimate_hour);
            } else {
                binding.estimatedHourLayout.setVisibility(View.GONE);
            }
        } else {
            if (moveCachedData.estimate_hour > 0) {
                binding.estimatedHourLayout.setVisibility(View.VISIBLE);
                setEstimatedHour(moveCachedData.estimate_hour);
            } else {
                binding.estimatedHourLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Marks the move as estimated and picks singular or plural text: 3 gives "3 hours requested"
     * and 1 gives "1 hour requested". A value below 1 changes no text but still sets isEstimate.
     */
    private void setEstimatedHour(int extraHr) {
        isEstimate = true;
        if (extraHr > 1) {
            binding.estimatedHoursDetail.setText(extraHr + " hours requested");
            binding.hoursChargeTxt.setText("Requested Estimated Hours");
        } else if (extraHr == 1) {
            binding.estimatedHoursDetail.setText(extraHr + " hour requested");
            binding.hoursChargeTxt.setText("Requested Estimated Hour");
        }
    }


    // get charges for the draft by its request id
    private void getCalculationFromDraftById() {
        // The spinner is shown and dismissed only while the activity is neither finishing nor
        // destroyed.
        if (!isFinishing() && !isDestroyed()) {
            progressDialog.show();
        }
        String timeZoneId = AndroidUtils.getTimeZoneId();
        ApiClient.getRetrofitInstance(PriceDetailActivity.this).create(ApiInterface.class).getDraftMoveInfoById(request_id, timeZoneId)
                .enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                        Log.d("222", "~~~getDraftMoveInfoById~~" + new Gson().toJson(response.body()));
                        if (!isFinishing() && !isDestroyed()) {
                            progressDialog.dismiss();
                        }
                        if (response.code() == 500) {
                            AndroidUtils.showToast(PriceDetailActivity.this, "Internal server error.");
                        }
                        if (response.code() == 401) {
                            AppUtils.logoutFromDevice(PriceDetailActivity.this);
                        }
                        // The body is first parsed as a JSON object, then mapped by Gson to
                        // DraftCalculationResponse. Its charges and draft data replace the fields
                        // before drawing.
                        if (response.body() != null && response.isSuccessful() && response.code() == 200) {
                            try {
                                JSONObject jsonResponse = new JSONObject(response.body().toString());
                                Gson gson = new Gson();
                                DraftCalculationResponse responseData = gson.fromJson(jsonResponse.toString(), DraftCalculationResponse.class);
                                moveCharges = responseData.getMoveCharges();
                                bookMoveRequest = responseData.getDraftData();
                                calculateOverallPrice(moveCharges);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                        progressDialog.dismiss();
                        AndroidUtils.showToast(PriceDetailActivity.this, getResources().getString(R.string.api_fail_msg));
                    }
                });
    }

    // get move charges from the server for the current move data
    private void getChargesByRequestDetail() {
        // The request body comes from getMoveData at call time, so it reflects the cache and the
        // checkboxes as they are now. The response is handled like the draft response.
        progressDialog.show();

        Call<JsonElement> apiCall = ApiClient.getRetrofitInstance(PriceDetailActivity.this).create(ApiInterface.class).getChargesInfoByRequest(getMoveData());

        Log.d("222", "~~~getChargesByRequestDetail~~");
        apiCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                progressDialog.dismiss();
                Log.d("222", "~~~getChargesByRequestDetail~~" + new Gson().toJson(response.body()));
                if (response.code() == 500) {
                    AndroidUtils.showToast(PriceDetailActivity.this, "Internal server error.");
                }
                if (response.code() == 401) {
                    AppUtils.logoutFromDevice(PriceDetailActivity.this);
                }
                if (response.body() != null && response.isSuccessful() && response.code() == 200) {
                    try {
                        JSONObject jsonResponse = new JSONObject(response.body().toString());
                        Gson gson = new Gson();
                        DraftCalculationResponse responseData = gson.fromJson(jsonResponse.toString(), DraftCalculationResponse.class);
                        moveCharges = responseData.getMoveCharges();
                        bookMoveRequest = responseData.getDraftData();
                        AppUtils.printResponse(responseData, "EDIT_MOVE_SUMMARY");

                        calculateOverallPrice(moveCharges);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                progressDialog.dismiss();
                AndroidUtils.showToast(PriceDetailActivity.this, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    // update draft data, then reload its charges
    public void editDraftApi(EditDraftRequest editDraftRequest) {
        // Saves the draft with the action "Price detail changes". On a 200 with a JSON object body
        // it reloads the draft's charges, which shows the spinner; this call shows none itself.
        editDraftRequest.setAction("Price detail changes");
        ApiClient.getRetrofitInstanceClient(context).create(ApiInterface.class).
                editMovevDraft(editDraftRequest).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                if (response.code() == 500) {
                    AndroidUtils.showToast(context, "Internal server error.");
                }
                if (response.code() == 401) {
                    AppUtils.logoutFromDevice(context);
                }
                if (response.body() != null && response.isSuccessful() && response.code() == 200) {
                    try {
                        JSONObject responseData = new JSONObject(response.body().toString());
                        // Reloading by request id draws the charges the server computed for the
                        // saved draft.
                        getCalculationFromDraftById();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                // Failures only show a message; the screen keeps its previous charges.
                AndroidUtils.showToast(context, "Couldn't get the data");
            }
        });
    }

    /**
     * Confirmation from the edit price dialog, which sends the edit.
     */
    @Override
    public void onEditAlertConfirmation() {
        onProceedToEditMove();
    }
}
