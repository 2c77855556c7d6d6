/*
 * Binds the tip-choice layout: a root LinearLayout holding a label, three fixed-amount tip texts,
 * a custom-tip text and two inner layouts. bind checks the seven children by id in a fixed order
 * and builds the holder only when all exist. The eighth field is not looked up but is the root
 * itself, so it and getRoot return the same object. Callers either inflate, which funnels into
 * bind, or call bind on a view they already hold.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class AdapterTipHelperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView h1AddTipTxt;

  @NonNull
  public final TextView h1CustomTip;

  @NonNull
  public final LinearLayout h1DefaultTipLayout;

  @NonNull
  public final TextView h1FiveDollarTip;

  @NonNull
  public final TextView h1OneDollarTip;

  @NonNull
  public final LinearLayout h1TipLayout;

  @NonNull
  public final TextView h1TwoDollarTip;

  /**
   * Same object as rootView, assigned from the root by bind rather than found by id.
   */
  @NonNull
  public final LinearLayout relativeMoveType;

  private AdapterTipHelperBinding(@NonNull LinearLayout rootView, @NonNull TextView h1AddTipTxt,
      @NonNull TextView h1CustomTip, @NonNull LinearLayout h1DefaultTipLayout,
      @NonNull TextView h1FiveDollarTip, @NonNull TextView h1OneDollarTip,
      @NonNull LinearLayout h1TipLayout, @NonNull TextView h1TwoDollarTip,
      @NonNull LinearLayout relativeMoveType) {
    this.rootView = rootView;
    this.h1AddTipTxt = h1AddTipTxt;
    this.h1CustomTip = h1CustomTip;
    this.h1DefaultTipLayout = h1DefaultTipLayout;
    this.h1FiveDollarTip = h1FiveDollarTip;
    this.h1OneDollarTip = h1OneDollarTip;
    this.h1TipLayout = h1TipLayout;
    this.h1TwoDollarTip = h1TwoDollarTip;
    this.relativeMoveType = relativeMoveType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTipHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for a standalone view: no parent layout params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTipHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_tip_helper, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTipHelperBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups stop at the first absent id in the order below; for example, a layout lacking both
    // h1_custom_tip and h1_two_dollar_tip reports h1_custom_tip, since it is checked second and
    // the two-dollar one seventh.
    missingId: {
      id = R.id.h1_add_tip_txt;
      TextView h1AddTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (h1AddTipTxt == null) {
        break missingId;
      }

      id = R.id.h1_custom_tip;
      TextView h1CustomTip = ViewBindings.findChildViewById(rootView, id);
      if (h1CustomTip == null) {
        break missingId;
      }

      id = R.id.h1_default_tip_layout;
      LinearLayout h1DefaultTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (h1DefaultTipLayout == null) {
        break missingId;
      }

      id = R.id.h1_five_dollar_tip;
      TextView h1FiveDollarTip = ViewBindings.findChildViewById(rootView, id);
      if (h1FiveDollarTip == null) {
        break missingId;
      }

      id = R.id.h1_one_dollar_tip;
      TextView h1OneDollarTip = ViewBindings.findChildViewById(rootView, id);
      if (h1OneDollarTip == null) {
        break missingId;
      }

      id = R.id.h1_tip_layout;
      LinearLayout h1TipLayout = ViewBindings.findChildViewById(rootView, id);
      if (h1TipLayout == null) {
        break missingId;
      }

      id = R.id.h1_two_dollar_tip;
      TextView h1TwoDollarTip = ViewBindings.findChildViewById(rootView, id);
      if (h1TwoDollarTip == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById searches only the
      // views below the root and never returns the root itself; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout relativeMoveType = (LinearLayout) rootView;

      return new AdapterTipHelperBinding((LinearLayout) rootView, h1AddTipTxt, h1CustomTip,
          h1DefaultTipLayout, h1FiveDollarTip, h1OneDollarTip, h1TipLayout, h1TwoDollarTip,
          relativeMoveType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
