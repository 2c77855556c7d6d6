/*
 * Collects a move date and an arrival window, writes them into the cached move, and opens the
 * price screen. The cached move arrives through AppDBViewModel LiveData, and its first emission
 * pre-fills the fields from any saved schedule that is not in the past. Taps on the three
 * read-only fields open dialogs in a fixed order: the date first, then a start slot from
 * TimePickerAdapter.getFromSlots, then an end from getToSlots. Each choice lands in selectedDate,
 * fromTime and toTime, through showDatePicker or setTime. scheduleMove checks that the choice is
 * complete and still open, stores it, updates any server draft and starts PriceDetailActivity.
 */
package com.dalletec.customer.fragments.time;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalletec.customer.activity.move_book.PriceDetailActivity;
import com.dalletec.customer.databinding.DatePickerDialogBinding;
import com.dalletec.customer.databinding.FromTimeDialogLayoutBinding;
import com.dalletec.customer.databinding.ScheduleMoveBottomSheetBinding;
import com.dalletec.customer.databinding.ToTimeDialogLayoutBinding;
import com.dalletec.customer.interfaces.SetTimeListener;
import com.dalletec.customer.local_database.AppDBViewModel;
import com.dalletec.customer.local_database.MoveCacheResponse;
import com.dalletec.customer.modelClass.data.MoveType;
import com.dalletec.customer.modelClass.move_request.EditDraftRequest;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.AppUtils;
import com.dalletec.customer.utils.PreferenceManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Last step before the price: the day of the move and the window the helpers may arrive in. The
 * date comes from a date picker, the times from lists of hourly slots (TimePickerAdapter). The
 * choice is saved in the cached move, pushed to the server draft when one is being edited, and
 * the price screen opens.
 */
public class ScheduleMoveBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener, SetTimeListener {
    private ScheduleMoveBottomSheetBinding binding;
    private Context mContext;
    private MoveType moveTypeModel;
    private AppDBViewModel appDBViewModel;
    /**
     * Replaced by the cached move on each emission. scheduleMove writes the schedule into
     * whichever object this field holds at that moment.
     */
    private MoveCacheResponse moveCachedData = new MoveCacheResponse();
    private boolean isFirstTime = false;
    /**
     * The choice so far: date as "yyyy-MM-dd", times as "HH:mm"; "" while not chosen.
     */
    private String selectedDate = "";
    private String fromTime = "";
    private String toTime = "";
    /**
     * The open time dialog, and whether it picks the start (from) or the end (to).
     */
    private Dialog timeDialog;
    private boolean isPickingFromTime;

    /**
     * Must be called before the sheet is shown. The model is only passed on to
     * PriceDetailActivity, and a null model gives an empty service name there.
     */
    public void setData(MoveType moveTypeModel) {
        this.moveTypeModel = moveTypeModel;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ScheduleMoveBottomSheetBinding.inflate(inflater, container, false);
        binding.fromHint.setText("From");
        binding.toHint.setText("To");
        // The three fields only open their pickers; they are never typed in.
        for (View field : new View[]{binding.scheduledDate, binding.fromTime, binding.toTime}) {
            // A focusable field would take the first tap as focus instead of opening its picker.
            field.setFocusable(false);
            field.setOnClickListener(this);
        }
        binding.scheduleMyMove.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, and observed with the view's lifecycle, so the callback stops
        // when the view is destroyed.
        appDBViewModel = ViewModelProviders.of(this).get(AppDBViewModel.class);
        appDBViewModel.getMoveDetail().observe(getViewLifecycleOwner(), response -> {
            if (response != null) {
                moveCachedData = response;
                // The saved schedule is shown once; later emissions come from this sheet's own
                // update and must not overwrite the user's new choice.
                if (!isFirstTime) {
                    isFirstTime = true;
                    showSavedSchedule();
                }
            }
        });
    }

