/*
 * Binds the hear-about screen. The layout activity_hear_about_move_it is inflated, and bind
 * resolves a RecyclerView, a NestedScrollView, a RelativeLayout, a text view and two buttons under
 * a LinearLayout root. The constructor is private, so the static inflate and bind methods are the
 * only way to obtain an instance, and both end in the same checked lookup sequence.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class ActivityHearAboutMoveItBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only locates this list; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView aboutRecycler;

  @NonNull
  public final NestedScrollView mainContent;

  @NonNull
  public final RelativeLayout moveInternetLayout;

  @NonNull
  public final TextView noContentTitle;

  @NonNull
  public final Button retryBtn;

  @NonNull
  public final Button submit;

  private ActivityHearAboutMoveItBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView aboutRecycler, @NonNull NestedScrollView mainContent,
      @NonNull RelativeLayout moveInternetLayout, @NonNull TextView noContentTitle,
      @NonNull Button retryBtn, @NonNull Button submit) {
    this.rootView = rootView;
    this.aboutRecycler = aboutRecycler;
    this.mainContent = mainContent;
    this.moveInternetLayout = moveInternetLayout;
    this.noContentTitle = noContentTitle;
    this.retryBtn = retryBtn;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHearAboutMoveItBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHearAboutMoveItBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // why bind receives root and not parent.
    View root = inflater.inflate(R.layout.activity_hear_about_move_it, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHearAboutMoveItBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups go in field order: if both aboutRecycler and submit were missing, the exception
      // would name aboutRecycler only.
      id = R.id.aboutRecycler;
      RecyclerView aboutRecycler = ViewBindings.findChildViewById(rootView, id);
      if (aboutRecycler == null) {
        break missingId;
      }

      id = R.id.main_content;
      NestedScrollView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.move_internet_layout;
      RelativeLayout moveInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (moveInternetLayout == null) {
        break missingId;
      }

      id = R.id.no_content_title;
      TextView noContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (noContentTitle == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      Button retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views. The root itself is cast, so a
      // layout whose root is not a LinearLayout fails here.
      return new ActivityHearAboutMoveItBinding((LinearLayout) rootView, aboutRecycler, mainContent,
          moveInternetLayout, noContentTitle, retryBtn, submit);
    }
    // id still holds the value set just before the failed lookup, so getResourceName names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
