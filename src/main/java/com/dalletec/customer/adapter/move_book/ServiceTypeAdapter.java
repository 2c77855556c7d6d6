/*
 * Shows drop-off service cards, each with a name, a description and a photo loaded by Glide, and
 * highlights the chosen card. Each bound holder's card and background layout are collected in two
 * shared lists. Selecting a card first resets every collected view to the unselected colours and
 * then paints the chosen card. A card is selected either on bind, when its isIs_selected flag is
 * set, or by a tap. A tap also reports the position to the DropServiceClickListener and logs an
 * analytics event with the service name.
 */
package com.dalletec.customer.adapter.move_book;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalletec.customer.R;
import com.dalletec.customer.modelClass.data.DropoffServices;
import com.dalletec.customer.utils.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class ServiceTypeAdapter extends RecyclerView.Adapter<ServiceTypeAdapter.MyViewHolder> {

    Context mContext;
    /**
     * Holds every row background view bound so far, so a selection can reset them all; the
     * contains check keeps each view listed once even when its holder is bound again.
     */
    List<RelativeLayout> relativeList = new ArrayList<>();
    List<CardView> cardViewList = new ArrayList<>();
    List<DropoffServices> dropoffServicesList;
    private DropServiceClickListener activtyListener;

    public ServiceTypeAdapter(Context mContext, DropServiceClickListener listener, List<DropoffServices> dropoffServicesList) {
        this.mContext = mContext;
        this.activtyListener = listener;
        this.dropoffServicesList = dropoffServicesList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_service_type, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        DropoffServices services = dropoffServicesList.get(position);
        holder.serviceTitle.setText(services.getName());
        holder.serviceText.setText(services.getDescription());

        // The placeholder drawable is shown while the photo loads, and Glide ties the request to
        // mContext.
        Glide.with(mContext)
                .load(services.getPhoto_url())
                .placeholder(R.drawable.home_card_img_placeholder)
                .into(holder.serviceImage);

        // Registered before the selection check below, so the reset loops also cover this holder's
        // own views.
        if (!relativeList.contains(holder.relativeServiceType)) {
            relativeList.add(holder.relativeServiceType);
        }

        if (!cardViewList.contains(holder.cardServiceType)) {
            cardViewList.add(holder.cardServiceType);
        }

        // Colours are set only in the selected branch; an unselected item is bound without
        // touching them, so its views keep whatever colours they had last.
        if (services.isIs_selected()){
            // The reset gives every card white and every layout colorBackground. The current
            // holder then gets the inverted pair: a colorHint layout and a colorBackground card.
            for (CardView cardView : cardViewList) {
                cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.colorWhite));
            }

            for (RelativeLayout layout : relativeList) {
                layout.setBackgroundColor(mContext.getResources().getColor(R.color.colorBackground));
            }

            holder.relativeServiceType.setBackgroundColor(mContext.getResources().getColor(R.color.colorHint));
            holder.cardServiceType.setCardBackgroundColor(mContext.getResources().getColor(R.color.colorBackground));
        }

        // A tap repeats the highlight steps for the tapped row before notifying the listener; the
        // model's is_selected flag is not changed here.
        holder.cardServiceType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (CardView cardView : cardViewList) {
                    cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.colorWhite));
                }

                for (RelativeLayout layout : relativeList) {
                    layout.setBackgroundColor(mContext.getResources().getColor(R.color.colorBackground));
                }

                holder.relativeServiceType.setBackgroundColor(mContext.getResources().getColor(R.color.colorHint));
                holder.cardServiceType.setCardBackgroundColor(mContext.getResources().getColor(R.color.colorBackground));
                // getBindingAdapterPosition gives the row's index at click time, counted in the
                // list this adapter holds.
                activtyListener.callNewActivity(holder.getBindingAdapterPosition());
                // Analytics errors are caught and printed, so they cannot break the tap after the
                // listener has already been called.
                try {
                    MyApplication.callAnalyticsEvent("moveit_select_service_type", services.getName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dropoffServicesList.size();
    }

    /**
     * The host implements this to act on a chosen service; pos is an index into the list passed to
     * the constructor.
     */
    public interface DropServiceClickListener {
        void callNewActivity(int pos);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView serviceText, serviceTitle;
        private CardView cardServiceType;
        private RelativeLayout relativeServiceType;
        private ImageView serviceImage;

        public MyViewHolder(View view) {
            super(view);
            serviceText = view.findViewById(R.id.service_type_text);
            serviceTitle = view.findViewById(R.id.service_type_title);
            cardServiceType = view.findViewById(R.id.card_service_type);
            serviceImage = view.findViewById(R.id.service_image);
            relativeServiceType = view.findViewById(R.id.relative_service_type);
        }
    }


}
