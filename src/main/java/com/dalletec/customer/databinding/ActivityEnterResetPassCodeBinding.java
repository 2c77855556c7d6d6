/*
 * Binds the reset-code entry screen. The inflate methods build the activity_enter_reset_pass_code
 * layout and hand its root to bind, which looks up a code input field, two text views and a button
 * by id and stores them in final fields. A binding exists only when all four views were found, so
 * callers can use the fields without null checks. getRoot returns the LinearLayout that holds
 * them.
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

public final class ActivityEnterResetPassCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText EnterResetCode;

  @NonNull
  public final TextView recipientEmail;

  @NonNull
  public final TextView resendCode;

  @NonNull
  public final Button verifyResetCode;

  private ActivityEnterResetPassCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText EnterResetCode, @NonNull TextView recipientEmail,
      @NonNull TextView resendCode, @NonNull Button verifyResetCode) {
    this.rootView = rootView;
    this.EnterResetCode = EnterResetCode;
    this.recipientEmail = recipientEmail;
    this.resendCode = resendCode;
    this.verifyResetCode = verifyResetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterResetPassCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterResetPassCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater build layout params for the root while attachToRoot
    // stays false. Attaching, if asked, happens on the next line, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_enter_reset_pass_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterResetPassCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id._enter_reset_code;
      AppCompatEditText EnterResetCode = ViewBindings.findChildViewById(rootView, id);
      if (EnterResetCode == null) {
        break missingId;
      }

      id = R.id.recipient_email;
      TextView recipientEmail = ViewBindings.findChildViewById(rootView, id);
      if (recipientEmail == null) {
        break missingId;
      }

      id = R.id.resend_code;
      TextView resendCode = ViewBindings.findChildViewById(rootView, id);
      if (resendCode == null) {
        break missingId;
      }

      id = R.id.verify_reset_code;
      Button verifyResetCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyResetCode == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivityEnterResetPassCodeBinding((LinearLayout) rootView, EnterResetCode,
          recipientEmail, resendCode, verifyResetCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
