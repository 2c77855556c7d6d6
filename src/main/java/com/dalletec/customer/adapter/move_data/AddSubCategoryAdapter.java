/*
 * Binds a list of item subcategories into a RecyclerView, one row per entry, showing its name and
 * a Glide-loaded image with a placeholder. Tapping a row's RelativeLayout passes that
 * subcategory's id, photo URL, name, price, assemble value and custom-item value to the
 * MoveItemClickListener given at construction.
 */
package com.dalletec.customer.adapter.move_data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalletec.customer.R;
import com.dalletec.customer.interfaces.MoveItemClickListener;
import com.dalletec.customer.modelClass.data.ItemSubCategory;

import java.util.ArrayList;
import java.util.List;

public class AddSubCategoryAdapter extends RecyclerView.Adapter<AddSubCategoryAdapter.MyViewHolder> {

    private Context mContext;
    private MoveItemClickListener addItemListener;
    private List<RelativeLayout> relativeLayoutList = new ArrayList<>();
    /**
     * Holds the caller's own list reference, so later changes to that list show up only after the
     * caller notifies the adapter.
     */
    private List<ItemSubCategory> itemsList;

    public AddSubCategoryAdapter(Context mContext, MoveItemClickListener newActivtyListener, List<ItemSubCategory> items_modified) {
        this.mContext = mContext;
        this.addItemListener = newActivtyListener;
        this.itemsList = items_modified;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_add_sub_category, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        // The item is captured here, so the click handler below reports the subcategory this
        // holder was most recently bound to.
        final ItemSubCategory itemSubCategory = itemsList.get(position);

        holder.item_text.setText(itemSubCategory.getSubcategory_name());
        Glide.with(mContext)
                .load(itemSubCategory.getSubcategory_photo_url())
                .placeholder(R.drawable.home_card_img_placeholder)
                .into(holder.item_image);


        // Each bind replaces the previous listener, so a reused holder never fires for a row it
        // showed earlier.
        holder.relative_add_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addItemListener.callNewActivity(itemSubCategory.getSubcategory_id(), itemSubCategory.getSubcategory_photo_url(), itemSubCategory.getSubcategory_name(), itemSubCategory.getSubcategory_price(), itemSubCategory.getCan_assemble(),itemSubCategory.getIs_custom_item());
            }
        });

    }

    @Override
    public int getItemCount() {
        return itemsList.size();
    }

    /**
     * Looks up the image, label and tap target once per inflated row, so binding only has to fill
     * them in.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView item_image;
        private TextView item_text;
        private RelativeLayout relative_add_item;
        private Context context;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
            item_image = itemView.findViewById(R.id.select_item_type_image);
            item_text = itemView.findViewById(R.id.select_item_type_text);
            relative_add_item = itemView.findViewById(R.id.relative_add_item);
        }
    }

}
