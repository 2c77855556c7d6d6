/*
 * Wrapper whose only job is to hold the parsed profile object for the caller.
 */
package com.dalletec.customer.modelClass.user_profile_data;

/**
 * Reply of get-customer-profile, with the profile under "data". Stays null when the key is
 * missing.
 */
public class UserProfileResponseModel {

    private UserProfileInfo data;

    public UserProfileInfo getData() {
        return data;
    }
}
