/*
 * Binds the view tree of the fragment_upcoming_moves layout to typed fields, so callers can reach
 * its ten child views without their own findViewById calls. Both inflate overloads build the tree
 * from the layout and pass it to bind. Calling bind directly wraps a tree that already exists.
 * Both paths end in the private constructor, which only stores references. bind looks up each
 * required child in a fixed order and throws, naming the first absent id, before any binding
 * object exists, so a returned binding never holds a null field. The layout's root must be a
 * FrameLayout, because bind casts it to one.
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

public final class FragmentUpcomingMovesBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed only through getRoot, which narrows ViewBinding's
   * View return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button getUpcomingRetryBtn;

  @NonNull
  public final NestedScrollView mainContent;

  @NonNull
  public final RecyclerView myMovesRecyclerview;

  @NonNull
  public final RelativeLayout noContentLayout;

  @NonNull
  public final TextView noContentTitle;

  @NonNull
  public final ImageView noInternetImage;

  @NonNull
  public final TextView noInternetTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RelativeLayout upcomingNoInternetLayout;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private FragmentUpcomingMovesBinding(@NonNull FrameLayout rootView,
      @NonNull Button getUpcomingRetryBtn, @NonNull NestedScrollView mainContent,
      @NonNull RecyclerView myMovesRecyclerview, @NonNull RelativeLayout noContentLayout,
      @NonNull TextView noContentTitle, @NonNull ImageView noInternetImage,
      @NonNull TextView noInternetTitle, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RelativeLayout upcomingNoInternetLayout) {
    this.rootView = rootView;
    this.getUpcomingRetryBtn = getUpcomingRetryBtn;
    this.mainContent = mainContent;
    this.myMovesRecyclerview = myMovesRecyclerview;
    this.noContentLayout = noContentLayout;
    this.noContentTitle = noContentTitle;
    this.noInternetImage = noInternetImage;
    this.noInternetTitle = noInternetTitle;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
    this.upcomingNoInternetLayout = upcomingNoInternetLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpcomingMovesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingMovesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that inflate returns the new root rather than the
    // parent, while a non-null parent still supplies layout params; attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_upcoming_moves, parent, false);
    // A true flag with a null parent fails here, because addView is called on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingMovesBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below can name the missing view.
    int id;
    // A break out of this labelled block skips the constructor call and lands on the error path
    // below, with id holding the lookup that failed.
    missingId: {
      id = R.id.get_upcoming_retry_btn;
      Button getUpcomingRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (getUpcomingRetryBtn == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are absent only the first is
      // reported; for example, main_content is named even if progress_bar is also missing.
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

      id = R.id.upcoming_no_internet_layout;
      RelativeLayout upcomingNoInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (upcomingNoInternetLayout == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new FragmentUpcomingMovesBinding((FrameLayout) rootView, getUpcomingRetryBtn,
          mainContent, myMovesRecyclerview, noContentLayout, noContentTitle, noInternetImage,
          noInternetTitle, progressBar, swipeRefresh, upcomingNoInternetLayout);
    }
    // getResourceName turns the int id back into its package:type/entry form; for example, a
    // missing swipe_refresh yields a message ending in id/swipe_refresh after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
