/*
 * Callback with two methods, each receiving the list position of an item.
 */
package com.dalletec.customer.interfaces;

public interface PopupItemListener {
    void editItem(int pos);
    void deleteItem(int pos);
}
