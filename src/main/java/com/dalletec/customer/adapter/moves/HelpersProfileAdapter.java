/*
 * Binds a list of helper records to rows that show the helper's photo, name, rating and chosen
 * service label, the vehicle details and up to four vehicle photos, a rating star, a reconfirm
 * message, contact buttons and a progress strip. The constructor takes the list, a screen name in
 * `source` and three listeners. Taps on the star, info, map pin and message buttons call those
 * listeners, while taps on call and the vehicle photos start activities directly. `source` changes
 * the row: on "Upcoming" the star is never wired, and on "Past" the contact buttons are hidden.
 * Each bind ends by turning the helper's status into tint colours through setHelperServiceStatus
 * and setStatusImage.
 */
package com.dalletec.customer.adapter.moves;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.dalletec.customer.R;
import com.dalletec.customer.activity.move_info.ShowImageActivity;
import com.dalletec.customer.interfaces.GiveHelperRatingsListener;
import com.dalletec.customer.interfaces.MessageListener;
import com.dalletec.customer.interfaces.MoveInfoListener;
import com.dalletec.customer.modelClass.helper_info.MovesHelperInfo;
import com.dalletec.customer.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class HelpersProfileAdapter extends RecyclerView
        .Adapter<HelpersProfileAdapter
        .MyViewHolder>  {
    private Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list by reference, so each bind
     * reads whatever that list holds at that moment.
     */
    private List<MovesHelperInfo> helperInfoList = new ArrayList<>();
    /**
     * Compared case-insensitively with "Upcoming" for the star and exactly with "Past" for the
     * contact buttons, so "past" would still show contact buttons.
     */
    private String                source;

    private MessageListener        messageListener;
    private GiveHelperRatingsListener  helperRatingsListener;
    private MoveInfoListener mMoveInfoListener;

    /**
     * The click handlers call the listeners without checking them, so each listener must be
     * non-null by the time its button can be tapped.
     */
    public HelpersProfileAdapter (Context mContext, List<MovesHelperInfo> helperInfoList, String source,MessageListener messageListener,
                                  GiveHelperRatingsListener
                                  mHelperRatingsListener, MoveInfoListener moveInfoListener) {
        this.mContext = mContext;
        this.helperInfoList = helperInfoList;
        this.source = source;
        this.messageListener = messageListener;
        this.helperRatingsListener = mHelperRatingsListener;
        this.mMoveInfoListener=moveInfoListener;
    }

    /**
     * Looks up each child view once when a row is inflated, so binding a recycled row only sets
     * values and does not search the view tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView helper_image;
        private TextView  helper_first_name, helper_ratings;
        private ImageButton  move_info, give_stars,  gps_icon;
        private TextView vehicle_type, vehicle_number, vehicle_make, vehicle_model;
        private ImageButton message_helper, call_helper;
        private ImageView vehicle_image_1, vehicle_image_2, vehicle_image_3,vehicle_image_4;
        private RelativeLayout helper_vehicle_layout,helper_vehicle_image_layout,helper_contact_layout;
        private View vehicle_image_divider,layout_divider;
        private ImageView accept_icon, accept_line, on_way_icon, on_way_line, start_icon, start_line, stop_icon;
        private TextView  helper_selected_service,helper_reconfirm_msg;

        public MyViewHolder (View view) {
            super(view);
            helper_image = (ImageView) view.findViewById(R.id.helper_image);
            helper_first_name = (TextView) view.findViewById(R.id.helper_fname);
            helper_ratings = (TextView) view.findViewById(R.id.helper_ratings);
            move_info = (ImageButton) view.findViewById(R.id.move_info);
            give_stars = (ImageButton) view.findViewById(R.id.give_stars);
            gps_icon = (ImageButton) view.findViewById(R.id.gps_icon);
            vehicle_type = (TextView) view.findViewById(R.id.vehicle_type);
            vehicle_number = (TextView) view.findViewById(R.id.vehicle_number);
            vehicle_make = (TextView) view.findViewById(R.id.vehicle_make);
            vehicle_model = (TextView) view.findViewById(R.id.vehicle_model);
            message_helper = (ImageButton) view.findViewById(R.id.message_helper);
            call_helper = (ImageButton) view.findViewById(R.id.call_helper);
            vehicle_image_1 = (ImageView) view.findViewById(R.id.vehicle_image_1);
            vehicle_image_2 = (ImageView) view.findViewById(R.id.vehicle_image_2);
            vehicle_image_3 = (ImageView) view.findViewById(R.id.vehicle_image_3);
            vehicle_image_4 = (ImageView) view.findViewById(R.id.vehicle_image_4);
            helper_vehicle_layout = (RelativeLayout) view.findViewById(R.id.helper_vehicle_details_layout);
            helper_vehicle_image_layout = (RelativeLayout) view.findViewById(R.id.helper_vehicle_image_layout);
            vehicle_image_divider = (View) view.findViewById(R.id.vehicle_image_divider);
            layout_divider = (View) view.findViewById(R.id.layout_divider);

            // The seven views of the progress strip, in strip order, are confirmed, on the way and
            // start service, each with an icon and a connecting line, then end service with an
            // icon only.
            accept_icon = (ImageView) view.findViewById(R.id.confirmed_icon);
            accept_line = (ImageView) view.findViewById(R.id.confirmed_line);
            on_way_icon = (ImageView) view.findViewById(R.id.on_the_way_icon);
            on_way_line = (ImageView) view.findViewById(R.id.on_the_way_line);
            start_icon = (ImageView) view.findViewById(R.id.start_service_icon);
            start_line = (ImageView) view.findViewById(R.id.start_service_line);
            stop_icon = (ImageView) view.findViewById(R.id.end_service_icon);
            helper_contact_layout=(RelativeLayout)view.findViewById(R.id.helper_contact_layout);
            helper_selected_service = (TextView) view.findViewById(R.id.helper_selected_service);
            helper_reconfirm_msg = (TextView) view.findViewById(R.id.helper_reconfirm_msg);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so the row's layout params are resolved.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_helper_profile,
                parent, false);

        return new MyViewHolder(itemView);
    }



    @Override
    public void onBindViewHolder (final MyViewHolder holder, int position) {

        final MovesHelperInfo helperInfo = helperInfoList.get(position);

        // Only the row at position 1 shows the divider. Both branches set visibility because a
        // recycled holder may still have the other state.
        if (position == 1) {
            holder.layout_divider.setVisibility(View.VISIBLE);
        } else {
            holder.layout_divider.setVisibility(View.GONE);
        }

        // A missing URL skips the load, so a recycled view can keep the previous helper's photo.
        if (AppUtils.isNotNullOrEmpty(helperInfo.getPhoto_url())) {
            Glide.with(mContext).load(helperInfo.getPhoto_url()).placeholder(R.drawable.menu_profile_placeholder)
                   .apply(RequestOptions.circleCropTransform()).into(holder.helper_image);
        }

        // String concatenation turns a null first or last name into the text "null".
        holder.helper_first_name.setText(helperInfo.getFirst_name() + " " + helperInfo.getLast_name());
        // String.valueOf converts the rating to text before setText, whatever type the getter
        // returns.
        holder.helper_ratings.setText(String.valueOf(helperInfo.getAvarage_rating()));

        // "2" maps to "Muscle" and "1" to "Pro". Any other non-empty value leaves the label
        // visible with the text from the row's previous bind.
        if (AppUtils.isNotNullOrEmpty(helperInfo.getSelected_service_type())) {
            holder.helper_selected_service.setVisibility(View.VISIBLE);
            if(helperInfo.getSelected_service_type().equals("2")){
                holder.helper_selected_service.setText("Muscle");

            } else if(helperInfo.getSelected_service_type().equals("1")){
                holder.helper_selected_service.setText("Pro");
            }
        } else {
            holder.helper_selected_service.setVisibility(View.GONE);
        }

        // The service type must be a numeric string, because parseInt throws on null or
        // non-numeric text. Only 2 hides the three vehicle sections; every other number shows
        // them.
        if (Integer.parseInt(helperInfo.getService_type()) == 2) {
            holder.helper_vehicle_layout.setVisibility(View.GONE);
            holder.helper_vehicle_image_layout.setVisibility(View.GONE);
            holder.vehicle_image_divider.setVisibility(View.GONE);
        } else {
            holder.helper_vehicle_layout.setVisibility(View.VISIBLE);
            holder.helper_vehicle_image_layout.setVisibility(View.VISIBLE);
            holder.vehicle_image_divider.setVisibility(View.VISIBLE);

            holder.vehicle_type.setText(helperInfo.getType());
            holder.vehicle_number.setText(helperInfo.getPlate_num());
            holder.vehicle_make.setText(helperInfo.getCompany_name());
            holder.vehicle_model.setText(helperInfo.getModel());


            Log.d("222","~~~~helperInfo.getVehicle_photo_url~~~"+new Gson().toJson(helperInfo.getVehicle_photo_url()));
            // Photos go into the four slots by index, and URLs after the fourth are ignored. For
            // example, with two URLs slots 1 and 2 load, while slots 3 and 4 keep whatever image a
            // previous bind gave them.
            if(helperInfo.getVehicle_photo_url()!=null && !helperInfo.getVehicle_photo_url().isEmpty()){
                for (int i = 0; i < helperInfo.getVehicle_photo_url().size(); i++) {
                    if (i == 0) {
                        Glide.with(mContext).load(helperInfo.getVehicle_photo_url().get(i)).
                                placeholder(R.drawable.home_card_img_placeholder).into(holder.vehicle_image_1);
                    } else if (i == 1) {
                        Glide.with(mContext).load(helperInfo.getVehicle_photo_url().get(i)).
                                placeholder(R.drawable.home_card_img_placeholder).into(holder.vehicle_image_2);
                    } else if (i == 2) {
                        Glide.with(mContext).load(helperInfo.getVehicle_photo_url().get(i)).
                                placeholder(R.drawable.home_card_img_placeholder).into(holder.vehicle_image_3);
                    } else if (i == 3) {
                        Glide.with(mContext).load(helperInfo.getVehicle_photo_url().get(i)).
                                placeholder(R.drawable.home_card_img_placeholder).into(holder.vehicle_image_4);
                    }
                }
            }


        }

        // The flag must not be null, because equals is called on it. "1" loads the selected star
        // drawable and any other value loads the unselected one.
        if (helperInfo.getIs_rated().equals("1")) {
            Glide.with(mContext).load(R.drawable.star_slct_icon).
                    placeholder(R.drawable.star_unslct_icon).into(holder.give_stars);
        } else {
            Glide.with(mContext).load(R.drawable.star_unslct_icon).
                    placeholder(R.drawable.star_unslct_icon).into(holder.give_stars);
        }

        // The message appears only when the flag is exactly "1". A null, empty or other flag hides
        // the message.
        if (AppUtils.isNotNullOrEmpty(helperInfo.getIs_reconfirm())) {
            if (helperInfo.getIs_reconfirm().equals("1")) {
                holder.helper_reconfirm_msg.setVisibility(View.VISIBLE);
                holder.helper_reconfirm_msg.setText(helperInfo.getReconfirm_message());
            } else {
                holder.helper_reconfirm_msg.setVisibility(View.GONE);
            }
        } else {
            holder.helper_reconfirm_msg.setVisibility(View.GONE);
        }

        // The star is clickable only off the "Upcoming" screen and only when already rated. The
        // listener is cleared for unrated helpers, so a recycled holder does not keep a click
        // handler bound to a different helper.
        if (!source.equalsIgnoreCase("Upcoming")) {
            if (helperInfo.getIs_rated().equals("1")) {
                holder.give_stars.setOnClickListener(view -> helperRatingsListener.getHelperRatings(
                        helperInfo.getHelper_id(),
                        helperInfo.getRating(),
                        helperInfo.getFirst_name() + " " + helperInfo.getLast_name(),
                        helperInfo.getPhoto_url()));
            } else {
                holder.give_stars.setOnClickListener(null);
            }
        }

        // INVISIBLE keeps the contact row's space in the layout, so the rows on "Past" keep the
        // same height as on the other screens.
        if (source.equals("Past")) {
            holder.helper_contact_layout.setVisibility(View.INVISIBLE);
        } else {
            holder.helper_contact_layout.setVisibility(View.VISIBLE);
        }

        // Passes the full name, photo URL, average rating and the pickup and dropoff photo lists,
        // so the listener can build its view without looking the helper up again.
        holder.move_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               mMoveInfoListener.getMoveInfo(helperInfo.getFirst_name()+" "+helperInfo.getLast_name(),
                       helperInfo.getPhoto_url(),helperInfo.getAvarage_rating(),helperInfo.getPickup_photos_url(),helperInfo.getDropoff_photos_url());
            }
        });

        holder.gps_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No helper data is passed, so the listener alone decides where directions lead.
                mMoveInfoListener.getDirections();
            }
        });

        holder.message_helper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Appending the request id to "" turns it into the String argument that getChat
                // receives.
                messageListener.getChat(helperInfo.getChat_id(),
                        helperInfo.getHelper_id(),
                        helperInfo.getFirst_name() + " " + helperInfo.getLast_name(),
                        helperInfo.getPhoto_url(), helperInfo.getRequest_id() + "");
            }
        });

        holder.call_helper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call. Any exception while parsing or starting the intent, such as no app being
                // able to handle it, shows a toast instead.
                try {
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + helperInfo.getPhone_num()));
                    mContext.startActivity(callIntent);
                } catch (Exception e) {
                    Toast.makeText(mContext, "Phone number not available", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The handlers here check only that the list is non-empty, so a tap on any slot goes on to
        // redirectToImagePreview, which checks whether that slot's index exists.
        holder.vehicle_image_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(helperInfo.getVehicle_photo_url()!=null && !helperInfo.getVehicle_photo_url().isEmpty()){
                    redirectToImagePreview(helperInfo,0);
                }
            }
        });

        holder.vehicle_image_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(helperInfo.getVehicle_photo_url()!=null && !helperInfo.getVehicle_photo_url().isEmpty()){
                    redirectToImagePreview(helperInfo,1);
                }
            }
        });

        holder.vehicle_image_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(helperInfo.getVehicle_photo_url()!=null && !helperInfo.getVehicle_photo_url().isEmpty()){
                    redirectToImagePreview(helperInfo,2);
                }
            }
        });
        holder.vehicle_image_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(helperInfo.getVehicle_photo_url()!=null && !helperInfo.getVehicle_photo_url().isEmpty()){
                    redirectToImagePreview(helperInfo,3);
                }
            }
        });
        // Runs last and recolours the strip on every bind, so a recycled row never keeps another
        // helper's progress, unless the status is outside 1 to 4.
        setHelperServiceStatus(helperInfo.getHelper_status(), holder);
    }


    /**
     * Opens a preview only when the list has an entry at this index and that entry is non-null.
     * For example, with two URLs a tap on slot 3 (index 2) does nothing, because size 2 is not
     * greater than 2.
     */
    private void redirectToImagePreview(MovesHelperInfo helperInfo,int position){
        if(helperInfo.getVehicle_photo_url().size()>position){
            if(helperInfo.getVehicle_photo_url().get(position)!=null){
                Log.d("222","~~~POS~~~~"+position+"~~"+helperInfo.getVehicle_photo_url().get(position));
                Intent intent=new Intent(mContext, ShowImageActivity.class);
                // Prefixing "" turns the entry into a String for the "url" extra.
                intent.putExtra("url",""+helperInfo.getVehicle_photo_url().get(position));
                mContext.startActivity(intent);
            }
        }
    }

    // Highlights the progress steps reached so far for the helper's current status
    private void setHelperServiceStatus (String ser_status, MyViewHolder holder) {
        // The status must parse as an integer, or parseInt throws. Status 1 tints only the
        // confirmed icon, 2 also tints its line and the on-the-way icon, 3 adds the on-the-way
        // line and the start icon, and 4 tints all seven. Any other number matches no case and
        // leaves the earlier colours in place.
        switch (Integer.parseInt(ser_status)) {
            case 1:
                setStatusImage(holder, R.color.colorPink, R.color.colorLiteBackground, R.color.colorLiteBackground,
                        R.color.colorLiteBackground, R.color.colorLiteBackground, R.color.colorLiteBackground,
                        R.color.colorLiteBackground);
                break;
            case 2:
                setStatusImage(holder, R.color.colorPink, R.color.colorPink, R.color.colorPink,
                        R.color.colorLiteBackground, R.color.colorLiteBackground, R.color.colorLiteBackground,
                        R.color.colorLiteBackground);
                break;
            case 3:
                setStatusImage(holder, R.color.colorPink, R.color.colorPink, R.color.colorPink, R.color.colorPink,
                        R.color.colorPink, R.color.colorLiteBackground, R.color.colorLiteBackground);
                break;
            case 4:
                setStatusImage(holder, R.color.colorPink, R.color.colorPink, R.color.colorPink, R.color.colorPink,
                        R.color.colorPink, R.color.colorPink, R.color.colorPink);
                break;
        }
    }

    /**
     * The arguments are colour resource ids in strip order, and ContextCompat.getColor resolves
     * each one against the context. SRC_ATOP paints the colour only over the drawable's opaque
     * pixels, so each icon keeps its shape but takes the new colour.
     */
    private void setStatusImage (MyViewHolder holder, int acc, int acc_ln, int onway, int onway_ln, int start,
                                 int start_ln, int stop) {
        holder.accept_icon.setColorFilter(ContextCompat.getColor(mContext, acc), PorterDuff.Mode.SRC_ATOP);
        holder.accept_line.setColorFilter(ContextCompat.getColor(mContext, acc_ln), PorterDuff.Mode.SRC_ATOP);
        holder.on_way_icon.setColorFilter(ContextCompat.getColor(mContext, onway), PorterDuff.Mode.SRC_ATOP);
        holder.on_way_line.setColorFilter(ContextCompat.getColor(mContext, onway_ln), PorterDuff.Mode.SRC_ATOP);
        holder.start_icon.setColorFilter(ContextCompat.getColor(mContext, start), PorterDuff.Mode.SRC_ATOP);
        holder.start_line.setColorFilter(ContextCompat.getColor(mContext, start_ln), PorterDuff.Mode.SRC_ATOP);
        holder.stop_icon.setColorFilter(ContextCompat.getColor(mContext, stop), PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public int getItemCount () {
        // The count follows the caller's shared list, so a change to that list needs a matching
        // notify call before the view reflects it.
        return helperInfoList.size();
    }
}
