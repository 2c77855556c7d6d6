/*
 * Shows request-related notifications in a RecyclerView. Each non-null Notifications entry gets a
 * circular avatar, the helper's name, HTML-formatted text and a relative time, while null entries
 * get the loading view type. Tapping a row sends its request id to
 * MyMovesListener.callNewActivity, with null as the second argument. The adapter only reads the
 * caller's list and never changes it.
 */
package com.dalletec.customer.adapter.user_home;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalletec.customer.R;
import com.dalletec.customer.interfaces.MyMovesListener;
import com.dalletec.customer.modelClass.notifications.Notifications;
import com.dalletec.customer.utils.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.ocpsoft.prettytime.PrettyTime;

public class NotificationsFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    /**
     * Shared with the caller. A null list counts as empty, and null entries are loading rows.
     */
    private List<Notifications> list;

    private MyMovesListener myMovesListener;

    public NotificationsFragmentAdapter(Context context, List<Notifications>notificationsList,
                                        MyMovesListener myMovesListener) {
        this.mContext = context;
        this.list = notificationsList;
        this.myMovesListener=myMovesListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(viewGroup.getContext());

        // ITEM gets the notification row; any other type gets the progress layout.
        if (viewType == ITEM) {
            View mAttractionsViewHolder = mInflater.inflate(R.layout.adapter_notifications_fragment, viewGroup, false);
            return new MoveVH(mAttractionsViewHolder);
        } else {
            View v2 = mInflater.inflate(R.layout.item_loading, viewGroup, false);
            return new LoadingVH(v2);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder myViewHolder, int position) {
        final Notifications notifications = list.get(position);

        if (notifications != null) {

            switch (getItemViewType(position)) {
                case ITEM:
                    MoveVH moveVH = (MoveVH) myViewHolder;

                    // Both branches circle-crop the image; the placeholder also covers a missing
                    // photo URL.
                    if(AppUtils.isNotNullOrEmpty(notifications.getPhoto_url())){
                        Glide.with(mContext).load(notifications.getPhoto_url())
                                .placeholder(R.drawable.menu_profile_placeholder)
                                .apply(RequestOptions.circleCropTransform())
                                .into(moveVH.notification_image);
                    }else{
                        Glide.with(mContext).load(R.drawable.menu_profile_placeholder)
                                .apply(RequestOptions.circleCropTransform())
                                .into(moveVH.notification_image);
                    }
                    // With no helper name, the title is left as the layout or a previous bind set
                    // it.
                    if(AppUtils.isNotNullOrEmpty(notifications.getHelper_name())){
                        moveVH.notification_title.setText(notifications.getHelper_name());
                    }

                    // Html.fromHtml parses tags into styled spans, so markup in the text shows as
                    // formatting rather than raw tags.
                    moveVH.notification_txt.setText(Html.fromHtml(notifications.getNotification_text()));

                    // The time comes from notified_on, in month-day-year, 24-hour form.
                    String post_date = notifications.getNotified_on();

                    SimpleDateFormat source = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");
                    // create a source date format
                    Date parsed = new Date(); // initialize with default date
                    // If parsing fails, the bind-time Date remains, and the row reads as just now.
                    try {
                        parsed = source.parse(post_date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    PrettyTime p = new PrettyTime();
                    String date = p.format(parsed);
                    moveVH.notification_time.setText(date);

                    // The lambda captures this bind's model and passes only its request id.
                    moveVH.notifications.setOnClickListener(view -> myMovesListener.callNewActivity(
                            notifications.getRequest_id(),null
                    ));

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
     * Holds the row views. Here the tap target is a RelativeLayout, where the alert layout uses a
     * card.
     */
    public class MoveVH extends RecyclerView.ViewHolder {

        private ImageView notification_image;
        private TextView notification_title, notification_txt,notification_time;
        private RelativeLayout notifications;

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
}
