/*
 * Shows the move item categories in a two-column grid and leads from there either to a category's
 * subcategory screen or to the free-text search. onCreate fetches the categories once when a
 * network is reported, and the retry button repeats the fetch. apiResponse maps the reply with
 * Gson and appends its items_category entries to the list the adapter draws. The item list
 * received from the previous screen and the move type, taken from the intent or else from
 * PreferenceManager, are forwarded on both ways forward so later screens keep them.
 */
package com.dalletec.customer.activity.move_book;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.customer.R;
import com.dalletec.customer.adapter.move_data.SelectItemAdapter;
import com.dalletec.customer.interfaces.MoveItemClickListener;
import com.dalletec.customer.modelClass.data.AllItemsSubcategory;
import com.dalletec.customer.modelClass.data.ItemsCategory;
import com.dalletec.customer.modelClass.data.MoveType;
import com.dalletec.customer.modelClass.items.DraftsItemsRequest;
import com.dalletec.customer.rest.ApiClient;
import com.dalletec.customer.rest.ApiInterface;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.BaseActivity;
import com.dalletec.customer.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectItemsActivity extends BaseActivity implements View.OnClickListener, MoveItemClickListener {
    private static final String TAG = SelectItemsActivity.class.getSimpleName();
    private RecyclerView mRecyclerView;
    private SelectItemAdapter mSelectItemAdapter;
    private List<ItemsCategory> itemsCategoryList;
    private ProgressBar mProgressBar;
    private RelativeLayout no_internet;
    private TextView search_items_textview;
    /**
     * Items chosen on earlier screens, passed on untouched to whichever screen is opened next.
     */
    private ArrayList<DraftsItemsRequest> itemsList = new ArrayList<>();
    /**
     * Read from the move_type_model extra, or from stored preferences when the extra is missing or
     * null.
     */
    private MoveType moveTypeModel = null;
    private Button btnRetry;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidUtils.setFullScreen(SelectItemsActivity.this);
        AndroidUtils.setSystemBarTheme(SelectItemsActivity.this, false);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        setContentView(R.layout.activity_select_items);
        if(getIntent() != null && getIntent().hasExtra("move_type_model")) {
         moveTypeModel = (MoveType) getIntent().getSerializableExtra("move_type_model");
        }
        if(moveTypeModel == null) {
            PreferenceManager preferenceManager = new PreferenceManager(this);
            moveTypeModel = preferenceManager.getMoveTypeModel();
        }

        // Built before the adapter, which keeps this same list; apiResponse adds to it in place.
        itemsCategoryList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.add_item_recyclerView);
        // The grid refuses vertical scrolling so the enclosing nested scroll view scrolls the
        // whole page instead.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        mRecyclerView.setLayoutManager(gridLayoutManager);
        mSelectItemAdapter = new SelectItemAdapter(this, this, itemsCategoryList);

        mRecyclerView.hasFixedSize();
        View nestedScrollView = findViewById(R.id.nested_scroll_view);
        nestedScrollView.setNestedScrollingEnabled(true);
        mRecyclerView.setAdapter(mSelectItemAdapter);
        initView();
        // Read after initView; the search link and callNewActivity forward it only when it is
        // non-null and non-empty.
        if(getIntent().hasExtra("itemlist")) {
            itemsList = getIntent().getParcelableArrayListExtra("itemlist");
        }

        // Offline, only the no-internet layout is shown, and nothing is fetched until retry is
        // pressed while a network is reported.
        if (AndroidUtils.isNetworkAvailable(this)) {
            addItems();
            no_internet.setVisibility(View.GONE);
        } else {
            no_internet.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        toolbar.setElevation(6);

        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getString(R.string.select_item));
        toolbarTitle.setTextColor(getResources().getColor(R.color.colorTextHeading));

        final ImageView toolbarIcon = findViewById(R.id.toolbar_icon);
        toolbarIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.back_icon));
        toolbarIcon.setColorFilter(getResources().getColor(R.color.colorPink));
        setSupportActionBar(toolbar);

        toolbarIcon.setOnClickListener(this);

        mProgressBar = findViewById(R.id.progress_bar);

        no_internet = (RelativeLayout) findViewById(R.id.select_items_no_internet_layout);
        btnRetry = (Button) findViewById(R.id.retry_btn);
        btnRetry.setOnClickListener(this);
        search_items_textview = findViewById(R.id.search_items_textview);
        search_items_textview.setOnClickListener(this);
        search_items_textview.setElevation(5);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_icon:
                finish();
                break;

            case R.id.retry_btn:
                // Retry runs the same check as onCreate; each successful fetch appends to
                // itemsCategoryList.
                if (AndroidUtils.isNetworkAvailable(this)) {
                    addItems();
                    no_internet.setVisibility(View.GONE);
                } else {
                    no_internet.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.search_items_textview:
                // The search screen receives the same item list and move type so a search result
                // can continue the same flow.
                Intent intent = new Intent(this, SearchItemsActivity.class);
                if(itemsList != null && !itemsList.isEmpty()) {
                    intent.putExtra("itemlist", itemsList);
                }
                intent.putExtra("move_type_model",moveTypeModel);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void callNewActivity(String categoryId, String categoryIcon, String categoryName, String categoryDesc, int img_resource,String movingAbout) {
        Intent intent = new Intent(this, AddSubCategoryActivity.class);
        intent.putExtra("category_id", categoryId);
        intent.putExtra("item_image", categoryIcon);
        intent.putExtra("item_name", categoryName);
        intent.putExtra("item_price", categoryDesc);

        if(itemsList != null && !itemsList.isEmpty()) {
            intent.putExtra("itemlist", itemsList);
        }
        intent.putExtra("move_type_model",moveTypeModel);

        startActivity(intent);
    }


    /**
     * Api Call
     **/

    public void addItems() {
        // The spinner stays until either callback runs; a reply is parsed only when it is a 200
        // with a body, and any other status just hides the spinner.
        mProgressBar.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getRetrofitClient().create(ApiInterface.class);
        apiInterface.getItemsCategory().enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                mProgressBar.setVisibility(View.GONE);
                if (response.body() != null && response.isSuccessful() && response.code() == 200) {
                    apiResponse(response.body());
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A failure leaves the grid as it was and shows a toast.
                mProgressBar.setVisibility(View.GONE);
                AndroidUtils.showToast(SelectItemsActivity.this, getResources().getString(R.string.api_fail_msg));
            }
        });
    }


    private void apiResponse(JsonElement jsonElement) {
        // The reply is turned into a string, checked as a JSON object, then mapped by Gson into
        // AllItemsSubcategory. Malformed JSON throws JSONException, which is only printed and
        // leaves the grid unchanged.
        try {
            JSONObject jsonObject = new JSONObject(jsonElement.toString());
            Gson gson = new Gson();
            AllItemsSubcategory allItemSubcategoryBean = gson.fromJson(jsonObject.toString(), AllItemsSubcategory.class);
            // Appended to the existing entries rather than replacing them.
            itemsCategoryList.addAll(allItemSubcategoryBean.getItems_category());
            mSelectItemAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
