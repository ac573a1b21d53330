/*
 * Top-level OTP-send reply that the presenter hands to the view: an int error, a String status, a
 * token and a nested SendOtpData.
 */
package com.pelnenex.sdk.ui.signup.model;

public class SendOtpResponse {
    private int error;

    private String status;

    private SendOtpData data;

    private String token;

    public int getError() {
        return error;
    }

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public SendOtpData getData() {
        return data;
    }
}
