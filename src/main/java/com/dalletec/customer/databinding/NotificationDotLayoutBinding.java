/*
 * Resolves a notification-dot layout: a FrameLayout root with a RelativeLayout and a count text
 * view somewhere among its descendants, each found by id. Both inflate overloads pass the tree to
 * bind. bind looks up dotCount first and relativeDot second, and returns a holder only when both
 * exist.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class NotificationDotLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dotCount;

  @NonNull
  public final RelativeLayout relativeDot;

  private NotificationDotLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dotCount, @NonNull RelativeLayout relativeDot) {
    this.rootView = rootView;
    this.dotCount = dotCount;
    this.relativeDot = relativeDot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument inflate the parent is null, so the root's own layout_ attributes have
    // no parent type from which to build layout params.
    View root = inflater.inflate(R.layout.notification_dot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDotLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups search the root's descendants. A null result at either step jumps past the
    // return to the exception, with id still holding the id of the view that failed.
    missingId: {
      id = R.id.dot_count;
      TextView dotCount = ViewBindings.findChildViewById(rootView, id);
      if (dotCount == null) {
        break missingId;
      }

      id = R.id.relative_dot;
      RelativeLayout relativeDot = ViewBindings.findChildViewById(rootView, id);
      if (relativeDot == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new NotificationDotLayoutBinding((FrameLayout) rootView, dotCount, relativeDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
