/*
 * String keys for stored preference values, kept as shared constants.
 */
package com.pelnenex.sdk.util;

public class PreferenceKeys {
    public static final String MSISDN = "msisdn";
    public static final String FORM_SUBMITTED = "formSubmitted";
    public static final String URL = "URL";
}
