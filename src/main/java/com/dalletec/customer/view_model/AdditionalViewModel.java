/*
 * Keeps an ordered list of photo URL strings in an Android ViewModel, so it outlives configuration
 * changes; callers add, remove and read entries directly.
 */
package com.dalletec.customer.view_model;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

public class AdditionalViewModel extends ViewModel {
    private ArrayList<String> photoUrlList;

    public AdditionalViewModel(){
        photoUrlList = new ArrayList<>();
    }

    /**
     * Returns the list itself, so caller edits change this model's state.
     */
    public ArrayList<String> getPhotoUrlList(){
        return photoUrlList;
    }

    public void addPhoto(String url){
        photoUrlList.add(url);
    }

    public void removePhoto(String url){
        // Removes only the first equal entry; a URL that is absent leaves the list unchanged.
        photoUrlList.remove(url);
    }
}
