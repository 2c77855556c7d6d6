/*
 * Shows a list of draft item requests as cards, each with its item name underlined and its
 * quantity. The list is kept by reference and read on each bind and count. Tapping a card turns
 * that row's item into a JSON string with Gson and passes the string to
 * MoveItemInfoListener.moveItemInfo.
 */
package com.dalletec.customer.adapter.moves;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dalletec.customer.R;
import com.dalletec.customer.interfaces.MoveItemInfoListener;
import com.dalletec.customer.modelClass.items.DraftsItemsRequest;

import java.util.List;

public class MoveInfoItemAdapter extends RecyclerView.Adapter<MoveInfoItemAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * getItemCount reports this list's size, and onBindViewHolder reads from it by position, so
     * each position handed to the adapter must be a valid index into it.
     */
    private List<DraftsItemsRequest> moveItemsResponseList;
    private MoveItemInfoListener itemInfoListener;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView move_item_name;
        private TextView move_item_quantity;
        private CardView move_item;

        public MyViewHolder(View v) {
            super(v);
            move_item_name =  v.findViewById(R.id.move_item_name);
            move_item_quantity = v.findViewById(R.id.move_item_quantity);
            move_item = v.findViewById(R.id.move_item);
        }
    }

    public MoveInfoItemAdapter(Context context, List<DraftsItemsRequest> moveItemsResponseList, MoveItemInfoListener itemInfoListener) {
        this.mContext=context;
        this.moveItemsResponseList=moveItemsResponseList;
        this.itemInfoListener = itemInfoListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_move_info_item, parent, false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final DraftsItemsRequest itemsResponse =moveItemsResponseList.get(position);

        String move_item = itemsResponse.getItem_name();

        SpannableString content = new SpannableString(move_item);
        // The underline covers the whole name, from index 0 up to its length with flags 0. For
        // example, "Sofa" gets a span over 0..4, so every character is underlined.
        content.setSpan(new UnderlineSpan(), 0, move_item.length(), 0);

        holder.move_item_name.setText(content);
        holder.move_item_quantity.setText(String.valueOf(itemsResponse.getQuantity()));

        holder.move_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The item was captured when the row was bound, so a click sends the JSON of that
                // bound item. It is serialized at click time, so it shows the item's field values
                // as they are at that moment.
                String singleItemJson = new Gson().toJson(itemsResponse);
                itemInfoListener.moveItemInfo(singleItemJson);

            }
        });
    }


    @Override
    public int getItemCount() {
        return moveItemsResponseList.size();
    }
}
