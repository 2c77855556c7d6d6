/*
 * Binds the views of the activity_phone_number layout to typed fields. inflate creates the layout
 * and hands the root to bind, which finds the seven required children by id. bind then builds the
 * binding, or throws a NullPointerException naming the first id it cannot find. The root must be a
 * RelativeLayout, because bind casts it to that type.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

/**
 * Fields are final and set only by the private constructor, so each instance keeps the references
 * bind found.
 */
public final class ActivityPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIconPhone;

  /**
   * Typed as CountryCodePicker, so the view under R.id.ccp must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final CardView phoneCard;

  @NonNull
  public final TextView phoneHelpTxt;

  @NonNull
  public final Button sendCodeBtn;

  @NonNull
  public final TextView titleEnterPhone;

  /**
   * Reachable only through bind; it stores its arguments and performs no checks.
   */
  private ActivityPhoneNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIconPhone, @NonNull CountryCodePicker ccp, @NonNull EditText edtPhone,
      @NonNull CardView phoneCard, @NonNull TextView phoneHelpTxt, @NonNull Button sendCodeBtn,
      @NonNull TextView titleEnterPhone) {
    this.rootView = rootView;
    this.backIconPhone = backIconPhone;
    this.ccp = ccp;
    this.edtPhone = edtPhone;
    this.phoneCard = phoneCard;
    this.phoneHelpTxt = phoneHelpTxt;
    this.sendCodeBtn = sendCodeBtn;
    this.titleEnterPhone = titleEnterPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is not attached and gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching to parent, when
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_phone_number, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneNumberBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A null lookup breaks to the throw below with id left at the failing id. For example, if
    // edtPhone is absent, back_icon_phone and ccp are found and the message names
    // <package>:id/edtPhone.
    missingId: {
      id = R.id.back_icon_phone;
      ImageView backIconPhone = ViewBindings.findChildViewById(rootView, id);
      if (backIconPhone == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.phone_card;
      CardView phoneCard = ViewBindings.findChildViewById(rootView, id);
      if (phoneCard == null) {
        break missingId;
      }

      id = R.id.phone_help_txt;
      TextView phoneHelpTxt = ViewBindings.findChildViewById(rootView, id);
      if (phoneHelpTxt == null) {
        break missingId;
      }

      id = R.id.sendCodeBtn;
      Button sendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeBtn == null) {
        break missingId;
      }

      id = R.id.title_enter_phone;
      TextView titleEnterPhone = ViewBindings.findChildViewById(rootView, id);
      if (titleEnterPhone == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ActivityPhoneNumberBinding((RelativeLayout) rootView, backIconPhone, ccp, edtPhone,
          phoneCard, phoneHelpTxt, sendCodeBtn, titleEnterPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
