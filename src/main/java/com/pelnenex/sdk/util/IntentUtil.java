/*
 * Declares a phone-hint method whose body performs no action.
 */
package com.pelnenex.sdk.util;

import android.content.Context;

public class IntentUtil {
    public static void requestPhoneHint(Context context) {
    }
}
