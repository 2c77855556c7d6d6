/*
 * A RecyclerView adapter lists "hear about" options as tappable labels, each showing the item's
 * key. An item whose select flag is set gets the pink-bordered card background; the others get the
 * plain card. A tap reports the row position and the item's value to AdapterHearAboutListener. The
 * adapter never changes the flags itself, so the caller must update the list and rebind for the
 * highlight to move.
 */
package com.dalletec.customer.adapter.about_moveit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletec.customer.R;
import com.dalletec.customer.databinding.AdapterAboutMoveitBinding;
import com.dalletec.customer.modelClass.user_profile_data.HearAboutModel;

import java.util.ArrayList;

public class AdpaterHearAboutMoveit extends RecyclerView.Adapter<AdpaterHearAboutMoveit.MyViewHolder> {

    private ArrayList<HearAboutModel.AboutData> aboutList;
    private Context context;
    private AdpaterHearAboutMoveit.AdapterHearAboutListener listener;

    public AdpaterHearAboutMoveit(Context context, ArrayList<HearAboutModel.AboutData> aboutData, AdpaterHearAboutMoveit.AdapterHearAboutListener listener) {
        this.context = context;
        this.aboutList=aboutData;
        this.listener = listener;
    }

    @Override
    public AdpaterHearAboutMoveit.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterAboutMoveitBinding binding = AdapterAboutMoveitBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The holder binds the inflated root again, which gives it its own binding to the same
        // views.
        return new AdpaterHearAboutMoveit.MyViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(final AdpaterHearAboutMoveit.MyViewHolder holder, int position) {
        AdapterAboutMoveitBinding b = holder.binding;
        b.textViewLabel.setText(aboutList.get(position).getKey());
        // Both branches set a background, so a recycled view never keeps the previous row's
        // highlight.
        if (aboutList.get(position).isSelect()) {
            b.textViewLabel.setBackground(ContextCompat.getDrawable(context, R.drawable.white_card_shape_pink_with_border));
        }else {
            b.textViewLabel.setBackground(ContextCompat.getDrawable(context, R.drawable.white_card_shape));
        }
       // Position and value are read when the label is tapped, using the position captured at bind
       // time.
       b.textViewLabel.setOnClickListener(view -> listener.onItemSelect(position, aboutList.get(position).getValue()));
    }

    @Override
    public int getItemCount() {
        return aboutList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        AdapterAboutMoveitBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = AdapterAboutMoveitBinding.bind(itemView);
        }
    }

    public interface AdapterHearAboutListener {
        void onItemSelect(int position, String name);
    }
}
