/*
 * Read-only record for one entry of the settings list in the signup-info reply, reached through
 * SignupInfoMessage.getSettings. It carries ids, API strings, display values such as login_color,
 * header_name and logo_url, pricing and SMS options, terms and timestamps. With no setters, values
 * come only from field-level mapping. Unset String fields read null and unset ints read 0.
 */
package com.pelnenex.sdk.ui.signup.model;

public class SettingItem {
    private int id;

    private int organization_id;

    private int user_id;

    private String charging_api;

    private String sms_api;

    private String login_color;

    private String header_name;

    private String logo_url;

    private String service_id;

    private String service_name;

    /**
     * price is kept as text, so any arithmetic needs parsing by the caller.
     */
    private String price;

    private String marketing_id;

    /**
     * Both timestamps stay as unparsed strings; this class does no date handling.
     */
    private String created_at;

    private String updated_at;

    /**
     * Stored as an int here, while SendOtpData carries auto_read as a String, so code that
     * compares the two must convert.
     */
    private int auto_read;

    private String terms;

    private String flash_image;

    private String lang;

    private String senderid;

    private String msg_format;

    private String msg_auto;

    private int sdk_setting;

    public int getId() {
        return id;
    }

    public int getOrganization_id() {
        return organization_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getTerms() {
        return terms;
    }

    public String getCharging_api() {
        return charging_api;
    }

    public String getSms_api() {
        return sms_api;
    }

    public String getLogin_color() {
        return login_color;
    }

    public String getHeader_name() {
        return header_name;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public String getService_id() {
        return service_id;
    }

    public String getService_name() {
        return service_name;
    }

    public String getPrice() {
        return price;
    }

    public String getMarketing_id() {
        return marketing_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getAuto_read() {
        return auto_read;
    }

    public String getFlash_image() {
        return flash_image;
    }

    public String getLang() {
        return lang;
    }

    public String getSenderid() {
        return senderid;
    }

    public String getMsg_format() {
        return msg_format;
    }

    public String getMsg_auto() {
        return msg_auto;
    }

    public int getSdk_setting() {
        return sdk_setting;
    }
}
