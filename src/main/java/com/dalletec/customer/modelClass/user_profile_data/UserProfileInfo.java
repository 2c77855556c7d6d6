/*
 * Gson model of the customer profile, with every field a string. Only about_move_it has a setter,
 * so it is the one value that can be changed in place before the object is written back.
 */
package com.dalletec.customer.modelClass.user_profile_data;

/**
 * The signed-in customer's profile. It is parsed from the profile reply and also kept as JSON in
 * the "user_details" preference, so every field here is written back when the object is saved
 * again; keys the class does not declare are dropped at that point.
 */
public class UserProfileInfo {

    /**
     * The identity fields come from the server; with no setters, they change only when a new reply
     * is parsed.
     */
    private String customer_id;
    private String name;
    private String email_id;
    private String phone_num;
    /**
     * Read with isEmpty() without a null check, so the server must send it, as "" when there is no
     * photo.
     */
    private String photo_url;
    /**
     * Session token; it is stored as the Auth-Token right after sign-up.
     */
    private String auth_key;
    /**
     * "0" while the "how did you hear about us" question is unanswered, "1" once answered.
     */
    private String about_move_it;

    public String getCustomer_id() {
        return customer_id;
    }

    public String getName() {
        return name;
    }

    public String getEmail_id() {
        return email_id;
    }

    public String getPhone_num() {
        return phone_num;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public String getAuth_key() {
        return auth_key;
    }

    public String getAbout_move_it() {
        return about_move_it;
    }

    /**
     * Accepts any string; the "0"/"1" meaning holds only as long as callers pass those values.
     */
    public void setAbout_move_it(String about_move_it) {
        this.about_move_it = about_move_it;
    }
}
