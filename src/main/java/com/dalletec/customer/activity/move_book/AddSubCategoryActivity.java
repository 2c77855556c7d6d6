/*
 * Shows the item kinds in one category and hands a pick on to the details screen. onCreate reads
 * the category id, name and image, the move type and any carried item list from the intent.
 * initView fills the header and binds an adapter to itemSubCategoryList, then loadSubCategories
 * fetches that category's list when a network is present. The adapter and the fetch callback share
 * the one list object, so the callback clears and refills it in place and then notifies the
 * adapter. A row pick arrives in callNewActivity and a search tap opens SearchItemsActivity; both
 * pass on the move type and the item list.
 */
package com.dalletec.customer.activity.move_book;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.customer.R;
import com.dalletec.customer.adapter.move_data.AddSubCategoryAdapter;
import com.dalletec.customer.databinding.ActivityAddSubCategoryBinding;
import com.dalletec.customer.interfaces.MoveItemClickListener;
import com.dalletec.customer.modelClass.data.AllItemsSubcategory;
import com.dalletec.customer.modelClass.data.ItemSubCategory;
import com.dalletec.customer.modelClass.data.MoveType;
import com.dalletec.customer.modelClass.items.DraftsItemsRequest;
import com.dalletec.customer.rest.ApiClient;
import com.dalletec.customer.rest.ApiInterface;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.BaseActivity;
import com.dalletec.customer.utils.MyApplication;
import com.dalletec.customer.utils.PreferenceManager;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the kinds of item within the category picked on SelectItemsActivity; a pick opens the
 * item's details.
 */
public class AddSubCategoryActivity extends BaseActivity implements View.OnClickListener, MoveItemClickListener {

    private static final String TAG = AddSubCategoryActivity.class.getSimpleName();
    private ActivityAddSubCategoryBinding binding;
    private AddSubCategoryAdapter subCategoryAdapter;
    /**
     * One list instance for the activity's whole life: the adapter holds this reference, so the
     * fetch refills it rather than replacing it.
     */
    private ArrayList<ItemSubCategory> itemSubCategoryList = new ArrayList<>();
    /**
     * Starts empty and is swapped for the intent's list when that extra exists; the senders below
     * attach it only when it is non-null and has entries.
     */
    private ArrayList<DraftsItemsRequest> itemsList = new ArrayList<>();
    /**
     * Comes from the intent when present, otherwise from PreferenceManager.
     */
    private MoveType moveTypeModel = null;
    /**
     * Each stays an empty string unless its extra is present; the id is what getSubCategories
     * sends, while the name and image only fill the header.
     */
    private String categoryId = "", categoryName = "", categoryImage = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidUtils.setFullScreen(this);
        AndroidUtils.setSystemBarTheme(this, false);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        binding = ActivityAddSubCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The intent's model wins and the stored one is only a fallback, so a screen opened
        // without the extra still has a move type.
        if (getIntent() != null && getIntent().hasExtra("move_type_model")) {
            moveTypeModel = (MoveType) getIntent().getSerializableExtra("move_type_model");
        }
        if (moveTypeModel == null) {
            moveTypeModel = new PreferenceManager(this).getMoveTypeModel();
        }
        if (getIntent().hasExtra("category_id")) {
            categoryId = getIntent().getStringExtra("category_id");
        }
        if (getIntent().hasExtra("item_name")) {
            categoryName = getIntent().getStringExtra("item_name");
        }
        if (getIntent().hasExtra("item_image")) {
            categoryImage = getIntent().getStringExtra("item_image");
        }
        // The list is only carried on to the next screens.
        if (getIntent().hasExtra("itemlist")) {
            itemsList = getIntent().getParcelableArrayListExtra("itemlist");
        }

        // initView must run before loadSubCategories, because the fetch callback notifies
        // subCategoryAdapter, which initView creates.
        initView();
        loadSubCategories();

