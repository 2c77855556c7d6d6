/*
 * Binds the cancel-reason dialog layout: a RelativeLayout root with a close image, a submit
 * button, an edit text, three radio buttons, a radio group and a title. bind looks up the eight
 * children by id in a fixed order and builds the holder only when every one is found; inflate just
 * loads the layout and defers to bind. The binding keeps no state besides these view references.
 * Reading which radio button is checked, or what was typed, is left to whoever holds it.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class DialogCancelMoveReasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The layout's btn_cancel must be an ImageView or subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatEditText etReason;

  @NonNull
  public final RadioButton rb1NotAvail;

  @NonNull
  public final RadioButton rb3NoServiceNeed;

  @NonNull
  public final RadioButton rb4Other;

  /**
   * The radio buttons are found by their own ids anywhere below the root, so bind does not check
   * that they sit inside this group.
   */
  @NonNull
  public final RadioGroup rgReason;

  @NonNull
  public final TextView timeDialogTitle;

  private DialogCancelMoveReasonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCancel, @NonNull Button btnSubmit, @NonNull AppCompatEditText etReason,
      @NonNull RadioButton rb1NotAvail, @NonNull RadioButton rb3NoServiceNeed,
      @NonNull RadioButton rb4Other, @NonNull RadioGroup rgReason,
      @NonNull TextView timeDialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etReason = etReason;
    this.rb1NotAvail = rb1NotAvail;
    this.rb3NoServiceNeed = rb3NoServiceNeed;
    this.rb4Other = rb4Other;
    this.rgReason = rgReason;
    this.timeDialogTitle = timeDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelMoveReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelMoveReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cancel_move_reason, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelMoveReasonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Eight checks run in field order; a layout missing rb3_no_service_need and time_dialog_title
    // reports rb3_no_service_need, the fifth check, before reaching the eighth.
    missingId: {
      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_reason;
      AppCompatEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.rb1_not_avail;
      RadioButton rb1NotAvail = ViewBindings.findChildViewById(rootView, id);
      if (rb1NotAvail == null) {
        break missingId;
      }

      id = R.id.rb3_no_service_need;
      RadioButton rb3NoServiceNeed = ViewBindings.findChildViewById(rootView, id);
      if (rb3NoServiceNeed == null) {
        break missingId;
      }

      id = R.id.rb4_other;
      RadioButton rb4Other = ViewBindings.findChildViewById(rootView, id);
      if (rb4Other == null) {
        break missingId;
      }

      id = R.id.rg_reason;
      RadioGroup rgReason = ViewBindings.findChildViewById(rootView, id);
      if (rgReason == null) {
        break missingId;
      }

      id = R.id.time_dialog_title;
      TextView timeDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeDialogTitle == null) {
        break missingId;
      }

      // All eight references are non-null here, matching the @NonNull fields; the root cast still
      // throws ClassCastException for a root that is not a RelativeLayout.
      return new DialogCancelMoveReasonBinding((RelativeLayout) rootView, btnCancel, btnSubmit,
          etReason, rb1NotAvail, rb3NoServiceNeed, rb4Other, rgReason, timeDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
