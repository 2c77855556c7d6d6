/*
 * Callback that passes a helper's code, id, name, image and phone, all as strings.
 */
package com.dalletec.customer.interfaces;

public interface MessageListener {
    void getChat(String helperCode, String helperId,
                 String helperName, String helperImage
            , String helperPhone);
}
