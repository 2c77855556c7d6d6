/*
 * Renders a tip picker for each MovesHelperInfo entry: a heading with the helper's name, three
 * preset buttons for 5, 10 and 20, and a custom-tip button. A preset click writes its amount
 * straight into the shared list entry and restyles the row through setH1TipAmount. The custom
 * button only reports the position through SetCustomTip, so the caller stores any custom amount
 * and flag and rebinds the row. On bind, a custom entry shows its amount on the custom button with
 * no preset highlighted. Otherwise checkTipAmount maps the stored amount back to a highlighted
 * preset.
 */
package com.dalletec.customer.adapter.moves;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletec.customer.R;
import com.dalletec.customer.databinding.AdapterTipHelperBinding;
import com.dalletec.customer.modelClass.helper_info.MovesHelperInfo;

import java.util.List;

public class HelperTipAdapter extends RecyclerView.Adapter<HelperTipAdapter.MyViewHolder> {

    private Context mContext;
    private List<MovesHelperInfo> movesHelperInfoList;

    /**
     * Receives the row position when the custom button is tapped. Nothing in this adapter sets
     * isCustom, so that is left to the callback's owner.
     */
    SetCustomTip setCustomTip;

    public HelperTipAdapter(Context mContext, List<MovesHelperInfo> moveItemsResponseList, SetCustomTip setCustomTip) {
        this.mContext = mContext;
        this.movesHelperInfoList = moveItemsResponseList;
        this.setCustomTip = setCustomTip;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterTipHelperBinding itemView = AdapterTipHelperBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new MyViewHolder(itemView.getRoot());
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        MovesHelperInfo movesHelperInfo = movesHelperInfoList.get(position);
        String helperName = movesHelperInfo.getFirst_name() + " " + movesHelperInfo.getLast_name();
        String tipText = mContext.getString(R.string.add_a_tip_for_helper);
        // Keep the text before the "_" placeholder and append the helper's name
        String firstWord = tipText.substring(0, tipText.indexOf("_"));
        holder.binding.h1AddTipTxt.setText(firstWord + " " + helperName);

        if (movesHelperInfoList.get(position).isCustom()) {
            setH1TipAmount(movesHelperInfoList.get(position).getSelectedTipAmount(), R.drawable.gray_capsule_line, R.drawable.gray_capsule_line, R.drawable.gray_capsule_line, movesHelperInfoList.get(position).isCustom(), holder);
        } else {
            checkTipAmount(movesHelperInfoList.get(position).getSelectedTipAmount(), movesHelperInfoList.get(position).isCustom(), holder);
        }


        // Each listener captures the bind-time position and writes into that entry. The model is
        // updated before the views, so a later rebind shows the same choice.
        holder.binding.h1OneDollarTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                movesHelperInfoList.get(position).setSelectedTipAmount("5");
                setH1TipAmount("5", R.drawable.capsule_shape_purple, R.drawable.gray_capsule_line, R.drawable.gray_capsule_line, false, holder);

            }
        });

        holder.binding.h1TwoDollarTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                movesHelperInfoList.get(position).setSelectedTipAmount("10");
                setH1TipAmount("10", R.drawable.gray_capsule_line, R.drawable.capsule_shape_purple, R.drawable.gray_capsule_line, false, holder);

            }
        });

        holder.binding.h1FiveDollarTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                movesHelperInfoList.get(position).setSelectedTipAmount("20");
                setH1TipAmount("20", R.drawable.gray_capsule_line, R.drawable.gray_capsule_line, R.drawable.capsule_shape_purple, false, holder);

            }
        });

        holder.binding.h1CustomTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

              // Only the position is passed on. The row's look changes once the caller updates the
              // entry and the row is bound again.
              setCustomTip.onSelectTip(position);

            }
        });

    }

    private void checkTipAmount(String customerSelectedTip, boolean isCustom, MyViewHolder holder) {
        // A switch on a String throws NullPointerException for null, so the stored amount must be
        // set. "15" falls through to the "20" case and highlights the third button. Any unmatched
        // value leaves the backgrounds as the recycled row had them.
        switch (customerSelectedTip) {
            case "5":
                setH1TipAmount("5", R.drawable.capsule_shape_purple, R.drawable.gray_capsule_line, R.drawable.gray_capsule_line, false, holder);
                break;
            case "10":
                setH1TipAmount("10", R.drawable.gray_capsule_line, R.drawable.capsule_shape_purple, R.drawable.gray_capsule_line, false, holder);
                break;
            case "15":
            case "20":
                setH1TipAmount("20", R.drawable.gray_capsule_line, R.drawable.gray_capsule_line, R.drawable.capsule_shape_purple, false, holder);
                break;
        }
    }

    /**
     * The three drawables go to the preset buttons in order, and the single purple one marks the
     * chosen preset. tipAmount is used only in the custom branch, so preset calls pass it without
     * effect. For "12" with isCustomSelected true, the button reads "Custom Tip Amount: 12" in
     * dark black.
     */
    public void setH1TipAmount(String tipAmount, int one_dollar, int two_dollar, int five_dollar, boolean isCustomSelected, MyViewHolder holder) {
        holder.binding.h1OneDollarTip.setBackground(ContextCompat.getDrawable(mContext, one_dollar));
        holder.binding.h1TwoDollarTip.setBackground(ContextCompat.getDrawable(mContext, two_dollar));
        holder.binding.h1FiveDollarTip.setBackground(ContextCompat.getDrawable(mContext, five_dollar));

        if (isCustomSelected) {
            holder.binding.h1CustomTip.setText("Custom Tip Amount: " + tipAmount);
            holder.binding.h1CustomTip.setTextColor(ContextCompat.getColor(mContext, R.color.colorDarkBlack));
        } else {
            holder.binding.h1CustomTip.setText(mContext.getResources().getString(R.string.tip_custom_amount));
            holder.binding.h1CustomTip.setTextColor(ContextCompat.getColor(mContext, R.color.colorDarkGrey));
        }
    }

    @Override
    public int getItemCount() {
        return movesHelperInfoList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        AdapterTipHelperBinding binding;

        public MyViewHolder(View view) {
            super(view);

            binding = AdapterTipHelperBinding.bind(view);
        }
    }

    /**
     * Implemented by the object passed to the constructor, which handles a custom tip request for
     * the given row.
     */
    public interface SetCustomTip {

        public void onSelectTip(int position);
    }
}
