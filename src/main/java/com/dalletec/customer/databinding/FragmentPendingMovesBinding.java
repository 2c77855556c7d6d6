/*
 * Gives typed access to the pending-moves fragment layout, rooted in a RelativeLayout, through
 * nine children. These are a SwipeRefreshLayout, a NestedScrollView with a RecyclerView, a
 * progress bar, a retry button, two text views and two RelativeLayouts (noContentLayout,
 * pendingNoInternetLayout). Callers go through either inflate overload, which hands the new root
 * to bind. bind resolves all nine ids in a fixed order and builds the binding only when every view
 * was found. Fields are public and final, set once by the private constructor.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class FragmentPendingMovesBinding implements ViewBinding {
  /**
   * Unlike the past-moves binding, this root is a RelativeLayout, so getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button getPendingRetryBtn;

  @NonNull
  public final NestedScrollView mainContent;

  @NonNull
  public final RecyclerView myMovesRecyclerview;

  @NonNull
  public final RelativeLayout noContentLayout;

  @NonNull
  public final TextView noContentTitle;

  @NonNull
  public final TextView noInternetTitle;

  @NonNull
  public final RelativeLayout pendingNoInternetLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private; only bind calls it, after checking that each argument is non-null.
   */
  private FragmentPendingMovesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button getPendingRetryBtn, @NonNull NestedScrollView mainContent,
      @NonNull RecyclerView myMovesRecyclerview, @NonNull RelativeLayout noContentLayout,
      @NonNull TextView noContentTitle, @NonNull TextView noInternetTitle,
      @NonNull RelativeLayout pendingNoInternetLayout, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.getPendingRetryBtn = getPendingRetryBtn;
    this.mainContent = mainContent;
    this.myMovesRecyclerview = myMovesRecyclerview;
    this.noContentLayout = noContentLayout;
    this.noContentTitle = noContentTitle;
    this.noInternetTitle = noInternetTitle;
    this.pendingNoInternetLayout = pendingNoInternetLayout;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingMovesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingMovesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; passing false keeps the return value the
    // layout root, which bind requires.
    View root = inflater.inflate(R.layout.fragment_pending_moves, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingMovesBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the error path can report it.
    int id;
    // Lookups run in this order and stop at the first null. If get_pending_retry_btn and
    // main_content are found but my_moves_recyclerview is not, id stays at
    // R.id.my_moves_recyclerview and the last six lookups are skipped.
    missingId: {
      id = R.id.get_pending_retry_btn;
      // findChildViewById is generic, so a view with this id but a class other than Button fails
      // the implicit cast with ClassCastException instead of reaching the error path.
      Button getPendingRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (getPendingRetryBtn == null) {
        break missingId;
      }

      id = R.id.main_content;
      NestedScrollView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.my_moves_recyclerview;
      RecyclerView myMovesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (myMovesRecyclerview == null) {
        break missingId;
      }

      id = R.id.no_content_layout;
      RelativeLayout noContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (noContentLayout == null) {
        break missingId;
      }

      id = R.id.no_content_title;
      TextView noContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (noContentTitle == null) {
        break missingId;
      }

      id = R.id.no_internet_title;
      TextView noInternetTitle = ViewBindings.findChildViewById(rootView, id);
      if (noInternetTitle == null) {
        break missingId;
      }

      id = R.id.pending_no_internet_layout;
      RelativeLayout pendingNoInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (pendingNoInternetLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // All nine views were found; the cast requires the layout root to be a RelativeLayout.
      return new FragmentPendingMovesBinding((RelativeLayout) rootView, getPendingRetryBtn,
          mainContent, myMovesRecyclerview, noContentLayout, noContentTitle, noInternetTitle,
          pendingNoInternetLayout, progressBar, swipeRefresh);
    }
    // The numeric id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
