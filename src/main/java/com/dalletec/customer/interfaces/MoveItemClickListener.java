/*
 * Callback that passes an item's identifiers, image, category, integer price and title.
 */
package com.dalletec.customer.interfaces;

public interface MoveItemClickListener {
    void callNewActivity(String itemId, String id, String img,
                         String catId, int price, String title);
}
