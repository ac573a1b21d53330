/*
 * Provides static helpers for country detection, soft-keyboard control and pulling a four-digit
 * code out of message text. Country detection walks telephony and locale sources in order and
 * checks each against the ISO country list.
 */
package com.pelnenex.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {
    /**
     * Tries the SIM country, then the network country, then the resources locale, and returns the
     * first uppercase value found in the ISO list; the last fallback, the default locale's
     * country, is returned unchecked and may be empty.
     */
    public static String getCountryCode(Context context) {
        final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            String simCountry = telephonyManager.getSimCountryIso().toUpperCase();
            if (!TextUtils.isEmpty(simCountry) && isValidCountryCode(simCountry))
                return simCountry;

            // If the network value is empty, simCountry keeps the SIM value that already failed,
            // so the next check fails again and control falls through.
            if (!TextUtils.isEmpty(telephonyManager.getNetworkCountryIso()))
                simCountry = telephonyManager.getNetworkCountryIso().toUpperCase();

            if (!TextUtils.isEmpty(simCountry) && isValidCountryCode(simCountry))
                return simCountry;
        }

        String countryLocale = context.getResources().getConfiguration().locale.getCountry().toUpperCase();
        if (!TextUtils.isEmpty(countryLocale) && isValidCountryCode(countryLocale))
            return countryLocale;

        return Locale.getDefault().getCountry().toUpperCase();
    }

    private static boolean isValidCountryCode(String countryCode) {
        // The match is case-sensitive against uppercase two-letter codes, which is why every
        // caller uppercases first.
        String[] isoCountryCodes = Locale.getISOCountries();
        for (String code : isoCountryCodes) {
            if (countryCode.equals(code)) {
                return true;
            }
        }
        return false;
    }

    public static void hideKeyboard(Activity activity) {
        // The content root's window token is used; nothing happens if that view is missing.
        View view = activity.findViewById(android.R.id.content);
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // This toggles, so if the keyboard is already showing the call may hide it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    // Returns the last standalone 4-digit number found in the message, or "" if none.
    public static String parseOtp(final String message) {
        // Word boundaries reject digits inside longer numbers: in "ref 12345, code 4821" only 4821
        // matches.
        final Pattern pattern = Pattern.compile("\\b\\d{4}\\b");
        Matcher matcher = pattern.matcher(message);
        String otp = "";
        while (matcher.find()) {
            otp = matcher.group(0);
        }
        return otp;
    }

}
