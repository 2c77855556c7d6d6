/*
 * Wraps the inflated select-move layout, exposing the move-type list, its scroll container,
 * progress bar, retry button and internet layout. inflate creates the layout and passes its root
 * to bind. bind treats that root as containerLayout and looks up the remaining six children by ID,
 * returning a binding only when all exist and otherwise throwing with the first missing ID.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class ActivitySelectMoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so getRoot() and containerLayout return one view.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RelativeLayout moveInternetLayout;

  @NonNull
  public final RecyclerView moveTypeRecyclerView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView noContentTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button retryBtn;

  private ActivitySelectMoveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull RelativeLayout moveInternetLayout,
      @NonNull RecyclerView moveTypeRecyclerView, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView noContentTitle, @NonNull ProgressBar progressBar,
      @NonNull Button retryBtn) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.moveInternetLayout = moveInternetLayout;
    this.moveTypeRecyclerView = moveTypeRecyclerView;
    this.nestedScrollView = nestedScrollView;
    this.noContentTitle = noContentTitle;
    this.progressBar = progressBar;
    this.retryBtn = retryBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectMoveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root, which bind casts to
    // LinearLayout; passing a non-null parent still yields layout params suited to it.
    View root = inflater.inflate(R.layout.activity_select_move, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectMoveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the container layout.
      LinearLayout containerLayout = (LinearLayout) rootView;

      // containerLayout needs no lookup or null check, because findChildViewById searches only the
      // root's descendants and would never match the root's own ID. The cast above also fails with
      // ClassCastException for a root that is not a LinearLayout, before any lookup runs.
      id = R.id.move_internet_layout;
      RelativeLayout moveInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (moveInternetLayout == null) {
        break missingId;
      }

      id = R.id.move_type_recyclerView;
      RecyclerView moveTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moveTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.no_content_title;
      TextView noContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (noContentTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      Button retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed.
      return new ActivitySelectMoveBinding((LinearLayout) rootView, containerLayout,
          moveInternetLayout, moveTypeRecyclerView, nestedScrollView, noContentTitle, progressBar,
          retryBtn);
    }
    // id still holds the ID set just before the failed lookup, for example R.id.progress_bar when
    // that view is absent, and getResourceName renders it as a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
