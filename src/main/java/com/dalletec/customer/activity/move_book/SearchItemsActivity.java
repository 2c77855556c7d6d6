/*
 * Lets the user search move items by text and pick one to configure. Each edit in the search box
 * stores the text in the keyword field and, when a network is reported, sends it to the search
 * endpoint through addAllItems. The reply either fills the shared itemSubCategoryList from its
 * search_items array or, on a 204 for most keywords, replaces it with one custom item named after
 * the typed text. The adapter draws that list, and callNewActivity forwards the chosen item, the
 * carried item list and the move type to AddAdditionalDetailsActivity. The keyword field must be
 * set before a search starts, since both the request and the stale-reply check read it.
 */
package com.dalletec.customer.activity.move_book;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.dalletec.customer.R;
import com.dalletec.customer.adapter.move_data.AddSubCategoryAdapter;
import com.dalletec.customer.interfaces.MoveItemClickListener;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchItemsActivity extends BaseActivity implements View.OnClickListener, MoveItemClickListener {

    private static final String TAG = SearchItemsActivity.class.getSimpleName();
    private ImageButton search_button;
    private ProgressBar progressBar;

    private RecyclerView searchItem_recyclerview;
    private AddSubCategoryAdapter searchItemAdapter;
    private LinearLayoutManager linearLayoutManager;
    private ArrayList<ItemSubCategory> itemSubCategoryList;
    private ImageButton clear_btn;
    /**
     * Text of the latest edit. callSearchItemApi and the retry button send this value, and a reply
     * is used only while this field still equals the keyword that reply was sent for.
     */
    private String keyword = "";
    private EditText search_items;
    private LinearLayout search_bar;
    private ImageView back;
    /**
     * Last entry built by apiResponse or setCustomItem; it only holds each entry until the list
     * takes it.
     */
    private ItemSubCategory items;
    private RelativeLayout no_result_layout;
    private RelativeLayout no_internet;
    private RelativeLayout main_content;
    private Button retry;

    /**
     * Items chosen on earlier screens, received under the itemlist extra and passed on unchanged
     * to the details screen.
     */
    private ArrayList<DraftsItemsRequest> itemsList = new ArrayList<>();
    private MoveType moveTypeModel = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidUtils.setFullScreen(SearchItemsActivity.this);
        setContentView(R.layout.activity_search_items);
        if(getIntent() != null && getIntent().hasExtra("move_type_model")) {
            moveTypeModel = (MoveType) getIntent().getSerializableExtra("move_type_model");
        }
        // Falls back to the stored move type when the intent carried none, so the screen still has
        // one when opened without the extra.
        if(moveTypeModel == null) {
            PreferenceManager preferenceManager = new PreferenceManager(this);
            moveTypeModel = preferenceManager.getMoveTypeModel();
        }
        // Created before initView because the adapter is built on this same list object; later
        // code clears and refills it in place rather than replacing it.
        itemSubCategoryList = new ArrayList<>();
        initView();
        search_items.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Emptying the box, by typing or through the clear button, empties the results and
                // sends no request.
                if (editable.length() == 0) {
                    clear_btn.setVisibility(View.GONE);
                    search_button.setVisibility(View.VISIBLE);
                    itemSubCategoryList.clear();
                    searchItemAdapter.notifyDataSetChanged();
                    no_result_layout.setVisibility(View.GONE);
                } else {
                    // Every non-empty edit sends one request, so typing "sofa" fires four
                    // searches. Replies may come back out of order, so only the reply for the
                    // current keyword may fill the list.
                    keyword = String.valueOf(editable);
                    clear_btn.setVisibility(View.VISIBLE);
                    search_button.setVisibility(View.GONE);
                    if (editable.length() >= 1) {
                        callSearchItemApi();
                    }
                }
                // Assigning again here also covers an emptied box: keyword becomes the empty
                // string, so any reply still in flight fails the keyword check in onResponse and
                // is dropped.
                keyword = String.valueOf(editable);
            }
        });
        search_items.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Blank or whitespace-only input only shows a toast; otherwise Enter or the Done
                // action hides the keyboard and searches again with the current keyword.
                if (search_items.getText().toString().trim().isEmpty()) {
                    AndroidUtils.showToast(SearchItemsActivity.this, "Please input text for search.");
                } else if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    AndroidUtils.hideKeyBoard(SearchItemsActivity.this);
                    callSearchItemApi();
                }
                // Returning false leaves the action unconsumed, so the system's default handling
                // for it still runs.
                return false;
            }
        });

        if(getIntent().hasExtra("itemlist")) {
            // callNewActivity checks this list for null and empty before forwarding it.
            itemsList = getIntent().getParcelableArrayListExtra("itemlist");
        }

        // Analytics failures are caught and printed so they cannot stop the screen from opening.
        try {
            MyApplication.callAnalyticsRecord(TAG, TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initView() {

        search_bar = (LinearLayout) findViewById(R.id.search_bar);
        search_bar.setElevation(6);

        progressBar = findViewById(R.id.progress_bar);
        back = (ImageView) findViewById(R.id.back_icon);
        back.setColorFilter(getResources().getColor(R.color.colorPink));
        back.setOnClickListener(this);

        clear_btn = (ImageButton) findViewById(R.id.clear_btn);
        clear_btn.setColorFilter(getResources().getColor(R.color.colorTextHeading));
        clear_btn.setOnClickListener(this);
        clear_btn.setVisibility(View.GONE);


        search_items = (EditText) findViewById(R.id.search_items);

        AndroidUtils.showKeyBoard(this, search_items);

        main_content = findViewById(R.id.main_content);
        search_button = (ImageButton) findViewById(R.id.search_btn);
        search_button.setVisibility(View.VISIBLE);
        no_result_layout = (RelativeLayout) findViewById(R.id.no_result_layout);
        no_result_layout.setVisibility(View.INVISIBLE);
        no_internet = findViewById(R.id.search_items_no_internet_layout);
        retry = (Button) findViewById(R.id.retry_btn);
        retry.setOnClickListener(this);
        searchItem_recyclerview = (RecyclerView) findViewById(R.id.search_items_recyclerview);
        searchItem_recyclerview.setBackground(null);
        linearLayoutManager = new LinearLayoutManager(this);
        searchItem_recyclerview.setLayoutManager(linearLayoutManager);
        searchItemAdapter = new AddSubCategoryAdapter(this, this, itemSubCategoryList);
        searchItem_recyclerview.setAdapter(searchItemAdapter);
        searchItem_recyclerview.setItemAnimator(new DefaultItemAnimator());
        search_items.requestFocus();

    }

    /**
     * When a network is reported, searches for the current keyword; offline it hides the results
     * and no-result views and shows the no-internet layout. main_content is not shown again here;
     * onResponse does that when a reply arrives.
     */
    private void callSearchItemApi() {
        if (AndroidUtils.isNetworkAvailable(this)) {
            addAllItems(keyword);
            no_internet.setVisibility(View.GONE);
        } else {
            main_content.setVisibility(View.GONE);
            no_internet.setVisibility(View.VISIBLE);
            no_result_layout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_icon:
                finish();
                break;

            case R.id.clear_btn:
                // Setting empty text fires afterTextChanged, which clears the list and resets
                // keyword; the lines after repeat its visibility changes and reopen the keyboard.
                search_items.setText("");
                clear_btn.setVisibility(View.GONE);
                search_button.setVisibility(View.VISIBLE);
                no_result_layout.setVisibility(View.GONE);
                AndroidUtils.showKeyBoard(this, search_items);
                break;


            case R.id.retry_btn:
                // Same steps as callSearchItemApi, retrying the keyword that was typed when the
                // connection was missing.
                if (AndroidUtils.isNetworkAvailable(this)) {
                    addAllItems(keyword);
                    no_internet.setVisibility(View.GONE);
                } else {
                    main_content.setVisibility(View.GONE);
                    no_internet.setVisibility(View.VISIBLE);
                    no_result_layout.setVisibility(View.GONE);
                }
                break;

        }
    }

    /******
     * API Call
     *********/

    public void addAllItems(final String search_keyword) {
        // Shows the spinner and queues the request on Retrofit's background thread; Retrofit
        // delivers the callbacks below on the main thread on Android, so they touch views
        // directly.
        progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getRetrofitClient().create(ApiInterface.class);
        apiInterface.searchItems(search_keyword).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // The spinner is hidden before the keyword check, so a discarded older reply also
                // hides it.
                progressBar.setVisibility(View.GONE);
                if (!search_keyword.equals(keyword)) {
                    return;
                }
                // A 204 means the server found nothing; for any keyword other than labor, labour
                // or junk, in any letter case, the typed text becomes a single custom entry.
                // Example: a 204 for "Piano" leaves one row named Piano with ids "0", price "0"
                // and custom flag "1", while a 204 for "JUNK" leaves the list as it was.
                if (response.code() == 204 && !search_keyword.equalsIgnoreCase("labor")
                        && !search_keyword.equalsIgnoreCase("labour")
                        && !search_keyword.equalsIgnoreCase("junk")) {
                    setCustomItem(search_keyword);
                }

                // Retrofit gives a null body for a 204, so a no-content reply skips this block;
                // only a 200 with a body is parsed.
                if (response.body() != null && response.isSuccessful()) {
                    no_result_layout.setVisibility(View.GONE);
                    main_content.setVisibility(View.VISIBLE);
                    if (response.code() == 200) {
                        apiResponse(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // A network or conversion failure only shows a toast; the current list stays as it
                // is.
                AndroidUtils.showToast(getApplicationContext(), getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    private void apiResponse(JsonElement body) {
        // Cleared first so each parsed 200 reply replaces the results instead of adding to them.
        itemSubCategoryList.clear();
        try {
            JSONObject jsonObject = new JSONObject(body.toString());
            JSONArray results = jsonObject.getJSONArray("search_items");
            for (int i = 0; i < results.length(); i++) {
                JSONObject obj = results.getJSONObject(i);
                if (obj != null) {
                    // Ids arrive as JSON numbers and are kept as strings. A missing or mistyped
                    // field throws JSONException, which ends the loop and skips the
                    // notifyDataSetChanged call below.
                    String category_id = String.valueOf(obj.getInt("category_id"));
                    String subcategory_id = String.valueOf(obj.getInt("subcategory_id"));
                    String subcategory_name = obj.getString("subcategory_name");
                    String category_name = obj.getString("category_name");
                    int can_assemble = obj.getInt("can_assemble");
                    String subcategory_price = obj.getString("subcategory_price");
                    String subcategory_photo_url = obj.getString("subcategory_photo_url");

                    items = new ItemSubCategory(category_id, subcategory_id, subcategory_name, category_name,
                            can_assemble, subcategory_price, subcategory_photo_url, "0");
                    itemSubCategoryList.add(items);
                }
            }
            searchItemAdapter.notifyDataSetChanged();

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Replaces every result with one entry named after the keyword, with zero ids and price, empty
     * category and photo, and custom flag "1", and shows the results area instead of the no-result
     * view.
     */
    private void setCustomItem(String keyword) {
        main_content.setVisibility(View.VISIBLE);
        no_result_layout.setVisibility(View.GONE);
        items = new ItemSubCategory("0", "0", keyword, "",
                0, "0", "", "1");
        itemSubCategoryList.clear();
        itemSubCategoryList.add(items);
        searchItemAdapter.notifyDataSetChanged();
    }


    @Override
    public void callNewActivity(String subcategory_id, String photo_url, String sub_category_name,
                                String subcategory_price, int can_assemble,String is_custom_item) {
        // Sends the tapped item's id, name, photo, price, assembly flag and custom flag to the
        // details screen.
        Intent intent = new Intent(this, AddAdditionalDetailsActivity.class);
        intent.putExtra("sub_category_id", subcategory_id);
        intent.putExtra("item_name", sub_category_name);
        intent.putExtra("item_image", photo_url);
        intent.putExtra("item_price", subcategory_price);
        intent.putExtra("can_assemble", can_assemble);
        intent.putExtra("is_custom_item", is_custom_item);
        // Attached only when it holds entries, so the next screen gets no itemlist extra when
        // nothing has been chosen yet.
        if(itemsList != null && !itemsList.isEmpty()) {
            intent.putExtra("itemlist", itemsList);
        }
        // The move type is attached on every call, whatever source it came from.
        intent.putExtra("move_type_model",moveTypeModel);

        startActivity(intent);
    }


}
