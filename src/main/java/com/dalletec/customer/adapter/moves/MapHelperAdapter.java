/*
 * Binds helper records to compact rows for the map screen through view binding. Each row shows the
 * name, rating, chosen service label, a reconfirm reason, a round photo, and call and message
 * buttons. When `source` is "Past" the contact buttons are hidden. A message tap is forwarded to
 * the MessageListener, and a call tap opens the dialer.
 */
package com.dalletec.customer.adapter.moves;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalletec.customer.R;
import com.dalletec.customer.databinding.AdapterMapHelperBinding;
import com.dalletec.customer.interfaces.MessageListener;
import com.dalletec.customer.modelClass.helper_info.MovesHelperInfo;
import com.dalletec.customer.utils.AppUtils;

import java.util.List;

public class MapHelperAdapter extends RecyclerView.Adapter<MapHelperAdapter.MyViewHolder> {

    private Context mContext;
    private List<MovesHelperInfo> movesHelperInfoList;
    private String source;

    private MessageListener messageListener;

    public MapHelperAdapter(Context mContext, List<MovesHelperInfo> moveItemsResponseList, String source, MessageListener messageListener) {
        this.mContext = mContext;
        this.movesHelperInfoList = moveItemsResponseList;
        this.source = source;

        this.messageListener = messageListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The binding's root view is passed to the holder, which binds to that root again, so the
        // holder works from the view alone.
        AdapterMapHelperBinding binding = AdapterMapHelperBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new MyViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final MovesHelperInfo movesHelperInfo = movesHelperInfoList.get(position);
        holder.binding.tvHelperName.setText(movesHelperInfo.getFirst_name() + " " + movesHelperInfo.getLast_name());
        holder.binding.tvHelperRatings.setText(movesHelperInfo.getAvarage_rating());

        if (AppUtils.isNotNullOrEmpty(movesHelperInfo.getSelected_service_type())) {
            holder.binding.tvHelperSelectedService.setVisibility(View.VISIBLE);
            // "2" maps to "Muscle" and "1" to "Pro". Any other non-empty value keeps the label
            // visible with the text from the row's previous bind.
            if(movesHelperInfo.getSelected_service_type().equals("2")){
                holder.binding.tvHelperSelectedService.setText("Muscle");

            } else if(movesHelperInfo.getSelected_service_type().equals("1")){
                holder.binding.tvHelperSelectedService.setText("Pro");
            }
        } else {
            holder.binding.tvHelperSelectedService.setVisibility(View.GONE);
        }

        // The reason appears only when the flag is exactly "1". When the message is null or empty
        // the view is visible but keeps the text from the previous bind.
        if (AppUtils.isNotNullOrEmpty(movesHelperInfo.getIs_reconfirm()) && movesHelperInfo.getIs_reconfirm().equals("1")) {
            holder.binding.tvReason.setVisibility(View.VISIBLE);

            if (movesHelperInfo.getReconfirm_message() != null && !movesHelperInfo.getReconfirm_message().isEmpty()) {
                // Puts the first two words on one line and the third word on the next
                String[] arr = movesHelperInfo.getReconfirm_message().split(" ");
                // For example, "Please reconfirm your booking" splits into four words and shows
                // "Please reconfirm" then "your" on the next line, and "booking" is dropped.
                // Consecutive spaces yield empty words that count toward the three.
                if (arr.length >= 3) {
                    String str = arr[0] + " " + arr[1];
                    holder.binding.tvReason.setText(str + "\n" + arr[2]);
                } else {
                    holder.binding.tvReason.setText(movesHelperInfo.getReconfirm_message());
                }
            }
        } else {
            holder.binding.tvReason.setVisibility(View.GONE);
        }

        if (source.equals("Past")) {
            // INVISIBLE rather than GONE keeps the row's size the same on the "Past" screen.
            holder.binding.linearHelperContactLayout.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.linearHelperContactLayout.setVisibility(View.VISIBLE);
        }

        // The photo is loaded on every bind, with no empty-URL check, so a recycled row is always
        // given a new image request.
        Glide.with(mContext).load(movesHelperInfo.getPhoto_url()).
                placeholder(R.drawable.menu_profile_placeholder).apply(RequestOptions.circleCropTransform()).into(holder.binding.imgHelper);

        holder.binding.imgHelperCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call. Any exception while starting it shows a toast instead.
                try {
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + movesHelperInfo.getPhone_num()));
                    mContext.startActivity(callIntent);
                } catch (Exception e) {
                    Toast.makeText(mContext, "Phone number not available", Toast.LENGTH_SHORT).show();
                }
            }
        });
        holder.binding.imgHelperMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Appending the request id to "" turns it into the String argument that getChat
                // receives.
                messageListener.getChat(movesHelperInfo.getChat_id(),
                        movesHelperInfo.getHelper_id(), movesHelperInfo.getFirst_name() + " " + movesHelperInfo.getLast_name(),
                        movesHelperInfo.getPhoto_url(), movesHelperInfo.getRequest_id() + "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return movesHelperInfoList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        AdapterMapHelperBinding binding;

        public MyViewHolder(View view) {
            super(view);
            binding = AdapterMapHelperBinding.bind(view);
        }
    }
}
