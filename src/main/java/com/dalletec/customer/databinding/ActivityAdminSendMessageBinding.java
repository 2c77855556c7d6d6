/*
 * Binds the activity_admin_send_message layout, whose root is a RelativeLayout, to sixteen typed,
 * final child references. These cover images, nested LinearLayouts, a CardView, two RecyclerViews,
 * a ProgressBar, an EditText, a Button, a Toolbar and a title TextView. Control always runs from
 * an inflate overload into bind. bind resolves every id before constructing anything, so a caller
 * either gets a fully populated binding or a NullPointerException naming the first id absent from
 * the tree. The class keeps no other state; each field points at the view that was found at bind
 * time.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class ActivityAdminSendMessageBinding implements ViewBinding {
  /**
   * Stored separately from the public fields so getRoot can return it typed as RelativeLayout, the
   * layout's outermost view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adminImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CardView cartViewSelector;

  @NonNull
  public final ImageView imgPhotos;

  @NonNull
  public final LinearLayout linearLayoutCamera;

  @NonNull
  public final LinearLayout linearLayoutGallery;

  @NonNull
  public final RecyclerView messageAdminRecyclerview;

  @NonNull
  public final ProgressBar messageProgressBar;

  @NonNull
  public final EditText msgEditxt;

  @NonNull
  public final LinearLayout msgLayout;

  @NonNull
  public final Button sendMessageBtn;

  @NonNull
  public final RecyclerView smartRepliesRecycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarCallIcon;

  @NonNull
  public final ImageView toolbarIcon;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Assignments only; all validation has already happened in bind, the sole caller.
   */
  private ActivityAdminSendMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adminImage, @NonNull LinearLayout bottomLayout,
      @NonNull CardView cartViewSelector, @NonNull ImageView imgPhotos,
      @NonNull LinearLayout linearLayoutCamera, @NonNull LinearLayout linearLayoutGallery,
      @NonNull RecyclerView messageAdminRecyclerview, @NonNull ProgressBar messageProgressBar,
      @NonNull EditText msgEditxt, @NonNull LinearLayout msgLayout, @NonNull Button sendMessageBtn,
      @NonNull RecyclerView smartRepliesRecycler, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarCallIcon, @NonNull ImageView toolbarIcon,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.adminImage = adminImage;
    this.bottomLayout = bottomLayout;
    this.cartViewSelector = cartViewSelector;
    this.imgPhotos = imgPhotos;
    this.linearLayoutCamera = linearLayoutCamera;
    this.linearLayoutGallery = linearLayoutGallery;
    this.messageAdminRecyclerview = messageAdminRecyclerview;
    this.messageProgressBar = messageProgressBar;
    this.msgEditxt = msgEditxt;
    this.msgLayout = msgLayout;
    this.sendMessageBtn = sendMessageBtn;
    this.smartRepliesRecycler = smartRepliesRecycler;
    this.toolbar = toolbar;
    this.toolbarCallIcon = toolbarCallIcon;
    this.toolbarIcon = toolbarIcon;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout. Callers can use layout-specific
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, giving a detached tree whose root carries no
   * parent-derived layout params.
   */
  @NonNull
  public static ActivityAdminSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root itself; with true it would
    // return the parent. When a parent is supplied, it is still used here to compute the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_admin_send_message, parent, false);
    // Attaching by hand afterwards keeps the same effect as attachToRoot but leaves root pointing
    // at this layout. parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the binding's views are already in the parent's hierarchy
    // when it returns.
    return bind(root);
  }

  /**
   * Each lookup searches the descendants of rootView. Order matters only for error reporting: the
   * earliest missing id in this sequence is the one named.
   */
  @NonNull
  public static ActivityAdminSendMessageBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.admin_image;
      // The view class comes from the declared local type. A view with this id but a different
      // class throws ClassCastException on assignment, not the missing-view exception.
      ImageView adminImage = ViewBindings.findChildViewById(rootView, id);
      if (adminImage == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cartViewSelector;
      // Typed as CardView from the AndroidX cardview library, so the layout must use that class
      // for this id.
      CardView cartViewSelector = ViewBindings.findChildViewById(rootView, id);
      if (cartViewSelector == null) {
        break missingId;
      }

      id = R.id.img_photos;
      ImageView imgPhotos = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotos == null) {
        break missingId;
      }

      id = R.id.linearLayoutCamera;
      LinearLayout linearLayoutCamera = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCamera == null) {
        break missingId;
      }

      id = R.id.linearLayoutGallery;
      LinearLayout linearLayoutGallery = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGallery == null) {
        break missingId;
      }

      id = R.id.message_admin_recyclerview;
      RecyclerView messageAdminRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (messageAdminRecyclerview == null) {
        break missingId;
      }

      id = R.id.message_progress_bar;
      ProgressBar messageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (messageProgressBar == null) {
        break missingId;
      }

      id = R.id.msg_editxt;
      EditText msgEditxt = ViewBindings.findChildViewById(rootView, id);
      if (msgEditxt == null) {
        break missingId;
      }

      id = R.id.msg_layout;
      LinearLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.send_message_btn;
      Button sendMessageBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageBtn == null) {
        break missingId;
      }

      id = R.id.smartRepliesRecycler;
      RecyclerView smartRepliesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (smartRepliesRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the AndroidX appcompat Toolbar, not the platform android.widget.Toolbar. An
      // element of the platform class under this id fails the assignment cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_call_icon;
      ImageView toolbarCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCallIcon == null) {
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

      // Runs only when all sixteen lookups returned non-null. The cast requires the root itself to
      // be a RelativeLayout.
      return new ActivityAdminSendMessageBinding((RelativeLayout) rootView, adminImage,
          bottomLayout, cartViewSelector, imgPhotos, linearLayoutCamera, linearLayoutGallery,
          messageAdminRecyclerview, messageProgressBar, msgEditxt, msgLayout, sendMessageBtn,
          smartRepliesRecycler, toolbar, toolbarCallIcon, toolbarIcon, toolbarTitle);
    }
    // id still holds the value set just before the failed lookup. getResourceName expands it to
    // the package:id/entry form, for example one ending in ":id/toolbar_title" if only the last
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a partial binding, so every @NonNull
    // field is guaranteed to be set whenever a binding exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
