/*
 * A request holder that is only written: callers fill it through the setters, and Gson reads the
 * private fields directly when it serializes, so each JSON key comes from @SerializedName, not
 * from the Java field name.
 */
package com.dalletec.customer.activity.others.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of customer-report: the problem text plus the app and device details it was sent from.
 * Fields left unset are null and Gson leaves them out.
 */
public class ReportParameter {

    @SerializedName("app_version")
    @Expose
    private String appVersion;
    /**
     * Maker and model, such as "Google Pixel 7".
     */
    @SerializedName("model")
    @Expose
    private String model;
    /**
     * SDK level with release and codename, such as "30 (11 REL)".
     */
    @SerializedName("version")
    @Expose
    private String version;
    /**
     * The caller always sends "Android" here.
     */
    @SerializedName("version_release")
    @Expose
    private String versionRelease;
    /**
     * The report text itself; nothing here checks whether it is empty or how long it is.
     */
    @SerializedName("message")
    @Expose
    private String message;

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionRelease(String versionRelease) {
        this.versionRelease = versionRelease;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
