/*
 * Holds typed references to the views of the fragment_messages layout: a root LinearLayout, helper
 * and support tab groups, a swipe-refresh container, a recycler list, a progress bar, and the
 * no-content and no-internet panels. Callers either call inflate, which inflates the layout and
 * hands the root to bind, or call bind on a view they have already inflated. bind resolves every
 * child by id in a fixed order, then either builds the instance or throws naming the first id it
 * could not find. Every field is final and set once in the private constructor, so an instance
 * never changes after creation.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class FragmentMessagesBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which narrows the ViewBinding return
   * type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout Tabs;

  @NonNull
  public final Button getMessagesRetryBtn;

  @NonNull
  public final ImageView helperDot;

  @NonNull
  public final RelativeLayout helperTab;

  @NonNull
  public final TextView helperTxt;

  @NonNull
  public final RelativeLayout mainContentLayout;

  @NonNull
  public final ProgressBar messageProgressBar;

  @NonNull
  public final RelativeLayout messagesNoInternetLayout;

  @NonNull
  public final RecyclerView messagesRecyclerview;

  @NonNull
  public final RelativeLayout noContentLayout;

  @NonNull
  public final TextView noContentTitle;

  @NonNull
  public final ImageView noInternetImage;

  @NonNull
  public final TextView noInternetTitle;

  @NonNull
  public final TextView supportBadge;

  @NonNull
  public final ImageView supportDot;

  @NonNull
  public final RelativeLayout supportTab;

  @NonNull
  public final TextView supportTxt;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the constructor itself does no checks.
   */
  private FragmentMessagesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout Tabs,
      @NonNull Button getMessagesRetryBtn, @NonNull ImageView helperDot,
      @NonNull RelativeLayout helperTab, @NonNull TextView helperTxt,
      @NonNull RelativeLayout mainContentLayout, @NonNull ProgressBar messageProgressBar,
      @NonNull RelativeLayout messagesNoInternetLayout,
      @NonNull RecyclerView messagesRecyclerview, @NonNull RelativeLayout noContentLayout,
      @NonNull TextView noContentTitle, @NonNull ImageView noInternetImage,
      @NonNull TextView noInternetTitle, @NonNull TextView supportBadge,
      @NonNull ImageView supportDot, @NonNull RelativeLayout supportTab,
      @NonNull TextView supportTxt, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.Tabs = Tabs;
    this.getMessagesRetryBtn = getMessagesRetryBtn;
    this.helperDot = helperDot;
    this.helperTab = helperTab;
    this.helperTxt = helperTxt;
    this.mainContentLayout = mainContentLayout;
    this.messageProgressBar = messageProgressBar;
    this.messagesNoInternetLayout = messagesNoInternetLayout;
    this.messagesRecyclerview = messagesRecyclerview;
    this.noContentLayout = noContentLayout;
    this.noContentTitle = noContentTitle;
    this.noInternetImage = noInternetImage;
    this.noInternetTitle = noInternetTitle;
    this.supportBadge = supportBadge;
    this.supportDot = supportDot;
    this.supportTab = supportTab;
    this.supportTxt = supportTxt;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container; the caller must add getRoot() to a view hierarchy itself for it to be shown.
   */
  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, even when attachToParent is true. Passing parent still lets
    // the inflater build the root's layout parameters from it. Inflating with attach set to true
    // would return parent instead of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly and would throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of fragment_messages; each of its 18 required children
   * is searched for by id among rootView's descendants.
   */
  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block works as an early exit: any failed lookup breaks past the return, with id
    // still set to the missing view's id. Lookups stop at the first miss, so if helper_dot and
    // support_tab were both absent, only helper_dot would be reported.
    missingId: {
      id = R.id._tabs;
      // findChildViewById searches only below rootView and returns null when nothing matches; a
      // view of another class under this id makes the assignment throw ClassCastException.
      LinearLayout Tabs = ViewBindings.findChildViewById(rootView, id);
      if (Tabs == null) {
        break missingId;
      }

      id = R.id.get_messages_retry_btn;
      Button getMessagesRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (getMessagesRetryBtn == null) {
        break missingId;
      }

      id = R.id.helper_dot;
      ImageView helperDot = ViewBindings.findChildViewById(rootView, id);
      if (helperDot == null) {
        break missingId;
      }

      id = R.id.helper_tab;
      RelativeLayout helperTab = ViewBindings.findChildViewById(rootView, id);
      if (helperTab == null) {
        break missingId;
      }

      id = R.id.helper_txt;
      TextView helperTxt = ViewBindings.findChildViewById(rootView, id);
      if (helperTxt == null) {
        break missingId;
      }

      id = R.id.main_content_layout;
      RelativeLayout mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      id = R.id.message_progress_bar;
      ProgressBar messageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (messageProgressBar == null) {
        break missingId;
      }

      id = R.id.messages_no_internet_layout;
      RelativeLayout messagesNoInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (messagesNoInternetLayout == null) {
        break missingId;
      }

      id = R.id.messages_recyclerview;
      RecyclerView messagesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (messagesRecyclerview == null) {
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

      id = R.id.support_badge;
      TextView supportBadge = ViewBindings.findChildViewById(rootView, id);
      if (supportBadge == null) {
        break missingId;
      }

      id = R.id.support_dot;
      ImageView supportDot = ViewBindings.findChildViewById(rootView, id);
      if (supportDot == null) {
        break missingId;
      }

      id = R.id.support_tab;
      RelativeLayout supportTab = ViewBindings.findChildViewById(rootView, id);
      if (supportTab == null) {
        break missingId;
      }

      id = R.id.support_txt;
      TextView supportTxt = ViewBindings.findChildViewById(rootView, id);
      if (supportTxt == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded; the cast of rootView is the last point where
      // binding can still fail.
      return new FragmentMessagesBinding((LinearLayout) rootView, Tabs, getMessagesRetryBtn,
          helperDot, helperTab, helperTxt, mainContentLayout, messageProgressBar,
          messagesNoInternetLayout, messagesRecyclerview, noContentLayout, noContentTitle,
          noInternetImage, noInternetTitle, supportBadge, supportDot, supportTab, supportTxt,
          swipeRefresh);
    }
    // getResourceName turns the numeric id into its qualified package:type/name form, so the
    // message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails outright here, so no partly filled instance is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
