/*
 * Builds the hourly slot lists for the schedule sheet's start and end dialogs, and binds them as
 * tappable rows. getFromSlots gives one-hour slots for a day, trimmed on today's date to those
 * after the current hour. getToSlots gives every whole-hour end after a chosen start. The sheet
 * passes a list in together with showEndTime, and each tap reports the row's current position and
 * both of its times to the listener.
 */
package com.dalletec.customer.fragments.time;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletec.customer.databinding.AdapterTimePickerDialogBinding;
import com.dalletec.customer.interfaces.SetTimeListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Rows of the schedule sheet's time dialogs. Each row is a one-hour slot {from, to} in "HH:mm",
 * the form the move is saved and sent in; the row shows its start (from dialog) or its end (to
 * dialog) as "hh:mm aa". A tap hands the row's from and to to the SetTimeListener.
 */
public class TimePickerAdapter extends RecyclerView.Adapter<TimePickerAdapter.TimeViewHolder> {
    /**
     * Shared with ScheduleMoveBottomSheet, which parses and formats with the same patterns. Both
     * always use Locale.ENGLISH, so the AM/PM text and the digits do not depend on the device.
     */
    static final String DATE_FORMAT = "yyyy-MM-dd";
    static final String TIME_FORMAT = "HH:mm";
    static final String DISPLAY_TIME_FORMAT = "hh:mm aa";
    /**
     * A move ends on the day it starts, so the last slot ends at 23:00.
     */
    private static final int LAST_HOUR = 23;

    private final List<String[]> slots;
    private final boolean showEndTime;
    private final SetTimeListener listener;

    TimePickerAdapter(List<String[]> slots, boolean showEndTime, SetTimeListener listener) {
        this.slots = slots;
        this.showEndTime = showEndTime;
        this.listener = listener;
    }

    /**
     * The hourly slots a move can start in on the given day (yyyy-MM-dd). On today's date only
     * the slots that start after now are offered.
     */
    static List<String[]> getFromSlots(String date, Calendar now) {
        // Example: at 14:20 on today's date firstHour is 15, giving 8 slots from {15:00, 16:00} to
        // {22:00, 23:00}. Any other day starts at {00:00, 01:00} and has 23 slots. From 22:00 on
        // today, firstHour is 23 and the list is empty.
        int firstHour = 0;
        if (date.equals(new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(now.getTime()))) {
            firstHour = now.get(Calendar.HOUR_OF_DAY) + 1;
        }
        List<String[]> slots = new ArrayList<>();
        for (int hour = firstHour; hour < LAST_HOUR; hour++) {
            slots.add(new String[]{hourText(hour), hourText(hour + 1)});
        }
        return slots;
    }

    /**
     * The hours a move that starts at fromTime can end at: every full hour after it, to the end
     * of the day. Each row keeps fromTime as its start.
     */
    static List<String[]> getToSlots(String fromTime) {
        // Only the hour is read, so "09:30" counts as 9. "09:00" gives ends from 10:00 to 23:00
        // (14 rows), "22:00" gives only 23:00, and a start at hour 23 or later gives no rows.
        int fromHour = Integer.parseInt(fromTime.substring(0, 2));
        List<String[]> slots = new ArrayList<>();
        for (int hour = fromHour + 1; hour <= LAST_HOUR; hour++) {
            slots.add(new String[]{fromTime, hourText(hour)});
        }
        return slots;
    }

    /**
     * "HH:mm" as the user reads it, e.g. "13:00" as "01:00 PM"; text in another form is shown as
     * it is.
     */
    static String toDisplayTime(String time) {
        try {
            return new SimpleDateFormat(DISPLAY_TIME_FORMAT, Locale.ENGLISH)
                    .format(new SimpleDateFormat(TIME_FORMAT, Locale.ENGLISH).parse(time));
        } catch (ParseException e) {
            return time;
        }
    }

    /**
     * Zero-padded so that slot texts match the "HH:mm" strings they are compared with; for
     * example, 9 becomes "09:00".
     */
    private static String hourText(int hour) {
        return String.format(Locale.ENGLISH, "%02d:00", hour);
    }

    @NonNull
    @Override
    public TimeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TimeViewHolder(AdapterTimePickerDialogBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TimeViewHolder holder, int position) {
        String[] slot = slots.get(position);
        holder.binding.timeText.setText(toDisplayTime(showEndTime ? slot[1] : slot[0]));
        holder.binding.getRoot().setOnClickListener(v -> {
            // The position is looked up at tap time, since the position captured at binding can be
            // stale. Rows at NO_POSITION are ignored.
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                listener.setTime(pos, slots.get(pos)[0], slots.get(pos)[1]);
            }
        });
    }

    @Override
    public int getItemCount() {
        return slots.size();
    }

    static class TimeViewHolder extends RecyclerView.ViewHolder {
        private final AdapterTimePickerDialogBinding binding;

        TimeViewHolder(AdapterTimePickerDialogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
