/*
 * Stand-in for the rilixtech country code picker, which no registry here serves: the served
 * com.hbb20 picker under the rilixtech name. It already has the three methods PhoneNumberActivity
 * calls (setTypeFace, setCustomMasterCountries, getSelectedCountryCode); layouts use hbb20's
 * ccp_* attributes.
 */
package com.rilixtech.widget.countrycodepicker;

import android.content.Context;
import android.util.AttributeSet;

public class CountryCodePicker extends com.hbb20.CountryCodePicker {

    public CountryCodePicker(Context context) {
        super(context);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountryCodePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
