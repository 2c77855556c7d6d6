/*
 * Shows photos from a list of URL strings. A null entry shows a progress bar and no image.
 * Removing a photo is passed to the TakePhotoListener, and so is opening one, but only when source
 * is "item_photo". notifyAdapter swaps in a new list and rebinds all rows.
 */
package com.dalletec.customer.adapter.move_book;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalletec.customer.R;
import com.dalletec.customer.interfaces.TakePhotoListener;

import java.util.ArrayList;

public class TakePhotoAdapter extends RecyclerView.Adapter<TakePhotoAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<String> imageUrlList;
    private TakePhotoListener takePhotoListener;
    /**
     * Applied when each holder is created, not on bind; when false, every row's remove button is
     * GONE.
     */
    private boolean showRemoveBtn;
    private String source;

    public TakePhotoAdapter(Context mContext, ArrayList<String> imageUriList, TakePhotoListener property, boolean showRemoveBtn, String source) {
        this.mContext = mContext;
        this.imageUrlList = imageUriList;
        this.takePhotoListener = property;
        this.showRemoveBtn = showRemoveBtn;
        this.source = source;
    }

    /**
     * Keeps the passed list itself as the new data and redraws every row with
     * notifyDataSetChanged.
     */
    public void notifyAdapter(ArrayList<String> imageUriList) {
        this.imageUrlList = imageUriList;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_take_photo, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        String currentUrl = imageUrlList.get(position);

        // A non-null URL hides the progress bar, loads the image, and lets the remove button
        // report the row's current adapter position.
        if (currentUrl != null) {
            holder.bar.setVisibility(View.GONE);
            Glide.with(holder.context).load(currentUrl).into(holder.take_photo);
            holder.remove_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    takePhotoListener.removeItemPhoto(holder.getAdapterPosition());
                }
            });
        } else {
            holder.bar.setVisibility(View.VISIBLE);
            // Clearing cancels any pending load and removes an earlier image from a recycled view;
            // the click listener is dropped so a null entry cannot be removed.
            Glide.with(holder.context).clear(holder.take_photo);
            holder.remove_photo.setOnClickListener(null);
        }

        // source must not be null. Only "item_photo", in any case, makes the whole tile open the
        // photo, passing the URL captured at bind time, which is null for an entry without a URL.
        if (source.equalsIgnoreCase("item_photo")) {
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    takePhotoListener.openItemPhoto(currentUrl);
                }
            });
        } else {
            holder.layout.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return imageUrlList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout layout;
        private Context context;
        private ImageButton remove_photo;
        private ImageView take_photo;
        private ProgressBar bar;

        public MyViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.photo_layout);
            context = view.getContext();
            take_photo = view.findViewById(R.id.take_photo);
            remove_photo = view.findViewById(R.id.remove_photo);

            if (!showRemoveBtn) {
                remove_photo.setVisibility(View.GONE);
            }
            bar = view.findViewById(R.id.bar);
            // Starts visible; onBindViewHolder hides it once the row has a URL.
            bar.setVisibility(View.VISIBLE);
        }
    }
}
