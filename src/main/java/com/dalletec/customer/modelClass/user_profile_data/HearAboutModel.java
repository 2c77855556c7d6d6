/*
 * Gson model of the answer list for the question. Each AboutData keeps the server's text in key
 * and value, plus a local select flag that the list toggles through setSelect.
 */
package com.dalletec.customer.modelClass.user_profile_data;

import java.util.List;

/**
 * List of answers for the "how did you hear about us" screen.
 */
public class HearAboutModel {

    /**
     * Stays null if the key is missing, and callers add it to their list without a null check.
     */
    private List<AboutData> data;

    public List<AboutData> getData() {
        return data;
    }

    /**
     * One answer: key is the label shown, value is what is sent back to the server.
     */
    public static class AboutData {
        private String key;
        private String value;
        /**
         * Selection state for the list only; the server does not send it, so it starts false.
         */
        private boolean select;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * Changes only this entry; nothing here clears the flag on the other entries.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
