/*
 * Shows item categories as cards, each with a Glide-loaded photo and a name. Tapping a row's image
 * turns every bound card white, marks the tapped card with the background colour, and passes the
 * category's id, photo URL, name and price to the MoveItemClickListener, with 0 and "0" as the
 * last two arguments. The highlight lives only in the views, since binding reads no selection flag
 * from the model.
 */
package com.dalletec.customer.adapter.move_data;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalletec.customer.R;
import com.dalletec.customer.interfaces.MoveItemClickListener;
import com.dalletec.customer.modelClass.data.ItemsCategory;

import java.util.ArrayList;
import java.util.List;

public class SelectItemAdapter extends RecyclerView.Adapter<SelectItemAdapter.MyViewHolder> {

    private Context mcontext;
    private MoveItemClickListener moveItemClickListener;
    /**
     * The constructor replaces this empty list with the caller's list, and rows read that list
     * directly.
     */
    private List<ItemsCategory> itemsCategoryList = new ArrayList<>();
    /**
     * Cards of every bound row, kept so that a tap can reset all of them to white.
     */
    private List<CardView> cardViewList = new ArrayList<>();
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public SelectItemAdapter(Context mcontext, MoveItemClickListener moveItemClickListener, List<ItemsCategory> itemsCategoryList) {
        this.mcontext = mcontext;
        this.moveItemClickListener = moveItemClickListener;
        this.itemsCategoryList = itemsCategoryList;
        preferences = mcontext.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_select_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        final ItemsCategory itemsCategory = itemsCategoryList.get(position);

        Glide.with(mcontext)
                .load(itemsCategory.getPhoto_url())
                .into(holder.itemImage);
        holder.itemName.setText(itemsCategory.getName());

        // contains() keeps each reused card listed only once.
        if (!cardViewList.contains(holder.card_select_item)) {
            cardViewList.add(holder.card_select_item);
        }

        // Only the image is clickable. Binding sets no card colour, so a reused card keeps the
        // colour from its last tap until another tap resets it.
        holder.itemImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                for (CardView cardView : cardViewList) {
                    cardView.setCardBackgroundColor(mcontext.getResources().getColor(R.color.colorWhite));
                }

                holder.card_select_item.setCardBackgroundColor(
                        mcontext.getResources().getColor(R.color.colorBackground));


                // The last two arguments are fixed at 0 and "0"; AddSubCategoryAdapter fills those
                // positions from a subcategory's assemble and custom-item values.
                moveItemClickListener.callNewActivity(
                        itemsCategory.getCategory_id(),
                        itemsCategory.getPhoto_url(),
                        itemsCategory.getName(),
                        itemsCategory.getPrice(),
                        0,
                        "0"
                );
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemsCategoryList.size();
    }

    /**
     * Holds the image, name and card views, which are found once per inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView itemImage;
        private TextView itemName;
        private Context context;
        private CardView card_select_item;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
            itemImage = itemView.findViewById(R.id.itemImage);
            itemName = itemView.findViewById(R.id.itemName);
            card_select_item = itemView.findViewById(R.id.card_select_item);
        }
    }

}
