/*
 * Holds typed references to the views of the fragment_notifications layout, whose root is a
 * FrameLayout: a retry button, a recycler list, a progress bar, a background image, and content,
 * no-content and no-internet panels. inflate inflates the layout and hands the root to bind. bind
 * finds each of ten children by id and either builds the instance or throws naming the first
 * missing id. Fields are final and set only in the private constructor.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button getNotificationRetryBtn;

  @NonNull
  public final RelativeLayout mainContentLayout;

  @NonNull
  public final RelativeLayout noContentLayout;

  @NonNull
  public final TextView noContentTitle;

  @NonNull
  public final ImageView noInternetImage;

  @NonNull
  public final TextView noInternetTitle;

  @NonNull
  public final ImageView notificationBackground;

  @NonNull
  public final ProgressBar notificationProgressBar;

  @NonNull
  public final RelativeLayout notificationsNoInternetLayout;

  @NonNull
  public final RecyclerView notificationsRecyclerview;

  /**
   * Reachable only from bind, so every argument has already been checked for null.
   */
  private FragmentNotificationsBinding(@NonNull FrameLayout rootView,
      @NonNull Button getNotificationRetryBtn, @NonNull RelativeLayout mainContentLayout,
      @NonNull RelativeLayout noContentLayout, @NonNull TextView noContentTitle,
      @NonNull ImageView noInternetImage, @NonNull TextView noInternetTitle,
      @NonNull ImageView notificationBackground, @NonNull ProgressBar notificationProgressBar,
      @NonNull RelativeLayout notificationsNoInternetLayout,
      @NonNull RecyclerView notificationsRecyclerview) {
    this.rootView = rootView;
    this.getNotificationRetryBtn = getNotificationRetryBtn;
    this.mainContentLayout = mainContentLayout;
    this.noContentLayout = noContentLayout;
    this.noContentTitle = noContentTitle;
    this.noInternetImage = noInternetImage;
    this.noInternetTitle = noInternetTitle;
    this.notificationBackground = notificationBackground;
    this.notificationProgressBar = notificationProgressBar;
    this.notificationsNoInternetLayout = notificationsNoInternetLayout;
    this.notificationsRecyclerview = notificationsRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and parentless; the caller must place getRoot() into a container for it to
   * appear.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the layout root rather than parent, while a
    // non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    // Requires a non-null parent when true; addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the FrameLayout root of fragment_notifications; its ten required descendants
   * are looked up in the order below.
   */
  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks to the error code with id holding the missing view's id. Later
    // lookups are skipped, so if no_internet_image and notification_background were both absent,
    // only no_internet_image would be named.
    missingId: {
      id = R.id.get_notification_retry_btn;
      // Returns null when no descendant has this id, and throws ClassCastException at the
      // assignment if the view found is not a Button.
      Button getNotificationRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (getNotificationRetryBtn == null) {
        break missingId;
      }

      id = R.id.main_content_layout;
      RelativeLayout mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      id = R.id.no_content_layout;
      RelativeLayout noContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (noContentLayout == null) {
        break missingId;
      }

      id = R.id.no_content_title;
      TextView noContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (noContentTitle == null) {
        break missingId;
      }

      id = R.id.no_internet_image;
      ImageView noInternetImage = ViewBindings.findChildViewById(rootView, id);
      if (noInternetImage == null) {
        break missingId;
      }

      id = R.id.no_internet_title;
      TextView noInternetTitle = ViewBindings.findChildViewById(rootView, id);
      if (noInternetTitle == null) {
        break missingId;
      }

      id = R.id.notification_background;
      ImageView notificationBackground = ViewBindings.findChildViewById(rootView, id);
      if (notificationBackground == null) {
        break missingId;
      }

      id = R.id.notification_progress_bar;
      ProgressBar notificationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (notificationProgressBar == null) {
        break missingId;
      }

      id = R.id.notifications_no_internet_layout;
      RelativeLayout notificationsNoInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationsNoInternetLayout == null) {
        break missingId;
      }

      id = R.id.notifications_recyclerview;
      RecyclerView notificationsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRecyclerview == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; the FrameLayout cast fails with
      // ClassCastException for a root of any other type.
      return new FragmentNotificationsBinding((FrameLayout) rootView, getNotificationRetryBtn,
          mainContentLayout, noContentLayout, noContentTitle, noInternetImage, noInternetTitle,
          notificationBackground, notificationProgressBar, notificationsNoInternetLayout,
          notificationsRecyclerview);
    }
    // The id is resolved to its package:type/name form, so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding either returns a fully populated instance or throws here; there is no partial
    // result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
