/*
 * Holds one alert notification as ten text fields, filled all at once by the constructor and then
 * exposed through matching getters and setters. Every field, including the timestamp and the read
 * flag, stays a String, so no parsing, validation or defaulting happens here. It implements
 * Serializable, and since every field is a String the whole object serializes without extra
 * handling.
 */
package com.dalletec.customer.modelClass.notifications;

import java.io.Serializable;

public class AlertNotificationModel implements Serializable {

    private String coupon_code;
    /**
     * Kept as raw text, so any date handling or ordering by time must parse it elsewhere.
     */
    private String created_at;
    private String notification_id;
    private String notification_select_type;
    private String notification_text;
    private String notification_title;
    private String notification_type;
    private String photo_url;
    private String term_and_condition;
    /**
     * The read state is a String rather than a boolean, so checks must compare text and treat null
     * as its own case.
     */
    private String is_read;

    /**
     * All ten parameters are Strings in field declaration order, so the compiler cannot catch two
     * arguments passed in swapped positions. Keep call sites in this exact order. Null is accepted
     * for any of them.
     */
    public AlertNotificationModel(String coupon_code, String created_at, String notification_id, String notification_select_type, String notification_text, String notification_title, String notification_type, String photo_url, String term_and_condition, String is_read) {
        this.coupon_code = coupon_code;
        this.created_at = created_at;
        this.notification_id = notification_id;
        this.notification_select_type = notification_select_type;
        this.notification_text = notification_text;
        this.notification_title = notification_title;
        this.notification_type = notification_type;
        this.photo_url = photo_url;
        this.term_and_condition = term_and_condition;
        this.is_read = is_read;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getNotification_id() {
        return notification_id;
    }

    public void setNotification_id(String notification_id) {
        this.notification_id = notification_id;
    }

    public String getNotification_select_type() {
        return notification_select_type;
    }

    public void setNotification_select_type(String notification_select_type) {
        this.notification_select_type = notification_select_type;
    }

    public String getNotification_text() {
        return notification_text;
    }

    public void setNotification_text(String notification_text) {
        this.notification_text = notification_text;
    }

    public String getNotification_title() {
        return notification_title;
    }

    public void setNotification_title(String notification_title) {
        this.notification_title = notification_title;
    }

    public String getNotification_type() {
        return notification_type;
    }

    public void setNotification_type(String notification_type) {
        this.notification_type = notification_type;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    public String getTerm_and_condition() {
        return term_and_condition;
    }

    public void setTerm_and_condition(String term_and_condition) {
        this.term_and_condition = term_and_condition;
    }

    public String getIs_read() {
        return is_read;
    }

    /**
     * Each setter replaces a single field without touching the others, so one value such as the
     * read state can change in place after construction.
     */
    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }
}
