package com.dalletec.customer.interfaces;

/**
 * Result callback for loading the default config: the web pages' base URL and the maps key.
 */
public interface DefaultConfigListener {
    void onError(String msg);
    void onSuccessConfigDetail(String baseUrl, String apiKey);
}
