/*
 * Callback that passes a type string and a position to its implementer.
 */
package com.dalletec.customer.interfaces;

public interface ShowPopupListener {
    void performButtonAction(String type, int position);
}
