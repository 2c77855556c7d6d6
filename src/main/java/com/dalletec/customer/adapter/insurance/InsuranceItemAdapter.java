/*
 * A RecyclerView adapter lists booked items, each with an insurance amount raised or lowered in
 * steps of 50 by plus and minus buttons. One running total is shared by all rows, along with a
 * charge count that is reported to InsuranceChargeListener whenever it changes. Each row's amount
 * is kept in its TextView and copied into itemPrices, so a recycled row shows the right amount
 * when it is bound again.
 */
package com.dalletec.customer.adapter.insurance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalletec.customer.R;
import com.dalletec.customer.interfaces.InsuranceChargeListener;
import com.dalletec.customer.modelClass.items.BookedItemRequest;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class InsuranceItemAdapter extends RecyclerView.Adapter<InsuranceItemAdapter.MyViewHolder>{

    private Context mContext;
    private List<BookedItemRequest> bookedItemRequestList=new ArrayList<>();
    private InsuranceChargeListener insuranceChargeListener;
    /**
     * charge and price are adapter fields, so they are totals over all rows; each row's own amount
     * is shown in its TextView and kept per item in itemPrices.
     */
    private final Map<BookedItemRequest, String> itemPrices = new IdentityHashMap<>();
    /**
     * The text the amount view carries right after inflation, captured from the first holder
     * created; rows with no stored amount show it.
     */
    private String defaultPrice;
    /**
     * Counts the 50-steps by which the shared total exceeds 250; for example, a total of 350 gives
     * 2.
     */
    private int charge = 0;
    private int each_price=0;
    private int price = 0;
    /**
     * 500 minus the shared total, recomputed on each increment.
     */
    private int remaining_price = 0;

    public InsuranceItemAdapter(Context mContext, List<BookedItemRequest> bookedItemRequests, InsuranceChargeListener insuranceChargeListener)
    {
        this.mContext = mContext;
        this.bookedItemRequestList = bookedItemRequests;
        this.insuranceChargeListener = insuranceChargeListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageButton increment_btn, decrement_btn;
        private TextView item_name, insurance_price;
        private TextView is_assemble;
        public MyViewHolder(View itemView) {
            super(itemView);
            increment_btn=itemView.findViewById(R.id.increment_btn);
            decrement_btn=itemView.findViewById(R.id.decrement_btn);
            insurance_price=itemView.findViewById(R.id.insurance_price_count);
            item_name=itemView.findViewById(R.id.item_name);
            is_assemble = itemView.findViewById(R.id.is_item_assemble);
        }
    }

    @Override
    public InsuranceItemAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_insurance, parent, false);
        InsuranceItemAdapter.MyViewHolder holder = new InsuranceItemAdapter.MyViewHolder(view);
        if (defaultPrice == null)
            defaultPrice = holder.insurance_price.getText().toString();
        return holder;
    }

    @Override
    public void onBindViewHolder(final InsuranceItemAdapter.MyViewHolder myViewHolder, int pos) {
        final BookedItemRequest bookedItemRequest = bookedItemRequestList.get(pos);
        myViewHolder.item_name.setText(bookedItemRequest.getItemName());
        // IdentityHashMap keys by object identity, so two equal items still keep separate amounts.
        String amount = itemPrices.get(bookedItemRequest);
        myViewHolder.insurance_price.setText(amount != null ? amount : defaultPrice);
        // The flag is parsed as an int; only 1 shows the label, and INVISIBLE keeps its layout
        // space.
        if (Integer.parseInt(bookedItemRequest.getCanAssamble()) == 1)
            myViewHolder.is_assemble.setVisibility(View.VISIBLE);
        else
            myViewHolder.is_assemble.setVisibility(View.INVISIBLE);

        myViewHolder.increment_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Insurance is raised in steps of 50 up to 500 in total; above 250 each step adds a charge
                remaining_price = 500 - price;
                // Example: a total of 450 leaves 50, so the step is allowed and the total becomes
                // 500; at 500, 0 remains and the tap does nothing.
                if (price >= 0 && remaining_price >= 50) {
                    price = price + 50;
                    // The new row amount comes from the current text, so it builds on whatever the
                    // row last showed.
                    each_price = Integer.parseInt(myViewHolder.insurance_price.getText().toString());
                    myViewHolder.insurance_price.setText(String.valueOf(each_price + 50));
                    itemPrices.put(bookedItemRequest, myViewHolder.insurance_price.getText().toString());
                    // Going from a total of 250 to 300 moves charge from 0 to 1; each step up to
                    // 500 adds one more, to at most 5.
                    if (price > 250) {
                        ++charge;
                        insuranceChargeListener.insuranceCharge(charge);
                    }
                }
            }
        });
        myViewHolder.decrement_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check is on this row's own amount, not the total, so a row showing 50 or
                // less cannot be lowered.
                if (Integer.parseInt(myViewHolder.insurance_price.getText().toString()) > 50) {
                    price = price - 50;
                    each_price = Integer.parseInt(myViewHolder.insurance_price.getText().toString());
                    myViewHolder.insurance_price.setText(String.valueOf(each_price - 50));
                    itemPrices.put(bookedItemRequest, myViewHolder.insurance_price.getText().toString());
                    // Uses >= where increment uses >, because it tests the total after
                    // subtracting: 300 down to 250 passes and takes charge from 1 to 0, undoing
                    // the matching step up.
                    if (price >= 250) {
                        --charge;
                        insuranceChargeListener.insuranceCharge(charge);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return bookedItemRequestList.size();
    }
}
