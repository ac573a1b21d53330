/*
 * Carries the single sdk_setting string of a bootup reply; it can only be read.
 */
package com.pelnenex.sdk.ui.bootup.model;

public class BootupResponse {
    private String sdk_setting;

    public String getSdk_setting() {
        return sdk_setting;
    }
}
