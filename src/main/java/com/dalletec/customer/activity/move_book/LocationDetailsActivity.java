/*
 * Collects the per-address details of a move for pickup and drop-off: apartment or unit text, gate
 * code, address type, stairs count and elevator use. onCreate takes the move type from the intent
 * or from preferences, and initView wires the listeners. The screen then waits for the first
 * non-null cached move record from AppDBViewModel and prefills the form from it once. On save,
 * validate checks the entries, getOnPageData writes the form back into the shared moveCachedData
 * and updates the database, and onContinueBtnClick may send an edit-draft request before it starts
 * the next screen, chosen from the move type and the cached items.
 */
package com.dalletec.customer.activity.move_book;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.dalletec.customer.R;
import com.dalletec.customer.databinding.ActivityLocationDetailsBinding;
import com.dalletec.customer.local_database.AppDBViewModel;
import com.dalletec.customer.local_database.MoveCacheResponse;
import com.dalletec.customer.modelClass.data.MoveType;
import com.dalletec.customer.modelClass.items.DraftsItemsRequest;
import com.dalletec.customer.modelClass.move_request.EditDraftRequest;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.AppUtils;
import com.dalletec.customer.utils.BaseActivity;
import com.dalletec.customer.utils.MyApplication;
import com.dalletec.customer.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own listener for both clicks and checkbox changes. onClick dispatches by
 * view id, and onCheckedChanged reacts only to the two stairs checkboxes.
 */
