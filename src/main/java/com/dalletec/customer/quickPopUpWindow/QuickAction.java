/*
 * Builds a PopupWindow from one of two inflated layouts, fills its tracks container with one
 * TextView per ActionItem, and places the popup against an anchor view. The usual order of calls
 * is the constructor, then optional colours and listener, then addActionItem, then show. Each
 * item's click handler reads the listener field at tap time, so a listener set after the items are
 * added still receives clicks. The static default colours are read when a popup is built, so
 * changing them affects only popups made afterwards.
 */
package com.dalletec.customer.quickPopUpWindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalletec.customer.databinding.QuickActionHorizontalBinding;
import com.dalletec.customer.databinding.QuickActionItemBinding;
import com.dalletec.customer.databinding.QuickActionVerticalBinding;

/**
 * A small popup of action items (e.g. Edit / Delete) shown next to the view it belongs to. A tap
 * on an item goes to the OnActionItemClickListener and closes the popup unless the item is
 * sticky.
 */
public class QuickAction {
    /**
     * The orientation values match LinearLayout's, and any value other than HORIZONTAL builds the
     * vertical layout.
     */
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;

    /**
     * Colours every popup starts with; setColorRes and setTextColorRes change one popup only.
     */
    private static int defaultColor = Color.WHITE;
    private static int defaultTextColor = Color.BLACK;

    public interface OnActionItemClickListener {
        void onItemClick(ActionItem item);
    }

    private final Context context;
    private final PopupWindow popupWindow;
    private final View rootView;
    private final View arrowUp;
    private final View arrowDown;
    private final LinearLayout tracks;
    /**
     * Copied from the default at construction, so later setDefaultTextColor calls do not change
     * this popup.
     */
    private int textColor = defaultTextColor;
    private OnActionItemClickListener listener;

    public QuickAction(Context context, int orientation) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Both bindings expose the same arrowUp, arrowDown and tracks views, so the rest of the
        // class works the same for either orientation.
        if (orientation == HORIZONTAL) {
            QuickActionHorizontalBinding binding = QuickActionHorizontalBinding.inflate(inflater);
            rootView = binding.getRoot();
            arrowUp = binding.arrowUp;
            arrowDown = binding.arrowDown;
            tracks = binding.tracks;
        } else {
            QuickActionVerticalBinding binding = QuickActionVerticalBinding.inflate(inflater);
            rootView = binding.getRoot();
            arrowUp = binding.arrowUp;
            arrowDown = binding.arrowDown;
            tracks = binding.tracks;
        }
        rootView.setBackgroundColor(defaultColor);
        // The last argument makes the popup focusable, so it takes touch and key input, including
        // Back to close it.
        popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background is what lets a touch outside the popup close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
    }

    public static void setDefaultColor(int color) {
        defaultColor = color;
    }

    public static void setDefaultTextColor(int color) {
        defaultTextColor = color;
    }

    public void setColorRes(int colorRes) {
        rootView.setBackgroundColor(ContextCompat.getColor(context, colorRes));
    }

    /**
     * Applies to the items already added and to those added later.
     */
    public void setTextColorRes(int colorRes) {
        textColor = ContextCompat.getColor(context, colorRes);
        // Casts every child to TextView, which holds because addActionItem only ever adds
        // TextViews to tracks.
        for (int i = 0; i < tracks.getChildCount(); i++) {
            ((TextView) tracks.getChildAt(i)).setTextColor(textColor);
        }
    }

    public void setOnActionItemClickListener(OnActionItemClickListener listener) {
        this.listener = listener;
    }

    public void addActionItem(ActionItem... items) {
        for (ActionItem item : items) {
            // Inflated with tracks as the parent for its layout params but not attached, so the
            // addView below attaches it exactly once.
            TextView itemView = QuickActionItemBinding.inflate(LayoutInflater.from(context), tracks, false).getRoot();
            itemView.setText(item.getTitle());
            itemView.setTextColor(textColor);
            // The lambda captures this item, so each view reports its own ActionItem.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(item);
                }
                if (!item.isSticky()) {
                    dismiss();
                }
            });
            tracks.addView(itemView);
        }
    }

    /**
     * Opens below the anchor, with the upper arrow pointing at it; when the screen has no room
     * below, it opens above the anchor with the lower arrow instead.
     */
    public void show(View anchor) {
        // Measured with no size limit because the popup is not yet shown, which gives its natural
        // height for the fit test.
        rootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupHeight = rootView.getMeasuredHeight();
        Rect visible = new Rect();
        anchor.getWindowVisibleDisplayFrame(visible);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int anchorBottom = location[1] + anchor.getHeight();

        // For example, with the anchor bottom at 1500, a popup 400 tall and the visible bottom at
        // 1800, the sum is 1900, which is more than 1800, so the popup opens above.
        boolean showBelow = anchorBottom + popupHeight <= visible.bottom;
        arrowUp.setVisibility(showBelow ? View.VISIBLE : View.GONE);
        arrowDown.setVisibility(showBelow ? View.GONE : View.VISIBLE);
        if (showBelow) {
            popupWindow.showAsDropDown(anchor);
        } else {
            // The offset moves the popup up by the anchor's height plus its own, so its bottom
            // edge meets the anchor's top; for an anchor 100 tall and a popup 400 tall, the y
            // offset is -500.
            popupWindow.showAsDropDown(anchor, 0, -(anchor.getHeight() + popupHeight));
        }
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
