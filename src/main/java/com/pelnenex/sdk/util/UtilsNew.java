/*
 * Shows centered toasts, opens and closes the soft keyboard, and reads and writes values in the
 * app's default SharedPreferences. Every preference method reloads the default preferences into a
 * shared static field before use, so the fields only hold whatever the most recent call set.
 */
package com.pelnenex.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

public class UtilsNew {
    /**
     * Static and overwritten by the write calls; no value carries meaning from one call to the
     * next.
     */
    private static SharedPreferences.Editor mEditor;
    private static SharedPreferences mAppPreferences;

    public static void showToast(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showSoftKeyboard(final Context context, final EditText editText) {
        editText.requestFocus();
        // Posting with zero delay runs the show request on a later pass of the current thread's
        // message loop, after focus has been requested; the no-argument Handler needs that thread
        // to have a Looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 0L);
    }

    public static void hideSoftKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                view.getWindowToken(), 0);
    }


    public static boolean addPreferenceBoolean(Context context, String key, Boolean value) {
        mAppPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        mEditor = mAppPreferences.edit();
        mEditor.putBoolean(key, value);
        // commit writes synchronously, so the read-back returns the stored value; false is used
        // only if the key is absent.
        mEditor.commit();
        return mAppPreferences.getBoolean(key, false);
    }

    public static void saveStringField(Context context, String key, String value){
        // Delegates to addPreferenceString and drops its read-back result.
        addPreferenceString(context,key,value);
    }

    public static String addPreferenceString(Context context, String key, String value) {
        mAppPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        mEditor = mAppPreferences.edit();
        mEditor.putString(key, value);
        // apply updates memory at once and writes to disk later, so the read-back still sees the
        // new value; "null" here is a literal string fallback.
        mEditor.apply();
        return mAppPreferences.getString(key, "null");
    }

    public static String getPreferenceString(Context context, String key, String defaultValue) {
        mAppPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return mAppPreferences.getString(key, defaultValue);
    }

    /**
     * Performs the same lookup as getPreferenceString.
     */
    public static String getPreference(Context context, String key, String defaultValue) {
        mAppPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return mAppPreferences.getString(key, defaultValue);
    }

    public static boolean getPreferenceBoolean(Context context, String key, Boolean defaultValue) {
        mAppPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns defaultValue only when the key has never been stored.
        return mAppPreferences.getBoolean(key, defaultValue);
    }
}
