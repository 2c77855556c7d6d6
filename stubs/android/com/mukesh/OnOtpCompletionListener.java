/*
 * Stand-in for OtpView's completion listener (com.mukesh OtpView, not served here): told the code
 * once every box of the OtpView stand-in is filled.
 */
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
