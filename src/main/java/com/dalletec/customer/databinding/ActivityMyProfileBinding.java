/*
 * Holds typed references to the views of the activity_my_profile layout, so code using that layout
 * can reach them without repeated lookups. inflate builds the layout and passes its root to bind,
 * which looks up each required child by id in a fixed order. Only when every child is found does
 * bind pass them all to the private constructor. A single missing child aborts the whole bind with
 * a NullPointerException that names that child's resource id. The root must be a LinearLayout,
 * since bind casts the given view to that type before storing it.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

/**
 * Every field is final and assigned only in the private constructor, so a binding's references
 * never change after bind returns it.
 */
public final class ActivityMyProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentUserEmail;

  @NonNull
  public final ImageView currentUserImage;

  @NonNull
  public final TextView currentUserName;

  @NonNull
  public final TextView currentUserPhone;

  @NonNull
  public final LinearLayout currentUserPhoneLayout;

  @NonNull
  public final ImageButton editProfile;

  /**
   * Declared as EditText, so the view at R.id.edit_user_name must be an EditText or a subclass of
   * it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText editUserName;

  @NonNull
  public final TextView emailTxt;

  @NonNull
  public final ImageView imgEditPhone;

  @NonNull
  public final RelativeLayout logout;

  @NonNull
  public final ImageView logoutIcon;

  @NonNull
  public final TextView logoutTxt;

  /**
   * Typed as the androidx.appcompat Toolbar, so a platform android.widget.Toolbar under
   * R.id.my_toolbar would fail the type check in bind.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView nameTxt;

  /**
   * Uses the androidx.core NestedScrollView class; the view under R.id.nested_scroll_view must
   * match that exact type or a subclass.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView phoneTxt;

  @NonNull
  public final TextView resetPassword;

  @NonNull
  public final TextView toolbarEditTxt;

  @NonNull
  public final ImageView toolbarIcon;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final ImageView uploadPic;

  /**
   * Found under R.id.user_imageView, whose mixed-case entry name is mapped to this camel-case
   * field.
   */
  @NonNull
  public final CardView userImageView;

  @NonNull
  public final RelativeLayout userLayout;

  /**
   * Private: bind is the only caller, and this constructor stores its twenty-four view arguments
   * without checking them.
   */
  private ActivityMyProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentUserEmail, @NonNull ImageView currentUserImage,
      @NonNull TextView currentUserName, @NonNull TextView currentUserPhone,
      @NonNull LinearLayout currentUserPhoneLayout, @NonNull ImageButton editProfile,
      @NonNull EditText editUserName, @NonNull TextView emailTxt, @NonNull ImageView imgEditPhone,
      @NonNull RelativeLayout logout, @NonNull ImageView logoutIcon, @NonNull TextView logoutTxt,
      @NonNull Toolbar myToolbar, @NonNull TextView nameTxt, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView phoneTxt, @NonNull TextView resetPassword, @NonNull TextView toolbarEditTxt,
      @NonNull ImageView toolbarIcon, @NonNull TextView toolbarTitle,
      @NonNull TextView tvDeleteAccount, @NonNull ImageView uploadPic,
      @NonNull CardView userImageView, @NonNull RelativeLayout userLayout) {
    this.rootView = rootView;
    this.currentUserEmail = currentUserEmail;
    this.currentUserImage = currentUserImage;
    this.currentUserName = currentUserName;
    this.currentUserPhone = currentUserPhone;
    this.currentUserPhoneLayout = currentUserPhoneLayout;
    this.editProfile = editProfile;
    this.editUserName = editUserName;
    this.emailTxt = emailTxt;
    this.imgEditPhone = imgEditPhone;
    this.logout = logout;
    this.logoutIcon = logoutIcon;
    this.logoutTxt = logoutTxt;
    this.myToolbar = myToolbar;
    this.nameTxt = nameTxt;
    this.nestedScrollView = nestedScrollView;
    this.phoneTxt = phoneTxt;
    this.resetPassword = resetPassword;
    this.toolbarEditTxt = toolbarEditTxt;
    this.toolbarIcon = toolbarIcon;
    this.toolbarTitle = toolbarTitle;
    this.tvDeleteAccount = tvDeleteAccount;
    this.uploadPic = uploadPic;
    this.userImageView = userImageView;
    this.userLayout = userLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always returns the same instance captured at construction.
    return rootView;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so inflate returns the layout's root, not the parent. The
    // parent is still used to create the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent may be true only with a non-null parent, which is
      // dereferenced here.
      parent.addView(root);
    }
    // Views are bound after attachment, so a missing view throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Any null lookup breaks out of this labeled block to the throw below; id then holds the
    // failing id.
    missingId: {
      // Lookups run in alphabetical order of id name, which only affects which missing id gets
      // reported.
      id = R.id.current_user_email;
      TextView currentUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (currentUserEmail == null) {
        break missingId;
      }

      id = R.id.current_user_image;
      ImageView currentUserImage = ViewBindings.findChildViewById(rootView, id);
      if (currentUserImage == null) {
        break missingId;
      }

      id = R.id.current_user_name;
      TextView currentUserName = ViewBindings.findChildViewById(rootView, id);
      if (currentUserName == null) {
        break missingId;
      }

      id = R.id.current_user_phone;
      TextView currentUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (currentUserPhone == null) {
        break missingId;
      }

      id = R.id.current_user_phone_layout;
      LinearLayout currentUserPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentUserPhoneLayout == null) {
        break missingId;
      }

      id = R.id.edit_profile;
      ImageButton editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.edit_user_name;
      EditText editUserName = ViewBindings.findChildViewById(rootView, id);
      if (editUserName == null) {
        break missingId;
      }

      id = R.id.email_txt;
      TextView emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
        break missingId;
      }

      id = R.id.img_edit_phone;
      ImageView imgEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgEditPhone == null) {
        break missingId;
      }

      id = R.id.logout;
      RelativeLayout logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.logout_icon;
      ImageView logoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoutIcon == null) {
        break missingId;
      }

      id = R.id.logout_txt;
      TextView logoutTxt = ViewBindings.findChildViewById(rootView, id);
      if (logoutTxt == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.phone_txt;
      TextView phoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (phoneTxt == null) {
        break missingId;
      }

      id = R.id.reset_password;
      TextView resetPassword = ViewBindings.findChildViewById(rootView, id);
      if (resetPassword == null) {
        break missingId;
      }

      id = R.id.toolbar_edit_txt;
      TextView toolbarEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditTxt == null) {
        break missingId;
      }

      id = R.id.toolbar_icon;
      ImageView toolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Worked case: if tv_delete_account is the only absent id, the twenty lookups before it
      // succeed and id becomes R.id.tv_delete_account. The null result breaks out, and upload_pic,
      // user_imageView and user_layout are never checked.
      id = R.id.tv_delete_account;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.upload_pic;
      ImageView uploadPic = ViewBindings.findChildViewById(rootView, id);
      if (uploadPic == null) {
        break missingId;
      }

      id = R.id.user_imageView;
      CardView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.user_layout;
      RelativeLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups return non-null. A root that is not a
      // LinearLayout makes this cast throw ClassCastException.
      return new ActivityMyProfileBinding((LinearLayout) rootView, currentUserEmail,
          currentUserImage, currentUserName, currentUserPhone, currentUserPhoneLayout, editProfile,
          editUserName, emailTxt, imgEditPhone, logout, logoutIcon, logoutTxt, myToolbar, nameTxt,
          nestedScrollView, phoneTxt, resetPassword, toolbarEditTxt, toolbarIcon, toolbarTitle,
          tvDeleteAccount, uploadPic, userImageView, userLayout);
    }
    // Resolves the numeric id to its full name, such as <package>:id/tv_delete_account, so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a null result keeps every returned binding fully
    // populated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
