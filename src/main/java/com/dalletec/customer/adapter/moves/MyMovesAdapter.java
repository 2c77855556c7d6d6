/*
 * Shows a user's moves as a scrolling list of cards. Each list entry picks its row type: a
 * non-null entry is a move card and a null entry is a loading row. For each move it builds a
 * comma-joined item summary, a day-and-month pickup date with a time window, and status labels
 * chosen by the tab string moveType ("Pending", "Upcoming", "Past" or "Drafts"). The edit and
 * delete buttons get their first visibility from isToBeEdited and isToBeDeleted when a holder is
 * created. For "Upcoming" each bind then resets them from the job flags. Taps go to
 * MyMovesListener to open, edit or delete a move.
 */
package com.dalletec.customer.adapter.moves;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dalletec.customer.R;
import com.dalletec.customer.interfaces.MyMovesListener;
import com.dalletec.customer.modelClass.items.DraftsItemsRequest;
import com.dalletec.customer.modelClass.move_response.MoveResponse;
import com.dalletec.customer.utils.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyMovesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<MoveResponse> movesList;
    /**
     * Compared with string literals through moveType.equals in the holder constructor, in binding
     * and in the click switch, so it must not be null.
     */
    private String moveType;
    /**
     * Both flags are read only in the MoveVH constructor, so they set the buttons' starting
     * visibility once for each holder that is created.
     */
    private boolean isToBeEdited;
    private boolean isToBeDeleted;
    private MyMovesListener myMovesListener;

    /**
     * Row view types: ITEM for a real move and LOADING for a null entry in movesList, as chosen in
     * getItemViewType.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private boolean isLoadingAdded = false;


    public MyMovesAdapter(Context context, List<MoveResponse> movesList,
                          String moveType, boolean isToBeEdited, boolean isToBeDeleted, MyMovesListener myMovesListener) {
        this.mContext = context;
        this.movesList = movesList;
        this.moveType = moveType;
        this.isToBeEdited = isToBeEdited;
        this.isToBeDeleted = isToBeDeleted;
        this.myMovesListener = myMovesListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v1 ;
        RecyclerView.ViewHolder viewHolder;
        // Inflates with the parent's context, not mContext. ITEM rows use the move card layout,
        // and any other type gets the loading layout.
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());

        if (viewType == ITEM) {
            v1 = layoutInflater.inflate(R.layout.adapter_my_moves, viewGroup, false);
            viewHolder = new MoveVH(v1);
        } else {
            v1 = layoutInflater.inflate(R.layout.item_loading, viewGroup, false);
            viewHolder = new LoadingVH(v1);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder myViewHolder, int position) {
        final MoveResponse moveResponse = movesList.get(position);
        // A null entry (a loading row) skips all binding here.
        if (moveResponse != null) {
            switch (getItemViewType(position)) {
                case ITEM:
                    final MoveVH moveVH = (MoveVH) myViewHolder;

                    // Collects item names joined by ", ". For example, items Sofa, Chair and Lamp
                    // give "Sofa, Chair, Lamp".
                    StringBuffer itemList= new StringBuffer();
                    if(moveResponse.getItems()!=null && !moveResponse.getItems().isEmpty()){
                        if(moveResponse.getItems().size()>0){
                            // With a null or empty photo list and non-empty items, no image is
                            // loaded, so a recycled view can keep the previous row's image.
                            if(moveResponse.getItems().get(0).getItem_photos()!=null && moveResponse.getItems().get(0).getItem_photos().size()>0) {
                                Glide.with(mContext).load(moveResponse.getItems().get(0).getItem_photos().get(0)).into(moveVH.move_image);
                            }
                            itemList.append(moveResponse.getItems().get(0).getItem_name());
                            // Starts at 1 because the first name is appended above without a
                            // separator.
                            for (int i = 1; i < moveResponse.getItems().size() ; i++) {
                                itemList = itemList.append(", ").append(moveResponse.getItems().get(i).getItem_name());
                            }
                        }
                    }else {
                        // The placeholder image is used only when the item list is null or empty.
                        Glide.with(mContext).load(R.drawable.home_card_img_placeholder).into(moveVH.move_image);
                    }
                    moveVH.move_item_name.setText(itemList.toString());
                    String date,time;
                    // This branch runs only for a non-empty pickup date.
                    if (AppUtils.isNotNullOrEmpty(moveResponse.getPickup_date())) {
                        String pickupDate = moveResponse.getPickup_date();
                        // drop anything after the first space, keeping only the date part
                        int endIndex = pickupDate.indexOf(" ");
                        // Stays empty when the pickup value has no space, and then the whole
                        // string is parsed as is.
                        String dateTeam="";
                        if (endIndex != -1)
                        {
                            dateTeam = pickupDate.substring(0, endIndex);

                        }
                        if(!dateTeam.equalsIgnoreCase("")){
                            pickupDate=dateTeam;
                        }

                        try {
                            // Expects the yyyy-MM-dd pattern. A value that does not parse throws
                            // ParseException, and the catch then shows the raw pickup string as
                            // the date with an empty time.
                            SimpleDateFormat originalDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                            Date d= originalDate.parse(pickupDate);

                            SimpleDateFormat monthDate = new SimpleDateFormat("MMM dd", Locale.ENGLISH);
                            String monthName = monthDate.format(d);

                            SimpleDateFormat dayDate = new SimpleDateFormat("EEE", Locale.ENGLISH);
                            String dayName = dayDate.format(d);

                            // Gives text shaped like "EEE, MMM dd" in English, for example a short
                            // weekday, a comma, then a short month and day.
                            date=dayName+", "+monthName;
                            // The start and end times are joined as they come from the response,
                            // with " - " between them.
                            time=moveResponse.getPickup_start_time()+" - "+moveResponse.getPickup_end_time();

                        } catch (ParseException e) {
                            e.printStackTrace();
                            date=pickupDate;
                            time="";
                        }

                        moveVH.move_booking_date.setText(date);
                        moveVH.move_booking_time.setText(time);

                    } else {
                        // Both fields are cleared so a recycled card shows no date from the row it
                        // showed before.
                        moveVH.move_booking_date.setText("");
                        moveVH.move_booking_time.setText("");
                    }

                    // For upcoming moves, delete is hidden once the job has started, and edit is
                    // hidden once the job is on the way or has started. This replaces the
                    // visibility set in the holder constructor. Any exception here is printed and
                    // binding goes on.
                    if(moveType.equals("Upcoming")){
                        try{
                            if (moveResponse.isJob_started()){
                                moveVH.delete_move.setVisibility(View.GONE);
                            }else {
                                moveVH.delete_move.setVisibility(View.VISIBLE);
                            }
                            if(moveResponse.isJob_on_the_way() || moveResponse.isJob_started()){
                                moveVH.edit_move.setVisibility(View.GONE);
                            }else {
                                moveVH.edit_move.setVisibility(View.VISIBLE);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                    // Reset on every bind. Only the "Upcoming" helper-edited case and the "Past"
                    // status cases below make it visible again.
                    moveVH.text_edit_request.setVisibility(View.GONE);
                    if(moveType.equals("Pending")){
                        moveVH.text_connect_helper.setVisibility(View.VISIBLE);
                        moveVH.text_connect_helper.setText("Connecting with helper..");
                    }
                    else  if(moveType.equals("Upcoming")){
                        moveVH.text_connect_helper.setVisibility(View.VISIBLE);
                        // A reconfirm flag of "1" takes precedence over the meeting slot and shows
                        // the reconfirm message in red. The slot text is used only when there is
                        // no reconfirm.
                        if(AppUtils.isNotNullOrEmpty(moveResponse.getIs_reconfirm()) && moveResponse.getIs_reconfirm().equals("1")){
                            moveVH.text_connect_helper.setText(moveResponse.getReconfirm_message());
                            moveVH.text_connect_helper.setTextColor(ContextCompat.getColor(mContext,R.color.colorRed));
                        }else  if(AppUtils.isNotNullOrEmpty(moveResponse.getMeeting_slot()) ){
                            moveVH.text_connect_helper.setText("Scheduled time " + moveResponse.getMeeting_slot() );
                            moveVH.text_connect_helper.setTextColor(ContextCompat.getColor(mContext,R.color.colorText));
                        }
                        // Comparing against the constant first tolerates a missing getHelper_edited value.
                        if("1".equals(moveResponse.getHelper_edited())){
                            moveVH.text_edit_request.setVisibility(View.VISIBLE);
                            moveVH.text_edit_request.setText(mContext.getResources().getText(R.string.edit_move_request));
                            moveVH.text_edit_request.setTextColor(ContextCompat.getColor(mContext,R.color.colorRed));
                        }
                    }else if(moveType.equals("Past")){
                        // Both flags must be non-empty. The status is "Completed" in green when
                        // both are "0", and "Canceled" in red when is_deleted is "1", whatever
                        // is_refund holds. A refund of "1" with deleted "0" adds no label.
                        if(AppUtils.isNotNullOrEmpty(moveResponse.getIs_refund()) &&
                                AppUtils.isNotNullOrEmpty(moveResponse.getIs_deleted())){
                            if(moveResponse.getIs_refund().equals("0") &&
                                    moveResponse.getIs_deleted().equals("0")){
                                moveVH.text_edit_request.setVisibility(View.VISIBLE);
                                moveVH.text_edit_request.setText("Completed");
                                moveVH.text_edit_request.setTextColor(ContextCompat.getColor(mContext,R.color.colorGreen));
                            }else if(moveResponse.getIs_refund().equals("1") &&
                                    moveResponse.getIs_deleted().equals("1")){
                                moveVH.text_edit_request.setVisibility(View.VISIBLE);
                                moveVH.text_edit_request.setText("Canceled");
                                moveVH.text_edit_request.setTextColor(ContextCompat.getColor(mContext,R.color.colorRed));
                            }else if(moveResponse.getIs_deleted().equals("1")){
                                moveVH.text_edit_request.setVisibility(View.VISIBLE);
                                moveVH.text_edit_request.setText("Canceled");
                                moveVH.text_edit_request.setTextColor(ContextCompat.getColor(mContext,R.color.colorRed));
                            }
                        }
                        // The helper line is hidden for past moves and for any tab other than
                        // "Pending" and "Upcoming".
                        moveVH.text_connect_helper.setVisibility(View.GONE);
                    }
                    else {
                        moveVH.text_connect_helper.setVisibility(View.GONE);
                    }
                    moveVH.movesCard.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String singleMoveJson = new Gson().toJson(moveResponse);
                            Log.d("222","~~~~~HelperProfileActivity~00~11~");
                            // "Pending", "Upcoming" and "Past" open the move captured at bind
                            // time. "Drafts" edits the entry at the holder's current position. Any
                            // other moveType does nothing on tap.
                            switch (moveType) {
                                case "Pending":
                                case "Upcoming":
                                case "Past":
                                    myMovesListener.callNewActivity(moveResponse.getRequest_id(), moveResponse);
                                    break;
                                case "Drafts":
                                    // getAdapterPosition is read at click time, so it gives the
                                    // holder's current position even if rows were added or removed
                                    // after this bind.
                                    myMovesListener.editMoves(moveResponse.getRequest_id(), movesList.get(moveVH.getAdapterPosition()));
                                    break;
                            }

                        }
                    });

                    moveVH.edit_move.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                                // Passes the entry at the holder's current position, which may
                                // differ from the moveResponse captured at bind time if the list
                                // has shifted.
                                myMovesListener.editMoves(moveResponse.getRequest_id(), movesList.get(moveVH.getAdapterPosition()));

                        }
                    });

                    moveVH.delete_move.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sends the request id, the holder's current position and the move
                            // captured at bind time.
                            myMovesListener.deleteMove(moveResponse.getRequest_id(), moveVH.getAdapterPosition(),moveResponse);
                        }
                    });

                    // Makes the same listener call as delete_move. Which of the two buttons is
                    // visible is decided in the MoveVH constructor by moveType.
                    moveVH.delete_draft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            myMovesListener.deleteMove(moveResponse.getRequest_id(), moveVH.getAdapterPosition(),moveResponse);
                        }
                    });

                    break;
                case LOADING:
                    LoadingVH loadingVH = (LoadingVH) myViewHolder;
                    // The loading row's progress bar is set to GONE here.
                    loadingVH.progressBar.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (movesList == null) ? 0 : movesList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks a loading row. The list is indexed directly, so position must be
        // within its bounds.
        return (movesList.get(position) != null)? ITEM : LOADING;
    }


    /**
     * Holds the move card's views. Its constructor sets the starting button visibility from the
     * adapter's flags and tab type.
     */
    protected class MoveVH extends RecyclerView.ViewHolder {
        private CardView movesCard;
        private ImageView move_image;
        private TextView delete_move,delete_draft,edit_move,move_booking_time,move_booking_date,move_item_name,text_connect_helper,text_edit_request;
        MoveVH(View view) {
            super(view);
            movesCard = view.findViewById(R.id.moves_card);
            move_image =  view.findViewById(R.id.move_image);
            delete_move =  view.findViewById(R.id.delete_move);
            delete_draft =  view.findViewById(R.id.delete_draft);
            edit_move =  view.findViewById(R.id.edit_move);
            move_booking_time =  view.findViewById(R.id.move_booking_time);
            move_booking_date = view.findViewById(R.id.move_booking_date);
            move_item_name =  view.findViewById(R.id.move_item_name);
            text_connect_helper =  view.findViewById(R.id.text_connect_helper);
            text_edit_request =  view.findViewById(R.id.text_edit_request);

            // This runs once when the holder is created, not on each bind, so these settings stay
            // across rebinds unless the "Upcoming" branch in onBindViewHolder changes them.
            if(isToBeEdited){
                edit_move.setVisibility(View.VISIBLE);
            }else {
                edit_move.setVisibility(View.GONE);
            }
            if(isToBeDeleted){
                // Drafts show the delete_draft button in place of delete_move. Every other tab
                // shows delete_move.
                if(moveType.equals("Drafts")){
                    delete_move.setVisibility(View.GONE);
                    delete_draft.setVisibility(View.VISIBLE);
                }else {
                    delete_move.setVisibility(View.VISIBLE);
                    delete_draft.setVisibility(View.GONE);
                }

            }else {
                delete_move.setVisibility(View.GONE);
                delete_draft.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Holds the progress bar of a loading row, which binding sets to GONE.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {
        private ProgressBar progressBar;

        LoadingVH(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progress_loader);
        }
    }
}
