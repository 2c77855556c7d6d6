/*
 * Binds the activity_verify_code layout, whose root must be a RelativeLayout, to nine typed
 * fields, including an OtpView and a Button. inflate builds the view tree and delegates to bind,
 * which finds each child by id in declaration order. If any child is missing, bind stops at the
 * first gap and throws a NullPointerException carrying that id's resource name. Only after every
 * lookup succeeds does it cast the root and call the private constructor.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;
import com.mukesh.OtpView;

public final class ActivityVerifyCodeBinding implements ViewBinding {
  /**
   * Root of the bound tree as a RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIconPhone;

  @NonNull
  public final ImageButton editNumberImg;

  @NonNull
  public final TextView enterCodeHelp;

  @NonNull
  public final TextView mobileNo;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final TextView resendCode;

  @NonNull
  public final TextView titleEnterPhone;

  @NonNull
  public final Button verifyCode;

  /**
   * Reachable only from bind, which has already checked every view for null.
   */
  private ActivityVerifyCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIconPhone, @NonNull ImageButton editNumberImg,
      @NonNull TextView enterCodeHelp, @NonNull TextView mobileNo, @NonNull OtpView otpView,
      @NonNull RelativeLayout phoneLayout, @NonNull TextView resendCode,
      @NonNull TextView titleEnterPhone, @NonNull Button verifyCode) {
    this.rootView = rootView;
    this.backIconPhone = backIconPhone;
    this.editNumberImg = editNumberImg;
    this.enterCodeHelp = enterCodeHelp;
    this.mobileNo = mobileNo;
    this.otpView = otpView;
    this.phoneLayout = phoneLayout;
    this.resendCode = resendCode;
    this.titleEnterPhone = titleEnterPhone;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means inflate returns the layout's own root. Attaching happens below
    // instead, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so on a break it names the first view not found. For
    // example, if mobile_no is missing, the three views found before it are discarded and the
    // message reports mobile_no.
    missingId: {
      id = R.id.back_icon_phone;
      ImageView backIconPhone = ViewBindings.findChildViewById(rootView, id);
      if (backIconPhone == null) {
        break missingId;
      }

      id = R.id.edit_number_img;
      ImageButton editNumberImg = ViewBindings.findChildViewById(rootView, id);
      if (editNumberImg == null) {
        break missingId;
      }

      id = R.id.enter_code_help;
      TextView enterCodeHelp = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeHelp == null) {
        break missingId;
      }

      id = R.id.mobile_no;
      TextView mobileNo = ViewBindings.findChildViewById(rootView, id);
      if (mobileNo == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      RelativeLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.resend_code;
      TextView resendCode = ViewBindings.findChildViewById(rootView, id);
      if (resendCode == null) {
        break missingId;
      }

      id = R.id.title_enter_phone;
      TextView titleEnterPhone = ViewBindings.findChildViewById(rootView, id);
      if (titleEnterPhone == null) {
        break missingId;
      }

      id = R.id.verifyCode;
      Button verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      // The root cast happens last, so a view of the wrong type fails with ClassCastException only
      // when all nine children were found.
      return new ActivityVerifyCodeBinding((RelativeLayout) rootView, backIconPhone, editNumberImg,
          enterCodeHelp, mobileNo, otpView, phoneLayout, resendCode, titleEnterPhone, verifyCode);
    }
    // Only a break reaches this point. The resource name gives a readable id in the exception text
    // instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
