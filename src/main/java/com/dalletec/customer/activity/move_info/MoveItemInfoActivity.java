/*
 * Shows the details of one move item passed in as JSON, with its photos in a horizontal list.
 * onCreate reads the item JSON and the move type, falling back to the stored move type when the
 * intent carries none. It then builds the photo list and adapter, and initView finds the text
 * views before setItemData fills them. That order matters because setItemData writes into those
 * views. Tapping a photo opens it full screen in ShowImageActivity.
 */
package com.dalletec.customer.activity.move_info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dalletec.customer.R;
import com.dalletec.customer.adapter.move_book.TakePhotoAdapter;
import com.dalletec.customer.interfaces.TakePhotoListener;
import com.dalletec.customer.modelClass.data.MoveType;
import com.dalletec.customer.modelClass.items.DraftsItemsRequest;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.AppUtils;
import com.dalletec.customer.utils.BaseActivity;
import com.dalletec.customer.utils.PreferenceManager;

import java.util.ArrayList;

public class MoveItemInfoActivity extends BaseActivity implements View.OnClickListener, TakePhotoListener {

    private static final String TAG = "MoveItemInfoActivity";
    /**
     * Raw JSON from the item_info extra; when it is absent this stays null and no item data is
     * shown.
     */
    private String item_info;
    /**
     * The same list instance is given to the adapter, so adding to it and then notifying is how
     * photos appear.
     */
    private ArrayList<String> itemPhotoList;
    private LinearLayoutManager linearLayoutManager;
    private TakePhotoAdapter photoAdapter;
    private RecyclerView recyclerView;
    private DraftsItemsRequest itemsResponse;
    /**
     * Decides whether the additional details block is visible.
     */
    private MoveType moveTypeModel;

    private TextView move_item_name, move_item_quantity, move_item_width, move_item_height, move_item_depth, move_item_weight, move_item_assemble, about_move_item;
    private LinearLayout layout_additional_details;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidUtils.setFullScreen(this);
        AndroidUtils.setSystemBarTheme(this,false);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        setContentView(R.layout.activity_move_item_info);

        itemPhotoList = new ArrayList<>();

        if (getIntent().hasExtra("item_info")) {
            item_info = getIntent().getStringExtra("item_info");
        }
        if (getIntent().hasExtra("move_type_model")) {
            moveTypeModel = (MoveType) getIntent().getSerializableExtra("move_type_model");
        }

        // The intent value wins, and the stored model is used only when the extra is missing.
        if (moveTypeModel == null)
            moveTypeModel = new PreferenceManager(this).getMoveTypeModel();

        layout_additional_details = findViewById(R.id.layout_additional_details);
        recyclerView = findViewById(R.id.item_photos_recyclerview);
        // Built before any photos exist; setItemData fills the shared list afterwards.
        photoAdapter = new TakePhotoAdapter(this,itemPhotoList,this,false,"item_photo");
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(photoAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        initView();
        setItemData();
    }

    private void initView() {
        Toolbar toolbar =  findViewById(R.id.my_toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        toolbar.setElevation(6);

        TextView toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setText(getString(R.string.move_details));
        toolbar_title.setTextColor(getResources().getColor(R.color.colorTextHeading));

        ImageView toolbar_icon = findViewById(R.id.toolbar_icon);
        toolbar_icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.back_icon));
        toolbar_icon.setColorFilter(getResources().getColor(R.color.colorPink));

        setSupportActionBar(toolbar);
        toolbar_icon.setOnClickListener(this);

        move_item_name = findViewById(R.id.move_item_name);
        move_item_quantity = findViewById(R.id.move_item_quantity);
        move_item_width = findViewById(R.id.move_item_width);
        move_item_height = findViewById(R.id.move_item_height);
        move_item_depth = findViewById(R.id.move_item_depth);
        move_item_weight = findViewById(R.id.move_item_weight);
        move_item_assemble = findViewById(R.id.move_item_assemble);
        about_move_item = findViewById(R.id.about_move_item);
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is wired to this listener, and it closes the screen.
        switch (v.getId()) {
            case R.id.toolbar_icon:
                finish();
                break;
        }
    }

    public void setItemData() {
        if (AppUtils.isNotNullOrEmpty(item_info)) {
            // Gson maps the JSON onto the request model. An empty or missing string leaves
            // itemsResponse null, so every field keeps its layout default.
            itemsResponse = new Gson().fromJson(item_info, DraftsItemsRequest.class);
        }

        // Only the exact string 1 shows the block; any other value, or having no move type, hides
        // it.
        if (moveTypeModel != null && moveTypeModel.getIsAdditionalInfo().equals("1")) {
            layout_additional_details.setVisibility(View.VISIBLE);
        } else {
            layout_additional_details.setVisibility(View.GONE);
        }

        if (itemsResponse != null) {
            move_item_name.setText(itemsResponse.getItem_name());
            move_item_quantity.setText(String.valueOf(itemsResponse.getQuantity()));

            // Each dimension is shown only when it is present and parses to a non-zero number, so
            // "0" leaves the field at its layout default. A non-numeric value such as "abc" makes
            // Double.parseDouble throw.
            if (itemsResponse.getItem_width() != null && !itemsResponse.getItem_width().isEmpty()) {
                if (Double.parseDouble(itemsResponse.getItem_width()) != 0) {
                    move_item_width.setText(itemsResponse.getItem_width());
                }
            }
            if (itemsResponse.getItem_height() != null && !itemsResponse.getItem_height().isEmpty()) {
                if (Double.parseDouble(itemsResponse.getItem_height()) != 0) {
                    move_item_height.setText(itemsResponse.getItem_height());
                }
            }
            if (itemsResponse.getItem_depth() != null && !itemsResponse.getItem_depth().isEmpty()) {
                if (Double.parseDouble(itemsResponse.getItem_depth()) != 0) {
                    move_item_depth.setText(itemsResponse.getItem_depth());
                }
            }
            if (itemsResponse.getItem_weight() != null && !itemsResponse.getItem_weight().isEmpty()) {
                if (Double.parseDouble(itemsResponse.getItem_weight()) != 0) {
                    move_item_weight.setText(itemsResponse.getItem_weight());
                }
            }

            // Any non-zero integer, for example 2, shows YES, while 0, null or empty show NO. A
            // value that is not a whole number, such as 1.0, makes Integer.parseInt throw.
            if (itemsResponse.getIs_assamble() != null && !itemsResponse.getIs_assamble().isEmpty()) {
                if (Integer.parseInt(itemsResponse.getIs_assamble()) != 0) {
                    move_item_assemble.setText("YES");
                } else {
                    move_item_assemble.setText("NO");
                }
            } else {
                move_item_assemble.setText("NO");
            }

            // The about text is set only when present; otherwise the layout default stays.
            if (AppUtils.isNotNullOrEmpty(itemsResponse.getAdditional_info())) {
                about_move_item.setText(itemsResponse.getAdditional_info());
            }

            if (itemsResponse.getItem_photos() != null && !itemsResponse.getItem_photos().isEmpty()) {
                // Photos are appended to the shared list, and setItemData runs once from onCreate,
                // so nothing is added twice.
                itemPhotoList.addAll(itemsResponse.getItem_photos());
            }
            // Called even when no photos were added, which simply redraws an empty list.
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setItemPhoto() {

    }

    @Override
    public void removeItemPhoto(int pos) {

    }

    @Override
    public void openItemPhoto(String image) {
        // The image address travels in the url extra, the key ShowImageActivity reads.
        Intent intent = new Intent(this,ShowImageActivity.class);
        intent.putExtra("url",image);
        startActivity(intent);
    }

}
