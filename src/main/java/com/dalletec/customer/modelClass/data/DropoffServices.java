/*
 * Gson model of one drop-off service, filled by reflection into the snake_case fields. It exposes
 * the name, description, photo URL and selected flag, and has no setters, so its values stay as
 * parsed.
 */
package com.dalletec.customer.modelClass.data;

/**
 * A drop-off service offered for a move type.
 */
public class DropoffServices {

    /**
     * Parsed but not read anywhere yet; the key name follows the helping services list.
     */
    private String id;
    private String name;
    private String description;
    private String photo_url;
    /**
     * Sent by the server to mark the service chosen before; a missing key reads as false.
     */
    private boolean is_selected;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public boolean isIs_selected() {
        return is_selected;
    }
}
