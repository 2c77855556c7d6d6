/*
 * Lists update notifications using the same AlertNotificationModel and alert card layout as the
 * alert list, but hides the image on every bound row. Each non-null entry shows a title, text and
 * a relative time, while null entries get the loading view type. A tap calls
 * UpdateListener.onUpdateItemClicked with no arguments. Then, for an item whose read flag is "0",
 * it reports the item read through AppUtils and sets the local copy to "1" before notifying the
 * row.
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

import com.dalletec.customer.R;
import com.dalletec.customer.modelClass.notifications.AlertNotificationModel;
import com.dalletec.customer.utils.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.ocpsoft.prettytime.PrettyTime;

public class UpdateNotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    /**
     * The caller's own ArrayList, not copied. A null list counts as empty, and null entries are
     * loading rows.
     */
    private ArrayList<AlertNotificationModel> list;

    private UpdateListener updateListener;

    public UpdateNotificationAdapter(Context context, ArrayList<AlertNotificationModel>notificationsList
            , UpdateListener updateListener) {
        this.mContext = context;
        this.list = notificationsList;
        this.updateListener =updateListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(viewGroup.getContext());

        if (viewType == ITEM) {
            // Reuses the alert card layout, so the layout must still contain notification_image
            // even though it is hidden here.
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

                    // No image is ever loaded here; the view is simply hidden on each bind.
                    moveVH.notification_image.setVisibility(View.GONE);
                    moveVH.notification_title.setText(notifications.getNotification_title());
                    moveVH.notification_txt.setText(notifications.getNotification_text());

                    String post_date = notifications.getCreated_at();

                    // Timestamps must be month-day-year with 24-hour time; any other shape ends in
                    // the catch below.
                    SimpleDateFormat source = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");
                    // create a source date format
                    Date parsed = new Date(); // initialize with default date
                    // If parsing fails, the bind-time Date remains, and PrettyTime shows the
                    // update as just now.
                    try {
                        parsed = source.parse(post_date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    PrettyTime p = new PrettyTime();
                    String date = p.format(parsed);
                    moveVH.notification_time.setText(date);

                    // The handler captures this bind's model for the read check. The write-back
                    // uses the holder's current position, since the row may have shifted after
                    // binding.
                    moveVH.notifications.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener is called on every tap, before the read check, and
                            // receives no item.
                            updateListener.onUpdateItemClicked();

                            if(AppUtils.isNotNullOrEmpty(notifications.getIs_read())){
                                // Only "0" triggers the status call. Once the item is marked "1",
                                // later taps only reach the listener.
                                if(notifications.getIs_read().equals("0")){

                                    AppUtils.updateAlertNotifyStatus(mContext,notifications.getNotification_id(),
                                            "1","1"
                                    );

                                    // Updating the list entry and notifying the change makes the
                                    // rebind see "1", so the update is not sent again.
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
     * Null entries map to LOADING and receive the progress layout.
     */
    @Override
    public int getItemViewType(int position) {
        return (list.get(position) != null ? ITEM : LOADING);
    }

    /**
     * Caches the card's child views once, at creation; the title goes into the view with id
     * notification_from.
     */
    public class MoveVH extends RecyclerView.ViewHolder {

        private ImageView notification_image;
        private TextView notification_title, notification_txt,notification_time;
        private CardView notifications;

        public MoveVH(View itemView) {
            super(itemView);

            notification_image=itemView.findViewById(R.id.notification_image);
            notification_title=itemView.findViewById(R.id.notification_from);
            notification_txt=itemView.findViewById(R.id.notification_txt);
            notification_time=itemView.findViewById(R.id.notification_time);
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
     * Tap callback that carries no model, unlike the alert list's OfferListener.
     */
    public interface UpdateListener{
        void onUpdateItemClicked();
    }
}
