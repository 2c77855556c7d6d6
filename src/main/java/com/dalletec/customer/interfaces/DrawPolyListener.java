/*
 * Callback that carries a helper's id, code, name and image to its implementer.
 */
package com.dalletec.customer.interfaces;

public interface DrawPolyListener {
    void callHelperActivity(int helperId, String helperCode, String helperName, String helperImage);
}
