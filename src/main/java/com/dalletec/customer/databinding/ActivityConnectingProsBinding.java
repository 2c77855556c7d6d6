/*
 * Binds a screen whose FrameLayout root holds a single sheet view, exposed as its own nested
 * binding instead of a plain view. bind finds the view with id sheet, then delegates to
 * ConnectingProsBottomsheetBinding.bind to resolve that sheet's children.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class ActivityConnectingProsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Callers reach the sheet's inner views through this nested binding and not through fields of
   * the outer one.
   */
  @NonNull
  public final ConnectingProsBottomsheetBinding sheet;

  private ActivityConnectingProsBinding(@NonNull FrameLayout rootView,
      @NonNull ConnectingProsBottomsheetBinding sheet) {
    this.rootView = rootView;
    this.sheet = sheet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectingProsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectingProsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_connecting_pros, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectingProsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.sheet;
      // Looked up as a plain View, because the nested binding does the typed lookups inside it.
      View sheet = ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) {
        break missingId;
      }
      // Any failure inside this nested bind is thrown from that call, so the id recorded above is
      // not what names it.
      ConnectingProsBottomsheetBinding binding_sheet = ConnectingProsBottomsheetBinding.bind(sheet);

      // The cast requires the layout root to be a FrameLayout.
      return new ActivityConnectingProsBinding((FrameLayout) rootView, binding_sheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
