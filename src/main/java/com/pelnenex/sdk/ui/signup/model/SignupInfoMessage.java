/*
 * Organization record inside the signup-info reply, which the presenter passes to the view as
 * screen info. The settings list reads null when the payload leaves it out.
 */
package com.pelnenex.sdk.ui.signup.model;

import java.util.List;

public class SignupInfoMessage {
    private int id;

    private String organization_name;

    private String created_at;

    private String updated_at;

    private List<SettingItem> settings;

    public int getId() {
        return id;
    }

    public String getOrganization_name() {
        return organization_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public List<SettingItem> getSettings() {
        return settings;
    }
}
