package com.dalletec.customer.adapter.moves;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalletec.customer.R;
import com.dalletec.customer.databinding.AdapterRatingHelperBinding;
import com.dalletec.customer.modelClass.helper_info.MovesHelperInfo;
import com.dalletec.customer.utils.AppUtils;

import java.util.List;

/**
 * Writes each row's rating and compliment straight into the shared MovesHelperInfo list, which the
 * caller reads back.
 */
public class HelperRatingAdapter extends RecyclerView.Adapter<HelperRatingAdapter.MyViewHolder> {

    private Context mContext;
    private List<MovesHelperInfo> movesHelperInfoList;

    public HelperRatingAdapter(Context mContext, List<MovesHelperInfo> moveItemsResponseList) {
        this.mContext = mContext;
        this.movesHelperInfoList = moveItemsResponseList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterRatingHelperBinding itemView = AdapterRatingHelperBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new MyViewHolder(itemView.getRoot());
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        final int position1 = position;
        MovesHelperInfo movesHelperInfo = movesHelperInfoList.get(position);
        String helperName = movesHelperInfo.getFirst_name() + " " + movesHelperInfo.getLast_name();
        holder.binding.helper1Name.setText(helperName);

        // The bar shows this helper's rating (a recycled row still holds another helper's), or the
        // layout's five stars while it has none; its value is saved at bind time, so an untouched
        // row still carries a rating into the model.
        holder.binding.h1RatingBar.setOnRatingBarChangeListener(null);
        float rating = AppUtils.isNotNullOrEmpty(movesHelperInfo.getRating()) ? Float.parseFloat(movesHelperInfo.getRating()) : 0;
        holder.binding.h1RatingBar.setRating(rating >= 1 ? rating : 5);
        movesHelperInfoList.get(position1).setRating("" + holder.binding.h1RatingBar.getRating());
        // A rating below one star is not allowed
        holder.binding.h1RatingBar.setOnRatingBarChangeListener((ratingBar, v, b) -> {
            // A value under one star is pushed back to 1, which fires this listener again with v =
            // 1 before the model is updated.
            if (v < 1) {
                holder.binding.h1RatingBar.setRating(1);
            }
            movesHelperInfoList.get(position1).setRating("" + holder.binding.h1RatingBar.getRating());
        });

        // Same for the compliment text: the field shows this helper's, and an empty field stores ""
        // rather than leaving the description unset. The watcher of the row's earlier binding is
        // removed, so a recycled field writes into this helper's entry alone.
        holder.binding.h1Compliment.removeTextChangedListener(holder.complimentWatcher);
        holder.binding.h1Compliment.setText(movesHelperInfo.getReview_description());
        movesHelperInfoList.get(position1).setReview_description("" + holder.binding.h1Compliment.getText().toString());
        holder.complimentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                movesHelperInfoList.get(position1).setReview_description("" + s.toString());
            }
        };
        holder.binding.h1Compliment.addTextChangedListener(holder.complimentWatcher);

        // getPhoto_url is not null-checked here, unlike the connecting adapter.
        if (!movesHelperInfo.getPhoto_url().isEmpty()) {

            Glide.with(mContext)
                    .load(movesHelperInfo.getPhoto_url())
                    .placeholder(R.drawable.menu_profile_placeholder)
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.binding.helper1Pic);
        }
    }

    @Override
    public int getItemCount() {
        return movesHelperInfoList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        AdapterRatingHelperBinding binding;
        TextWatcher complimentWatcher;

        public MyViewHolder(View view) {
            super(view);
            binding = AdapterRatingHelperBinding.bind(view);
        }
    }
}
