/*
 * Groups fixed strings and integers used across the SDK: a bundled font path, brace-wrapped
 * placeholder tokens, string keys and small integer codes.
 */
package com.pelnenex.sdk.util;

public class Constants {
    public static final String FONT_REGULAR = "fonts/proxima_sans-regular.ttf";

   /**
    * Each tag is a literal token in braces, matched exactly as written.
    */
   public static final String TAG_TXN_ID = "{txnid}";
    public static final String TAG_MSISDN = "{msisdn}";
    public static final String TAG_SERVICE_ID = "{service_id}";
    public static final String TAG_PIN = "{pin}";
    public static final String TAG_TOKEN = "{token}";

    public static final String KEY_CHARGING_API = "chargingApi";
    public static final String KEY_PHONE = "phone";
    public static final String KEY_PRICE = "price";
    public static final String KEY_LOGO_URL = "logoUrl";
    public static final String KEY_AUTO_READ = "autoRead";
    public static final String KEY_AUTO_SUBMIT = "autoSubmit";

    /**
     * The three codes, 0 to 2, are distinct, so callers can tell them apart.
     */
    public static final int REQUEST_PHONE_HINT = 0;
    public static final int REQUEST_OTP = 1;
    public static final int RESULT_EDIT = 2;

}
