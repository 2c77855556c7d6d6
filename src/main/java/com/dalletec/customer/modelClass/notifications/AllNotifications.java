/*
 * Gson model of one notification page: the items of that page plus a flag that tells whether
 * another page can be fetched. Both fields are only read.
 */
package com.dalletec.customer.modelClass.notifications;

import java.util.List;

/**
 * One page of the notification list.
 */
public class AllNotifications {

    /**
     * Stays null if the key is missing, and callers add it to their list without a null check.
     */
    private List<Notifications> data;
    /**
     * Primitive, so a missing key reads as false and ends paging.
     */
    private boolean next_page;

    public List<Notifications> getData() {
        return data;
    }

    public boolean isNext_page() {
        return next_page;
    }
}
