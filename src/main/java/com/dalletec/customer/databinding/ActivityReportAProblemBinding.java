/*
 * Gives typed access to the submit button, the message input and the support text of the
 * activity_report_a_problem layout, whose root is a LinearLayout. Both inflate overloads pass
 * through bind, which looks up the three children by id in order. If one is absent, bind throws a
 * NullPointerException naming the first missing id; otherwise it builds a binding whose fields
 * never change.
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

public final class ActivityReportAProblemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Typed as the appcompat AppCompatEditText, so the view under message_edittext must be that
   * class or a subclass of it.
   */
  @NonNull
  public final AppCompatEditText messageEdittext;

  @NonNull
  public final TextView supportPartners;

  private ActivityReportAProblemBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull AppCompatEditText messageEdittext, @NonNull TextView supportPartners) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.messageEdittext = messageEdittext;
    this.supportPartners = supportPartners;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportAProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportAProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout's own root comes back instead of parent, and bind
    // can cast it to LinearLayout. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_report_a_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportAProblemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.message_edittext;
      AppCompatEditText messageEdittext = ViewBindings.findChildViewById(rootView, id);
      if (messageEdittext == null) {
        break missingId;
      }

      id = R.id.support_partners;
      TextView supportPartners = ViewBindings.findChildViewById(rootView, id);
      if (supportPartners == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. The cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new ActivityReportAProblemBinding((LinearLayout) rootView, btnSubmit, messageEdittext,
          supportPartners);
    }
    // id still holds the id of the first absent view. For example, a layout without
    // support_partners yields a message ending in id/support_partners.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
