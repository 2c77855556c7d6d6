/*
 * A mutable record for one chat message, with every property held as a String and passed through
 * unchanged by plain getters and setters. An instance is either built empty and then filled by
 * setters, or built through the twelve-argument constructor, which covers every field except
 * chat_id.
 */
package com.dalletec.customer.modelClass.messages;

public class Messages {

    /**
     * Flags, ids and the timestamp are all raw text; nothing in this class parses, validates or
     * compares them, so any format rule belongs to whoever fills them.
     */
    private String chat_id, msg_type, created_datetime, message, helper_read_flag, customer_read_flag, sent_by, customer_id, helper_id, image_url, name, photo_url, request_id;

    /**
     * Leaves all thirteen fields null, for code that creates an empty instance and fills it
     * afterwards through the setters.
     */
    public Messages(){}

    /**
     * chat_id has no parameter here, so after this constructor it stays null until setChat_id is
     * called.
     */
    public Messages(String msg_type, String created_datetime, String message, String helper_read_flag, String customer_read_flag, String sent_by, String customer_id, String helper_id, String image_url, String name, String photo_url, String request_id) {
        this.msg_type = msg_type;
        this.created_datetime = created_datetime;
        this.message = message;
        this.helper_read_flag = helper_read_flag;
        this.customer_read_flag = customer_read_flag;
        this.sent_by = sent_by;
        this.customer_id = customer_id;
        this.helper_id = helper_id;
        this.image_url = image_url;
        this.name = name;
        this.photo_url = photo_url;
        this.request_id = request_id;
    }

    public String getRequest_id() {
        return request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public String getChat_id() {
        return chat_id;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public String getCreated_datetime() {
        return created_datetime;
    }

    public void setCreated_datetime(String created_datetime) {
        this.created_datetime = created_datetime;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The read flags are Strings, not booleans, so callers must compare them as text; the class
     * does not restrict which values they hold.
     */
    public String getHelper_read_flag() {
        return helper_read_flag;
    }

    public void setHelper_read_flag(String helper_read_flag) {
        this.helper_read_flag = helper_read_flag;
    }

    public String getCustomer_read_flag() {
        return customer_read_flag;
    }

    public void setCustomer_read_flag(String customer_read_flag) {
        this.customer_read_flag = customer_read_flag;
    }

    public String getSent_by() {
        return sent_by;
    }

    public void setSent_by(String sent_by) {
        this.sent_by = sent_by;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getHelper_id() {
        return helper_id;
    }

    public void setHelper_id(String helper_id) {
        this.helper_id = helper_id;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }
}
