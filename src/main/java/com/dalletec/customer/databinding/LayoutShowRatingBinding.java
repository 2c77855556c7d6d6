/*
 * Binds R.layout.layout_show_rating, a layout with a LinearLayout root and 33 required views found
 * by id. Two groups, prefixed h1 and h2, each carry eleven views: name, picture, rating bar,
 * rating layout, tip layout, default tip row, one-, two- and five-dollar tip texts, a custom tip
 * text and an add-tip text. A smaller unprefixed set has its own name, pic, ratingBar,
 * ratingLayout and tipLayout. inflate builds the tree and hands it to bind, which finds every view
 * in one pass and throws on the first missing id, so each field of a built instance is non-null.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class LayoutShowRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so the layout may use any widget for this id without breaking the
   * lookup.
   */
  @NonNull
  public final View divider;

  /**
   * giveRatingLayout and giveReviews are looked up on their own, outside the groups. Every lookup
   * searches from rootView, not from any nested layout.
   */
  @NonNull
  public final LinearLayout giveRatingLayout;

  @NonNull
  public final TextView giveReviews;

  /**
   * h1AddTipTxt through h1TwoDollarTip form one group, and the h2 fields below repeat the same
   * eleven kinds of view with h2 ids.
   */
  @NonNull
  public final TextView h1AddTipTxt;

  @NonNull
  public final TextView h1CustomTip;

  /**
   * The default tip row. The one-, two- and five-dollar tip texts are separate fields, not
   * children reached through this layout.
   */
  @NonNull
  public final LinearLayout h1DefaultTipLayout;

  @NonNull
  public final TextView h1FiveDollarTip;

  @NonNull
  public final TextView h1Name;

  @NonNull
  public final TextView h1OneDollarTip;

  @NonNull
  public final ImageView h1Pic;

  /**
   * Declared as AppCompatRatingBar, so the object found at id h1RatingBar must be that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatRatingBar h1RatingBar;

  @NonNull
  public final RelativeLayout h1RatingLayout;

  @NonNull
  public final LinearLayout h1TipLayout;

  @NonNull
  public final TextView h1TwoDollarTip;

  @NonNull
  public final TextView h2AddTipTxt;

  @NonNull
  public final TextView h2CustomTip;

  @NonNull
  public final LinearLayout h2DefaultTipLayout;

  @NonNull
  public final TextView h2FiveDollarTip;

  @NonNull
  public final TextView h2Name;

  @NonNull
  public final TextView h2OneDollarTip;

  @NonNull
  public final ImageView h2Pic;

  @NonNull
  public final AppCompatRatingBar h2RatingBar;

  @NonNull
  public final RelativeLayout h2RatingLayout;

  @NonNull
  public final LinearLayout h2TipLayout;

  @NonNull
  public final TextView h2TwoDollarTip;

  @NonNull
  public final TextView name;

  /**
   * The scrolling container. The binding's root is the LinearLayout, not this view.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final RelativeLayout ratingLayout;

  /**
   * The only Button in the binding; the tip choices are all TextViews.
   */
  @NonNull
  public final Button submitRatings;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final View tipSeparatorLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutShowRatingBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout giveRatingLayout, @NonNull TextView giveReviews,
      @NonNull TextView h1AddTipTxt, @NonNull TextView h1CustomTip,
      @NonNull LinearLayout h1DefaultTipLayout, @NonNull TextView h1FiveDollarTip,
      @NonNull TextView h1Name, @NonNull TextView h1OneDollarTip, @NonNull ImageView h1Pic,
      @NonNull AppCompatRatingBar h1RatingBar, @NonNull RelativeLayout h1RatingLayout,
      @NonNull LinearLayout h1TipLayout, @NonNull TextView h1TwoDollarTip,
      @NonNull TextView h2AddTipTxt, @NonNull TextView h2CustomTip,
      @NonNull LinearLayout h2DefaultTipLayout, @NonNull TextView h2FiveDollarTip,
      @NonNull TextView h2Name, @NonNull TextView h2OneDollarTip, @NonNull ImageView h2Pic,
      @NonNull AppCompatRatingBar h2RatingBar, @NonNull RelativeLayout h2RatingLayout,
      @NonNull LinearLayout h2TipLayout, @NonNull TextView h2TwoDollarTip, @NonNull TextView name,
      @NonNull NestedScrollView nestedScrollView, @NonNull ImageView pic,
      @NonNull AppCompatRatingBar ratingBar, @NonNull RelativeLayout ratingLayout,
      @NonNull Button submitRatings, @NonNull LinearLayout tipLayout,
      @NonNull View tipSeparatorLine) {
    this.rootView = rootView;
    this.divider = divider;
    this.giveRatingLayout = giveRatingLayout;
    this.giveReviews = giveReviews;
    this.h1AddTipTxt = h1AddTipTxt;
    this.h1CustomTip = h1CustomTip;
    this.h1DefaultTipLayout = h1DefaultTipLayout;
    this.h1FiveDollarTip = h1FiveDollarTip;
    this.h1Name = h1Name;
    this.h1OneDollarTip = h1OneDollarTip;
    this.h1Pic = h1Pic;
    this.h1RatingBar = h1RatingBar;
    this.h1RatingLayout = h1RatingLayout;
    this.h1TipLayout = h1TipLayout;
    this.h1TwoDollarTip = h1TwoDollarTip;
    this.h2AddTipTxt = h2AddTipTxt;
    this.h2CustomTip = h2CustomTip;
    this.h2DefaultTipLayout = h2DefaultTipLayout;
    this.h2FiveDollarTip = h2FiveDollarTip;
    this.h2Name = h2Name;
    this.h2OneDollarTip = h2OneDollarTip;
    this.h2Pic = h2Pic;
    this.h2RatingBar = h2RatingBar;
    this.h2RatingLayout = h2RatingLayout;
    this.h2TipLayout = h2TipLayout;
    this.h2TwoDollarTip = h2TwoDollarTip;
    this.name = name;
    this.nestedScrollView = nestedScrollView;
    this.pic = pic;
    this.ratingBar = ratingBar;
    this.ratingLayout = ratingLayout;
    this.submitRatings = submitRatings;
    this.tipLayout = tipLayout;
    this.tipSeparatorLine = tipSeparatorLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, not nestedScrollView.
    return rootView;
  }

  @NonNull
  public static LayoutShowRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams to the inflater. Attaching is done separately so that root
    // stays the layout root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_show_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order below, and id is updated before each search, so after a break
    // it names the first absent view. For example, if h2_pic and tip_layout are both missing, only
    // h2_pic is reported.
    missingId: {
      id = R.id.divider;
      // findChildViewById returns null rather than throwing when the id is absent, and that null
      // is what triggers each break.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.give_rating_layout;
      LinearLayout giveRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (giveRatingLayout == null) {
        break missingId;
      }

      id = R.id.give_reviews;
      TextView giveReviews = ViewBindings.findChildViewById(rootView, id);
      if (giveReviews == null) {
        break missingId;
      }

      id = R.id.h1_add_tip_txt;
      TextView h1AddTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (h1AddTipTxt == null) {
        break missingId;
      }

      id = R.id.h1_custom_tip;
      TextView h1CustomTip = ViewBindings.findChildViewById(rootView, id);
      if (h1CustomTip == null) {
        break missingId;
      }

      // A LinearLayout is required at this id. Each lookup checks presence through the null test
      // and type through the assignment cast.
      id = R.id.h1_default_tip_layout;
      LinearLayout h1DefaultTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (h1DefaultTipLayout == null) {
        break missingId;
      }

      id = R.id.h1_five_dollar_tip;
      TextView h1FiveDollarTip = ViewBindings.findChildViewById(rootView, id);
      if (h1FiveDollarTip == null) {
        break missingId;
      }

      id = R.id.h1_name;
      TextView h1Name = ViewBindings.findChildViewById(rootView, id);
      if (h1Name == null) {
        break missingId;
      }

      id = R.id.h1_one_dollar_tip;
      TextView h1OneDollarTip = ViewBindings.findChildViewById(rootView, id);
      if (h1OneDollarTip == null) {
        break missingId;
      }

      id = R.id.h1_pic;
      ImageView h1Pic = ViewBindings.findChildViewById(rootView, id);
      if (h1Pic == null) {
        break missingId;
      }

      // This id is camelCase (h1RatingBar), unlike its snake_case neighbours, so the layout must
      // use this exact spelling.
      id = R.id.h1RatingBar;
      AppCompatRatingBar h1RatingBar = ViewBindings.findChildViewById(rootView, id);
      if (h1RatingBar == null) {
        break missingId;
      }

      id = R.id.h1_rating_layout;
      RelativeLayout h1RatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (h1RatingLayout == null) {
        break missingId;
      }

      id = R.id.h1_tip_layout;
      LinearLayout h1TipLayout = ViewBindings.findChildViewById(rootView, id);
      if (h1TipLayout == null) {
        break missingId;
      }

      id = R.id.h1_two_dollar_tip;
      TextView h1TwoDollarTip = ViewBindings.findChildViewById(rootView, id);
      if (h1TwoDollarTip == null) {
        break missingId;
      }

      id = R.id.h2_add_tip_txt;
      TextView h2AddTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (h2AddTipTxt == null) {
        break missingId;
      }

      id = R.id.h2_custom_tip;
      TextView h2CustomTip = ViewBindings.findChildViewById(rootView, id);
      if (h2CustomTip == null) {
        break missingId;
      }

      id = R.id.h2_default_tip_layout;
      LinearLayout h2DefaultTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (h2DefaultTipLayout == null) {
        break missingId;
      }

      id = R.id.h2_five_dollar_tip;
      TextView h2FiveDollarTip = ViewBindings.findChildViewById(rootView, id);
      if (h2FiveDollarTip == null) {
        break missingId;
      }

      id = R.id.h2_name;
      TextView h2Name = ViewBindings.findChildViewById(rootView, id);
      if (h2Name == null) {
        break missingId;
      }

      id = R.id.h2_one_dollar_tip;
      TextView h2OneDollarTip = ViewBindings.findChildViewById(rootView, id);
      if (h2OneDollarTip == null) {
        break missingId;
      }

      id = R.id.h2_pic;
      ImageView h2Pic = ViewBindings.findChildViewById(rootView, id);
      if (h2Pic == null) {
        break missingId;
      }

      // Same camelCase id pattern as h1RatingBar.
      id = R.id.h2RatingBar;
      AppCompatRatingBar h2RatingBar = ViewBindings.findChildViewById(rootView, id);
      if (h2RatingBar == null) {
        break missingId;
      }

      id = R.id.h2_rating_layout;
      RelativeLayout h2RatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (h2RatingLayout == null) {
        break missingId;
      }

      id = R.id.h2_tip_layout;
      LinearLayout h2TipLayout = ViewBindings.findChildViewById(rootView, id);
      if (h2TipLayout == null) {
        break missingId;
      }

      id = R.id.h2_two_dollar_tip;
      TextView h2TwoDollarTip = ViewBindings.findChildViewById(rootView, id);
      if (h2TwoDollarTip == null) {
        break missingId;
      }

      // The unprefixed set starts here with name; none of these ids carry an h1 or h2 prefix.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      // ratingBar, like the two prefixed rating bars, uses a camelCase id.
      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_layout;
      RelativeLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.submit_ratings;
      // Assigning to Button throws ClassCastException if the view with this id is not a Button or
      // subclass. That failure is separate from the missing-id path.
      Button submitRatings = ViewBindings.findChildViewById(rootView, id);
      if (submitRatings == null) {
        break missingId;
      }

      // tip_layout is the unprefixed counterpart of h1_tip_layout and h2_tip_layout.
      id = R.id.tip_layout;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tip_separator_line;
      // This is the last lookup, so reaching the return below means all 33 views were found.
      View tipSeparatorLine = ViewBindings.findChildViewById(rootView, id);
      if (tipSeparatorLine == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Many neighbours
      // share a type, such as TextView or LinearLayout, so a swap would still compile and bind the
      // wrong view.
      return new LayoutShowRatingBinding((LinearLayout) rootView, divider, giveRatingLayout,
          giveReviews, h1AddTipTxt, h1CustomTip, h1DefaultTipLayout, h1FiveDollarTip, h1Name,
          h1OneDollarTip, h1Pic, h1RatingBar, h1RatingLayout, h1TipLayout, h1TwoDollarTip,
          h2AddTipTxt, h2CustomTip, h2DefaultTipLayout, h2FiveDollarTip, h2Name, h2OneDollarTip,
          h2Pic, h2RatingBar, h2RatingLayout, h2TipLayout, h2TwoDollarTip, name, nestedScrollView,
          pic, ratingBar, ratingLayout, submitRatings, tipLayout, tipSeparatorLine);
    }
    // Reached only through a break. For a layout missing give_reviews, the message ends in
    // id/give_reviews.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
