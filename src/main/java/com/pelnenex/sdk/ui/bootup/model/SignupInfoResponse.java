/*
 * Read-only holder for a signup-info reply, with integer status and error codes plus a
 * SignupInfoData payload.
 */
package com.pelnenex.sdk.ui.bootup.model;

import com.pelnenex.sdk.ui.signup.model.SignupInfoData;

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
