/*
 * Data block of the signup-info reply: the user id as a string and the organization message that
 * holds the settings list.
 */
package com.pelnenex.sdk.ui.signup.model;

public class SignupInfoData {
    private String user_id;

    private SignupInfoMessage message;

    public SignupInfoMessage getMessage() {
        return message;
    }

    public String getUser_id() {
        return user_id;
    }
}
