/*
 * Lists move types as cards with an image, a title and a description, and reports the tapped row's
 * adapter position to a NewActivtyListener. It keeps a single-choice look by remembering every
 * bound card and background layout, so selecting a row resets all the others before highlighting
 * it. At bind time the model's isSelect flag decides which row is highlighted. A tap within 1000
 * ms of the last accepted tap is dropped. In the edit mode set through setData, choosing a type
 * that is not already selected first asks for confirmation in an AlertDialog; otherwise the
 * selection happens directly.
 */
package com.dalletec.customer.adapter.move_data;

import android.content.Context;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalletec.customer.R;
import com.dalletec.customer.interfaces.NewActivtyListener;
import com.dalletec.customer.modelClass.data.MoveType;

import java.util.ArrayList;
import java.util.List;

public class MoveTypeAdapter extends RecyclerView.Adapter<MoveTypeAdapter.MyViewHolder> {

    /**
     * All row layouts and cards bound so far; a selection resets every one of them before it
     * highlights the chosen row.
     */
    private List<RelativeLayout> relativeList = new ArrayList<>();
    private List<CardView> cardViewList = new ArrayList<>();
    private Context context;
    private List<MoveType> moveTypeList;
    private NewActivtyListener activtyListener;
    /**
     * One timestamp serves the whole adapter, so the 1000 ms guard blocks a second tap on any row,
     * not only on the same one. Because it starts at 0, the first tap passes once the device has
     * been up for more than a second.
     */
    private long mLastClickTime = 0;
    /**
     * Changed only through setData; while it is false, every accepted tap selects straight away.
     */
    private boolean IS_EDIT_MOVE = false;

    public MoveTypeAdapter(Context context, NewActivtyListener activtyListener, List<MoveType> moveTypes) {
        this.context = context;
        this.activtyListener = activtyListener;
        this.moveTypeList = moveTypes;
    }

    /**
     * Matches "is_edit_move" ignoring case, so "IS_EDIT_MOVE" turns edit mode on. Any other value
     * turns it off, and a null argument throws on the equalsIgnoreCase call.
     */
    public void setData(String move_data_type) {
        if (move_data_type.equalsIgnoreCase("is_edit_move")) {
            IS_EDIT_MOVE = true;
        } else {
            IS_EDIT_MOVE = false;
        }
    }

    @NonNull
    @Override
    public MoveTypeAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_move_type, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {

        final MoveType moveType = moveTypeList.get(position);

        Glide.with(context)
                .load(moveType.getImageUrl())
                .placeholder(R.drawable.home_card_img_placeholder)
                .into(holder.imageView);
        holder.title.setText(moveType.getName());
        holder.subtitle.setText(moveType.getDescription());

        if (!relativeList.contains(holder.relativeMoveType)) {
            relativeList.add(holder.relativeMoveType);
        }

        if (!cardViewList.contains(holder.cardMoveType)) {
            cardViewList.add(holder.cardMoveType);
        }

        // Selected rows restyle all cards; a row that is not selected resets its own card to the
        // default colours.
        if (moveType.isSelect()) {
            for (CardView cardView : cardViewList) {
                cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
            }
            for (RelativeLayout relativeLayout : relativeList) {
                relativeLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBackground));
            }


            holder.relativeMoveType.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.colorHint));
            holder.cardMoveType.setCardBackgroundColor(
                    ContextCompat.getColor(context, R.color.colorBackground));
        } else {
            holder.relativeMoveType.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.colorBackground));
            holder.cardMoveType.setCardBackgroundColor(
                    ContextCompat.getColor(context, R.color.colorWhite));
        }


        holder.cardMoveType.setOnClickListener(v -> {
            // mis-clicking prevention, using threshold of 1000 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            // The time is stored before any dialog opens, so a tap that only brings up the
            // confirmation still starts the 1000 ms window.
            mLastClickTime = SystemClock.elapsedRealtime();

            if (IS_EDIT_MOVE) {
                // moveType.isSelect() is the flag read at bind time; tapping the row already
                // marked as selected selects it again without asking.
                if (moveType.isSelect()) {
                    selectMoveType(holder);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
                    //Setting message manually and performing action on button click
                    builder.setMessage(Html.fromHtml("<font color='#2F2C3D'>Are you sure you want to change the move type?</font>"))
                            .setPositiveButton("Yes", (dialog, id) -> selectMoveType(holder))
                            .setNegativeButton("No", (dialog, id) -> {
                                //  Action for 'NO' Button
                                dialog.dismiss();
                            });

                    //Creating dialog box
                    AlertDialog alert = builder.create();
                    alert.show();
                    // The message view is fetched after show(), and the null check skips the font
                    // change if the view is not found.
                    TextView textView = alert.findViewById(android.R.id.message);
                    // The font file is read from the app's assets each time the dialog is shown.
                    Typeface face = Typeface.createFromAsset(context.getResources().getAssets(), "fonts/josefinsans_regular.ttf");
                    if (textView != null) {
                        textView.setTypeface(face);
                    }

                }

            } else {
                selectMoveType(holder);
            }


        });

    }

    /**
     * Shared by both tap paths: it resets all remembered views, highlights this holder and then
     * reports the holder's position.
     */
    private void selectMoveType(@NonNull final MoveTypeAdapter.MyViewHolder holder) {
        for (CardView cardView : cardViewList) {
            cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
        }
        for (RelativeLayout relativeLayout : relativeList) {
            relativeLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBackground));
        }


        holder.relativeMoveType.setBackgroundColor(
                ContextCompat.getColor(context, R.color.colorHint));
        holder.cardMoveType.setCardBackgroundColor(
                ContextCompat.getColor(context, R.color.colorBackground));
        // getAbsoluteAdapterPosition() is read when the selection happens, which can be after the
        // dialog, so it gives the row's current position, or RecyclerView.NO_POSITION if the
        // holder is no longer bound.
        activtyListener.callNewActivity(holder.getAbsoluteAdapterPosition());
    }

    @Override
    public int getItemCount() {
        return moveTypeList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView title, subtitle;
        private CardView cardMoveType;
        private RelativeLayout relativeMoveType;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imag_move_type);
            title = itemView.findViewById(R.id.title_move_type);
            subtitle = itemView.findViewById(R.id.subtitle_move_type);
            cardMoveType = itemView.findViewById(R.id.card_move_type);
            relativeMoveType = itemView.findViewById(R.id.relative_move_type);
        }
    }

}
