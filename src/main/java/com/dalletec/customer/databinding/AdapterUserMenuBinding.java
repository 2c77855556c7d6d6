/*
 * Binds the menu-row layout: a RelativeLayout root with a message container, a count text, and
 * title and subtitle texts. Inflating routes through bind, which finds the four children by id and
 * builds the holder only if each is present, so every public field is non-null once an instance
 * exists.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class AdapterUserMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout relativeMsg;

  /**
   * Found under the camel-case id tvMsgCount, unlike the snake-case ids of the other views, so the
   * layout's id must keep exactly that spelling.
   */
  @NonNull
  public final TextView tvMsgCount;

  @NonNull
  public final TextView userMenu;

  @NonNull
  public final TextView userMenuSubtitle;

  private AdapterUserMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout relativeMsg, @NonNull TextView tvMsgCount, @NonNull TextView userMenu,
      @NonNull TextView userMenuSubtitle) {
    this.rootView = rootView;
    this.relativeMsg = relativeMsg;
    this.tvMsgCount = tvMsgCount;
    this.userMenu = userMenu;
    this.userMenuSubtitle = userMenuSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_user_menu, parent, false);
    // Adding after inflating, instead of letting inflate attach, keeps the return value the row
    // root; attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The first missing id wins: a row lacking relative_msg fails on the first check even if later
    // views are also gone.
    missingId: {
      id = R.id.relative_msg;
      LinearLayout relativeMsg = ViewBindings.findChildViewById(rootView, id);
      if (relativeMsg == null) {
        break missingId;
      }

      id = R.id.tvMsgCount;
      TextView tvMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCount == null) {
        break missingId;
      }

      id = R.id.user_menu;
      TextView userMenu = ViewBindings.findChildViewById(rootView, id);
      if (userMenu == null) {
        break missingId;
      }

      id = R.id.user_menu_subtitle;
      TextView userMenuSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (userMenuSubtitle == null) {
        break missingId;
      }

      return new AdapterUserMenuBinding((RelativeLayout) rootView, relativeMsg, tvMsgCount,
          userMenu, userMenuSubtitle);
    }
    // Maps the failing id back to its resource name, in package:id/name form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
