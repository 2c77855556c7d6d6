/*
 * Binds the connecting-pros bottom sheet: a RelativeLayout root with a helper-info layout, a
 * LinearLayout, a RecyclerView, a SpinKitView loading indicator and a label. Both inflate
 * overloads funnel into bind. bind first takes the root as bottomSheet, then finds the five
 * children by id, and returns a holder only when all are present. bottomSheet and getRoot give
 * callers the same object.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.dalletec.customer.R;

public final class ConnectingProsBottomsheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView; bind sets it from the root rather than from an id.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final RelativeLayout helperInfoLayout;

  @NonNull
  public final LinearLayout imgMoveInfo;

  @NonNull
  public final RecyclerView recyclerHelperConnecting;

  /**
   * The layout must declare a SpinKitView (or subclass) under spin_kit, or the typed assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView textViewLabelProsMuscles;

  private ConnectingProsBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull RelativeLayout helperInfoLayout,
      @NonNull LinearLayout imgMoveInfo, @NonNull RecyclerView recyclerHelperConnecting,
      @NonNull SpinKitView spinKit, @NonNull TextView textViewLabelProsMuscles) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.helperInfoLayout = helperInfoLayout;
    this.imgMoveInfo = imgMoveInfo;
    this.recyclerHelperConnecting = recyclerHelperConnecting;
    this.spinKit = spinKit;
    this.textViewLabelProsMuscles = textViewLabelProsMuscles;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectingProsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectingProsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, inflate still returns the sheet's own root, and only the explicit addView
    // attaches it; attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.connecting_pros_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectingProsBottomsheetBinding bind(@NonNull View rootView) {
    // The root view itself is the bottom sheet.
    RelativeLayout bottomSheet = (RelativeLayout) rootView;

    // A missing view breaks out with its id for the error below.
    int id;
    // Because the root cast runs before this block, a root that is not a RelativeLayout fails with
    // ClassCastException before any id is checked.
    missingId: {
      id = R.id.helper_info_layout;
      RelativeLayout helperInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (helperInfoLayout == null) {
        break missingId;
      }

      id = R.id.img_move_info;
      LinearLayout imgMoveInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgMoveInfo == null) {
        break missingId;
      }

      id = R.id.recyclerHelperConnecting;
      RecyclerView recyclerHelperConnecting = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHelperConnecting == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      // Last check; for example, with helper_info_layout present but spin_kit and this label
      // missing, the message names spin_kit, the earlier of the two.
      id = R.id.textViewLabelProsMuscles;
      TextView textViewLabelProsMuscles = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelProsMuscles == null) {
        break missingId;
      }

      return new ConnectingProsBottomsheetBinding((RelativeLayout) rootView, bottomSheet,
          helperInfoLayout, imgMoveInfo, recyclerHelperConnecting, spinKit,
          textViewLabelProsMuscles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
