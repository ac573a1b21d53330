// Stands in for Facebook's app events logger (com.facebook.appevents.AppEventsLogger), which needs
// a Facebook app id this project does not have: it writes each event to the device log instead.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class AppEventsLogger {
    private static final String TAG = "AppEventsLogger";

    private final String packageName;

    private AppEventsLogger(String packageName) {
        this.packageName = packageName;
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger(context.getPackageName());
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        StringBuilder params = new StringBuilder();
        if (parameters != null) {
            for (String key : parameters.keySet()) {
                params.append(' ').append(key).append('=').append(parameters.get(key));
            }
        }
        Log.i(TAG, packageName + ": " + eventName + " valueToSum=" + valueToSum + params);
    }
}
