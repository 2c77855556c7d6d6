/*
 * Binds the forgot-password screen. Inflating activity_forgot_password feeds bind, which resolves
 * an email input, the LinearLayout around it, two text views and a send button, and keeps them in
 * final fields beside the root. Lookups run in a fixed order and stop at the first absent view, so
 * a returned binding always holds all five views.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText emailId;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TextView emailTxt;

  @NonNull
  public final TextView forgotPasswordHelpText;

  @NonNull
  public final Button sendResetCode;

  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText emailId, @NonNull LinearLayout emailLayout,
      @NonNull TextView emailTxt, @NonNull TextView forgotPasswordHelpText,
      @NonNull Button sendResetCode) {
    this.rootView = rootView;
    this.emailId = emailId;
    this.emailLayout = emailLayout;
    this.emailTxt = emailTxt;
    this.forgotPasswordHelpText = forgotPasswordHelpText;
    this.sendResetCode = sendResetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here and is never attached during inflation;
    // attaching is left to the explicit flag below.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Only the first miss is reported. If both email_layout and email_txt were removed from the
    // layout, the error would name email_layout alone, and the second missing view would show up
    // only after the first is restored.
    missingId: {
      id = R.id.email_id;
      AppCompatEditText emailId = ViewBindings.findChildViewById(rootView, id);
      if (emailId == null) {
        break missingId;
      }

      id = R.id.email_layout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_txt;
      TextView emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
        break missingId;
      }

      id = R.id.forgot_password_help_text;
      TextView forgotPasswordHelpText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordHelpText == null) {
        break missingId;
      }

      id = R.id.send_reset_code;
      Button sendResetCode = ViewBindings.findChildViewById(rootView, id);
      if (sendResetCode == null) {
        break missingId;
      }

      return new ActivityForgotPasswordBinding((LinearLayout) rootView, emailId, emailLayout,
          emailTxt, forgotPasswordHelpText, sendResetCode);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in something
    // like ':id/send_reset_code' rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
