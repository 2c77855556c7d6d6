/*
 * Describes one subcategory entry: its category link, name, price, photo URL, assembly flag and
 * custom-item flag, all set through one constructor or through individual setters. Only the
 * custom-item getter adds logic: it narrows the stored flag so readers see just "1" or "0". Every
 * other getter returns its field unchanged.
 */
package com.dalletec.customer.modelClass.data;

public class ItemSubCategory {

    private String category_id, subcategory_id, subcategory_name, category_name,subcategory_price,subcategory_photo_url;
    private int can_assemble;

    private String is_custom_item;

    /**
     * Takes can_assemble as the fifth argument, between category_name and subcategory_price, so
     * the argument order differs from the field order; swapping two adjacent string arguments
     * would still compile.
     */
    public ItemSubCategory(String category_id, String subcategory_id, String subcategory_name, String category_name, int can_assemble, String subcategory_price,String subcategory_photo_url, String is_custom_item) {
        this.category_id = category_id;
        this.subcategory_id = subcategory_id;
        this.subcategory_name = subcategory_name;
        this.category_name = category_name;
        this.can_assemble = can_assemble;
        this.subcategory_price = subcategory_price;
        this.subcategory_photo_url = subcategory_photo_url;
        this.is_custom_item = is_custom_item;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getSubcategory_id() {
        return subcategory_id;
    }

    public void setSubcategory_id(String subcategory_id) {
        this.subcategory_id = subcategory_id;
    }

    public String getSubcategory_name() {
        return subcategory_name;
    }

    public void setSubcategory_name(String subcategory_name) {
        this.subcategory_name = subcategory_name;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public int getCan_assemble() {
        return can_assemble;
    }

    public void setCan_assemble(int can_assemble) {
        this.can_assemble = can_assemble;
    }

    public String getSubcategory_price() {
        return subcategory_price;
    }

    public void setSubcategory_price(String subcategory_price) {
        this.subcategory_price = subcategory_price;
    }

    public String getSubcategory_photo_url() {
        return subcategory_photo_url;
    }

    public void setSubcategory_photo_url(String subcategory_photo_url) {
        this.subcategory_photo_url = subcategory_photo_url;
    }


    /**
     * Returns the stored value only when it equals "1" ignoring case, so null, "0", "true", "2" or
     * " 1" with a space all come back as "0". The setter stores the raw value, so the field may
     * hold text the getter never returns.
     */
    public String getIs_custom_item() {
        if(is_custom_item != null && is_custom_item.equalsIgnoreCase("1"))
        return is_custom_item;
        else
            return "0";
    }

    public void setIs_custom_item(String is_custom_item) {
        this.is_custom_item = is_custom_item;
    }
}
