package com.pelnenex.sdk.data.prefs;

import android.content.SharedPreferences;

public class IntPreference {
    private final SharedPreferences preferences;
    private final String key;

    public IntPreference(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }
}
