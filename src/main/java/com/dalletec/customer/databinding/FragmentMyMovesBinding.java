/*
 * Holds typed references to the views of the fragment_my_moves layout, whose root is a
 * RelativeLayout. The layout has four tab groups (drafts, past, pending, upcoming), each with a
 * container, a dot image and a label, plus three count TextViews, a tab strip inside a frame, an
 * add-new text and a floating action button. inflate inflates the layout and passes the root to
 * bind. bind resolves each child by id in a fixed order, then builds the instance or throws naming
 * the first id it could not find. All fields are final and are set once in the private
 * constructor.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalletec.customer.R;

public final class FragmentMyMovesBinding implements ViewBinding {
  /**
   * The same object as mainLayout, so either reference reaches the root; getRoot exposes it as a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addNewMove;

  @NonNull
  public final ImageView draftDot;

  @NonNull
  public final TextView draftTxt;

  @NonNull
  public final RelativeLayout draftsTab;

  @NonNull
  public final FloatingActionButton fabBtn;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field is identical to
   * getRoot().
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView pastDot;

  @NonNull
  public final RelativeLayout pastTab;

  @NonNull
  public final TextView pastTxt;

  @NonNull
  public final ImageView pendingDot;

  @NonNull
  public final RelativeLayout pendingTab;

  @NonNull
  public final TextView pendingTxt;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final FrameLayout tabsFrameLayout;

  @NonNull
  public final TextView tvCountDraft;

  @NonNull
  public final TextView tvCountPending;

  @NonNull
  public final TextView tvCountUpcoming;

  @NonNull
  public final ImageView upcomingDot;

  @NonNull
  public final RelativeLayout upcomingTab;

  @NonNull
  public final TextView upcomingTxt;

  /**
   * Private so only bind can create instances, after every child has been found; it receives 20
   * views besides the root, one of which is the root again as mainLayout.
   */
  private FragmentMyMovesBinding(@NonNull RelativeLayout rootView, @NonNull TextView addNewMove,
      @NonNull ImageView draftDot, @NonNull TextView draftTxt, @NonNull RelativeLayout draftsTab,
      @NonNull FloatingActionButton fabBtn, @NonNull RelativeLayout mainLayout,
      @NonNull ImageView pastDot, @NonNull RelativeLayout pastTab, @NonNull TextView pastTxt,
      @NonNull ImageView pendingDot, @NonNull RelativeLayout pendingTab,
      @NonNull TextView pendingTxt, @NonNull LinearLayout tabs,
      @NonNull FrameLayout tabsFrameLayout, @NonNull TextView tvCountDraft,
      @NonNull TextView tvCountPending, @NonNull TextView tvCountUpcoming,
      @NonNull ImageView upcomingDot, @NonNull RelativeLayout upcomingTab,
      @NonNull TextView upcomingTxt) {
    this.rootView = rootView;
    this.addNewMove = addNewMove;
    this.draftDot = draftDot;
    this.draftTxt = draftTxt;
    this.draftsTab = draftsTab;
    this.fabBtn = fabBtn;
    this.mainLayout = mainLayout;
    this.pastDot = pastDot;
    this.pastTab = pastTab;
    this.pastTxt = pastTxt;
    this.pendingDot = pendingDot;
    this.pendingTab = pendingTab;
    this.pendingTxt = pendingTxt;
    this.tabs = tabs;
    this.tabsFrameLayout = tabsFrameLayout;
    this.tvCountDraft = tvCountDraft;
    this.tvCountPending = tvCountPending;
    this.tvCountUpcoming = tvCountUpcoming;
    this.upcomingDot = upcomingDot;
    this.upcomingTab = upcomingTab;
    this.upcomingTxt = upcomingTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout parameters from a container, and it is not added
   * anywhere until the caller does so.
   */
  @NonNull
  public static FragmentMyMovesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMovesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches by hand below, so the returned view is always
    // the layout root, never the parent; the parent is passed only so the root's layout parameters
    // come from it.
    View root = inflater.inflate(R.layout.fragment_my_moves, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of fragment_my_moves. Nineteen children are looked up
   * by id, and the root itself fills mainLayout.
   */
  @NonNull
  public static FragmentMyMovesBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still naming the missing view, and skips
    // every lookup after it. If draft_txt and tabs were both absent, only draft_txt would be
    // reported.
    missingId: {
      id = R.id.add_new_move;
      // findChildViewById returns null for an absent id instead of throwing; a view of a different
      // class under the id throws ClassCastException at this assignment.
      TextView addNewMove = ViewBindings.findChildViewById(rootView, id);
      if (addNewMove == null) {
        break missingId;
      }

      id = R.id.draft_dot;
      ImageView draftDot = ViewBindings.findChildViewById(rootView, id);
      if (draftDot == null) {
        break missingId;
      }

      id = R.id.draft_txt;
      TextView draftTxt = ViewBindings.findChildViewById(rootView, id);
      if (draftTxt == null) {
        break missingId;
      }

      id = R.id.drafts_tab;
      RelativeLayout draftsTab = ViewBindings.findChildViewById(rootView, id);
      if (draftsTab == null) {
        break missingId;
      }

      id = R.id.fab_btn;
      FloatingActionButton fabBtn = ViewBindings.findChildViewById(rootView, id);
      if (fabBtn == null) {
        break missingId;
      }

      // The root needs no lookup, since findChildViewById only searches descendants and would not
      // match rootView itself. The cast runs at this point, so a root of another type throws
      // ClassCastException here. That only happens if the five earlier lookups succeeded; for
      // example, a missing fab_btn is reported before the cast is reached.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.past_dot;
      ImageView pastDot = ViewBindings.findChildViewById(rootView, id);
      if (pastDot == null) {
        break missingId;
      }

      id = R.id.past_tab;
      RelativeLayout pastTab = ViewBindings.findChildViewById(rootView, id);
      if (pastTab == null) {
        break missingId;
      }

      id = R.id.past_txt;
      TextView pastTxt = ViewBindings.findChildViewById(rootView, id);
      if (pastTxt == null) {
        break missingId;
      }

      id = R.id.pending_dot;
      ImageView pendingDot = ViewBindings.findChildViewById(rootView, id);
      if (pendingDot == null) {
        break missingId;
      }

      id = R.id.pending_tab;
      RelativeLayout pendingTab = ViewBindings.findChildViewById(rootView, id);
      if (pendingTab == null) {
        break missingId;
      }

      id = R.id.pending_txt;
      TextView pendingTxt = ViewBindings.findChildViewById(rootView, id);
      if (pendingTxt == null) {
        break missingId;
      }

      id = R.id.tabs;
      LinearLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabs_frame_layout;
      FrameLayout tabsFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsFrameLayout == null) {
        break missingId;
      }

      id = R.id.tvCountDraft;
      TextView tvCountDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDraft == null) {
        break missingId;
      }

      id = R.id.tvCountPending;
      TextView tvCountPending = ViewBindings.findChildViewById(rootView, id);
      if (tvCountPending == null) {
        break missingId;
      }

      id = R.id.tvCountUpcoming;
      TextView tvCountUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (tvCountUpcoming == null) {
        break missingId;
      }

      id = R.id.upcoming_dot;
      ImageView upcomingDot = ViewBindings.findChildViewById(rootView, id);
      if (upcomingDot == null) {
        break missingId;
      }

      id = R.id.upcoming_tab;
      RelativeLayout upcomingTab = ViewBindings.findChildViewById(rootView, id);
      if (upcomingTab == null) {
        break missingId;
      }

      id = R.id.upcoming_txt;
      TextView upcomingTxt = ViewBindings.findChildViewById(rootView, id);
      if (upcomingTxt == null) {
        break missingId;
      }

      // Reached only when all 19 lookups succeed; rootView and mainLayout go in as the same
      // object.
      return new FragmentMyMovesBinding((RelativeLayout) rootView, addNewMove, draftDot, draftTxt,
          draftsTab, fabBtn, mainLayout, pastDot, pastTab, pastTxt, pendingDot, pendingTab,
          pendingTxt, tabs, tabsFrameLayout, tvCountDraft, tvCountPending, tvCountUpcoming,
          upcomingDot, upcomingTab, upcomingTxt);
    }
    // getResourceName yields the qualified package:type/name form of the id, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails the whole bind, so no instance with a missing view can exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
