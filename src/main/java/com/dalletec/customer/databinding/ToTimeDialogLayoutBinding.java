/*
 * Holds the views of the to-time dialog: a FrameLayout root, a title text view and a RecyclerView,
 * each found by id. inflate builds the tree from the layout resource and passes it to bind. bind
 * looks up the title first and the recycler second, and throws on the first one missing.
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

public final class ToTimeDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView timeDialogTitle;

  @NonNull
  public final RecyclerView toTimeRecycler;

  private ToTimeDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView timeDialogTitle, @NonNull RecyclerView toTimeRecycler) {
    this.rootView = rootView;
    this.timeDialogTitle = timeDialogTitle;
    this.toTimeRecycler = toTimeRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToTimeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToTimeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; with attachToParent true, the explicit addView
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.to_time_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToTimeDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run only among this root's descendants, so a view with the same id in another
      // layout is not found here.
      id = R.id.time_dialog_title;
      TextView timeDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeDialogTitle == null) {
        break missingId;
      }

      id = R.id.to_time_recycler;
      RecyclerView toTimeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (toTimeRecycler == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException for any other root type.
      return new ToTimeDialogLayoutBinding((FrameLayout) rootView, timeDialogTitle, toTimeRecycler);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
