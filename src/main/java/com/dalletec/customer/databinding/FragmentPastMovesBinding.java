/*
 * Wraps an inflated past-moves fragment layout whose root is a FrameLayout, and holds direct
 * references to ten of its child views so callers need not look them up by id. Both inflate
 * overloads inflate the layout and hand its root to bind. bind resolves every child in a fixed
 * order and is the only code that builds an instance. Each field is final and set once, so a
 * binding stays tied to the view tree it was made from.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class FragmentPastMovesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view passed to bind, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView completedMovesRecyclerview;

  @NonNull
  public final Button getPastRetryBtn;

  @NonNull
  public final NestedScrollView mainContent;

  @NonNull
  public final RelativeLayout noContentLayout;

  @NonNull
  public final TextView noContentTitle;

  @NonNull
  public final ImageView noInternetImage;

  @NonNull
  public final TextView noInternetTitle;

  @NonNull
  public final RelativeLayout pastNoInternetLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view; the arguments are stored without further checks.
   */
  private FragmentPastMovesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView completedMovesRecyclerview, @NonNull Button getPastRetryBtn,
      @NonNull NestedScrollView mainContent, @NonNull RelativeLayout noContentLayout,
      @NonNull TextView noContentTitle, @NonNull ImageView noInternetImage,
      @NonNull TextView noInternetTitle, @NonNull RelativeLayout pastNoInternetLayout,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.completedMovesRecyclerview = completedMovesRecyclerview;
    this.getPastRetryBtn = getPastRetryBtn;
    this.mainContent = mainContent;
    this.noContentLayout = noContentLayout;
    this.noContentTitle = noContentTitle;
    this.noInternetImage = noInternetImage;
    this.noInternetTitle = noInternetTitle;
    this.pastNoInternetLayout = pastNoInternetLayout;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPastMovesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must place the returned root in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPastMovesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type.
    // attachToRoot stays false so the inflater returns the layout root itself rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_past_moves, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand after inflation; when attachToParent is true, parent must
      // not be null or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPastMovesBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names the first one not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below and skips the
    // rest. The checks run in this fixed order: if the recycler view is found but
    // get_past_retry_btn is not, id stays R.id.get_past_retry_btn and the later eight lookups
    // never run.
    missingId: {
      id = R.id.completed_moves_recyclerview;
      // findChildViewById is generic, so a view with this id but of another class fails the
      // implicit cast with ClassCastException instead of reaching the error path.
      RecyclerView completedMovesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (completedMovesRecyclerview == null) {
        break missingId;
      }

      id = R.id.get_past_retry_btn;
      Button getPastRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (getPastRetryBtn == null) {
        break missingId;
      }

      id = R.id.main_content;
      NestedScrollView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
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

      id = R.id.no_internet_image;
      ImageView noInternetImage = ViewBindings.findChildViewById(rootView, id);
      if (noInternetImage == null) {
        break missingId;
      }

      id = R.id.no_internet_title;
      TextView noInternetTitle = ViewBindings.findChildViewById(rootView, id);
      if (noInternetTitle == null) {
        break missingId;
      }

      id = R.id.past_no_internet_layout;
      RelativeLayout pastNoInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (pastNoInternetLayout == null) {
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

      // Reached only when all ten lookups succeeded; the cast assumes the layout root is a
      // FrameLayout and throws ClassCastException otherwise.
      return new FragmentPastMovesBinding((FrameLayout) rootView, completedMovesRecyclerview,
          getPastRetryBtn, mainContent, noContentLayout, noContentTitle, noInternetImage,
          noInternetTitle, pastNoInternetLayout, progressBar, swipeRefresh);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message; it throws Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported at bind time rather than left as a null field, so every public
    // field can be relied on as non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
