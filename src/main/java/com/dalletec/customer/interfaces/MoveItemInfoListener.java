/*
 * Single-method callback that passes one title string to its implementer.
 */
package com.dalletec.customer.interfaces;

public interface MoveItemInfoListener {
    void moveItemInfo(String title);
}
