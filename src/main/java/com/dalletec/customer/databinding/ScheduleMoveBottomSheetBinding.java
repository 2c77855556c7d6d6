/*
 * Gives typed access to the views of the schedule-move bottom sheet under a RelativeLayout root.
 * These are a date field, from and to time fields with their hint labels, a LinearLayout for the
 * time slot and a schedule button. inflate builds the tree and passes it to bind, which looks up
 * the seven children by id one after another. It builds the holder only if all seven are present.
 * The first missing view stops the search, and its resource name goes into a NullPointerException.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class ScheduleMoveBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fromHint;

  @NonNull
  public final EditText fromTime;

  @NonNull
  public final LinearLayout linearTimeSlot;

  @NonNull
  public final Button scheduleMyMove;

  @NonNull
  public final EditText scheduledDate;

  @NonNull
  public final TextView toHint;

  @NonNull
  public final EditText toTime;

  private ScheduleMoveBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fromHint, @NonNull EditText fromTime,
      @NonNull LinearLayout linearTimeSlot, @NonNull Button scheduleMyMove,
      @NonNull EditText scheduledDate, @NonNull TextView toHint, @NonNull EditText toTime) {
    this.rootView = rootView;
    this.fromHint = fromHint;
    this.fromTime = fromTime;
    this.linearTimeSlot = linearTimeSlot;
    this.scheduleMyMove = scheduleMyMove;
    this.scheduledDate = scheduledDate;
    this.toHint = toHint;
    this.toTime = toTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleMoveBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleMoveBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the attach happens only once, below; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.schedule_move_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleMoveBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The order of steps decides which view is reported when several are absent. For example, with
    // both from_hint and to_time missing, the block stops at from_hint and never checks to_time.
    missingId: {
      id = R.id.from_hint;
      TextView fromHint = ViewBindings.findChildViewById(rootView, id);
      if (fromHint == null) {
        break missingId;
      }

      id = R.id.from_time;
      // Typed as EditText, so a different widget under this id throws ClassCastException at the
      // assignment.
      EditText fromTime = ViewBindings.findChildViewById(rootView, id);
      if (fromTime == null) {
        break missingId;
      }

      id = R.id.linearTimeSlot;
      LinearLayout linearTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (linearTimeSlot == null) {
        break missingId;
      }

      id = R.id.schedule_my_move;
      Button scheduleMyMove = ViewBindings.findChildViewById(rootView, id);
      if (scheduleMyMove == null) {
        break missingId;
      }

      id = R.id.scheduled_date;
      EditText scheduledDate = ViewBindings.findChildViewById(rootView, id);
      if (scheduledDate == null) {
        break missingId;
      }

      id = R.id.to_hint;
      TextView toHint = ViewBindings.findChildViewById(rootView, id);
      if (toHint == null) {
        break missingId;
      }

      id = R.id.to_time;
      EditText toTime = ViewBindings.findChildViewById(rootView, id);
      if (toTime == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new ScheduleMoveBottomSheetBinding((RelativeLayout) rootView, fromHint, fromTime,
          linearTimeSlot, scheduleMyMove, scheduledDate, toHint, toTime);
    }
    // getResourceName maps the id left by the failed step to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
