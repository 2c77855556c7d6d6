/*
 * Binds the activity_base_dialog layout, which exposes only its LinearLayout root and no child
 * views. inflate builds the tree, optionally adds it to a parent, and bind wraps the root after a
 * null check.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalletec.customer.R;

public final class ActivityBaseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityBaseDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root rather than the parent, while still
    // letting a given parent supply layout params.
    View root = inflater.inflate(R.layout.activity_base_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseDialogBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would touch rootView, and casting null to LinearLayout
    // succeeds. This check stops a binding with a null root from being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityBaseDialogBinding((LinearLayout) rootView);
  }
}
