/*
 * Shows helping-service options as cards, each with a description and a title in which the leading
 * word and the last '1' character are tinted pink. The adapter keeps a single-selection look by
 * remembering every card and background layout it has bound in two shared lists. Selecting a row,
 * either from the model's isSelected flag at bind time or by a tap, resets all remembered views to
 * the default colours and then highlights the chosen one. A tap also passes the row position to
 * the BottomSheetListener and logs an analytics event.
 */
package com.dalletec.customer.adapter.move_data;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletec.customer.R;
import com.dalletec.customer.interfaces.BottomSheetListener;
import com.dalletec.customer.modelClass.data.HelpingServices;
import com.dalletec.customer.utils.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class HelpingServicesAdapter extends RecyclerView.Adapter<HelpingServicesAdapter.MyViewHolder> {

    private Context mContext;

    private BottomSheetListener sheetListener;
    private List<HelpingServices> helpingServicesList;
    /**
     * Every row background layout and card this adapter has bound, kept so that one selection can
     * reset all the others. Because RecyclerView reuses holders, these lists grow only up to the
     * number of holders created.
     */
    private List<RelativeLayout> relativeList = new ArrayList<>();
    private List<CardView> cardViewList = new ArrayList<>();

    public HelpingServicesAdapter(Context mContext, BottomSheetListener sheetListener, List<HelpingServices> helpingServicesList) {
        this.mContext = mContext;
        this.sheetListener = sheetListener;
        this.helpingServicesList = helpingServicesList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_helping_services, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // The bind-time position is used for lookup here, and the click handler below reports the
        // same bind-time position.
        final HelpingServices helpingServices = helpingServicesList.get(position);
        holder.helping_services_desc.setText(helpingServices.getDescription());
        String str0 = helpingServices.getName();
        // The title text up to the first space and the last '1' character are tinted. For a name
        // such as "Pros for 1 hour", firstBreak is 4, so "Pros" turns pink, and lastBreak is 9, so
        // the "1" turns pink.
        int firstBreak = str0.indexOf(" ");
        int lastBreak = str0.lastIndexOf("1");

        SpannableString spannableString = new SpannableString(str0);

        // A name with no space gets no leading span, and a name with no '1' likewise skips the
        // second span.
        if (firstBreak != -1) {
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorPink)), 0, firstBreak, 0);
        }

        if (lastBreak != -1) {
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorPink)), lastBreak, lastBreak + 1, 0);
        }
        // BufferType.SPANNABLE keeps the colour spans in the text the TextView stores.
        holder.helping_services_title.setText(spannableString, TextView.BufferType.SPANNABLE);


        // contains() keeps each reused view listed only once, however often its holder is rebound.
        if (!relativeList.contains(holder.relative_pros_n_muscles)) {
            relativeList.add(holder.relative_pros_n_muscles);
        }

        if (!cardViewList.contains(holder.card_pros_n_muscles)) {
            cardViewList.add(holder.card_pros_n_muscles);
        }

        // Clears every known card first and then marks this one, so only one card looks selected.
        // An unselected row resets its own card to the default colours.
        if (helpingServices.isSelected()) {
            for (CardView cardView : cardViewList) {
                cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.colorWhite));
            }
            for (RelativeLayout relativeLayout : relativeList) {
                relativeLayout.setBackgroundColor(mContext.getResources().getColor(R.color.colorBackground));
            }


            holder.relative_pros_n_muscles.setBackgroundColor(
                    mContext.getResources().getColor(R.color.colorHint));
            holder.card_pros_n_muscles.setCardBackgroundColor(
                    mContext.getResources().getColor(R.color.colorBackground));
        } else {
            holder.relative_pros_n_muscles.setBackgroundColor(
                    mContext.getResources().getColor(R.color.colorBackground));
            holder.card_pros_n_muscles.setCardBackgroundColor(
                    mContext.getResources().getColor(R.color.colorWhite));
        }

        // The tap restyles the views directly and leaves the model's isSelected flag unchanged, so
        // a later rebind of this row draws its colours from that flag again.
        holder.card_pros_n_muscles.setOnClickListener(v -> {
            for (CardView cardView : cardViewList) {
                cardView.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            }
            for (RelativeLayout relativeLayout : relativeList) {
                relativeLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorBackground));
            }

            holder.relative_pros_n_muscles.setBackgroundColor(
                    ContextCompat.getColor(mContext, R.color.colorHint));
            holder.card_pros_n_muscles.setCardBackgroundColor(
                    ContextCompat.getColor(mContext, R.color.colorBackground));
            sheetListener.openSheet(position);
            // Any exception from the analytics call is printed and swallowed, so the tap still
            // completes after the sheet has been opened.
            try {
                MyApplication.callAnalyticsEvent("moveit_select_helping_services", helpingServices.getName());
            } catch (Exception s) {
                s.printStackTrace();
            }

        });

    }

    @Override
    public int getItemCount() {
        return helpingServicesList.size();
    }

    /**
     * Caches the row's views, which are looked up once when the row is inflated.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView helping_services_desc;
        private TextView helping_services_title;
        private TextView count;
        private CardView card_pros_n_muscles;
        private RelativeLayout relative_pros_n_muscles;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            helping_services_desc = itemView.findViewById(R.id.move_type_text);
            helping_services_title = itemView.findViewById(R.id.move_type_title);
            card_pros_n_muscles = itemView.findViewById(R.id.card_pros_n_muscles);
            relative_pros_n_muscles = itemView.findViewById(R.id.relative_pros_n_muscles);
            count = itemView.findViewById(R.id.count_pros);
        }
    }

}
