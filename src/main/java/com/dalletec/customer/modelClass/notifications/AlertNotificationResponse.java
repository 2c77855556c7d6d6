/*
 * Wraps one page of alert notifications with a Boolean paging flag.
 */
package com.dalletec.customer.modelClass.notifications;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class AlertNotificationResponse {

    private Boolean next_page;
    @Expose
    private ArrayList<AlertNotificationModel> data;

    public ArrayList<AlertNotificationModel> getData() {
        return data;
    }

    public void setData(ArrayList<AlertNotificationModel> data) {
        this.data = data;
    }

    public Boolean getNext_page() {
        return next_page;
    }

    public void setNext_page(Boolean next_page) {
        this.next_page = next_page;
    }
}
