/*
 * Wraps the inflated reset-password layout and keeps typed references to its two password fields,
 * toggle icon and reset button. Both inflate overloads build the view tree and pass its root to
 * bind. bind resolves every required child by ID and either returns a binding holding them with
 * the LinearLayout root or throws when one is absent.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText confirmNewPass;

  @NonNull
  public final AppCompatEditText newPassword;

  @NonNull
  public final ImageView passwordToggleIcon;

  @NonNull
  public final Button resetCode;

  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText confirmNewPass, @NonNull AppCompatEditText newPassword,
      @NonNull ImageView passwordToggleIcon, @NonNull Button resetCode) {
    this.rootView = rootView;
    this.confirmNewPass = confirmNewPass;
    this.newPassword = newPassword;
    this.passwordToggleIcon = passwordToggleIcon;
    this.resetCode = resetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() itself,
    // for example by passing it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root layout params suited to
    // that parent without adding it, so the addView below adds it exactly once.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. If
    // confirm_new_pass is found but new_password is not, the message names new_password and the
    // later lookups are skipped.
    missingId: {
      id = R.id.confirm_new_pass;
      AppCompatEditText confirmNewPass = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPass == null) {
        break missingId;
      }

      id = R.id.new_password;
      AppCompatEditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.password_toggle_icon;
      ImageView passwordToggleIcon = ViewBindings.findChildViewById(rootView, id);
      if (passwordToggleIcon == null) {
        break missingId;
      }

      id = R.id.reset_code;
      Button resetCode = ViewBindings.findChildViewById(rootView, id);
      if (resetCode == null) {
        break missingId;
      }

      return new ActivityResetPasswordBinding((LinearLayout) rootView, confirmNewPass,
          newPassword, passwordToggleIcon, resetCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
