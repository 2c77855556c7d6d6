/*
 * Binds the contact-us layout: an editable text field, a nested scroll container, a submit button
 * and three text views. inflate inflates R.layout.activity_contact_us and hands the root to bind.
 * bind resolves six views by id in order and throws a NullPointerException naming the first absent
 * one, so a returned binding never holds a null field. The root must be a LinearLayout, because
 * bind casts it.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText contactUs;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Button submitQuery;

  @NonNull
  public final TextView supportEmail;

  @NonNull
  public final TextView supportPartners;

  @NonNull
  public final TextView supportPros;

  /**
   * Private, so bind is the only route to an instance, and bind passes only views it actually
   * found.
   */
  private ActivityContactUsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText contactUs, @NonNull NestedScrollView nestedScrollView,
      @NonNull Button submitQuery, @NonNull TextView supportEmail,
      @NonNull TextView supportPartners, @NonNull TextView supportPros) {
    this.rootView = rootView;
    this.contactUs = contactUs;
    this.nestedScrollView = nestedScrollView;
    this.submitQuery = submitQuery;
    this.supportEmail = supportEmail;
    this.supportPartners = supportPartners;
    this.supportPros = supportPros;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added to it by
    // hand after inflation.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // The EditText is typed as AppCompatEditText, so the view at contact_us must be that class
      // or a subclass, or the assignment throws a ClassCastException.
      id = R.id.contact_us;
      AppCompatEditText contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.submit_query;
      Button submitQuery = ViewBindings.findChildViewById(rootView, id);
      if (submitQuery == null) {
        break missingId;
      }

      id = R.id.support_email;
      TextView supportEmail = ViewBindings.findChildViewById(rootView, id);
      if (supportEmail == null) {
        break missingId;
      }

      id = R.id.support_partners;
      TextView supportPartners = ViewBindings.findChildViewById(rootView, id);
      if (supportPartners == null) {
        break missingId;
      }

      id = R.id.support_pros;
      TextView supportPros = ViewBindings.findChildViewById(rootView, id);
      if (supportPros == null) {
        break missingId;
      }

      // All six lookups succeeded to reach here. The cast still requires the root to be a
      // LinearLayout.
      return new ActivityContactUsBinding((LinearLayout) rootView, contactUs, nestedScrollView,
          submitQuery, supportEmail, supportPartners, supportPros);
    }
    // Reached only through a break; id holds whichever lookup failed, and it is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
