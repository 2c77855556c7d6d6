/*
 * Maps the fragment_custom_tip_dialog layout, whose root is a LinearLayout, to fields for the tip
 * amount input, the TextInputLayout around it, a label and a submit button. Both inflate overloads
 * feed their inflated root into bind. bind resolves the four ids in a fixed order and stops at the
 * first one that is absent. On success every field is non-null. On failure no binding is created,
 * and a NullPointerException naming the missing id is thrown.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalletec.customer.R;

public final class FragmentCustomTipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText customTipAmount;

  @NonNull
  public final TextInputLayout customTipLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final AppCompatButton submitTip;

  private FragmentCustomTipDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText customTipAmount, @NonNull TextInputLayout customTipLayout,
      @NonNull TextView label, @NonNull AppCompatButton submitTip) {
    this.rootView = rootView;
    this.customTipAmount = customTipAmount;
    this.customTipLayout = customTipLayout;
    this.label = label;
    this.submitTip = submitTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is always the inflated LinearLayout, even when
    // parent is given. Parent only shapes the layout params here.
    View root = inflater.inflate(R.layout.fragment_custom_tip_dialog, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomTipDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor, so control
    // reaches the throw below with id still naming that view.
    missingId: {
      // The lookup order sets which id is reported when several are missing. custom_tip_amount is
      // checked first, so it wins over the others.
      id = R.id.custom_tip_amount;
      TextInputEditText customTipAmount = ViewBindings.findChildViewById(rootView, id);
      if (customTipAmount == null) {
        break missingId;
      }

      id = R.id.custom_tip_layout;
      TextInputLayout customTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTipLayout == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.submit_tip;
      AppCompatButton submitTip = ViewBindings.findChildViewById(rootView, id);
      if (submitTip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new FragmentCustomTipDialogBinding((LinearLayout) rootView, customTipAmount,
          customTipLayout, label, submitTip);
    }
    // getResourceName turns the int id into a name of the form package:id/entry. For example, the
    // name ends in id/submit_tip when only the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
