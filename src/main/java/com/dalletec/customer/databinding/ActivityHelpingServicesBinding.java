/*
 * Binds the helping-services screen. activity_helping_services is inflated, and bind collects a
 * RelativeLayout, a RecyclerView, a NestedScrollView, a ProgressBar, two text views and a retry
 * button beneath a LinearLayout root. Any failed lookup stops the chain at once, so a binding is
 * either complete or never created.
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

public final class ActivityHelpingServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout helpingServicesNoInternetLayout;

  @NonNull
  public final RecyclerView moveitRecyclerView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView noContentTitle;

  /**
   * Stored like the others; nothing in the binding changes its visibility, so showing or hiding it
   * is up to the caller.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView prosNMuscleTxt;

  @NonNull
  public final Button retryBtn;

  private ActivityHelpingServicesBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout helpingServicesNoInternetLayout,
      @NonNull RecyclerView moveitRecyclerView, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView noContentTitle, @NonNull ProgressBar progressBar,
      @NonNull TextView prosNMuscleTxt, @NonNull Button retryBtn) {
    this.rootView = rootView;
    this.helpingServicesNoInternetLayout = helpingServicesNoInternetLayout;
    this.moveitRecyclerView = moveitRecyclerView;
    this.nestedScrollView = nestedScrollView;
    this.noContentTitle = noContentTitle;
    this.progressBar = progressBar;
    this.prosNMuscleTxt = prosNMuscleTxt;
    this.retryBtn = retryBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpingServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with parent null and attachToParent false, so the attach
    // branch is never taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpingServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this call; when parent is given, it still supplies layout
    // params for the returned root.
    View root = inflater.inflate(R.layout.activity_helping_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpingServicesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A labeled block lets each failed lookup exit with a single break, skipping the constructor
    // and falling through to the error path after the block.
    missingId: {
      id = R.id.helping_services_no_internet_layout;
      // findChildViewById is generic, so the expected type comes from this declaration; a view of
      // another type under this id throws ClassCastException on assignment.
      RelativeLayout helpingServicesNoInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpingServicesNoInternetLayout == null) {
        break missingId;
      }

      id = R.id.moveit_recyclerView;
      RecyclerView moveitRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moveitRecyclerView == null) {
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

      id = R.id.pros_n_muscle_txt;
      TextView prosNMuscleTxt = ViewBindings.findChildViewById(rootView, id);
      if (prosNMuscleTxt == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      Button retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order.
      // Swapping two same-typed views such as noContentTitle and prosNMuscleTxt would compile but
      // bind the wrong widgets.
      return new ActivityHelpingServicesBinding((LinearLayout) rootView,
          helpingServicesNoInternetLayout, moveitRecyclerView, nestedScrollView, noContentTitle,
          progressBar, prosNMuscleTxt, retryBtn);
    }
    // For example, if progress_bar were absent, id would equal R.id.progress_bar here and the
    // message would end with ':id/progress_bar'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
