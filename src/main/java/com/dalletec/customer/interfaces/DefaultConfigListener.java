package com.dalletec.customer.interfaces;

/**
 * Result callback for loading the default config's open and close end times.
 */
public interface DefaultConfigListener {
    void onError(String msg);
    void onSuccessConfigDetail(String openEndTime, String closeEndTime);
}
