/*
 * Binds the from_time_dialog_layout tree, whose root must be a FrameLayout, to a RecyclerView
 * field and a TextView title field. inflate builds the tree and passes it to bind. bind finds
 * from_time_recycler and then time_dialog_title, throwing a NullPointerException that names the
 * first one missing. Otherwise it builds the binding through the private constructor.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class FromTimeDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fromTimeRecycler;

  @NonNull
  public final TextView timeDialogTitle;

  /**
   * Private so that every instance passes through the lookups in bind first.
   */
  private FromTimeDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fromTimeRecycler, @NonNull TextView timeDialogTitle) {
    this.rootView = rootView;
    this.fromTimeRecycler = fromTimeRecycler;
    this.timeDialogTitle = timeDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FromTimeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FromTimeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so that the returned view is the new
    // root; the parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.from_time_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FromTimeDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below can name the missing view.
    int id;
    missingId: {
      // Checked first, so if both views are absent, from_time_recycler is the one named in the
      // error.
      id = R.id.from_time_recycler;
      RecyclerView fromTimeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fromTimeRecycler == null) {
        break missingId;
      }

      id = R.id.time_dialog_title;
      TextView timeDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeDialogTitle == null) {
        break missingId;
      }

      // The FrameLayout cast comes after both lookups, so a wrong root type surfaces as
      // ClassCastException only when both children exist.
      return new FromTimeDialogLayoutBinding((FrameLayout) rootView, fromTimeRecycler,
          timeDialogTitle);
    }
    // For example, a missing time_dialog_title leaves id at R.id.time_dialog_title, giving a
    // message that ends in id/time_dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
