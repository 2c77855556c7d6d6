/*
 * Holds two lists, of ItemsCategory and ItemSubCategory. With no @SerializedName, a Gson parse
 * matches only the JSON keys items_category and items_subcategory exactly, and an absent key
 * leaves that list null.
 */
package com.dalletec.customer.modelClass.data;

import java.util.ArrayList;

public class AllItemsSubcategory {
    private ArrayList<ItemsCategory> items_category;
    private ArrayList<ItemSubCategory> items_subcategory;

    public ArrayList<ItemsCategory> getItems_category() {
        return items_category;
    }

    public void setItems_category(ArrayList<ItemsCategory> items_category) {
        this.items_category = items_category;
    }

    public ArrayList<ItemSubCategory> getItems_subcategory() {
        return items_subcategory;
    }

    public void setItems_subcategory(ArrayList<ItemSubCategory> items_subcategory) {
        this.items_subcategory = items_subcategory;
    }
}
