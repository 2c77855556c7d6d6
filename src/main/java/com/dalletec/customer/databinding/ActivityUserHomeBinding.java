/*
 * Holds typed references to the views of the activity_user_home layout, whose root must be a
 * DrawerLayout. An instance comes from inflate, which inflates the layout and passes its root to
 * bind, or from calling bind directly on a view already inflated from that layout. bind looks up
 * twelve child views by id in a fixed order and throws a NullPointerException naming the first one
 * it cannot find. Otherwise it hands every view to the private constructor, so each public field
 * is non-null once an instance exists.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.dalletec.customer.R;

public final class ActivityUserHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as DrawerLayout. bind passes the same cast root for this field and
   * for drawerLayout, so both refer to one object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final ImageView closeDrawer;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout drawerContent;

  /**
   * This is not found by a child lookup: bind fills it with the root view itself.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final RecyclerView userMenuRecycler;

  @NonNull
  public final TextView userName;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument is null here.
   */
  private ActivityUserHomeBinding(@NonNull DrawerLayout rootView, @NonNull TextView appVersion,
      @NonNull ImageView closeDrawer, @NonNull RelativeLayout container,
      @NonNull RelativeLayout drawerContent, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout frameLayout, @NonNull RelativeLayout headerLayout,
      @NonNull NavigationView navView, @NonNull BottomNavigationView navigation,
      @NonNull TextView userEmail, @NonNull ImageView userImage,
      @NonNull RecyclerView userMenuRecycler, @NonNull TextView userName) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.closeDrawer = closeDrawer;
    this.container = container;
    this.drawerContent = drawerContent;
    this.drawerLayout = drawerLayout;
    this.frameLayout = frameLayout;
    this.headerLayout = headerLayout;
    this.navView = navView;
    this.navigation = navigation;
    this.userEmail = userEmail;
    this.userImage = userImage;
    this.userMenuRecycler = userMenuRecycler;
    this.userName = userName;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching and uses parent only to build layout params.
    // Attaching by hand afterwards keeps the returned root as the inflated layout rather than the
    // parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_user_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up. When a lookup returns null and the break
    // leaves this block, id still holds the missing view's id. For example, if close_drawer is
    // absent, id holds R.id.close_drawer, and the earlier app_version result is simply dropped.
    missingId: {
      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.close_drawer;
      ImageView closeDrawer = ViewBindings.findChildViewById(rootView, id);
      if (closeDrawer == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.drawer_content;
      RelativeLayout drawerContent = ViewBindings.findChildViewById(rootView, id);
      if (drawerContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a DrawerLayout, but only after
      // the four lookups above have succeeded.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.user_email;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_menu_recycler;
      RecyclerView userMenuRecycler = ViewBindings.findChildViewById(rootView, id);
      if (userMenuRecycler == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found their views.
      return new ActivityUserHomeBinding((DrawerLayout) rootView, appVersion, closeDrawer,
          container, drawerContent, drawerLayout, frameLayout, headerLayout, navView, navigation,
          userEmail, userImage, userMenuRecycler, userName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
