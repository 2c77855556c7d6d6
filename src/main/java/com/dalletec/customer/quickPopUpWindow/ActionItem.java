/*
 * One popup entry: a fixed id and title given at construction, plus a sticky flag that can change
 * later and is read when the item is tapped.
 */
package com.dalletec.customer.quickPopUpWindow;

/**
 * One entry of a QuickAction popup. A sticky item leaves the popup open when it is tapped.
 */
public class ActionItem {
    private final int actionId;
    private final String title;
    private boolean sticky;

    public ActionItem(int actionId, String title) {
        this.actionId = actionId;
        this.title = title;
    }

    public int getActionId() {
        return actionId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSticky() {
        return sticky;
    }

    public void setSticky(boolean sticky) {
        this.sticky = sticky;
    }
}
