/*
 * Gson model of one helping service: the id, name, description and two helper counts arrive as
 * text. The local selected flag is the only value that changes after parsing, through setSelected.
 */
package com.dalletec.customer.modelClass.data;

/**
 * A helping service offered for a move type. The id and helper counts arrive as strings and are
 * parsed with Integer.parseInt by callers, so they must be numeric.
 */
public class HelpingServices {

    private String id;
    private String name;
    private String description;
    /**
     * Number of pros the service needs, kept as text; "2" parses to 2, while an empty or null
     * value makes Integer.parseInt throw.
     */
    private String required_pros;
    private String required_muscle;
    /**
     * Selection state for the list only; the server does not send it, so it starts false.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getRequired_pros() {
        return required_pros;
    }

    public String getRequired_muscle() {
        return required_muscle;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
