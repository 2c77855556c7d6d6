/*
 * Shows and edits the move's item list and keeps it in step with the cached move held by
 * AppDBViewModel. onCreate takes the move type and, on a fresh start, an item list from the
 * intent; initView draws that list at once. The first cached-move emission then either writes the
 * intent list into the cache or loads the cached items, and the list is redrawn. Edits go to
 * AddAdditionalDetailsActivity and return through onActivityResult, deletes happen in place, and
 * every change ends with saveItems writing the list back. Continue saves once more, may push a
 * draft edit to the server, and opens HelpingServicesActivity.
 */
package com.dalletec.customer.activity.move_book;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalletec.customer.R;
import com.dalletec.customer.adapter.move_book.ItemDetailAdapter;
import com.dalletec.customer.databinding.ActivityItemDetailBinding;
import com.dalletec.customer.interfaces.ShowPopupListener;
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

/**
 * Lists the items chosen for the move. Items can be edited, removed or added to, and the list is
 * kept in the cached move before the helpers are picked.
 */
public class ItemDetailActivity extends BaseActivity implements View.OnClickListener, ShowPopupListener {

    private static final String TAG = ItemDetailActivity.class.getSimpleName();
    /**
     * Tags the edit request, so onActivityResult takes lists only when they come back from
     * AddAdditionalDetailsActivity.
     */
    private static final int EDIT_ITEM_REQUEST_CODE = 102;
    private ActivityItemDetailBinding binding;
    private ItemDetailAdapter itemDetailAdapter;
    /**
     * Read by the adapter and written into the cached move; an intent or edit result can replace
     * it outright, which is why showItems builds a new adapter.
     */
    private ArrayList<DraftsItemsRequest> itemsList = new ArrayList<>();
    private MoveType moveTypeModel = null;
    private PreferenceManager prefManager;
    private AppDBViewModel appDBViewModel;
    /**
     * Replaced by every non-null emission from the cached move; saveItems writes into whichever
     * object it holds at that moment.
     */
    private MoveCacheResponse moveCachedData = new MoveCacheResponse();
    /**
     * Guards the one-time fill in the observer and stays true for the rest of the activity's life.
     */
    private boolean isFirstTime = false;
    /**
     * True when the caller handed the list over; otherwise the items come from the cached move.
     */
    private boolean hasIntentItems = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidUtils.setFullScreen(this);
        AndroidUtils.setSystemBarTheme(this, false);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        binding = ActivityItemDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getIntent() != null && getIntent().hasExtra("move_type_model")) {
            moveTypeModel = (MoveType) getIntent().getSerializableExtra("move_type_model");
        }
        prefManager = new PreferenceManager(this);
        if (moveTypeModel == null) {
            moveTypeModel = prefManager.getMoveTypeModel();
        }
        // Read only on a fresh start; after a restore hasIntentItems stays false and the list is
        // read from the cached move, which the first launch already saved.
        if (savedInstanceState == null && getIntent().hasExtra("itemlist")) {
            itemsList = getIntent().getParcelableArrayListExtra("itemlist");
            hasIntentItems = true;
        }

        initView();

        // The observer delivers on the main thread while the activity is started; until the first
        // emission the screen shows the list initView drew.
        appDBViewModel = ViewModelProviders.of(this).get(AppDBViewModel.class);
        appDBViewModel.getMoveDetail().observe(this, moveResponse -> {
            if (moveResponse != null) {
                moveCachedData = moveResponse;
                // Only the first emission fills the list; later ones are this screen's own
                // writes.
                if (!isFirstTime) {
                    isFirstTime = true;
                    if (hasIntentItems) {
                        // The caller's list overwrites the cached items instead of being merged
                        // with them.
                        saveItems();
                    } else if (moveCachedData.getItems() != null) {
                        // The cached items are copied into this screen's own list, which later
                        // deletes and saves work on.
                        itemsList.addAll(moveCachedData.getItems());
                    }
                    showItems();
                }
            }
        });

        try {
            MyApplication.callAnalyticsRecord(TAG, TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        toolbar.setElevation(6);
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getString(R.string.item_details));
        toolbarTitle.setTextColor(getResources().getColor(R.color.colorTextHeading));
        ImageView toolbarIcon = findViewById(R.id.toolbar_icon);
        toolbarIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.back_icon));
        toolbarIcon.setColorFilter(getResources().getColor(R.color.colorPink));
        setSupportActionBar(toolbar);
        toolbarIcon.setOnClickListener(this);

        // Items can be added only when the move type lets the user pick them.
        if (moveTypeModel != null && moveTypeModel.getCanAddItem().equals("0")) {
            binding.relativeAddItem.setVisibility(View.GONE);
            binding.fab.setVisibility(View.GONE);
        }
        binding.addNewItem.setOnClickListener(this);
        binding.fab.setOnClickListener(this);
        binding.continueButton.setOnClickListener(this);
        binding.conitnueBtnLayout.setElevation(6);

        binding.itemDetailRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.itemDetailRecyclerview.setItemAnimator(new DefaultItemAnimator());
        binding.nestedScrollView.setNestedScrollingEnabled(true);
        // Drawn once here with whatever the intent gave, so the count shows before the cache
        // answers.
        showItems();
    }

    /**
     * A new adapter is set because the list itself may have been replaced by an edit result.
     */
    private void showItems() {
        // With no move type, deleting is allowed; otherwise only the value "1" allows it.
        boolean canDelete = moveTypeModel == null || moveTypeModel.getCanDeleteItem().equals("1");
        itemDetailAdapter = new ItemDetailAdapter(this, itemsList, canDelete, this);
        binding.itemDetailRecyclerview.setAdapter(itemDetailAdapter);
        // The total is the number of list entries, not a sum of any per-item quantity.
        binding.totalItemsQuantity.setText(String.valueOf(itemsList.size()));
    }

    /**
     * Writes the list into the cached move, so the next screens and a later visit read it.
     */
    private void saveItems() {
        moveCachedData.setItems(itemsList);
        // Called after every change to the list: the first load from the intent, a delete, an edit
        // result and continue.
        appDBViewModel.update(moveCachedData);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_icon:
                finish();
                break;
            case R.id.add_new_item:
            case R.id.fab:
                // The whole current list goes with the add flow; AddSubCategoryActivity, for one,
                // carries it on unchanged.
                Intent intent = new Intent(this, SelectItemsActivity.class);
                intent.putExtra("move_type_model", moveTypeModel);
                intent.putExtra("itemlist", itemsList);
                startActivity(intent);
                break;
            case R.id.continue_button:
                onContinueBtnClick();
                break;
        }
    }

    private void onContinueBtnClick() {
        // Same rule as deleteItem: nothing goes on with an empty list.
        if (itemsList.isEmpty()) {
            AndroidUtils.showToast(this, "At least one item is required to book this move job.");
            return;
        }
        // Saved first, so the draft request built from moveCachedData carries the current items.
        saveItems();
        // Only a logged-in user editing a draft keeps the server copy in step.
        if (prefManager.getIsLoggedIn() && moveCachedData.move_data_type.equals("is_edit_draft")) {
            EditDraftRequest request = AppUtils.getMoveDraftDataNEw(moveCachedData);
            request.setAction("item_detail");
            AppUtils.editDraftApi(ItemDetailActivity.this, request);
        }
        // Only the move type goes in this intent; the items are not attached.
        Intent intent = new Intent(this, HelpingServicesActivity.class);
        intent.putExtra("move_type_model", moveTypeModel);
        startActivity(intent);
    }

    @Override
    public void performButtonAction(String type, int position) {
        // Only the exact strings "Delete" and "Edit" act; any other type is ignored.
        if (type.equals("Delete")) {
            deleteItem(position);
        } else if (type.equals("Edit")) {
            editItem(position);
        }
    }

    private void editItem(int pos) {
        Intent intent = new Intent(this, AddAdditionalDetailsActivity.class);
        // The full list and the index go out together; what comes back in onActivityResult is a
        // whole list, not a single item.
        intent.putExtra("edit_item_result", true);
        intent.putExtra("item_pos", pos);
        intent.putExtra("itemlist", itemsList);
        intent.putExtra("move_type_model", moveTypeModel);
        startActivityForResult(intent, EDIT_ITEM_REQUEST_CODE);
    }

    /**
     * A move always keeps at least one item, so the last one can't be removed.
     */
    private void deleteItem(int pos) {
        if (itemsList.size() > 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
            builder.setMessage(Html.fromHtml(getResources().getString(R.string.remove_selected_item)));
            builder.setPositiveButton(getResources().getString(R.string.yes_txt), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    itemsList.remove(pos);
                    // notifyItemRemoved animates just that row out; the count and the cache are
                    // updated right after.
                    itemDetailAdapter.notifyItemRemoved(pos);
                    binding.totalItemsQuantity.setText(String.valueOf(itemsList.size()));
                    saveItems();
                }
            });
            // No just closes the dialog and leaves the list as it was.
            builder.setNegativeButton(getResources().getString(R.string.no_txt), (dialog, which) -> {
            });
            builder.create().show();
        } else {
            AndroidUtils.showToast(this, "At least one item is required to book this move job.");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The edit screen hands back the whole list with the edited item in place.
        if (requestCode == EDIT_ITEM_REQUEST_CODE && resultCode == RESULT_OK
                && data != null && data.hasExtra("itemlist")) {
            // Replacing the field leaves the old adapter on the old list, so showItems rebuilds it
            // before the new list is saved.
            itemsList = data.getParcelableArrayListExtra("itemlist");
            showItems();
            saveItems();
        }
    }
}
