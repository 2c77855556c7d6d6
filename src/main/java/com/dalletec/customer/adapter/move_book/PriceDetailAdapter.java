/*
 * Lists DraftsItemsRequest entries with their name and a computed line price, in one of two modes
 * chosen by the source string. When source equals "move_book", ignoring case, each row also shows
 * the quantity, an assembly marker and edit/delete actions. These actions report an action name
 * and the row position to the ShowPopupListener. Any other source hides those parts and leaves
 * only the name and price. The price adds a flat 5 per unit for assembled items, multiplies by
 * quantity and is shown with a dollar sign and two decimals.
 */
package com.dalletec.customer.adapter.move_book;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalletec.customer.R;
import com.dalletec.customer.interfaces.ShowPopupListener;
import com.dalletec.customer.modelClass.items.DraftsItemsRequest;

import java.text.DecimalFormat;
import java.util.List;

public class PriceDetailAdapter extends RecyclerView.Adapter<PriceDetailAdapter.MyViewHolder> {

    private Context mContext;
    private List<DraftsItemsRequest> itemsList;
    private ShowPopupListener showPopupListener;
    /**
     * Compared with equalsIgnoreCase on every bind, so it must not be null; only "move_book" turns
     * on the quantity, assembly marker and action buttons.
     */
    private String source = "";
    /**
     * The "0.00" pattern always prints two decimals, so 12.5 is shown as "12.50" and 75 as
     * "75.00".
     */
    DecimalFormat df = new DecimalFormat("0.00");

    public PriceDetailAdapter(Context mContext, List<DraftsItemsRequest> itemsList, ShowPopupListener showPopupListener, String source) {
        this.mContext = mContext;
        this.itemsList = itemsList;
        this.showPopupListener = showPopupListener;
        this.source = source;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_price_detail, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        DraftsItemsRequest draftsItemsRequest = itemsList.get(position);

        if (source.equalsIgnoreCase("move_book")) {
            holder.assembledItem.setVisibility(View.VISIBLE);
            holder.itemQuantity.setVisibility(View.VISIBLE);
            holder.itemQuantityLayout.setVisibility(View.VISIBLE);

            holder.button.setVisibility(View.GONE);

            holder.itemQuantity.setText(String.valueOf(draftsItemsRequest.getQuantity()));
            holder.layout_action_button.setVisibility(View.VISIBLE);

            // Here is_assamble must parse as an integer; 1 shows the assembled marker, and any
            // other number sets it INVISIBLE, which unlike GONE keeps its space in the row.
            if (Integer.parseInt(draftsItemsRequest.getIs_assamble()) == 1) {
                holder.assembledItem.setVisibility(View.VISIBLE);
            } else {
                holder.assembledItem.setVisibility(View.INVISIBLE);
            }

            holder.btn_delete.setOnClickListener(v -> {
                showPopupListener.performButtonAction("Delete", holder.getAdapterPosition());
            });

            holder.btn_edit.setOnClickListener(v -> {
                showPopupListener.performButtonAction("Edit", holder.getAdapterPosition());
            });

            // Delete is offered only when the list holds more than one item, so with a single item
            // its delete button is GONE and only edit remains.
            if (getItemCount() > 1) {
                holder.btn_delete.setVisibility(View.VISIBLE);
            } else {
                holder.btn_delete.setVisibility(View.GONE);
            }

        } else {
            // assembledItem and itemQuantity go INVISIBLE and keep their space, while the button,
            // the quantity layout and the action buttons go GONE and take no space.
            holder.assembledItem.setVisibility(View.INVISIBLE);
            holder.itemQuantity.setVisibility(View.INVISIBLE);
            holder.button.setVisibility(View.GONE);
            holder.itemQuantityLayout.setVisibility(View.GONE);
            holder.layout_action_button.setVisibility(View.GONE);
        }

        holder.rootItem.setText(draftsItemsRequest.getItem_name());

        // If the price or quantity does not parse, or a field is null, the exception is caught and
        // the price text is left unchanged.
        try {
            double price = Double.parseDouble(draftsItemsRequest.getItem_price());
            int quantity = Integer.parseInt(draftsItemsRequest.getQuantity());

            // Example: price "20", is_assamble "1", quantity "3" gives (20 + 5) * 3 = 75, shown as
            // "$75.00"; with any other is_assamble value it is 20 * 3 = 60, "$60.00".
            if (draftsItemsRequest.getIs_assamble().equals("1")) {
                price = price + 5;
            }

            price = price * quantity;

            holder.itemPrice.setText("$" + df.format(price));
        } catch (Exception e) {

        }
   }

    @Override
    public int getItemCount() {
        return itemsList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView itemPrice;
        private TextView rootItem;
        private TextView itemQuantity;
        private TextView assembledItem;
        private ImageButton button;
        private TextView btn_edit, btn_delete;
        private LinearLayout layout_action_button;
        private RelativeLayout itemQuantityLayout;

        public MyViewHolder(View view) {
            super(view);
            itemQuantityLayout = view.findViewById(R.id.item_quantity_layout);
            itemPrice = view.findViewById(R.id.particular_item_price);
            rootItem = view.findViewById(R.id.particular_item);
            itemQuantity = view.findViewById(R.id.particular_item_quantity);
            assembledItem = view.findViewById(R.id.is_item_assemble);
            button = view.findViewById(R.id.manage_particular_item);
            btn_edit = view.findViewById(R.id.btn_edit);
            btn_delete = view.findViewById(R.id.btn_delete);
            layout_action_button = view.findViewById(R.id.layout_action_button);
        }
    }
}
