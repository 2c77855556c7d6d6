/*
 * Shows a list of DraftsItemsRequest entries as rows with the item name and quantity, plus edit
 * and delete controls. Rows are inflated from adapter_item_detail and filled in onBindViewHolder.
 * Taps on the controls are not handled here; they go to the ShowPopupListener as an action string
 * ("Edit" or "Delete") and the row's current adapter position. One constructor flag decides, for
 * every row, whether the delete control is shown.
 */
package com.dalletec.customer.adapter.move_book;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalletec.customer.R;
import com.dalletec.customer.interfaces.ShowPopupListener;
import com.dalletec.customer.modelClass.items.DraftsItemsRequest;

import java.util.List;

public class ItemDetailAdapter extends RecyclerView.Adapter<ItemDetailAdapter.MyViewHolder> {

    private Context mContext;
    private List<DraftsItemsRequest> itemsList;
    private ItemDetailAdapter adapter;
    private ShowPopupListener showPopupListener;
    /**
     * Fixed at construction, so every row of this adapter shows or hides its delete control the
     * same way.
     */
    private boolean isShowDeleteBtn;

    public ItemDetailAdapter(Context mContext, List<DraftsItemsRequest> itemsList, boolean isShowDeleteBtn, ShowPopupListener showPopupListener) {
        this.mContext = mContext;
        this.itemsList = itemsList;
        this.showPopupListener = showPopupListener;
        this.isShowDeleteBtn = isShowDeleteBtn;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_item_detail, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        DraftsItemsRequest draftsItemsRequest = itemsList.get(position);
        holder.item_name.setText(draftsItemsRequest.getItem_name());
        holder.item_quantity.setText(String.valueOf(draftsItemsRequest.getQuantity()));

        // Visibility is written on every bind, not once in the holder, so each row follows the
        // flag whatever state its recycled view was left in.
        if(isShowDeleteBtn){
            holder.btn_delete.setVisibility(View.VISIBLE);
        }else{
            holder.btn_delete.setVisibility(View.GONE);
        }

        // The position is read at click time through getAdapterPosition, not from the bound
        // position, so the listener gets the row's current index even after earlier items were
        // inserted or removed.
        holder.btn_edit.setOnClickListener(v -> {
            showPopupListener.performButtonAction("Edit", holder.getAdapterPosition());
        });

        holder.btn_delete.setOnClickListener(v -> {
            showPopupListener.performButtonAction("Delete", holder.getAdapterPosition());
        });
   }

    @Override
    public int getItemCount() {
        return itemsList.size();
    }


    /**
     * Looks up the row's views once per inflated layout so that binding does not repeat the
     * findViewById calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView item_name, item_quantity;
        private ImageButton button;
        private TextView btn_edit, btn_delete;

        public MyViewHolder(View view) {
            super(view);
            item_name = view.findViewById(R.id.item_name);
            item_quantity = view.findViewById(R.id.item_quantity);
            button = view.findViewById(R.id.manage_particular_item);
            btn_edit = view.findViewById(R.id.btn_edit);
            btn_delete = view.findViewById(R.id.btn_delete);
        }
    }
}
