/*
 * Shows alert notifications in a RecyclerView, turning each non-null AlertNotificationModel into a
 * card with a title, text, an optional image and a relative time. A null entry in the list gets
 * the loading view type, so onCreateViewHolder inflates the progress layout for it instead of the
 * card. Tapping a card first hands the model to the OfferListener. Then, if the item's read flag
 * is "0", it reports the item as read through AppUtils and sets the in-memory copy to "1" so the
 * row rebinds. The list is held by reference, so the caller's later changes show up once the
 * adapter is notified.
 */
package com.dalletec.customer.adapter.user_home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalletec.customer.R;
import com.dalletec.customer.modelClass.notifications.AlertNotificationModel;
import com.dalletec.customer.utils.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.ocpsoft.prettytime.PrettyTime;

public class AlertNotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    /**
     * View type codes returned by getItemViewType: ITEM for a real notification, LOADING for a
     * null placeholder entry.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    /**
     * Shared with the caller, not copied. A null list counts as empty, and null entries stand for
     * loading rows.
     */
    private ArrayList<AlertNotificationModel> list;

    private OfferListener myOfferListener;

    public AlertNotificationAdapter(Context context, ArrayList<AlertNotificationModel>notificationsList
            , OfferListener myOfferListener) {
        this.mContext = context;
        this.list = notificationsList;
        this.myOfferListener=myOfferListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(viewGroup.getContext());

        // ITEM gets the alert card; any other type gets the shared progress layout.
        if (viewType == ITEM) {
            View mAttractionsViewHolder = mInflater.inflate(R.layout.adapter_alert_notifications, viewGroup, false);
            return new MoveVH(mAttractionsViewHolder);
        } else {
            View v2 = mInflater.inflate(R.layout.item_loading, viewGroup, false);
            return new LoadingVH(v2);
        }


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder myViewHolder, int position) {
        final AlertNotificationModel notifications = list.get(position);

        if (notifications != null) {

            switch (getItemViewType(position)) {
                case ITEM:
                    MoveVH moveVH = (MoveVH) myViewHolder;

                    // Only rows whose type is PROMOTIONAL_NOTIFICATION show the image. Because
                    // equals is called on the model's value, the type must be non-null.
                    if(notifications.getNotification_type().equals("PROMOTIONAL_NOTIFICATION")){
                        moveVH.notification_image.setVisibility(View.VISIBLE);
                    }else{
                        moveVH.notification_image.setVisibility(View.GONE);
                    }
                    // A usable URL is circle-cropped, with the placeholder shown while it loads.
                    // Otherwise the placeholder itself is loaded, uncropped, so a recycled row
                    // does not keep the previous item's picture.
                    if(AppUtils.isNotNullOrEmpty(notifications.getPhoto_url()))
                    {
                        Glide.with(mContext).load(notifications.getPhoto_url())
                                .placeholder(R.drawable.home_card_img_placeholder)
                                .apply(RequestOptions.circleCropTransform())
                                .into(moveVH.notification_image);
                    }else {
                        Glide.with(mContext).load(R.drawable.home_card_img_placeholder)
                                .into(moveVH.notification_image);
                    }

                    moveVH.notification_title.setText(notifications.getNotification_title());
                    moveVH.notification_txt.setText(notifications.getNotification_text());

                    String post_date = notifications.getCreated_at();

                    // Timestamps must be month-day-year with 24-hour time; any other shape ends in
                    // the catch below.
                    SimpleDateFormat source = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");
                    // create a source date format
                    Date parsed = new Date(); // initialize with default date
                    // If parsing fails, parsed keeps its bind-time value, so PrettyTime shows the
                    // notification as having just happened rather than leaving the field empty.
                    try {
                        parsed = source.parse(post_date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // PrettyTime turns the gap between the parsed time and now into a relative
                    // phrase, such as some minutes or days ago.
                    PrettyTime p = new PrettyTime();
                    String date = p.format(parsed);
                    moveVH.notification_time.setText(date);

                    // The handler captures this bind's model. The write-back below instead uses
                    // the holder's current adapter position, because the row may have moved since
                    // binding.
                    moveVH.notifications.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener is told on every tap, before and regardless of the read
                            // state.
                            myOfferListener.onOfferItemClicked(notifications);

                            // Only an explicit "0" triggers the update. A null, empty or any other
                            // value leaves the item alone, so later taps on a read item only reach
                            // the listener.
                            if(AppUtils.isNotNullOrEmpty(notifications.getIs_read())){
                                if(notifications.getIs_read().equals("0")){

                                        AppUtils.updateAlertNotifyStatus(mContext,notifications.getNotification_id(),
                                                "1","1"
                                                );

                                    // Setting the entry to "1" and notifying the change means the
                                    // rebind sees it as read, so the status call is not repeated
                                    // on the next tap.
                                    list.get(moveVH.getAdapterPosition()).setIs_read("1");
                                    notifyItemChanged(moveVH.getAdapterPosition());
                                }
                            }


                        }
                    });


                    break;
                case LOADING:

                    LoadingVH loadingVH = (LoadingVH) myViewHolder;

                    loadingVH.progressBar.setVisibility(View.GONE);

                    break;
            }

        }

    }

    @Override
    public int getItemCount() {
        if (list == null) return 0;
        else {
            return list.size();
        }
    }

    /**
     * Null entries map to LOADING, so the caller can put null into the list to get a loading row.
     */
    @Override
    public int getItemViewType(int position) {
        return (list.get(position) != null ? ITEM : LOADING);
    }

    /**
     * Caches the card's child views once, at creation, so each bind skips the findViewById
     * lookups.
     */
    public class MoveVH extends RecyclerView.ViewHolder {

        private ImageView notification_image;
        private TextView notification_title, notification_txt,notification_time;
        private CardView notifications;

        public MoveVH(View itemView) {
            super(itemView);

            notification_image=itemView.findViewById(R.id.notification_image);
            // The title is shown in the view with id notification_from.
            notification_title=itemView.findViewById(R.id.notification_from);
            notification_txt=itemView.findViewById(R.id.notification_txt);
            notification_time=itemView.findViewById(R.id.notification_time);
            // The whole card container is the tap target.
            notifications=itemView.findViewById(R.id.notification_container);
        }
    }

    protected class LoadingVH extends RecyclerView.ViewHolder {

        private ProgressBar progressBar;

        public LoadingVH(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progress_loader);
        }
    }

    /**
     * Tap callback; receives the tapped row's model.
     */
    public interface OfferListener{
        void onOfferItemClicked(AlertNotificationModel model);
    }
}
