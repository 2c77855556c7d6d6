/*
 * Holds one notification record as eleven text fields, set one by one through setters, with no
 * constructor beyond the implicit no-argument one. Nothing is validated or converted, so the ids,
 * the timestamp and the flag-like fields stay raw Strings and any of them may be null. Unlike
 * AlertNotificationModel, it does not implement Serializable.
 */
package com.dalletec.customer.modelClass.notifications;

public class Notifications {

    private String helper_id;
    private String customer_id;
    private String notified_on;
    /**
     * The read state is kept as text, so callers compare string values rather than test a boolean.
     */
    private String marked_as_read;
    private String action_detail;
    private String notification_text;
    private String request_id;
    private String helper_name;
    private String photo_url;
    /**
     * This flag is also text, so null, empty and any other value must each be handled by the
     * caller.
     */
    private String is_helper;
    /**
     * Left as raw text with no fixed set of values enforced here, so any new value passes through
     * unchanged to whatever code branches on it.
     */
    private String redirect_type;

    public String getHelper_id() {
        return helper_id;
    }

    public void setHelper_id(String helper_id) {
        this.helper_id = helper_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getNotified_on() {
        return notified_on;
    }

    public void setNotified_on(String notified_on) {
        this.notified_on = notified_on;
    }

    public String getMarked_as_read() {
        return marked_as_read;
    }

    public void setMarked_as_read(String marked_as_read) {
        this.marked_as_read = marked_as_read;
    }

    public String getAction_detail() {
        return action_detail;
    }

    public void setAction_detail(String action_detail) {
        this.action_detail = action_detail;
    }

    public String getNotification_text() {
        return notification_text;
    }

    public void setNotification_text(String notification_text) {
        this.notification_text = notification_text;
    }

    public String getRequest_id() {
        return request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public String getHelper_name() {
        return helper_name;
    }

    public void setHelper_name(String helper_name) {
        this.helper_name = helper_name;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    public String getIs_helper() {
        return is_helper;
    }

    public void setIs_helper(String is_helper) {
        this.is_helper = is_helper;
    }

    public String getRedirect_type() {
        return redirect_type;
    }

    public void setRedirect_type(String redirect_type) {
        this.redirect_type = redirect_type;
    }
}
