/*
 * Holds typed references to the views of the activity_intro layout so callers need no repeated id
 * lookups. inflate builds the layout and hands its root to bind, which resolves eight required
 * child views by id and passes them with the root to the private constructor, so a binding exists
 * only when every view was found. Callers then reach the tree through getRoot and the public final
 * fields, which do not change after construction.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalletec.customer.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityIntroBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is kept private and exposed through getRoot, as the ViewBinding
   * contract requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnPrev;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final ImageView mainPager;

  @NonNull
  public final RelativeLayout nextLayout;

  @NonNull
  public final RelativeLayout prevLayout;

  @NonNull
  public final ViewPager subPager;

  /**
   * Receives views that bind has already checked for null and stores them as given.
   */
  private ActivityIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnDone, @NonNull TextView btnNext, @NonNull TextView btnPrev,
      @NonNull LinearLayout layoutDots, @NonNull ImageView mainPager,
      @NonNull RelativeLayout nextLayout, @NonNull RelativeLayout prevLayout,
      @NonNull ViewPager subPager) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.layoutDots = layoutDots;
    this.mainPager = mainPager;
    this.nextLayout = nextLayout;
    this.prevLayout = prevLayout;
    this.subPager = subPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in field order and only the first missing view is reported; for example, if
    // btn_prev is absent, id holds R.id.btn_prev when the break leaves the block, and the later
    // views are never searched.
    missingId: {
      id = R.id.btn_done;
      AppCompatTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      TextView btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.layoutDots;
      LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.main_pager;
      ImageView mainPager = ViewBindings.findChildViewById(rootView, id);
      if (mainPager == null) {
        break missingId;
      }

      id = R.id.next_layout;
      RelativeLayout nextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLayout == null) {
        break missingId;
      }

      id = R.id.prev_layout;
      RelativeLayout prevLayout = ViewBindings.findChildViewById(rootView, id);
      if (prevLayout == null) {
        break missingId;
      }

      id = R.id.sub_pager;
      ViewPager subPager = ViewBindings.findChildViewById(rootView, id);
      if (subPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the layout root to be a
      // RelativeLayout, otherwise a ClassCastException is thrown.
      return new ActivityIntroBinding((RelativeLayout) rootView, btnDone, btnNext, btnPrev,
          layoutDots, mainPager, nextLayout, prevLayout, subPager);
    }
    // Converts the numeric id into its full resource name so that the error message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