        // Analytics errors are caught and logged, so they can't stop the screen from opening.
        try {
            MyApplication.callAnalyticsRecord(TAG, TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        binding.myToolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        binding.myToolbar.setElevation(6);
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getString(R.string.select_item));
        toolbarTitle.setTextColor(getResources().getColor(R.color.colorTextHeading));
        ImageView toolbarIcon = findViewById(R.id.toolbar_icon);
        toolbarIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.back_icon));
        toolbarIcon.setColorFilter(getResources().getColor(R.color.colorPink));
        setSupportActionBar(binding.myToolbar);
        toolbarIcon.setOnClickListener(this);

        binding.itemNameTxt.setText(categoryName);
        // The placeholder fills the view until the category image loads.
        Glide.with(this).load(categoryImage).placeholder(R.drawable.home_card_img_placeholder).into(binding.selectedItemImage);

        // Both the empty-list title and the offline panel start hidden; loadSubCategories and the
        // fetch callback decide which one appears.
        binding.noContentTitle.setVisibility(View.GONE);
        binding.subCategoryNoInternetLayout.setVisibility(View.GONE);
        binding.retryBtn.setOnClickListener(this);
        binding.searchItemsTextview.setOnClickListener(this);
        binding.searchBtn.setOnClickListener(this);
        binding.relativeSearch.setElevation(5);

        binding.itemTypeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // This activity is passed twice; it implements MoveItemClickListener, whose
        // callNewActivity opens the details screen.
        subCategoryAdapter = new AddSubCategoryAdapter(this, this, itemSubCategoryList);
        binding.itemTypeRecyclerView.setAdapter(subCategoryAdapter);
        binding.itemTypeRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private void loadSubCategories() {
        // Offline, no request is made and the panel with the retry button shows; retry runs this
        // method again, so it is the single way into a fetch.
        if (AndroidUtils.isNetworkAvailable(this)) {
            binding.subCategoryNoInternetLayout.setVisibility(View.GONE);
            getSubCategories();
        } else {
            binding.subCategoryNoInternetLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_icon:
                finish();
                break;
            case R.id.retry_btn:
                loadSubCategories();
                break;
            case R.id.search_items_textview:
            case R.id.search_btn:
                // Search skips the category list; the item list is attached only when it has
                // entries, so the next screen gets no extra at all rather than an empty one.
                Intent intent = new Intent(this, SearchItemsActivity.class);
                if (itemsList != null && !itemsList.isEmpty()) {
                    intent.putExtra("itemlist", itemsList);
                }
                intent.putExtra("move_type_model", moveTypeModel);
                startActivity(intent);
                break;
        }
    }

    /**
     * The picked kind of item goes to the details screen with the same extras a search result
     * sends.
     */
    @Override
    public void callNewActivity(String subcategory_id, String photo_url, String sub_category_name,
                                String subcategory_price, int can_assemble, String is_custom_item) {
        // can_assemble goes in as an int and the other values as strings, so the receiving screen
        // has to read each one with the matching getter.
        Intent intent = new Intent(this, AddAdditionalDetailsActivity.class);
        intent.putExtra("sub_category_id", subcategory_id);
        intent.putExtra("item_name", sub_category_name);
        intent.putExtra("item_image", photo_url);
        intent.putExtra("item_price", subcategory_price);
        intent.putExtra("can_assemble", can_assemble);
        intent.putExtra("is_custom_item", is_custom_item);
        if (itemsList != null && !itemsList.isEmpty()) {
            intent.putExtra("itemlist", itemsList);
        }
        intent.putExtra("move_type_model", moveTypeModel);
        startActivity(intent);
    }

    /******
     * API Call
     *********/

    private void getSubCategories() {
        // The spinner is hidden in both callbacks, so every request ends with it gone.
        binding.progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getRetrofitClient().create(ApiInterface.class);
        apiInterface.getItemsSubCategory(categoryId).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                binding.progressBar.setVisibility(View.GONE);
                // A 500 only adds a toast; the code still falls through, clears the list and shows
                // the empty title.
                if (response.code() == 500) {
                    AndroidUtils.showToast(AddSubCategoryActivity.this, getResources().getString(R.string.intenal_server_error));
                }
                // Clearing before the success check means any non-200 answer, such as a 404,
                // leaves an empty list rather than the earlier results.
                itemSubCategoryList.clear();
                if (response.body() != null && response.isSuccessful() && response.code() == 200) {
                    try {
                        // The Gson tree is turned into text, parsed by org.json and then parsed
                        // again by Gson; a body that is not a JSON object, such as an array,
                        // throws JSONException, is only logged, and leaves the list empty.
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        AllItemsSubcategory allItemsSubcategory = new Gson().fromJson(jsonObject.toString(), AllItemsSubcategory.class);
                        // A missing items_subcategory key gives null, which is treated as no
                        // items.
                        if (allItemsSubcategory.getItems_subcategory() != null) {
                            itemSubCategoryList.addAll(allItemsSubcategory.getItems_subcategory());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                subCategoryAdapter.notifyDataSetChanged();
                // A 204 or an empty list both leave nothing to pick.
                binding.noContentTitle.setVisibility(itemSubCategoryList.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // On a network failure the list and the empty title keep their previous state,
                // unlike a failed response, which clears the list.
                binding.progressBar.setVisibility(View.GONE);
                AndroidUtils.showToast(AddSubCategoryActivity.this, getResources().getString(R.string.api_fail_msg));
            }
        });
    }
}