    /**
     * A draft or an edited move may already have a schedule; it is offered again unless its day
     * has passed.
     */
    private void showSavedSchedule() {
        if (!AppUtils.isNotNullOrEmpty(moveCachedData.pickup_date)) {
            return;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(TimePickerAdapter.DATE_FORMAT, Locale.ENGLISH);
        try {
            Date date = dateFormat.parse(moveCachedData.pickup_date);
            // Formatting now and parsing it back gives midnight of today. So a pickup saved for
            // today is still offered, and only earlier days return early.
            if (date.before(dateFormat.parse(dateFormat.format(new Date())))) {
                return;
            }
            // Re-formatted so the kept date is always in the exact yyyy-MM-dd form that
            // showDatePicker and getFromSlots compare against.
            selectedDate = dateFormat.format(date);
        } catch (ParseException e) {
            return;
        }
        // A draft saves its times as "HH:mm", a booked move's list gives them as "09:30 AM"; both
        // are held as "HH:mm".
        String from = toSavedTime(moveCachedData.pickup_start_time);
        String to = toSavedTime(moveCachedData.pickup_end_time);
        // Both times or neither: if one time cannot be read, the saved date is still shown but
        // both times stay empty.
        if (from != null && to != null) {
            fromTime = from;
            toTime = to;
        }
        showSchedule();
    }

    /**
     * A saved time as "HH:mm", or null when it is in neither form.
     */
    private static String toSavedTime(String time) {
        // Null passes through as null, so a missing time also leaves the times unset. A value such
        // as "14:00" is already in the kept form.
        if (time == null || time.matches("\\d{2}:\\d{2}")) {
            return time;
        }
        try {
            // For example, "09:30 AM" becomes "09:30" and "01:00 PM" becomes "13:00".
            return new SimpleDateFormat(TimePickerAdapter.TIME_FORMAT, Locale.ENGLISH)
                    .format(new SimpleDateFormat(TimePickerAdapter.DISPLAY_TIME_FORMAT, Locale.ENGLISH).parse(time));
        } catch (ParseException e) {
            return null;
        }
    }

    private void showSchedule() {
        // Empty values are written as blank text rather than formatted, which also clears a field
        // after a reset.
        binding.scheduledDate.setText(selectedDate.isEmpty() ? "" : toDisplayDate(selectedDate));
        binding.fromTime.setText(fromTime.isEmpty() ? "" : TimePickerAdapter.toDisplayTime(fromTime));
        binding.toTime.setText(toTime.isEmpty() ? "" : TimePickerAdapter.toDisplayTime(toTime));
    }

    private static String toDisplayDate(String date) {
        try {
            Date parsed = new SimpleDateFormat(TimePickerAdapter.DATE_FORMAT, Locale.ENGLISH).parse(date);
            // Shows the English month abbreviation, then a two-digit day, then the year. Text that
            // cannot be parsed is returned unchanged.
            return new SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity, since all four share this listener.
        if (view == binding.scheduledDate) {
            showDatePicker();
        } else if (view == binding.fromTime) {
            showFromTimePicker();
        } else if (view == binding.toTime) {
            showToTimePicker();
        } else if (view == binding.scheduleMyMove) {
            scheduleMove();
        }
    }

    /**
     * Days before today cannot be picked. A new day drops the times chosen for the old one, as
     * the slots that can be offered depend on the day.
     */
    private void showDatePicker() {
        Dialog dialog = newDialog();
        DatePickerDialogBinding dateBinding = DatePickerDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(dateBinding.getRoot());

        Calendar today = Calendar.getInstance();
        // A minimum a moment before now, since the picker refuses one later than its own date.
        dateBinding.datePicker.setMinDate(today.getTimeInMillis() - 1000);
        // Reopens the picker on the day already chosen. An unreadable value leaves the picker on
        // today.
        if (!selectedDate.isEmpty()) {
            try {
                Calendar selected = Calendar.getInstance();
                selected.setTime(new SimpleDateFormat(TimePickerAdapter.DATE_FORMAT, Locale.ENGLISH).parse(selectedDate));
                dateBinding.datePicker.updateDate(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        dateBinding.setDate.setOnClickListener(v -> {
            // DatePicker months run 0 to 11, hence the +1. The zero-padded text equals DATE_FORMAT
            // output, so the comparison below works on the text alone.
            String date = String.format(Locale.ENGLISH, "%04d-%02d-%02d", dateBinding.datePicker.getYear(),
                    dateBinding.datePicker.getMonth() + 1, dateBinding.datePicker.getDayOfMonth());
            if (!date.equals(selectedDate)) {
                selectedDate = date;
                fromTime = "";
                toTime = "";
            }
            showSchedule();
            dialog.dismiss();
        });
        dialog.show();
    }

    private void showFromTimePicker() {
        if (selectedDate.isEmpty()) {
            AndroidUtils.showToast(mContext, "Please select the date first.");
            return;
        }
        // The current time is passed so that today's list starts after the present hour.
        List<String[]> slots = TimePickerAdapter.getFromSlots(selectedDate, Calendar.getInstance());
        // On today's date, from 22:00 on, the list is empty, because no slot can still start
        // before 23:00.
        if (slots.isEmpty()) {
            AndroidUtils.showToast(mContext, "No time is left on this day. Please select another date.");
            return;
        }
        FromTimeDialogLayoutBinding fromBinding = FromTimeDialogLayoutBinding.inflate(getLayoutInflater());
        fromBinding.timeDialogTitle.setText("Select start time");
        fromBinding.fromTimeRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // false makes the rows show their start times. A tap hands both the start and its one-hour
        // end to setTime.
        fromBinding.fromTimeRecycler.setAdapter(new TimePickerAdapter(slots, false, this));
        // setTime reads this flag to know whether the tap came from the start list.
        isPickingFromTime = true;
        timeDialog = newDialog();
        timeDialog.setContentView(fromBinding.getRoot());
        timeDialog.show();
    }

    private void showToTimePicker() {
        // The end list is built from the start, so without a start there is nothing to offer.
        if (fromTime.isEmpty()) {
            AndroidUtils.showToast(mContext, "Please select the start time first.");
            return;
        }
        ToTimeDialogLayoutBinding toBinding = ToTimeDialogLayoutBinding.inflate(getLayoutInflater());
        toBinding.timeDialogTitle.setText("Select end time");
        toBinding.toTimeRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // For a start of 09:00 the rows end at 10:00 through 23:00, and each row keeps 09:00 as
        // its start.
        toBinding.toTimeRecycler.setAdapter(new TimePickerAdapter(TimePickerAdapter.getToSlots(fromTime), true, this));
        isPickingFromTime = false;
        timeDialog = newDialog();
        timeDialog.setContentView(toBinding.getRoot());
        timeDialog.show();
    }

    private Dialog newDialog() {
        // A plain dialog with no title, on the fragment's context, used for the date picker and
        // both time lists.
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * A start row brings its one-hour end with it, which the end list can then widen; an end row
     * changes only the end.
     */
    @Override
    public void setTime(int pos, String fromTime, String toTime) {
        // isPickingFromTime was set when the open dialog was built, so only a tap in the start
        // list can change fromTime.
        if (isPickingFromTime) {
            this.fromTime = fromTime;
        }
        this.toTime = toTime;
        showSchedule();
        // Closes the list the tap came from. timeDialog always points at the most recently opened
        // time dialog.
        if (timeDialog != null) {
            timeDialog.dismiss();
        }
    }

    private void scheduleMove() {
        if (selectedDate.isEmpty()) {
            AndroidUtils.showToast(mContext, "Please select the date of your move.");
            return;
        }
        if (fromTime.isEmpty() || toTime.isEmpty()) {
            AndroidUtils.showToast(mContext, "Please select the time of your move.");
            return;
        }
        // The sheet may have stayed open past the start time picked for today.
        boolean startStillOpen = false;
        // Slot starts are always whole hours, so a start that is not on the hour never matches.
        // Example: a 15:00 start picked today at 14:40 is refused at 15:05, when the first offered
        // start is 16:00.
        for (String[] slot : TimePickerAdapter.getFromSlots(selectedDate, Calendar.getInstance())) {
            startStillOpen |= slot[0].equals(fromTime);
        }
        if (!startStillOpen) {
            fromTime = "";
            toTime = "";
            showSchedule();
            AndroidUtils.showToast(mContext, "Please select the start time again.");
            return;
        }

        // pickup_date and the pickup times keep the yyyy-MM-dd and HH:mm forms. from_time and
        // to_time carry the same times in the form the user reads.
        moveCachedData.pickup_date = selectedDate;
        moveCachedData.pickup_start_time = fromTime;
        moveCachedData.pickup_end_time = toTime;
        moveCachedData.from_time = TimePickerAdapter.toDisplayTime(fromTime);
        moveCachedData.to_time = TimePickerAdapter.toDisplayTime(toTime);
        // The update makes the observer emit again. isFirstTime keeps that emission from
        // re-filling the fields.
        appDBViewModel.update(moveCachedData);

        // As on the earlier steps, a signed-in user's draft on the server gets the change too,
        // since the price screen prices a draft from the server's copy.
        if (new PreferenceManager(mContext).getIsLoggedIn() && "is_edit_draft".equals(moveCachedData.move_data_type)) {
            EditDraftRequest request = AppUtils.getMoveDraftDataNEw(moveCachedData);
            // The request is built from the cached move already updated above, so it carries the
            // new schedule.
            request.setAction("schedule_time");
            AppUtils.editDraftApi(mContext, request);
        }

        Intent intent = new Intent(mContext, PriceDetailActivity.class);
        intent.putExtra("move_type_model", moveTypeModel);
        intent.putExtra("selected_service", moveTypeModel == null ? "" : moveTypeModel.getName());
        startActivity(intent);
        // The sheet is dismissed after the activity is started, so it does not remain behind the
        // price screen.
        dismiss();
    }
}