public class LocationDetailsActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private static final String TAG = "LocationDetailsActivity";
    private ActivityLocationDetailsBinding binding;
    private AppDBViewModel appDBViewModel;
    /**
     * Stays null until onCreate resolves it. The intent extra takes priority over the copy stored
     * in preferences, and later uses check for null before reading it.
     */
    private MoveType moveTypeModel = null;
    private PreferenceManager prefManager;
    /**
     * Starts as an empty record so the form code has something to read before LiveData delivers.
     * Each non-null emission replaces it, and getOnPageData mutates it in place before passing it
     * to update.
     */
    private MoveCacheResponse moveCachedData = new MoveCacheResponse();
    /**
     * Despite its name, this becomes true after the first emission. From then on, initData runs
     * only once, and later emissions refresh moveCachedData without resetting what the user has
     * typed.
     */
    private boolean isFirstTime = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidUtils.setFullScreen(this);
        AndroidUtils.setSystemBarTheme(this, false);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        binding = ActivityLocationDetailsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        if (getIntent() != null) {
            if (getIntent().hasExtra("move_type_model")) {
                // The cast assumes the extra was stored as a serializable MoveType.
                moveTypeModel = (MoveType) getIntent().getSerializableExtra("move_type_model");
            }
        }

        prefManager = new PreferenceManager(LocationDetailsActivity.this);
        // Falls back to the move type saved in preferences when the intent carried none.
        if (moveTypeModel == null) {
            moveTypeModel = prefManager.getMoveTypeModel();
        }
        // Runs before the observer is attached, so the checkbox listeners already exist when
        // initData calls setChecked. Without that order, the stairs count rows would not be shown
        // for cached values.
        initView();
        appDBViewModel = ViewModelProviders.of(this).get(AppDBViewModel.class);
        // Null emissions are ignored, so the form is only prefilled once a real cached record
        // exists.
        appDBViewModel.getMoveDetail().observe(this, new Observer<MoveCacheResponse>() {
            @Override
            public void onChanged(MoveCacheResponse moveResponse) {
                if (moveResponse != null) {
                    moveCachedData = moveResponse;
                    AppUtils.printResponse(moveCachedData, "MOVE DETAIL- LocationDetailActivity");
                    if (!isFirstTime) {
                        isFirstTime = true;
                        initData();
                    }
                }
            }
        });
        // Analytics failures are caught and logged so they cannot stop the screen from opening.
        try {
            MyApplication.callAnalyticsRecord(TAG, TAG);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Styles the toolbar and registers this activity on every clickable row, counter button,
     * checkbox and the save button. The back icon closes the screen through onClick.
     */
    private void initView() {
        Log.d("222","~~location_details~~");
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        toolbar.setElevation(6.0f);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getString(R.string.location_details));
        toolbarTitle.setTextColor(getResources().getColor(R.color.colorTextHeading));
        ImageView toolbarIcon = findViewById(R.id.toolbar_icon);
        toolbarIcon.setImageDrawable(ContextCompat.getDrawable(LocationDetailsActivity.this, R.drawable.back_icon));
        toolbarIcon.setColorFilter(getResources().getColor(R.color.colorPink));
        toolbarIcon.setOnClickListener(this);

        binding.fromElevatorsCheckboxLayout.setOnClickListener(this);
        binding.toElevatorsCheckboxLayout.setOnClickListener(this);
        binding.fromSt.setOnClickListener(this);
        binding.toSt.setOnClickListener(this);
        binding.fromStairsCheckbox.setOnCheckedChangeListener(this);
        binding.toStairsCheckbox.setOnCheckedChangeListener(this);
        binding.fromElevatorsCheckbox.setOnCheckedChangeListener(this);
        binding.toElevatorsCheckbox.setOnCheckedChangeListener(this);
        binding.fromStairsIncrementBtn.setOnClickListener(this);
        binding.fromStairsDecrementBtn.setOnClickListener(this);
        binding.toStairsIncrementBttn.setOnClickListener(this);
        binding.toStairsDecrementBttn.setOnClickListener(this);
        binding.saveContinue.setOnClickListener(this);
        binding.saveContinue.setElevation(6.0f);
    }

    private void initData() {
        // When the move type has no drop-off address ("0"), the drop-off section is hidden and its
        // stairs, elevator and apartment values are cleared in the cached record. That way
        // getOnPageData cannot save stale drop-off values.
        if (moveTypeModel != null && moveTypeModel.getIsDropoffAddress().equals("0")) {
            binding.toDetails.setVisibility(View.GONE);
            moveCachedData.drop_off_stairs = 0;
            moveCachedData.use_dropoff_elevator = 0;
            moveCachedData.dropoff_apartment = "";
        } else {
            binding.toDetails.setVisibility(View.VISIBLE);
        }
        // A cached address wins. Otherwise the text falls back to the "from_address" and
        // "to_address" intent extras.
        if (AppUtils.isNotNullOrEmpty(moveCachedData.pickup_address)) {
            binding.fromAddress.setText(moveCachedData.pickup_address);
        } else {
            binding.fromAddress.setText(getIntent().getStringExtra("from_address"));
        }

        if (AppUtils.isNotNullOrEmpty(moveCachedData.dropoff_address)) {
            binding.toAddress.setText(moveCachedData.dropoff_address);
        } else {
            binding.toAddress.setText(getIntent().getStringExtra("to_address"));
        }

        if (AppUtils.isNotNullOrEmpty(moveCachedData.pickup_apartment)) {
            binding.enterFromAddress.setText(moveCachedData.pickup_apartment);
        }

        if (AppUtils.isNotNullOrEmpty(moveCachedData.dropoff_apartment)) {
            binding.enterToAddress.setText(moveCachedData.dropoff_apartment);
        }

        if (AppUtils.isNotNullOrEmpty(moveCachedData.pickup_gate_code)) {
            binding.enterFromGate.setText(moveCachedData.pickup_gate_code);
        }

        if (AppUtils.isNotNullOrEmpty(moveCachedData.dropoff_gate_code)) {
            binding.enterToGate.setText(moveCachedData.dropoff_gate_code);
        }

        // Address type "1" checks the unit radio and "2" checks the apartment radio. Any other
        // value leaves both unchecked. This matches the encoding written by getOnPageData.
        if (AppUtils.isNotNullOrEmpty(moveCachedData.getPickup_address_type())) {
            if (moveCachedData.getPickup_address_type().equals("1")) {
                binding.fromRbUnit.setChecked(true);
            } else if (moveCachedData.getPickup_address_type().equals("2")) {
                binding.fromRbApartment.setChecked(true);
            }
        }

        if (AppUtils.isNotNullOrEmpty(moveCachedData.getDropoff_address_type())) {
            if (moveCachedData.getDropoff_address_type().equals("1")) {
                binding.toRbUnit.setChecked(true);
            } else if (moveCachedData.getDropoff_address_type().equals("2")) {
                binding.toRbApartment.setChecked(true);
            }
        }

        // A non-zero count checks the box, which fires onCheckedChanged and on_from_stairs_check
        // to show the count row. For example, pickup_stairs 3 shows "3", and the next line writes
        // the same value again. A count of 0 leaves the box unchecked and the row hidden.
        if (moveCachedData.pickup_stairs != 0) {
            binding.fromStairsCheckbox.setChecked(true);
            binding.fromStairsCount.setText(String.valueOf(moveCachedData.pickup_stairs));
        }

        if (moveCachedData.drop_off_stairs != 0) {
            binding.toStairsCheckbox.setChecked(true);
            binding.toStairsCount.setText(String.valueOf(moveCachedData.drop_off_stairs));
        }

        // The elevator is checked only when the stored flag is exactly 1.
        if (moveCachedData.use_pickup_elevator == 1) {
            binding.fromElevatorsCheckbox.setChecked(true);
        }

        if (moveCachedData.use_dropoff_elevator == 1) {
            binding.toElevatorsCheckbox.setChecked(true);
        }
        // Runs last, so the preference flags decide whether the stairs rows are visible, whatever
        // the cached data set.
        checkStairsForPickup_DropOff();
    }

    /**
     * checking if pickup or  drop not have stairs then do not need to ask about stairs info
     */
    private void checkStairsForPickup_DropOff() {
        String pickupStair = prefManager.getString("current_is_pickup_stairs");
        String dropOffStair = prefManager.getString("current_is_dropOff_stairs");

        Log.d("222","~~~~pickupStair~"+pickupStair);
        Log.d("222","~~~~drop~"+dropOffStair);
        // A missing or empty preference leaves the row's visibility unchanged. "1" (any case)
        // shows it, and any other value hides it.
        if (pickupStair != null && !pickupStair.isEmpty()) {
            if (pickupStair.equalsIgnoreCase("1")) {
                binding.fromStairsCheckboxLayout.setVisibility(View.VISIBLE);

            } else {
                binding.fromStairsCheckboxLayout.setVisibility(View.GONE);

            }
        }

        if (dropOffStair != null && !dropOffStair.isEmpty()) {
            if (dropOffStair.equalsIgnoreCase("1")) {
                binding.toStairsCheckboxLayout.setVisibility(View.VISIBLE);

            } else {
                binding.toStairsCheckboxLayout.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onClick(View view) {
        // Tapping a whole row layout calls performClick on its checkbox, which toggles it and
        // fires the same change listener as a direct tap.
        switch (view.getId()) {
            case R.id.from_elevators_checkbox_layout:
                binding.fromElevatorsCheckbox.performClick();
                break;
            case R.id.to_elevators_checkbox_layout:
                binding.toElevatorsCheckbox.performClick();
                break;
            case R.id.to_st:
                binding.toStairsCheckbox.performClick();
                break;
            case R.id.from_st:
                binding.fromStairsCheckbox.performClick();
                break;
            case R.id.from_stairs_increment_btn:
                // increment btn
                from_stairs_increment();
                break;
            case R.id.from_stairs_decrement_btn:
                // decrement btn
                from_stairs_decrement();
                break;
            case R.id.to_stairs_increment_bttn:
                // increment btn
                to_stairs_increment();
                break;
            case R.id.to_stairs_decrement_bttn:
                // decrement btn
                to_stairs_decrement();
                break;
            case R.id.save_continue:
                // Without a network, only a toast is shown. Nothing is validated, saved or
                // navigated.
                if (AndroidUtils.isNetworkAvailable(this)) {
                    if (validate()) {
                        onContinueBtnClick();
                    }
                } else {
                    AndroidUtils.showToast(this, getResources().getString(R.string.no_internet_connection));
                }
                break;
            case R.id.toolbar_icon:
                finish();
                break;
        }
    }

    /**
     * The radio choice is required only when the apartment text is non-empty. For example, "12B"
     * with neither radio checked shows the pickup error and returns false. Pickup is checked
     * first, so only one error toast appears. An empty field passes, and getOnPageData stores type
     * "0" for it.
     */
    private boolean validate() {
        String enterFromAddress = binding.enterFromAddress.getText().toString().trim();
        String enterToAddress = binding.enterToAddress.getText().toString().trim();

        if (enterFromAddress.length() > 0) {
            if (!(binding.fromRbUnit.isChecked() || binding.fromRbApartment.isChecked())) {
                AndroidUtils.showToast(LocationDetailsActivity.this, getString(R.string.pick_address_type_error));
                return false;
            }
        }
        if (enterToAddress.length() > 0) {
            if (!(binding.toRbUnit.isChecked() || binding.toRbApartment.isChecked())) {
                AndroidUtils.showToast(LocationDetailsActivity.this, getString(R.string.drop_address_type_error));
                return false;
            }
        }
        return true;
    }

    /**
     * Reads the displayed count, so it relies on the view holding an integer string; parseInt
     * throws otherwise. The value never goes below 0, so at 0 a tap changes nothing.
     */
    public void from_stairs_decrement() {
        // Get the quantity of 'From Stairs' currently
        int currentQuantity = Integer.parseInt(binding.fromStairsCount.getText().toString());
        if (currentQuantity > 0) {
            findViewById(R.id.from_stairs_decrement_btn).setEnabled(true);
            currentQuantity = currentQuantity - 1;
            binding.fromStairsCount.setText(String.valueOf(currentQuantity));
        }
    }

    public void from_stairs_increment() {
        // Get the quantity of 'From Stairs' currently
        int currentQuantity = Integer.parseInt(binding.fromStairsCount.getText().toString());
        // Allows 0 to 99 to step up by one, so the count caps at 100. For example, 99 becomes 100,
        // and a further tap leaves it at 100.
        boolean canIncrease = (currentQuantity < 100) & (currentQuantity >= 0);
        if (canIncrease) {
            currentQuantity = currentQuantity + 1;
            binding.fromStairsCount.setText(String.valueOf(currentQuantity));
        }
    }

    /**
     * Same floor-at-zero rule as the pickup decrement, applied to the drop-off count.
     */
    public void to_stairs_decrement() {
        // Get the quantity of 'To Stairs' currently
        int currentQuantity = Integer.parseInt(binding.toStairsCount.getText().toString());
        if (currentQuantity > 0) {
            findViewById(R.id.to_stairs_decrement_bttn).setEnabled(true);
            currentQuantity = currentQuantity - 1;
            binding.toStairsCount.setText(String.valueOf(currentQuantity));
        }
    }


    public void to_stairs_increment() {
        // Get the quantity of 'To Stairs' currently
        int currentQuantity = Integer.parseInt(binding.toStairsCount.getText().toString());
        // Same 0 to 100 range as the pickup counter.
        boolean canIncrease = (currentQuantity < 100) & (currentQuantity >= 0);
        if (canIncrease) {
            currentQuantity = currentQuantity + 1;
            binding.toStairsCount.setText(String.valueOf(currentQuantity));
        }
    }

    /**
     * Checking the box resets the displayed count to the cached pickup_stairs, not the last shown
     * value. For example, raise it to 5, uncheck, recheck, and it shows the cached number again (0
     * if none was saved). Unchecking only hides the row, and getOnPageData then stores 0.
     */
    public void on_from_stairs_check() {

        if (binding.fromStairsCheckbox.isChecked()) {
            binding.fromStairsCount.setText(String.valueOf(moveCachedData.pickup_stairs));
            binding.fromStairsCountLayout.setVisibility(View.VISIBLE);
        } else {
            binding.fromStairsCountLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Drop-off counterpart of on_from_stairs_check, reading the cached drop_off_stairs.
     */
    public void on_to_stairs_check() {

        if (binding.toStairsCheckbox.isChecked()) {
            binding.toStairsCount.setText(String.valueOf(moveCachedData.drop_off_stairs));
            binding.toStairsCountLayout.setVisibility(View.VISIBLE);
        } else {
            binding.toStairsCountLayout.setVisibility(View.GONE);
        }
    }


    private void onContinueBtnClick() {

        // Runs first so the cached record and the database hold the form values before the draft
        // request is built and the next screen opens.
        getOnPageData();
        // Both lists read moveCachedData.getItems(), so the two flags below test the same cached
        // item list.
        List<DraftsItemsRequest> fromLocationItems = moveCachedData.getItems();
        List<DraftsItemsRequest> toLocationItems = moveCachedData.getItems();

        // The edit-draft call is made only for a logged-in user whose cached move is marked
        // "is_edit_move", and it is tagged with the action "location_detail".
        if (prefManager.getIsLoggedIn()) {
            if (moveCachedData.move_data_type.equals("is_edit_move")) {
                EditDraftRequest request = AppUtils.getMoveDraftDataNEw(moveCachedData);
                request.setAction("location_detail");
                AppUtils.editDraftApi(LocationDetailsActivity.this, request);
            }
        }
        boolean isFromLocationItemEdit = fromLocationItems != null && !fromLocationItems.isEmpty();
        boolean isToLocationItemEdit = toLocationItems != null && !toLocationItems.isEmpty();

        // A move type that cannot add items ("0") goes to AddAdditionalDetailsActivity. Otherwise,
        // any cached items lead to ItemDetailActivity, and an empty or null list leads to
        // SelectItemsActivity.
        if (moveTypeModel != null && moveTypeModel.getCanAddItem().equals("0")) {
            Intent intentItemList = new Intent(LocationDetailsActivity.this, AddAdditionalDetailsActivity.class);
            ArrayList<DraftsItemsRequest> itemArrayList = new ArrayList<>();
            ArrayList<DraftsItemsRequest> prevAddedItems = moveCachedData.getItems();
            if (prevAddedItems != null && !prevAddedItems.isEmpty()) {
                itemArrayList.addAll(prevAddedItems);
            }
            // With existing items, the screen opens in edit mode at position 0, with the full list
            // and a "LOCATION_DETAIL" source tag. Without items, only the move type is passed.
            if (!itemArrayList.isEmpty()) {
                intentItemList.putExtra("edit_item_result", true);
                intentItemList.putExtra("itemlist", itemArrayList);
                intentItemList.putExtra("item_pos", 0);
                intentItemList.putExtra("move_type_model", moveTypeModel);
                intentItemList.putExtra("source", "LOCATION_DETAIL");
                startActivity(intentItemList);
            } else {
                Intent intentAddAdditionalDetail = new Intent(LocationDetailsActivity.this, AddAdditionalDetailsActivity.class);
                intentAddAdditionalDetail.putExtra("move_type_model", moveTypeModel);
                startActivity(intentAddAdditionalDetail);
            }
        } else if (isFromLocationItemEdit) {
            Intent intentSelectItemsActivity = new Intent(LocationDetailsActivity.this, ItemDetailActivity.class);
            intentSelectItemsActivity.putExtra("move_type_model", moveTypeModel);
            startActivity(intentSelectItemsActivity);
        } else if (isToLocationItemEdit) {
            Intent intentSelectItemsActivity = new Intent(LocationDetailsActivity.this, ItemDetailActivity.class);
            intentSelectItemsActivity.putExtra("move_type_model", moveTypeModel);
            startActivity(intentSelectItemsActivity);

        } else {
            Intent intentSelectItemsActivity = new Intent(LocationDetailsActivity.this, SelectItemsActivity.class);
            intentSelectItemsActivity.putExtra("move_type_model", moveTypeModel);
            startActivity(intentSelectItemsActivity);
        }

    }


    /**
     * Encodes the form into the cached record, then persists it.
     */
    private void getOnPageData() {
        String enterFromAddress = binding.enterFromAddress.getText().toString().trim();
        String enterToAddress = binding.enterToAddress.getText().toString().trim();
        String fromGateCode = binding.enterFromGate.getText().toString().trim();
        String toGateCode = binding.enterToGate.getText().toString().trim();

        // Stairs count as 0 whenever the checkbox is unchecked, whatever the hidden count row
        // shows. Elevators become the flags 1 or 0.
        int fromStairs = binding.fromStairsCheckbox.isChecked() ? Integer.parseInt(binding.fromStairsCount.getText().toString()) : 0;
        int fromElevators = binding.fromElevatorsCheckbox.isChecked() ? 1 : 0;
        int toStairs = binding.toStairsCheckbox.isChecked() ? Integer.parseInt(binding.toStairsCount.getText().toString()) : 0;
        int toElevators = binding.toElevatorsCheckbox.isChecked() ? 1 : 0;
        String is_from_full = "0";
        String is_to_full = "0";

        // The type is "1" for unit, "2" for apartment and "0" for neither. It is left at "0"
        // whenever the apartment text is empty, so, for example, a checked unit radio with a blank
        // field still saves "0".
        if (enterFromAddress.length() > 0)
            is_from_full = ((binding.fromRbUnit.isChecked()) ? "1" : ((binding.fromRbApartment.isChecked()) ? "2" : "0"));
        if (enterToAddress.length() > 0)
            is_to_full = ((binding.toRbUnit.isChecked()) ? "1" : ((binding.toRbApartment.isChecked()) ? "2" : "0"));

        moveCachedData.pickup_apartment = enterFromAddress;
        moveCachedData.dropoff_apartment = enterToAddress;
        moveCachedData.pickup_stairs = fromStairs;
        moveCachedData.use_pickup_elevator = fromElevators;
        // The rider count is reset to 0 on every save from this screen.
        moveCachedData.num_of_rider = 0;
        moveCachedData.drop_off_stairs = toStairs;
        moveCachedData.use_dropoff_elevator = toElevators;
        moveCachedData.pickup_address_type = (is_from_full); //Only Unit 1; Apartment 2
        moveCachedData.pickup_gate_code = fromGateCode;
        moveCachedData.dropoff_address_type = (is_to_full); //Only Unit 1; Apartment 2
        moveCachedData.dropoff_gate_code = toGateCode;
        // Writes the whole mutated record through the view model, so later screens that read the
        // cached move see these values.
        appDBViewModel.update(moveCachedData);

        Log.v("Alex --> LDetailclick ", moveCachedData.pickup_lat + " " + moveCachedData.pickup_long);
        Log.v("Alex --> LDetailclick ", moveCachedData.dropoff_lat + " " + moveCachedData.dropoff_long);

    }

    /**
     * The elevator checkboxes also report here but match no case. Their state is read only on
     * save. This listener also fires for setChecked calls in initData and for the performClick
     * taps forwarded from row layouts.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        switch (compoundButton.getId()) {
            case R.id.from_stairs_checkbox:
                on_from_stairs_check();
                break;
            case R.id.to_stairs_checkbox:
                on_to_stairs_check();
                break;
        }
    }
}
