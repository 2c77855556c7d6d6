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

        // The bar's current value is saved at bind time, so an untouched row still carries a
        // rating into the model.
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

        // Same for the compliment text: an empty field stores "" rather than leaving the
        // description unset.
        movesHelperInfoList.get(position1).setReview_description("" + holder.binding.h1Compliment.getText().toString());
        // A new watcher is added on every bind and earlier ones are not removed, so a recycled
        // field can write into several list entries.
        holder.binding.h1Compliment.addTextChangedListener(new TextWatcher() {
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
        });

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

        public MyViewHolder(View view) {
            super(view);
            binding = AdapterRatingHelperBinding.bind(view);
        }
    }
}
