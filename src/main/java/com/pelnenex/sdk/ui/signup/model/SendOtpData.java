/*
 * Read-only holder for the data block of an OTP-send reply. It has no setters or constructor, so
 * values arrive only through field-level mapping. Any field that is never set reads null. Note
 * that auto_read is a String here but an int in SettingItem.
 */
package com.pelnenex.sdk.ui.signup.model;

public class SendOtpData {
    private String code_name;

    private String operator_name;

    private String price;

    private String lang;

    private String msg_auto;

    private String auto_read;

    private String msg_format;

    private String senderid;

    public String getCode_name() {
        return code_name;
    }

    public String getOperator_name() {
        return operator_name;
    }

    public String getPrice() {
        return price;
    }

    public String getLang() {
        return lang;
    }

    public String getMsg_auto() {
        return msg_auto;
    }

    public String getAuto_read() {
        return auto_read;
    }

    public String getMsg_format() {
        return msg_format;
    }

    public String getSenderid() {
        return senderid;
    }
}
