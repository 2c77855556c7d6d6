/*
 * Lists chat conversations in a RecyclerView, turning each non-null Messages entry into a row with
 * the sender's circular avatar, name, message text and a relative time. Null entries get the
 * loading view type and the progress layout. Tapping a row passes the chat, helper and request
 * identifiers, plus the name and photo URL, to the MessageListener. The adapter never changes the
 * list; it reads it through the reference the caller supplied.
 */
package com.dalletec.customer.adapter.user_home;

import android.content.Context;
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
import com.dalletec.customer.interfaces.MessageListener;
import com.dalletec.customer.modelClass.messages.Messages;
import com.dalletec.customer.utils.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.ocpsoft.prettytime.PrettyTime;

public class MessagesFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    /**
     * Shared with the caller. A null list counts as empty, and null entries are loading rows.
     */
    private List<Messages> list;
    private MessageListener messageListener;

    public MessagesFragmentAdapter(Context context, List<Messages> messagesList,
                                   MessageListener messageListener) {
        this.mContext = context;
        this.list = messagesList;
        this.messageListener = messageListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(viewGroup.getContext());

        // ITEM gets the message row layout; any other type gets the progress layout.
        if (viewType == ITEM) {
            View mAttractionsViewHolder = mInflater.inflate(R.layout.adapter_messages_fragment, viewGroup, false);
            return new MoveVH(mAttractionsViewHolder);
        } else {
            View v2 = mInflater.inflate(R.layout.item_loading, viewGroup, false);
            return new LoadingVH(v2);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder myViewHolder, int position) {
        final Messages messages = list.get(position);

        if (messages != null) {
            switch (getItemViewType(position)) {
                case ITEM:
                    MoveVH moveVH = (MoveVH) myViewHolder;

                    // Both branches circle-crop, so rows with and without a photo look alike. The
                    // placeholder also shows while a remote photo loads.
                    if (AppUtils.isNotNullOrEmpty(messages.getPhoto_url())) {
                        Glide.with(mContext).load(messages.getPhoto_url())
                                .placeholder(R.drawable.menu_profile_placeholder)
                                .apply(RequestOptions.circleCropTransform())
                                .into(moveVH.sender_image);
                    } else {
                        Glide.with(mContext).load(R.drawable.menu_profile_placeholder)
                                .apply(RequestOptions.circleCropTransform())
                                .into(moveVH.sender_image);
                    }

                    moveVH.sender_name.setText(messages.getName());
                    moveVH.message_txt.setText(messages.getMessage());

                    // An empty or missing timestamp clears the time text instead of being parsed,
                    // so a recycled row does not keep another chat's time.
                    if (AppUtils.isNotNullOrEmpty(messages.getCreated_datetime())) {
                        String post_date = messages.getCreated_datetime();

                        // The timestamp must be month-day-year with 24-hour time; anything else
                        // falls into the catch.
                        SimpleDateFormat source = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");
                        // create a source date format
                        Date parsed = new Date(); // initialize with default date
                        // On a parse failure, parsed stays at bind time, so the row reads as just
                        // now.
                        try {
                            parsed = source.parse(post_date);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        PrettyTime p = new PrettyTime();
                        String date = p.format(parsed);
                        moveVH.time.setText(date);
                    } else {
                        moveVH.time.setText("");
                    }

                    // Each bind installs a new handler that captures that bind's Messages object,
                    // so a tap reports the item the row currently shows.
                    moveVH.message_container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            messageListener.getChat(messages.getChat_id(),
                                    messages.getHelper_id(),
                                    messages.getName(),
                                    messages.getPhoto_url(),
                                    messages.getRequest_id()+"");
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
     * Null entries map to LOADING, which gives them the progress layout.
     */
    @Override
    public int getItemViewType(int position) {
        return (list.get(position) != null ? ITEM : LOADING);
    }

    /**
     * Caches the row's child views once, at creation, for reuse across binds.
     */
    public class MoveVH extends RecyclerView.ViewHolder {

        private RelativeLayout message_container;
        private ImageView sender_image;
        private TextView sender_name, message_txt, time;

        public MoveVH(View itemView) {
            super(itemView);

            message_container = itemView.findViewById(R.id.message_container);
            sender_image = itemView.findViewById(R.id.sender_image);
            sender_name = itemView.findViewById(R.id.sender_name);
            message_txt = itemView.findViewById(R.id.message_txt);
            time = itemView.findViewById(R.id.message_time);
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
