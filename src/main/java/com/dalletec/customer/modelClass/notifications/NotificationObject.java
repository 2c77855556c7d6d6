/*
 * Read-only Gson model of a push payload. Every field is a string and is null when its key is
 * absent, because nothing here supplies defaults.
 */
package com.dalletec.customer.modelClass.notifications;

/**
 * Push notification payload, parsed from the "remote_message" extra. Holds the same data as
 * AlertNotificationModel under other names: title, body and image instead of
 * notification_title, notification_text and photo_url.
 */
public class NotificationObject {

    private String notification_id;
    private String term_and_condition;
    private String image;
    /**
     * The coupon code and its terms are two plain strings, and neither is checked for being
     * present.
     */
    private String coupon_code;
    private String title;
    private String body;

    public String getNotification_id() {
        return notification_id;
    }

    public String getTerm_and_condition() {
        return term_and_condition;
    }

    public String getImage() {
        return image;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
