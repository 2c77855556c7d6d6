/*
 * Gson model of one item category with a read-only id, name, photo URL and price, all kept as
 * strings as the server sends them.
 */
package com.dalletec.customer.modelClass.data;

/**
 * An item category; its subcategories come in a separate list and point back to it by
 * category_id.
 */
public class ItemsCategory {

    /**
     * Subcategories compare their category_id with this value to find their parent.
     */
    private String category_id;
    private String name;
    private String photo_url;
    /**
     * Kept as text; the category screen passes it on in the description slot of the next screen.
     */
    private String price;

    public String getCategory_id() {
        return category_id;
    }

    public String getName() {
        return name;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public String getPrice() {
        return price;
    }
}
