/*
 * Holds one helper's details for a move as plain mutable state: contact details, position, status,
 * service, vehicle, pickup and dropoff photos, and rating, reconfirm and tip values. Every value
 * is stored and returned by reference with no checks. Most fields are strings, including
 * coordinates, ratings and flags, so callers must parse them. Three fields have defaults (a tip
 * selection of "5", custom off, an empty review), so a new object has usable tip and review values
 * before any setter runs. Implementing Serializable lets Java serialization write instances, since
 * the String and ArrayList fields are serializable too.
 */
package com.dalletec.customer.modelClass.helper_info;

import java.io.Serializable;
import java.util.ArrayList;

public class MovesHelperInfo implements Serializable {
    /**
     * There is no explicit constructor, so every field without an initializer stays null until its
     * setter runs; getters can return null.
     */
    private String helper_id;
    private String first_name;
    private String last_name;
    private String email_id;
    private String phone_num;
    private String photo_url;
    /**
     * Latitude and longitude are kept as text; a caller needing numbers must parse them and handle
     * null or malformed values itself.
     */
    private String helper_lat;
    private String helper_lng;
    /**
     * Status, service type and the flag-like fields below are free-form strings; nothing here
     * limits them to a fixed set of values.
     */
    private String helper_status;
    private String service_type;
    private String avarage_rating;
    private String chat_id;
    private String request_id;
    private String vehicle_year;
    private String plate_num;
    private String company_name;
    private String model;
    private String type;
    /**
     * Null until set, and no empty list is ever created here, so callers iterating it must check
     * for null first.
     */
    private ArrayList<String> vehicle_photo_url;
    private String selected_service_type;
    private String helper_pending_text;
    /**
     * Reconfirm flag and message are independent strings; setting one does not touch the other.
     */
    private String is_reconfirm;
    private String reconfirm_message;
    /**
     * Pickup and dropoff photo lists start null like the vehicle photos and are kept as the exact
     * list passed in.
     */
    private ArrayList<String> pickup_photos_url;
    private ArrayList<String> dropoff_photos_url;
    private String rating;
    /**
     * Rated and tip markers are strings rather than booleans, so comparisons must be on text.
     */
    private String is_rated;
    private String is_tip;
    /**
     * Starts at "5" so a tip amount is already selected; it remains a string and is replaced only
     * through setSelectedTipAmount.
     */
    private String selectedTipAmount = "5";
    /**
     * Plain boolean defaulting to false; its accessors use the boolean bean form isCustom and
     * setCustom rather than a get prefix.
     */
    private boolean isCustom = false;
    /**
     * Starts empty rather than null, so reading the review before any setter gives an empty
     * string.
     */
    private String review_description = "";

    public boolean isCustom() {
        return isCustom;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list show up in this
     * object.
     */
    public ArrayList<String> getPickup_photos_url() {
        return pickup_photos_url;
    }

    public void setPickup_photos_url(ArrayList<String> pickup_photos_url) {
        this.pickup_photos_url = pickup_photos_url;
    }

    public ArrayList<String> getDropoff_photos_url() {
        return dropoff_photos_url;
    }

    public void setDropoff_photos_url(ArrayList<String> dropoff_photos_url) {
        this.dropoff_photos_url = dropoff_photos_url;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getIs_rated() {
        return is_rated;
    }

    public void setIs_rated(String is_rated) {
        this.is_rated = is_rated;
    }

    public String getIs_tip() {
        return is_tip;
    }

    public void setIs_tip(String is_tip) {
        this.is_tip = is_tip;
    }

    public String getHelper_id() {
        return helper_id;
    }

    public void setHelper_id(String helper_id) {
        this.helper_id = helper_id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getEmail_id() {
        return email_id;
    }

    public void setEmail_id(String email_id) {
        this.email_id = email_id;
    }

    public String getPhone_num() {
        return phone_num;
    }

    public void setPhone_num(String phone_num) {
        this.phone_num = phone_num;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    /**
     * Returns "5" until setSelectedTipAmount stores another value, including null if null is
     * passed.
     */
    public String getSelectedTipAmount() {
        return selectedTipAmount;
    }

    public void setSelectedTipAmount(String selectedTipAmount) {
        this.selectedTipAmount = selectedTipAmount;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    public String getHelper_lat() {
        return helper_lat;
    }

    public void setHelper_lat(String helper_lat) {
        this.helper_lat = helper_lat;
    }

    public String getHelper_lng() {
        return helper_lng;
    }

    public void setHelper_lng(String helper_lng) {
        this.helper_lng = helper_lng;
    }

    public String getHelper_status() {
        return helper_status;
    }

    public void setHelper_status(String helper_status) {
        this.helper_status = helper_status;
    }

    public String getService_type() {
        return service_type;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public String getAvarage_rating() {
        return avarage_rating;
    }

    public void setAvarage_rating(String avarage_rating) {
        this.avarage_rating = avarage_rating;
    }

    public String getChat_id() {
        return chat_id;
    }

    public String getRequest_id() {
        return request_id;
    }

    /**
     * Gives the empty string until a setter replaces it; a setter call with null makes it null.
     */
    public String getReview_description() {
        return review_description;
    }

    public void setReview_description(String review_description) {
        this.review_description = review_description;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public String getVehicle_year() {
        return vehicle_year;
    }

    public void setVehicle_year(String vehicle_year) {
        this.vehicle_year = vehicle_year;
    }

    public String getPlate_num() {
        return plate_num;
    }

    public void setPlate_num(String plate_num) {
        this.plate_num = plate_num;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the stored vehicle photo list reference, or null if it was never set.
     */
    public ArrayList<String> getVehicle_photo_url() {
        return vehicle_photo_url;
    }

    public void setVehicle_photo_url(ArrayList<String> vehicle_photo_url) {
        this.vehicle_photo_url = vehicle_photo_url;
    }

    public String getSelected_service_type() {
        return selected_service_type;
    }

    public void setSelected_service_type(String selected_service_type) {
        this.selected_service_type = selected_service_type;
    }

    public String getHelper_pending_text() {
        return helper_pending_text;
    }

    public void setHelper_pending_text(String helper_pending_text) {
        this.helper_pending_text = helper_pending_text;
    }

    public String getIs_reconfirm() {
        return is_reconfirm;
    }

    public void setIs_reconfirm(String is_reconfirm) {
        this.is_reconfirm = is_reconfirm;
    }

    public String getReconfirm_message() {
        return reconfirm_message;
    }

    public void setReconfirm_message(String reconfirm_message) {
        this.reconfirm_message = reconfirm_message;
    }
}
