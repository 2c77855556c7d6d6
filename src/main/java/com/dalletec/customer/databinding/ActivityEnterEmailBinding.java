/*
 * Binds the enter-email layout: an email input, two text views, a container and a submit button.
 * inflate inflates R.layout.activity_enter_email and passes the root to bind. bind looks up the
 * five views by id in order and throws a NullPointerException naming the first one that is absent.
 * The root must be a LinearLayout, because bind casts it.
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

public final class ActivityEnterEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final TextView emailTxt;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final Button submitBtn;

  /**
   * Private, so instances come only from bind, which passes only views it has found.
   */
  private ActivityEnterEmailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText email, @NonNull TextView emailTxt, @NonNull TextView helpText,
      @NonNull LinearLayout phoneLayout, @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.email = email;
    this.emailTxt = emailTxt;
    this.helpText = helpText;
    this.phoneLayout = phoneLayout;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. With attachToParent true, the root is added to
    // parent here, so parent must not be null.
    View root = inflater.inflate(R.layout.activity_enter_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // The value is assigned to an AppCompatEditText, so the view at email must be that class or
      // a subclass, or a ClassCastException is thrown instead of the missing-view error.
      id = R.id.email;
      AppCompatEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_txt;
      TextView emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
        break missingId;
      }

      id = R.id.help_text;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Every lookup succeeded to get here. The cast still requires the root to be a LinearLayout.
      return new ActivityEnterEmailBinding((LinearLayout) rootView, email, emailTxt, helpText,
          phoneLayout, submitBtn);
    }
    // id keeps the value of the lookup that broke out, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
