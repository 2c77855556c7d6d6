/*
 * Ties the activity_service_type layout to seven typed fields. inflate turns the layout into a
 * view tree, bind looks up each named view under its LinearLayout root, and the private
 * constructor stores them. The set holds a NestedScrollView, a RecyclerView, a ProgressBar, a
 * RelativeLayout, a Button and two TextViews, each non-null once an instance exists.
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

public final class ActivityServiceTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dropoffHelpTxt;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView noContentTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button retryBtn;

  @NonNull
  public final RelativeLayout serviceTypeNoInternetLayout;

  @NonNull
  public final RecyclerView serviceTypeRecyclerView;

  /**
   * Only bind calls this, after confirming that all seven views exist.
   */
  private ActivityServiceTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dropoffHelpTxt, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView noContentTitle, @NonNull ProgressBar progressBar, @NonNull Button retryBtn,
      @NonNull RelativeLayout serviceTypeNoInternetLayout,
      @NonNull RecyclerView serviceTypeRecyclerView) {
    this.rootView = rootView;
    this.dropoffHelpTxt = dropoffHelpTxt;
    this.nestedScrollView = nestedScrollView;
    this.noContentTitle = noContentTitle;
    this.progressBar = progressBar;
    this.retryBtn = retryBtn;
    this.serviceTypeNoInternetLayout = serviceTypeNoInternetLayout;
    this.serviceTypeRecyclerView = serviceTypeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent, so layout_ attributes on the root get no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so attaching happens only through the explicit addView
    // below; bind still runs afterwards either way.
    View root = inflater.inflate(R.layout.activity_service_type, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. A root of another type passes all seven lookups and then
   * fails at the cast in the return.
   */
  @NonNull
  public static ActivityServiceTypeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Order matters for the error: the first absent view in this sequence is the one named.
      id = R.id.dropoff_help_txt;
      TextView dropoffHelpTxt = ViewBindings.findChildViewById(rootView, R.id.dropoff_help_txt);
      if (dropoffHelpTxt == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, R.id.nested_scroll_view);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.no_content_title;
      TextView noContentTitle = ViewBindings.findChildViewById(rootView, R.id.no_content_title);
      if (noContentTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      Button retryBtn = ViewBindings.findChildViewById(rootView, R.id.retry_btn);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.service_type_no_internet_layout;
      RelativeLayout serviceTypeNoInternetLayout = ViewBindings.findChildViewById(rootView, R.id.service_type_no_internet_layout);
      if (serviceTypeNoInternetLayout == null) {
        break missingId;
      }

      // R.id.service_type_recyclerView mixes snake_case with a camelCase ending and must match the
      // layout's ID exactly.
      id = R.id.service_type_recyclerView;
      RecyclerView serviceTypeRecyclerView = ViewBindings.findChildViewById(rootView, R.id.service_type_recyclerView);
      if (serviceTypeRecyclerView == null) {
        break missingId;
      }

      return new ActivityServiceTypeBinding((LinearLayout) rootView, dropoffHelpTxt,
          nestedScrollView, noContentTitle, progressBar, retryBtn, serviceTypeNoInternetLayout,
          serviceTypeRecyclerView);
    }
    // The name is resolved through the root's own Resources. For example, it ends in :id/retry_btn
    // when the retry button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
