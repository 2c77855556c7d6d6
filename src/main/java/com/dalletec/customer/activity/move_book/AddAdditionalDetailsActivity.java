/*
 * Collects the details of one item in a move booking: quantity, assembly, custom-item dimensions
 * or a description, and photos that are uploaded to the server. onCreate reads the intent extras
 * and restores the photo list and quantity after recreation. It then runs onEditData, which loads
 * the chosen item from the passed list and calls initData, or runs initData alone, which shows or
 * hides sections according to the MoveType model. On continue, setDataToBookMove validates the
 * input and getItemData prices the item. The resulting DraftsItemsRequest is appended to or
 * replaced in editList, which is then either returned as the activity result or handed to
 * ItemDetailActivity.
 */
package com.dalletec.customer.activity.move_book;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.customer.R;
import com.dalletec.customer.adapter.move_book.TakePhotoAdapter;
import com.dalletec.customer.databinding.ActivityAddAdditionalDetailsBinding;
import com.dalletec.customer.fragments.AddMoreItemDialog;
import com.dalletec.customer.interfaces.TakePhotoListener;
import com.dalletec.customer.modelClass.data.MoveType;
import com.dalletec.customer.modelClass.items.DraftsItemsRequest;
import com.dalletec.customer.rest.ApiClient;
import com.dalletec.customer.rest.ApiInterface;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.AppUtils;
import com.dalletec.customer.utils.BaseActivity;
import com.dalletec.customer.utils.PreferenceManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddAdditionalDetailsActivity extends BaseActivity implements View.OnClickListener, TakePhotoListener, CompoundButton.OnCheckedChangeListener, AddMoreItemDialog.AddMoreItemListener {

    private static final String TAG = AddAdditionalDetailsActivity.class.getSimpleName();
    private ActivityAddAdditionalDetailsBinding binding;

    /**
     * Unit price for the item. It starts from the intent price or the edited item's price, and
     * getItemData may override it from the move type or from the custom-item weight tiers.
     */
    private double pricePerItem;
    /**
     * Taken from the "edit_item_result" extra. For a logged-in user it decides whether continue
     * replaces the item at item_pos or appends a new one. It also stops initData from overwriting
     * the name and price that onEditData loaded.
     */
    private boolean EDIT_ITEM = false;

    private TakePhotoAdapter mPhotoAdapter;

    /**
     * Server URLs returned by photo uploads. The list is kept across recreation, shared with the
     * adapter through notifyAdapter, and must hold at least one entry before continue is accepted.
     */
    private ArrayList<String> photoUrlList = new ArrayList<>();

    /**
     * Per-unit surcharge added in getItemData; onCheckedChanged sets it to 5.00 while the assemble
     * box is checked and to 0 otherwise.
     */
    private double pAssemblePrice = 0;
    private int pQuantity = 1;
    /**
     * "1" or "0" flag sent with the item. onEditData sets it from the edited item, and initData
     * copies it into the checkbox, which fires onCheckedChanged.
     */
    private String pIsAssemble = "0";

    /**
     * String fields below are the values passed to the DraftsItemsRequest constructor; flags use
     * "1" for yes and "0" for no.
     */
    private String DRAFT_ITEM_ID = "";
    private String ITEM_NAME = "";
    private String ITEM_PRICE = "0";
    private String ITEM_QUANTITY = "0";
    private String TOTAL_ITEM_PRICE = "0";
    private String ITEM_IMAGE_URL = "";
    private String CAN_ASSEMBLE = "0";
    private String ITEM_HEIGHT = "0";
    private String ITEM_WIDTH = "0";
    private String ITEM_WEIGHT = "0";
    private String ITEM_DEPTH = "0";
    private String IS_CUSTOM_ITEM = "0";
    private String ADD_INFO = "";
    private String IS_CARRY_WITH_2_PEOPLE = "0";

    /**
     * Comes from the "move_type_model" extra or, failing that, from preferences. initData skips
     * its configuration when this is null, but setDataToBookMove and getItemData dereference it
     * without checking.
     */
    private MoveType moveTypeModel = null;
    private PreferenceManager mPrefManager;

    /**
     * All items of the booking. The new item is appended, or the edited item is replaced at
     * item_pos, and the whole list is passed on.
     */
    private ArrayList<DraftsItemsRequest> editList;
    /**
     * Upper bound for this item's quantity, read from the move type's item count. While it stays
     * at 1, increase_quantity never goes past 1.
     */
    private int MAX_ITEM_QTY = 1;

    /**
     * When equal to "LOCATION_DETAIL", an edit ends by starting ItemDetailActivity instead of
     * returning a result to the caller.
     */
    private String source = "";
    /**
     * Set once the user accepts the add-more reminder, so the dialog in increase_quantity is shown
     * only until then.
     */
    private boolean isReminderShown = false;
    /**
     * Quantity the edited item had before editing. increase_quantity subtracts it so that this
     * item is not counted twice in the booking total.
     */
    private int preSelectItemQty = 0;

    /**
     * Only the uploaded photo URLs and the quantity are saved; everything else is rebuilt from the
     * intent in onCreate.
     */
    @Override
    public void onSaveInstanceState(Bundle outstate) {
        super.onSaveInstanceState(outstate);
        outstate.putStringArrayList("PHOTO_LIST", photoUrlList);
        outstate.putInt("QTY", pQuantity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidUtils.setFullScreen(this);
        AndroidUtils.setSystemBarTheme(this, false);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        binding = ActivityAddAdditionalDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // initView must run before the restore block below, because that block calls mPhotoAdapter
        // and writes to the binding views.
        initView();
        Log.d("222", "~~AddAdditional~");
        if (getIntent() != null && getIntent().hasExtra("move_type_model")) {
            moveTypeModel = (MoveType) getIntent().getSerializableExtra("move_type_model");
        }
        mPrefManager = new PreferenceManager(this);
        // Falls back to the move type stored in preferences when the intent does not carry one.
        if (moveTypeModel == null) {
            moveTypeModel = mPrefManager.getMoveTypeModel();
        }

        // Starts as an empty list, so appending works when no "itemlist" extra is given.
        editList = new ArrayList<>();

        if (getIntent().hasExtra("item_image")) {
            ITEM_IMAGE_URL = getIntent().getStringExtra("item_image");
        }
        if (getIntent().hasExtra("item_name")) {
            ITEM_NAME = getIntent().getStringExtra("item_name");
        }
        if (getIntent().hasExtra("item_price")) {
            ITEM_PRICE = getIntent().getStringExtra("item_price");
        }
        if (getIntent().hasExtra("can_assemble")) {
            // can_assemble arrives as an int extra and is stored as "0" or "1" so it can be
            // compared like the other string flags.
            CAN_ASSEMBLE = String.valueOf(getIntent().getIntExtra("can_assemble", 0));
        }

        if (getIntent().hasExtra("is_custom_item")) {
            IS_CUSTOM_ITEM = getIntent().getStringExtra("is_custom_item");
        }

        if (getIntent().hasExtra("itemlist")) {
            editList = getIntent().getParcelableArrayListExtra("itemlist");
        }

        if (getIntent().hasExtra("source")) {
            source = getIntent().getStringExtra("source");
        }

        // Becomes true when saved state is restored. onEditData then keeps the restored photos and
        // quantity instead of reloading them from the edited item, so the photos are not added
        // twice.
        boolean isRotated = false;
        if (savedInstanceState != null) {
            try {
                photoUrlList = savedInstanceState.getStringArrayList("PHOTO_LIST");
                pQuantity = savedInstanceState.getInt("QTY");

                binding.itemQuantity.setText(String.valueOf(pQuantity));
                binding.junkItemQuantity.setText(String.valueOf(pQuantity));
                // Three photos is the cap at which the add-photo placeholder is hidden.
                if (photoUrlList != null && photoUrlList.size() == 3) {
                    binding.takePhotoPlaceholderCard.setVisibility(View.GONE);
                }
                mPhotoAdapter.notifyAdapter(photoUrlList);
                isRotated = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Edit mode loads the existing item, and onEditData calls initData itself; otherwise only
        // the fresh-item setup runs.
        if (getIntent().hasExtra("edit_item_result")) {

            EDIT_ITEM = getIntent().getBooleanExtra("edit_item_result", false);
            onEditData(isRotated);
        } else {
            initData();

        }


    }

    /**
     * Sets up the toolbar, hides the optional sections until initData decides on them, creates the
     * horizontal photo list bound to photoUrlList, and registers the click and checked listeners.
     */
    private void initView() {
        binding.toolbar.myToolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        binding.toolbar.myToolbar.setElevation(6);
        binding.toolbar.toolbarTitle.setText(getString(R.string.add_item_s));
        binding.toolbar.toolbarTitle.setTextColor(getResources().getColor(R.color.colorTextHeading));
        binding.toolbar.toolbarIcon.setImageDrawable(ContextCompat.getDrawable(AddAdditionalDetailsActivity.this, R.drawable.back_icon));
        binding.toolbar.toolbarIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorPink));
        setSupportActionBar(binding.toolbar.myToolbar);

        binding.toolbar.toolbarIcon.setOnClickListener(this);
        binding.canAssembleLayout.setVisibility(View.GONE);
        binding.twoPersonCarryLayout.setVisibility(View.GONE);

        binding.expandedCard.setVisibility(View.GONE);

        // photo list setup
        LinearLayoutManager layoutManager = new LinearLayoutManager(AddAdditionalDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false);
        binding.takeItemPhotoRecyclerview.setLayoutManager(layoutManager);

        // The adapter holds the same photoUrlList instance, and every later change is also pushed
        // to it through notifyAdapter.
        mPhotoAdapter = new TakePhotoAdapter(AddAdditionalDetailsActivity.this, photoUrlList, this, true, "book_item");
        binding.takeItemPhotoRecyclerview.setAdapter(mPhotoAdapter);

        binding.takeItemPhotoRecyclerview.setItemAnimator(new DefaultItemAnimator());
        binding.takeItemPhotoRecyclerview.hasFixedSize();

        // click listener
        binding.assembleCheckboxTxt.setOnClickListener(this);
        binding.incrementBtn.setOnClickListener(this);
        binding.decrementBtn.setOnClickListener(this);
        binding.continueBtnLayout.setElevation(6);
        binding.continueBtn.setOnClickListener(this);
        binding.assemleCheckbox.setOnCheckedChangeListener(this);
        binding.twoPersonCarryCheckbox.setOnCheckedChangeListener(this);
        binding.contractedCard.setOnClickListener(this);
        binding.expandedLayout.setOnClickListener(this);
        binding.expandDetails.setOnClickListener(this);
        binding.contractDetails.setOnClickListener(this);
        binding.takePhotoPlaceholder.setOnClickListener(this);
        binding.junkDecrementBtn.setOnClickListener(this);
        binding.junkIncrementBtn.setOnClickListener(this);

        // Each dimension and weight field allows at most three whole digits and two decimals; see
        // DecimalDigitsInputFilter.
        binding.itemWidth.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4, 2)});
        binding.itemHeight.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4, 2)});
        binding.itemDepth.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4, 2)});
        binding.itemWeight.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4, 2)});
    }


    /**
     * Applies the item flags and the move-type model to the views. It has to run after
     * CAN_ASSEMBLE, IS_CUSTOM_ITEM, pIsAssemble and IS_CARRY_WITH_2_PEOPLE are set, because it
     * reads all four.
     */
    private void initData() {

        // The assemble option is offered for items marked assemblable and for every custom item.
        if (CAN_ASSEMBLE.equalsIgnoreCase("1")) {
            binding.canAssembleLayout.setVisibility(View.VISIBLE);
        } else if (IS_CUSTOM_ITEM.equalsIgnoreCase("1")) {
            binding.canAssembleLayout.setVisibility(View.VISIBLE);
        } else {
            binding.canAssembleLayout.setVisibility(View.GONE);
        }

        if (CAN_ASSEMBLE.equalsIgnoreCase("1") || IS_CUSTOM_ITEM.equalsIgnoreCase("1")) {
            // The checked-change listener is already registered in initView, so a state change
            // here also updates pAssemblePrice. For example, an edited item with is_assamble "1"
            // becomes checked and gets the 5.00 surcharge.
            binding.assemleCheckbox.setChecked(pIsAssemble.equalsIgnoreCase("1"));
        }

        // Custom items open the dimension card immediately and offer the two-person carry option
        // with its stored state.
        if (IS_CUSTOM_ITEM.equalsIgnoreCase("1")) {
            binding.expandedCard.setVisibility(View.VISIBLE);
            binding.contractedCard.setVisibility(View.GONE);

            binding.twoPersonCarryLayout.setVisibility(View.VISIBLE);
            binding.twoPersonCarryCheckbox.setChecked(IS_CARRY_WITH_2_PEOPLE.equals("1"));
        } else {
            binding.expandedCard.setVisibility(View.GONE);
            binding.contractedCard.setVisibility(View.VISIBLE);

            binding.twoPersonCarryLayout.setVisibility(View.GONE);
        }


        if (moveTypeModel != null) {
            // getNoOfItem must be an integer string, because parseInt is not guarded here.
            MAX_ITEM_QTY = Integer.parseInt(moveTypeModel.getNoOfItem());
            binding.titleHeader.setText(moveTypeModel.getAddItemLabel());
            binding.itemDetailsHeader.setText(moveTypeModel.getDescribeLabel());
            binding.itemDetailsEdttxt.setHint(moveTypeModel.getItemName() + " Details");
            binding.itemDetailsTxt.setText(moveTypeModel.getMoveInfo());
            binding.takePhotoText.setText(moveTypeModel.getTakePhotoLabel());
            binding.takePhotoHelp.setText(moveTypeModel.getSubTakePhotoLabel());


            // A canAddItem of "0" means the move type itself is the item. Its itemName is used,
            // falling back to its name when empty, together with its image. Otherwise the image
            // URL from the intent is shown.
            if (moveTypeModel.getCanAddItem().equals("0")) {
                ITEM_NAME = moveTypeModel.getItemName();
                if (ITEM_NAME.isEmpty()) {
                    ITEM_NAME = moveTypeModel.getName();
                }

                Glide.with(this).load(moveTypeModel.getImageUrl()).placeholder(R.drawable.home_card_img_placeholder).into(binding.selectedItemImage);
            } else {
                Glide.with(this).load(ITEM_IMAGE_URL).placeholder(R.drawable.home_card_img_placeholder).into(binding.selectedItemImage);
            }

            Log.d("222", "~~~moveTypeModel~~" + new Gson().toJson(moveTypeModel));
            if (moveTypeModel.getIsHowMany().equals("1")) {
                // The label is compared exactly with "How Many ?" to choose the regular quantity
                // row over the junk row. Both rows display the same pQuantity.
                if (moveTypeModel.getHowManyLabel().equals("How Many ?")) {
                    binding.layoutHowMany.setVisibility(View.VISIBLE);
                    binding.layoutJunkHowMany.setVisibility(View.GONE);
                    binding.textHowMany.setText(moveTypeModel.getHowManyLabel());
                } else {
                    binding.layoutHowMany.setVisibility(View.GONE);
                    binding.layoutJunkHowMany.setVisibility(View.VISIBLE);
                    binding.textJunkHowMany.setText(moveTypeModel.getHowManyLabel());
                }
            } else {
                binding.layoutHowMany.setVisibility(View.GONE);
                binding.layoutJunkHowMany.setVisibility(View.GONE);
            }

            if (moveTypeModel.getIsAdditionalInfo().equals("1")) {
                binding.addtionalLayout.setVisibility(View.VISIBLE);
            } else {
                binding.addtionalLayout.setVisibility(View.GONE);
            }

            if (moveTypeModel.getIsDescribe().equals("1")) {
                binding.itemDetailsLayout.setVisibility(View.VISIBLE);
            } else {
                binding.itemDetailsLayout.setVisibility(View.GONE);
            }
            if (moveTypeModel.getIsMoveInfo().equals("1")) {
                binding.itemDetailsTxt.setVisibility(View.VISIBLE);
            } else {
                binding.itemDetailsTxt.setVisibility(View.GONE);
            }

        }

        // Only a new item takes its name and a positive price from the intent; in edit mode
        // onEditData has already set them.
        if (!EDIT_ITEM) {
            binding.selectedItemTxt.setText(ITEM_NAME);

            if (AppUtils.isNotNullOrEmpty(ITEM_PRICE) && Double.parseDouble(ITEM_PRICE) > 0) {

                pricePerItem = Double.parseDouble(ITEM_PRICE);

            }

        }

        // While the description field has focus, the parent is asked not to intercept touches, so
        // the text scrolls inside the field. A scroll action hands interception back and is
        // consumed; every other event returns false so the field still handles it.
        binding.itemDetailsEdttxt.setOnTouchListener((v, event) -> {
        if (binding.itemDetailsEdttxt.hasFocus()) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            switch (event.getAction() & MotionEvent.ACTION_MASK){
            case MotionEvent.ACTION_SCROLL:
                v.getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            }

        }
        return false;
        });
        // Same scroll handling for the additional-info field.
        binding.additionalInfo.setOnTouchListener((v, event) -> {
        if (binding.additionalInfo.hasFocus()) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_SCROLL:
                v.getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            }

        }
        return false;
        });


    }

    // for edit item we pass  the previous data
    @SuppressWarnings("ConstantConditions")
    private void onEditData(boolean isRotated) {
        binding.toolbar.toolbarTitle.setText(R.string.edit_items);
        // Loads the item at "item_pos", defaulting to 0, from the passed list. Its flags and price
        // are read before initData, which depends on them.
        editList = getIntent().getParcelableArrayListExtra("itemlist");
        int pos = getIntent().getIntExtra("item_pos", 0);

        DRAFT_ITEM_ID = editList.get(pos).getDraft_item_id();
        CAN_ASSEMBLE = editList.get(pos).getCan_assamble();
        ITEM_IMAGE_URL = editList.get(pos).getSubcategory_photo_url();
        IS_CUSTOM_ITEM = editList.get(pos).getIs_custom_item();

        pricePerItem = Double.parseDouble(editList.get(pos).getItem_price());
        pIsAssemble = editList.get(pos).getIs_assamble();
        IS_CARRY_WITH_2_PEOPLE = editList.get(pos).getIs_carry_with_people();

        initData();

        binding.selectedItemTxt.setText(editList.get(pos).getItem_name());
        // Remembered so that increase_quantity can leave this item's old quantity out of the
        // booking total.
        preSelectItemQty = Integer.parseInt(editList.get(pos).getQuantity());

        // The trim calls require every dimension getter to return a non-null string.
        String width = editList.get(pos).getItem_width().trim();
        String height = editList.get(pos).getItem_height().trim();
        String depth = editList.get(pos).getItem_depth().trim();
        String weight = editList.get(pos).getItem_weight().trim();

        // Any positive width, height, depth or weight opens the dimension card and fills the
        // matching field.
        if (AppUtils.isNotNullOrEmpty(width) && Double.parseDouble(width) > 0) {

            binding.expandedCard.setVisibility(View.VISIBLE);
            binding.contractedCard.setVisibility(View.GONE);

            binding.itemWidth.setText(width);

        }

        if (AppUtils.isNotNullOrEmpty(height) && Double.parseDouble(height) > 0) {

            binding.expandedCard.setVisibility(View.VISIBLE);
            binding.contractedCard.setVisibility(View.GONE);

            binding.itemHeight.setText(height);

        }
        if (AppUtils.isNotNullOrEmpty(depth) && Double.parseDouble(depth) > 0) {

            binding.expandedCard.setVisibility(View.VISIBLE);
            binding.contractedCard.setVisibility(View.GONE);

            binding.itemDepth.setText(depth);

        }
        if (AppUtils.isNotNullOrEmpty(weight) && Double.parseDouble(weight) > 0) {

            binding.expandedCard.setVisibility(View.VISIBLE);
            binding.contractedCard.setVisibility(View.GONE);

            binding.itemWeight.setText(weight);

        }
        // A weight that is empty or "0" marks an item saved through the description path, where
        // setDataToBookMove zeroes the dimensions. Its text therefore goes back into the
        // description field. Otherwise the text belongs to the dimension card's additional-info
        // field.
        if (AppUtils.isNotNullOrEmpty(editList.get(pos).getAdditional_info().trim())) {
            if(weight.isEmpty() || weight.equalsIgnoreCase("0")) {
                binding.itemDetailsEdttxt.setText(editList.get(pos).getAdditional_info().trim());
            }else {

                binding.expandedCard.setVisibility(View.VISIBLE);
                binding.contractedCard.setVisibility(View.GONE);

                binding.additionalInfo.setText(editList.get(pos).getAdditional_info().trim());

            }

        }

        // After recreation, the photos and quantity come from saved state instead of the stored
        // item.
        if (!isRotated) {
            photoUrlList.addAll(editList.get(pos).getItem_photos());
            pQuantity = Integer.parseInt(editList.get(pos).getQuantity());
            binding.itemQuantity.setText(String.valueOf(editList.get(pos).getQuantity()));
            binding.junkItemQuantity.setText(String.valueOf(editList.get(pos).getQuantity()));
        }

        if (photoUrlList != null && photoUrlList.size() == 3) {
            binding.takePhotoPlaceholderCard.setVisibility(View.GONE);
        }
        // mPhotoAdapter is created in initView, which runs first, so this pushes the loaded photos
        // to the list.
        if (mPhotoAdapter != null) {
            mPhotoAdapter.notifyAdapter(photoUrlList);
        }

    }

    /**
     * Reads the displayed quantity instead of pQuantity and never goes below 1. For example, 3
     * becomes 2, while 1 stays 1. Both quantity rows are updated.
     */
    public void decrease_quantity() {
        pQuantity = Integer.parseInt(binding.itemQuantity.getText().toString().trim());
        if (pQuantity > 1) {
            binding.decrementBtn.setEnabled(true);
            pQuantity = pQuantity - 1;
            binding.itemQuantity.setText(String.valueOf(pQuantity));
            binding.junkItemQuantity.setText(String.valueOf(pQuantity));
        }
    }

    /**
     * Totals the quantities in editList, removes the edited item's original count and adds the
     * displayed count. When that total reaches 5, the reminder dialog is shown the first time
     * instead of incrementing. Otherwise the count goes up while it is below MAX_ITEM_QTY. For
     * example, list quantities 2 and 2, a new item showing 1: 4 - 0 + 1 = 5, so the dialog
     * appears. Accepting it calls back here with isReminderShown true, and the count becomes 2 if
     * MAX_ITEM_QTY is above 1.
     */
    public void increase_quantity() {
        pQuantity = Integer.parseInt(binding.itemQuantity.getText().toString().trim());

        int totalQty = 0;

        if (editList != null) {
            for (int i = 0; i < editList.size(); i++) {
                totalQty = totalQty + Integer.parseInt(editList.get(i).getQuantity());
            }
            totalQty = totalQty - preSelectItemQty;
            totalQty = totalQty + pQuantity;
        }
        // While the dialog is showing, the quantity is left unchanged; proceedToAddItem performs
        // the increment afterwards.
        if (totalQty >= 5 && !isReminderShown) {
            AddMoreItemDialog dialog = new AddMoreItemDialog();
            dialog.show(getSupportFragmentManager(), dialog.getTag());
            dialog.setListener(this);
        } else {
            if ((pQuantity >= 1) && pQuantity < MAX_ITEM_QTY) {
                pQuantity = pQuantity + 1;

                binding.itemQuantity.setText(String.valueOf(pQuantity));
                binding.junkItemQuantity.setText(String.valueOf(pQuantity));
            } else {
                // Example: with MAX_ITEM_QTY 3 and quantity 3, this toast appears and the count
                // stays at 3.
                AndroidUtils.showToast(AddAdditionalDetailsActivity.this, "You can not add more than " + MAX_ITEM_QTY);
            }

        }

    }

    @SuppressWarnings("ConstantConditions")
    private void onContinueBtnClick() {
        AndroidUtils.hideKeyBoard(AddAdditionalDetailsActivity.this);
        if (photoUrlList.size() == 0) {
            AndroidUtils.showToast(this, getString(R.string.take_photo_text));
        } else {
            setDataToBookMove();
        }
    }

    @SuppressWarnings("ConstantConditions")
    public void setDataToBookMove() {

        try {
            ITEM_NAME = binding.selectedItemTxt.getText().toString().trim();
            ITEM_QUANTITY = binding.itemQuantity.getText().toString().trim();

            // The description path requires text and zeroes the four dimension fields, which is
            // what makes getItemData skip the weight tiers for such items.
            if (moveTypeModel.getIsDescribe().equals("1")) {
                ADD_INFO = binding.itemDetailsEdttxt.getText().toString().trim();
                if (ADD_INFO.isEmpty()) {
                    AndroidUtils.showToast(AddAdditionalDetailsActivity.this, "Please describe your " + moveTypeModel.getItemName() + " in detail");
                    return;
                } else {
                    ITEM_WIDTH = "0";
                    ITEM_HEIGHT = "0";
                    ITEM_DEPTH = "0";
                    ITEM_WEIGHT = "0";
                }


            }

            // When both sections are enabled, this block runs second and overwrites ADD_INFO and
            // the dimensions set above. Empty fields are checked in this order: width, height,
            // depth, additional info, weight. If width, height and depth are all empty, the card
            // is opened as well.
            if (moveTypeModel.getIsAdditionalInfo().equals("1")) {
                ITEM_WIDTH = binding.itemWidth.getText().toString().trim();
                ITEM_HEIGHT = binding.itemHeight.getText().toString().trim();
                ITEM_DEPTH = binding.itemDepth.getText().toString().trim();
                ITEM_WEIGHT = binding.itemWeight.getText().toString().trim();
                ADD_INFO = binding.additionalInfo.getText().toString().trim();

                if (ITEM_WIDTH.isEmpty() && ITEM_HEIGHT.isEmpty() && ITEM_DEPTH.isEmpty()) {
                    AndroidUtils.showToast(AddAdditionalDetailsActivity.this, getString(R.string.enter_item_detail));
                    binding.expandedCard.setVisibility(View.VISIBLE);
                    binding.contractedCard.setVisibility(View.GONE);
                    return;
                } else if (ITEM_WIDTH.isEmpty()) {
                    AndroidUtils.showToast(AddAdditionalDetailsActivity.this, getString(R.string.enter_item_width));
                    return;
                } else if (ITEM_HEIGHT.isEmpty()) {
                    AndroidUtils.showToast(AddAdditionalDetailsActivity.this, getString(R.string.enter_item_height));
                    return;
                } else if (ITEM_DEPTH.isEmpty()) {
                    AndroidUtils.showToast(AddAdditionalDetailsActivity.this, getString(R.string.enter_item_depth));
                    return;
                } else if (ADD_INFO.isEmpty()) {
                    AndroidUtils.showToast(AddAdditionalDetailsActivity.this, getString(R.string.enter_item_add_info));
                    return;
                } else if (ITEM_WEIGHT.isEmpty()) {
                    AndroidUtils.showToast(AddAdditionalDetailsActivity.this, getString(R.string.enter_item_weight));
                    return;
                }

                // Only after every field is non-empty are the values parsed and range-checked.
                boolean isValid = validateAdditionalDetails();
                Log.d("AddAdditionalDetails", "Fill Additional Data");
                if (!isValid) {
                    return;
                }
            }


            // getItemData always returns true, so the request is built whenever validation passed.
            if (getItemData()) {

                DraftsItemsRequest items = new DraftsItemsRequest(DRAFT_ITEM_ID, ITEM_NAME, ITEM_PRICE, ITEM_QUANTITY, TOTAL_ITEM_PRICE, CAN_ASSEMBLE,
                        ITEM_WIDTH, ITEM_HEIGHT, ITEM_DEPTH, ITEM_WEIGHT, IS_CUSTOM_ITEM, ADD_INFO, ITEM_IMAGE_URL, photoUrlList, pIsAssemble, IS_CARRY_WITH_2_PEOPLE);
                // Logged-in users choose between replacing and appending using EDIT_ITEM. Guests
                // use the mere presence of an "item_pos" extra.
                if (mPrefManager.getIsLoggedIn()) {
                    if (EDIT_ITEM) {
                        int pos = getIntent().getIntExtra("item_pos", 0);
                        // Removing and then adding at the same index replaces the item in place
                        // and keeps the list order.
                        editList.remove(pos);
                        editList.add(pos, items);
                        if (source.equals("LOCATION_DETAIL")) {
                            Intent intent = new Intent(AddAdditionalDetailsActivity.this, ItemDetailActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.putExtra("itemlist", editList);
                            intent.putExtra("move_type_model", moveTypeModel);
                            startActivity(intent);

                        } else {
                            Intent returnIntent = new Intent();
                            returnIntent.putExtra("itemlist", editList);
                            setResult(Activity.RESULT_OK, returnIntent);
                            // The caller receives the whole updated list as the result before this
                            // screen finishes.
                            resetItemdetails();

                        }
                        finish();
                    } else {
                        // A new item is added at the end, and the full list is opened in
                        // ItemDetailActivity.
                        editList.add(items);
                        resetItemdetails();
                        Intent intent = new Intent(AddAdditionalDetailsActivity.this, ItemDetailActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("itemlist", editList);
                        intent.putExtra("move_type_model", moveTypeModel);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    if (getIntent().hasExtra("item_pos")) {
                        int pos = getIntent().getIntExtra("item_pos", 0);
                        editList.remove(pos);
                        editList.add(pos, items);
                        if (source.equals("LOCATION_DETAIL")) {
                            resetItemdetails();
                            Intent intent = new Intent(AddAdditionalDetailsActivity.this, ItemDetailActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.putExtra("itemlist", editList);
                            intent.putExtra("move_type_model", moveTypeModel);
                            startActivity(intent);
                        } else {
                            Intent returnIntent = new Intent();
                            returnIntent.putExtra("itemlist", editList);
                            setResult(Activity.RESULT_OK, returnIntent);
                            resetItemdetails();
                        }
                        finish();
                    } else {
                        editList.add(items);
                        resetItemdetails();
                        Intent intent = new Intent(AddAdditionalDetailsActivity.this, ItemDetailActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        // Unlike the other branches, this guest append passes only the list and no
                        // move_type_model.
                        intent.putExtra("itemlist", editList);
                        startActivity(intent);
                        finish();

                    }

                }
            }
        } catch (Exception e) {
            // Any exception thrown above is only logged, and the user stays on this screen.
            e.printStackTrace();
        }
    }

    /**
     * Sets ITEM_PRICE and TOTAL_ITEM_PRICE. The price from the intent or the edited item is
     * replaced by the move type's price when isItemPrice is "1". Custom items are then priced by
     * two-person carry (15.0) or by weight tier when the weight is positive. A weight of 0 keeps
     * the earlier price.
     */
    private boolean getItemData() {
        try {
            if (moveTypeModel.getIsItemPrice().equals("1")) {
                pricePerItem = Double.parseDouble(moveTypeModel.getItemPrice());
            }

            if (IS_CUSTOM_ITEM.equalsIgnoreCase("1")) {
                if (binding.twoPersonCarryCheckbox.isChecked()) {
                    pricePerItem = 15.0;
                    IS_CARRY_WITH_2_PEOPLE = "1";
                } else {
                    IS_CARRY_WITH_2_PEOPLE = "0";

                    // Tiers: up to 50 gives 5.0, up to 80 gives 10.0, and anything above gives
                    // 15.0. For example, weight 60 with assembly checked and quantity 2 gives
                    // (10.0 + 5.0) * 2, so TOTAL_ITEM_PRICE is "30.0".
                    if(Double.parseDouble(ITEM_WEIGHT)>0) {
                        if (Double.parseDouble(ITEM_WEIGHT) <= 50) {
                            pricePerItem = 5.0;
                        } else if (Double.parseDouble(ITEM_WEIGHT) <= 80) {
                            pricePerItem = 10.0;
                        } else {
                            pricePerItem = 15.0;
                        }
                    }
                }
            }

            ITEM_PRICE = String.valueOf(pricePerItem);

            // ITEM_QUANTITY was read from the quantity view in setDataToBookMove, which must run
            // first.
            pQuantity = Integer.parseInt(ITEM_QUANTITY);
            TOTAL_ITEM_PRICE = String.valueOf((pricePerItem + pAssemblePrice) * pQuantity);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * Requires width, height, depth and weight to be positive and the weight to be below 500. For
     * example, 499.99 passes and 500 is rejected. A value that fails to parse is logged and
     * treated as invalid.
     */
    private boolean validateAdditionalDetails() {
        try {
            if (Double.parseDouble(ITEM_WIDTH) <= 0) {
                AndroidUtils.showToast(AddAdditionalDetailsActivity.this, "Width can't be zero.");
                return false;
            }

            if (Double.parseDouble(ITEM_HEIGHT) <= 0) {
                AndroidUtils.showToast(AddAdditionalDetailsActivity.this, "Height can't be zero.");
                return false;
            }

            if (Double.parseDouble(ITEM_DEPTH) <= 0) {
                AndroidUtils.showToast(AddAdditionalDetailsActivity.this, "Depth can't be zero.");
                return false;
            }

            if (Double.parseDouble(ITEM_WEIGHT) <= 0) {
                AndroidUtils.showToast(AddAdditionalDetailsActivity.this, "Weight can't be zero.");
                return false;
            }

            if (Double.parseDouble(ITEM_WEIGHT) >= 500) {
                AndroidUtils.showToast(AddAdditionalDetailsActivity.this, "Item weight must be less than 500 lbs.");
                return false;
            }

            return true;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Called from AddMoreItemDialog when the user chooses to continue. It sets the flag first so
     * that the repeated increase_quantity call increments instead of showing the dialog again.
     */
    @Override
    public void proceedToAddItem() {
        isReminderShown = true;
        increase_quantity();
    }

    /**
     * Limits numeric input. It accepts or rejects a keystroke based on the text already in the
     * field (dest), not on the text it would produce.
     */
    public class DecimalDigitsInputFilter implements InputFilter {

        Pattern mPattern;

        public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
            // With (4, 2), the pattern allows up to three digits, optionally followed by a dot and
            // at most one digit, or an empty string, or a lone dot. Because the check runs on the
            // text before the edit, each limit admits one more character: "12.5" still accepts a
            // digit and becomes "12.55", after which further input is rejected.
            mPattern = Pattern.compile("[0-9]{0," + (digitsBeforeZero - 1) + "}+((\\.[0-9]{0," + (digitsAfterZero - 1) + "})?)||(\\.)?");
        }


        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                if (!String.valueOf(dest).contains(".")) {
                    // Three whole digits without a dot allow only a source equal to "."; for
                    // example, "123" accepts "." but not "4".
                    if (dest.length() == 3 && !source.equals(".")) {
                        return "";
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            if (!mPattern.matcher(dest).matches()) {
                return "";
            }

            // Returning null keeps the typed text unchanged, while returning "" drops it.
            return null;

        }
    }

    /**
     * Clears the item fields after the item has been handed on. DRAFT_ITEM_ID becomes "0", while
     * the quantity, photos and assemble flag are kept.
     */
    public void resetItemdetails() {
        DRAFT_ITEM_ID = "0";
        ITEM_NAME = "";
        ITEM_PRICE = "0";
        ITEM_QUANTITY = "0";
        TOTAL_ITEM_PRICE = "0";
        CAN_ASSEMBLE = "0";
        ITEM_WIDTH = "0";
        ITEM_HEIGHT = "0";
        ITEM_DEPTH = "0";
        ITEM_WEIGHT = "0";
        ITEM_IMAGE_URL = "";
        ADD_INFO = "";
        IS_CARRY_WITH_2_PEOPLE = "0";

    }

    /**
     * Asks for confirmation. "Yes" clears the fields and closes the screen without setting a
     * result, and "No" only dismisses the dialog.
     */
    private void removeItem() {


        AlertDialog.Builder builder = new AlertDialog.Builder(AddAdditionalDetailsActivity.this, R.style.MyAlertDialogStyle);

        builder.setMessage(Html.fromHtml("<font color='#2F2C3D'>Do you really want to remove this item?</font>"));
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                resetItemdetails();
                finish();

            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });

        AlertDialog alert = builder.create();
        alert.show();

        // The message view is looked up after show(), since the dialog builds its views at that
        // point; the null check guards against a missing message view.
        TextView textView = alert.findViewById(android.R.id.message);
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/josefinsans_regular.ttf");
        if (textView != null) {
            textView.setTypeface(face);
        }

    }

    /**
     * Routes every registered click. Toolbar back closes the screen, the quantity buttons of both
     * rows share one handler each, and the card toggles swap the expanded and contracted dimension
     * cards.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_icon:
                finish();
                break;

            case R.id.clear_btn:
                removeItem();
                break;

            case R.id.increment_btn:
            case R.id.junk_increment_btn:
                increase_quantity();
                break;

            case R.id.decrement_btn:
            case R.id.junk_decrement_btn:
                decrease_quantity();
                break;

            case R.id.contracted_card:
            case R.id.expand_details:

                binding.expandedCard.setVisibility(View.VISIBLE);
                binding.contractedCard.setVisibility(View.GONE);

                break;

            case R.id.expanded_layout:
            case R.id.contract_details:

                binding.expandedCard.setVisibility(View.GONE);
                binding.contractedCard.setVisibility(View.VISIBLE);

                break;
            case R.id.continue_btn:
                // Continue needs network access, so a missing connection is reported before any
                // validation runs.
                if (AndroidUtils.isNetworkAvailable(AddAdditionalDetailsActivity.this)) {
                    onContinueBtnClick();
                } else {
                    AndroidUtils.showToast(AddAdditionalDetailsActivity.this, getResources().getString(R.string.no_internet_connection));
                }

                break;

            case R.id.take_photo_placeholder:
                pickImageCropIntent();
                break;
        }

    }


    /**
     * Sends one image as a multipart request with a "text/plain" part named item_image. The
     * progress bar is shown here and hidden in every response branch and on failure.
     */
    private void uploadImageViaRetrofit(MultipartBody.Part filepart) {
        binding.progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getRetrofitClient().create(ApiInterface.class);

        RequestBody desc = RequestBody.create(MediaType.parse("text/plain"), "item_image");
        Call<JsonElement> call = apiService.uploadItemsPhoto(filepart, desc);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                // Codes 400, 500 and 401 each get their own toast; any other unsuccessful code
                // gets a generic one.
                if (response.code() == 400) {
                    binding.progressBar.setVisibility(View.GONE);
                    AndroidUtils.showToast(AddAdditionalDetailsActivity.this, "Some error occurred");
                } else if (response.code() == 500) {
                    binding.progressBar.setVisibility(View.GONE);
                    AndroidUtils.showToast(AddAdditionalDetailsActivity.this, "Internal server error");
                } else if (response.code() == 401) {
                    binding.progressBar.setVisibility(View.GONE);
                    AndroidUtils.showToast(AddAdditionalDetailsActivity.this, "Token expired");
                } else if (response.isSuccessful()) {
                    binding.progressBar.setVisibility(View.GONE);
                    if (response.code() == 200 && response.body() != null) {
                        try {


                            // The body is reparsed as JSON, and its "vehicle_image_url" value is
                            // appended to the photo list shown by the adapter. A missing key is
                            // logged, and no photo is added.
                            JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));

                            String imageUrl = jsonObject.getString("vehicle_image_url");
                            photoUrlList.add(imageUrl);
                            mPhotoAdapter.notifyAdapter(photoUrlList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                } else {
                    binding.progressBar.setVisibility(View.GONE);
                    AndroidUtils.showToast(AddAdditionalDetailsActivity.this, "Something went wrong.");
                }


            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                AndroidUtils.showToast(AddAdditionalDetailsActivity.this, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * Launches the cropper with no source image URI, with guidelines on and flipping and rotation
     * turned off. The result arrives in cropImage.
     */
    private void pickImageCropIntent() {
        CropImageOptions options = new CropImageOptions();
        options.guidelines = CropImageView.Guidelines.ON;
        options.allowFlipping = false;
        options.allowRotation = false;
        options.showCropOverlay = false;
        options.cropMenuCropButtonTitle = getResources().getString(R.string.done);
        CropImageContractOptions cropImageContractOptions = new CropImageContractOptions(null, options);

        cropImage.launch(cropImageContractOptions);
    }

    /**
     * Adapter callback: tapping to add a photo starts the same crop flow as the placeholder.
     */
    @Override
    public void setItemPhoto() {
        pickImageCropIntent();
    }

    /**
     * Removes the URL at the adapter's position. The placeholder is shown again because the list
     * is now below three photos.
     */
    @Override
    public void removeItemPhoto(int position) {
        photoUrlList.remove(position);
        mPhotoAdapter.notifyAdapter(photoUrlList);
        binding.takePhotoPlaceholderCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void openItemPhoto(String photo) {

    }

    /**
     * Going back reports RESULT_OK without any data.
     */
    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }

    /**
     * Only the assemble checkbox reacts here, updating the flag and the 5.00 surcharge. The
     * two-person checkbox is read when continue is pressed, in getItemData.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if (buttonView.getId() == R.id.assemle_checkbox) {
            if (binding.assemleCheckbox.isChecked()) {
                pIsAssemble = "1";
                pAssemblePrice = 5.00;
            } else {
                pIsAssemble = "0";
                pAssemblePrice = 0.00;
            }

        }

    }


    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, as
     * registerForActivityResult requires. A successful crop is saved to a file and uploaded when
     * the network is available.
     */
    ActivityResultLauncher<CropImageContractOptions> cropImage = registerForActivityResult(new CropImageContract(), new ActivityResultCallback<CropImageView.CropResult>() {
        @Override
        public void onActivityResult(CropImageView.CropResult result) {
            try {
                if (result.isSuccessful() && result.getUriContent() != null) {
                    // With two photos already held, this upload would be the third, so the
                    // placeholder is hidden before the upload finishes.
                    if (photoUrlList.size() >= 2) {
                        binding.takePhotoPlaceholderCard.setVisibility(View.GONE);
                    }
                    File file = null;
                    try {
                        // Converts the cropped content URI into a file and saves it through
                        // AppUtils. An IOException leaves file null, and nothing is uploaded.
                        file = AppUtils.saveBitmapToFile(AppUtils.getFile(AddAdditionalDetailsActivity.this, result.getUriContent()));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    String imagePath = "";
                    if (file != null) {
                        imagePath = file.getAbsolutePath();
                    }
                    if (!imagePath.isEmpty()) {
                        RequestBody requestFile = RequestBody.create(
                                MediaType.parse(AndroidUtils.getMimeType(imagePath)),
                                new File(imagePath));

                        // The form part is named "vehicle_image", and the file keeps its own name.
                        MultipartBody.Part imageFilePart = MultipartBody.Part.createFormData("vehicle_image", new File(imagePath).getName(), requestFile);
                        if (AndroidUtils.isNetworkAvailable(AddAdditionalDetailsActivity.this)) {
                            uploadImageViaRetrofit(imageFilePart);
                        } else {
                            AndroidUtils.showToast(AddAdditionalDetailsActivity.this, getResources().getString(R.string.no_internet_connection));

                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    });

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }



    public void callEditDraftApi(){

    }
}
