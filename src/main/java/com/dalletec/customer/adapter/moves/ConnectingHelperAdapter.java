/*
 * Shows one row per MovesHelperInfo entry, with a circular photo, first name, average rating, a
 * service label and an optional reconfirm message. The list is held by reference and read on every
 * bind and count. After changing it, the caller must use the adapter's notify methods. Rows are
 * inflated through view binding, and each holder binds its views again from the row root.
 */
package com.dalletec.customer.adapter.moves;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalletec.customer.R;
import com.dalletec.customer.databinding.AdapterConnectingHelperBinding;
import com.dalletec.customer.modelClass.helper_info.MovesHelperInfo;
import com.dalletec.customer.utils.AppUtils;

import java.util.List;

public class ConnectingHelperAdapter extends RecyclerView.Adapter<ConnectingHelperAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * This is the list passed in, not a copy. getItemCount and onBindViewHolder both read it
     * directly, so its size must match what the RecyclerView was last told.
     */
    private List<MovesHelperInfo> movesHelperInfoList;

    public ConnectingHelperAdapter(Context mContext, List<MovesHelperInfo> moveItemsResponseList) {
        this.mContext = mContext;
        this.movesHelperInfoList = moveItemsResponseList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterConnectingHelperBinding itemView = AdapterConnectingHelperBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new MyViewHolder(itemView.getRoot());
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        MovesHelperInfo movesHelperInfo = movesHelperInfoList.get(position);
        // AppUtils.isNotNullOrEmpty is used here as a "has a value" test: each field is applied
        // only when it returns true, otherwise the view keeps whatever a recycled row last showed.
        if (AppUtils.isNotNullOrEmpty(movesHelperInfo.getPhoto_url()))
            Glide.with(mContext)
                    .load(movesHelperInfo.getPhoto_url())
                    .placeholder(R.drawable.menu_profile_placeholder)
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.binding.helperImage);
        if (AppUtils.isNotNullOrEmpty(movesHelperInfo.getFirst_name()))
            holder.binding.helperName.setText(movesHelperInfo.getFirst_name());

        if (AppUtils.isNotNullOrEmpty(movesHelperInfo.getAvarage_rating())) {
            holder.binding.helperRatings.setText(String.valueOf(movesHelperInfo.getAvarage_rating()));
        }

        // Service type "2" sets the label to Muscle and "1" sets it to Pro. The label is made
        // visible for any non-empty value, so another value shows whatever text the view already
        // held. Unlike the fields above, an empty value hides the label, so a recycled row does
        // not keep it.
        if (AppUtils.isNotNullOrEmpty(movesHelperInfo.getSelected_service_type())) {
            holder.binding.helperSelectedService.setVisibility(View.VISIBLE);
            if (movesHelperInfo.getSelected_service_type().equals("2")) {
                holder.binding.helperSelectedService.setText("Muscle");
            } else if (movesHelperInfo.getSelected_service_type().equals("1")) {
                holder.binding.helperSelectedService.setText("Pro");
            }
        } else
            holder.binding.helperSelectedService.setVisibility(View.GONE);

        // The message is shown only when is_reconfirm is exactly "1". The && lets equals run only
        // after the first test passes. Every other value hides the view, so a recycled row's
        // message is cleared.
        if (AppUtils.isNotNullOrEmpty(movesHelperInfo.getIs_reconfirm()) && movesHelperInfo.getIs_reconfirm().equals("1")) {
            holder.binding.helperReconfirmMsg.setVisibility(View.VISIBLE);
            holder.binding.helperReconfirmMsg.setText(movesHelperInfo.getReconfirm_message());
        } else
            holder.binding.helperReconfirmMsg.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return movesHelperInfoList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        AdapterConnectingHelperBinding binding;

        public MyViewHolder(View view) {
            super(view);
            // The binding is rebuilt from the inflated root so the holder can reach the row's
            // views by field.
            binding = AdapterConnectingHelperBinding.bind(view);
        }
    }
}
