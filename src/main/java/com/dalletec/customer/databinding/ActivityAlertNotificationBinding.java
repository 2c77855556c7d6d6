/*
 * Holds the views of the activity_alert_notification layout: a LinearLayout root and eighteen
 * required children. These include two tab containers with their text and dot images, two
 * RecyclerViews, progress, empty-content and no-internet layouts, and a retry button. Both inflate
 * overloads produce the view tree and hand its root to bind. bind finds each child in a fixed
 * order and either constructs the binding with all of them or throws a NullPointerException that
 * names the first id it failed to find. Every reference is final and assigned once, so the binding
 * reflects the tree as it was at bind time.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class ActivityAlertNotificationBinding implements ViewBinding {
  /**
   * Hidden behind getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the id _tabs, so the field name and the resource id differ; a search for one
   * spelling will not find the other.
   */
  @NonNull
  public final LinearLayout Tabs;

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

  @NonNull
  public final ImageView offerDot;

  @NonNull
  public final RelativeLayout offerTab;

  @NonNull
  public final TextView offerTxt;

  @NonNull
  public final ImageView updateDot;

  @NonNull
  public final RecyclerView updateRecyclerview;

  @NonNull
  public final RelativeLayout updateTab;

  @NonNull
  public final TextView updateTxt;

  /**
   * Private: instances come only from bind, after it has verified all eighteen children exist.
   */
  private ActivityAlertNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout Tabs, @NonNull Button getNotificationRetryBtn,
      @NonNull RelativeLayout mainContentLayout, @NonNull RelativeLayout noContentLayout,
      @NonNull TextView noContentTitle, @NonNull ImageView noInternetImage,
      @NonNull TextView noInternetTitle, @NonNull ImageView notificationBackground,
      @NonNull ProgressBar notificationProgressBar,
      @NonNull RelativeLayout notificationsNoInternetLayout,
      @NonNull RecyclerView notificationsRecyclerview, @NonNull ImageView offerDot,
      @NonNull RelativeLayout offerTab, @NonNull TextView offerTxt, @NonNull ImageView updateDot,
      @NonNull RecyclerView updateRecyclerview, @NonNull RelativeLayout updateTab,
      @NonNull TextView updateTxt) {
    this.rootView = rootView;
    this.Tabs = Tabs;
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
    this.offerDot = offerDot;
    this.offerTab = offerTab;
    this.offerTxt = offerTxt;
    this.updateDot = updateDot;
    this.updateRecyclerview = updateRecyclerview;
    this.updateTab = updateTab;
    this.updateTxt = updateTxt;
  }

  /**
   * Returns the LinearLayout root, the view to place on screen for this layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): a detached tree with no parent-derived layout
   * params.
   */
  @NonNull
  public static ActivityAlertNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the return value is the layout's own root. With true
    // LayoutInflater would return the parent, and bind would then search the parent instead. A
    // given parent still contributes layout params for the root.
    View root = inflater.inflate(R.layout.activity_alert_notification, parent, false);
    // Manual attachment keeps root pointing at the inflated layout; this branch needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind happens after addView, so with attachToParent true the tree has already
    // been added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Usable on any tree built from this layout, provided its root is a LinearLayout and every id
   * below exists somewhere beneath it.
   */
  @NonNull
  public static ActivityAlertNotificationBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id set.
    int id;
    missingId: {
      id = R.id._tabs;
      // The generic return type is inferred from the declared local, so a view under this id that
      // is not a LinearLayout throws ClassCastException here rather than counting as missing.
      LinearLayout Tabs = ViewBindings.findChildViewById(rootView, id);
      if (Tabs == null) {
        break missingId;
      }

      id = R.id.get_notification_retry_btn;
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
      // Typed as RelativeLayout; the cast check on assignment applies to each lookup the same way.
      RelativeLayout notificationsNoInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationsNoInternetLayout == null) {
        break missingId;
      }

      id = R.id.notifications_recyclerview;
      // Two separate RecyclerView lookups exist, this one and update_recyclerview. Each must
      // resolve to its own id, or bind fails at the first absent one.
      RecyclerView notificationsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRecyclerview == null) {
        break missingId;
      }

      id = R.id.offer_dot;
      ImageView offerDot = ViewBindings.findChildViewById(rootView, id);
      if (offerDot == null) {
        break missingId;
      }

      id = R.id.offer_tab;
      RelativeLayout offerTab = ViewBindings.findChildViewById(rootView, id);
      if (offerTab == null) {
        break missingId;
      }

      id = R.id.offer_txt;
      TextView offerTxt = ViewBindings.findChildViewById(rootView, id);
      if (offerTxt == null) {
        break missingId;
      }

      id = R.id.update_dot;
      ImageView updateDot = ViewBindings.findChildViewById(rootView, id);
      if (updateDot == null) {
        break missingId;
      }

      id = R.id.update_recyclerview;
      RecyclerView updateRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (updateRecyclerview == null) {
        break missingId;
      }

      id = R.id.update_tab;
      RelativeLayout updateTab = ViewBindings.findChildViewById(rootView, id);
      if (updateTab == null) {
        break missingId;
      }

      id = R.id.update_txt;
      // Last check in the sequence, so it is reported only when all seventeen earlier ids were
      // found.
      TextView updateTxt = ViewBindings.findChildViewById(rootView, id);
      if (updateTxt == null) {
        break missingId;
      }

      // Every reference is non-null at this point. The cast requires the root to be a LinearLayout
      // and throws ClassCastException otherwise.
      return new ActivityAlertNotificationBinding((LinearLayout) rootView, Tabs,
          getNotificationRetryBtn, mainContentLayout, noContentLayout, noContentTitle,
          noInternetImage, noInternetTitle, notificationBackground, notificationProgressBar,
          notificationsNoInternetLayout, notificationsRecyclerview, offerDot, offerTab, offerTxt,
          updateDot, updateRecyclerview, updateTab, updateTxt);
    }
    // Converts the numeric id to its full resource name. For example, if no_internet_title and
    // offer_tab were both missing, only no_internet_title appears, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown so that no binding with a null @NonNull field can ever be returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
