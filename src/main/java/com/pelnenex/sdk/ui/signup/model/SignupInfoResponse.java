/*
 * Top-level signup-info reply: int status and error codes plus the SignupInfoData payload. Unlike
 * the OTP reply, status is an int here.
 */
package com.pelnenex.sdk.ui.signup.model;

public class SignupInfoResponse {
    private int status;

    private int error;

    private SignupInfoData data;

    public int getStatus() {
        return status;
    }

    public int getError() {
        return error;
    }

    public SignupInfoData getData() {
        return data;
    }
}
