/*
 * Holds a list of NearByHelper entries. It stores and returns the caller's list reference itself,
 * so edits made through either side are shared.
 */
package com.dalletec.customer.modelClass.helper_info;

import java.util.ArrayList;
import java.util.List;

public class AllNearByHelper {


    private List<NearByHelper> data;

    public AllNearByHelper(List<NearByHelper> data)
    {
        new ArrayList<>();
        this.data = data;
    }

    public List<NearByHelper> getData() {
        return data;
    }

    public void setData(List<NearByHelper> data) {
        this.data = data;
    }

}
