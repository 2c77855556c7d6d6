/*
 * Callback with three methods: one takes no arguments, one a position, and one an image string.
 */
package com.dalletec.customer.interfaces;

public interface TakePhotoListener {
    void setItemPhoto();

    void removeItemPhoto(int pos);

    void openItemPhoto(String img);
}
