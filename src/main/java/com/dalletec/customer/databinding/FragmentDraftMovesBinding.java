/*
 * Gives typed access to the views of the fragment_draft_moves layout. Its RelativeLayout root
 * holds a RecyclerView inside a NestedScrollView and a SwipeRefreshLayout, a progress bar, and two
 * alternative panels: one with a no-internet image, title and retry button, and one with a
 * no-content title. inflate creates the tree and passes it to bind. bind must find all ten child
 * views by id before any binding object exists. Which of these views is shown at a time is left to
 * the code that holds the binding. This class only exposes them.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentDraftMovesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView draftMovesRecyclerview;

  /**
   * A RelativeLayout found by id under the root, separate from rootView itself. The retry button
   * and no-internet views may sit inside it, but bind searches the whole tree and does not check
   * nesting.
   */
  @NonNull
  public final RelativeLayout draftsNoInternetLayout;

  @NonNull
  public final Button getDraftsRetryBtn;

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
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The constructor is private and takes the root plus ten views in the same order bind finds
   * them. Adding a view means changing the field, this parameter list and the call in bind
   * together.
   */
  private FragmentDraftMovesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView draftMovesRecyclerview,
      @NonNull RelativeLayout draftsNoInternetLayout, @NonNull Button getDraftsRetryBtn,
      @NonNull NestedScrollView mainContent, @NonNull RelativeLayout noContentLayout,
      @NonNull TextView noContentTitle, @NonNull ImageView noInternetImage,
      @NonNull TextView noInternetTitle, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.draftMovesRecyclerview = draftMovesRecyclerview;
    this.draftsNoInternetLayout = draftsNoInternetLayout;
    this.getDraftsRetryBtn = getDraftsRetryBtn;
    this.mainContent = mainContent;
    this.noContentLayout = noContentLayout;
    this.noContentTitle = noContentTitle;
    this.noInternetImage = noInternetImage;
    this.noInternetTitle = noInternetTitle;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDraftMovesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDraftMovesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the RelativeLayout root itself. When
    // attachToParent is true, the root is added by hand and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_draft_moves, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDraftMovesBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a break happens it still holds the id that could
    // not be found. That lets one message path after the block serve all ten checks.
    int id;
    // The labeled block lets any of the ten null checks jump past the return to the single throw.
    // This avoids one throw per view.
    missingId: {
      // Lookups run top to bottom. If several views are missing, only the first in this order is
      // reported. For example, if both progress_bar and swipe_refresh are absent, the message
      // names progress_bar.
      id = R.id.draft_moves_recyclerview;
      RecyclerView draftMovesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (draftMovesRecyclerview == null) {
        break missingId;
      }

      id = R.id.drafts_no_internet_layout;
      RelativeLayout draftsNoInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (draftsNoInternetLayout == null) {
        break missingId;
      }

      id = R.id.get_drafts_retry_btn;
      Button getDraftsRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (getDraftsRetryBtn == null) {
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

      // This line is reached only when all ten lookups returned non-null, so the @NonNull fields
      // hold. The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentDraftMovesBinding((RelativeLayout) rootView, draftMovesRecyclerview,
          draftsNoInternetLayout, getDraftsRetryBtn, mainContent, noContentLayout, noContentTitle,
          noInternetImage, noInternetTitle, progressBar, swipeRefresh);
    }
    // Converts the failing id to its resource name, such as one ending in id/no_content_title, so
    // the exception identifies the absent view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
