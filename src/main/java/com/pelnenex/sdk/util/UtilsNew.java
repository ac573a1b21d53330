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
     * Shared static state that every call below overwrites with a fresh instance.
     */
    private static SharedPreferences.Editor mEditor;
    private static SharedPreferences mAppPreferences;

    public static void showToast(Context mContext, String message) {
        Toast toast = Toast.makeText(mContext, message, Toast.LENGTH_LONG);
        // Centres the toast on screen instead of the default bottom position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showSoftKeyboard(final Context context, final EditText editText) {
        editText.requestFocus();
        // The zero delay still defers the call to a later message on the calling thread's looper,
        // after the focus request has been handled. new Handler() needs a looper on the calling
        // thread.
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


    public static boolean addPreferenceBoolean(Context mcontext, String key, Boolean Value) {
        mAppPreferences = PreferenceManager.getDefaultSharedPreferences(mcontext);
        mEditor = mAppPreferences.edit();
        mEditor.putBoolean(key, Value);
        // commit() writes synchronously, so the read-back reflects the stored state.
        mEditor.commit();
        return mAppPreferences.getBoolean(key, false);
    }

    public static void saveStringField(Context mContext, String key, String value){
        addPreferenceString(mContext,key,value);
    }

    public static String addPreferenceString(Context mcontext, String key, String Value) {
        mAppPreferences = PreferenceManager.getDefaultSharedPreferences(mcontext);
        mEditor = mAppPreferences.edit();
        mEditor.putString(key, Value);
        // apply() writes to disk asynchronously, but the in-memory value is updated at once, so
        // the read below already sees it.
        mEditor.apply();
        // The default is the four-character text "null", not a null reference.
        return mAppPreferences.getString(key, "null");
    }

    public static String getPreferenceString(Context mcontext, String key, String Value) {
        mAppPreferences = PreferenceManager.getDefaultSharedPreferences(mcontext);
        return mAppPreferences.getString(key, Value);
    }

    public static String getPreference(Context mcontext, String key, String Value) {
        mAppPreferences = PreferenceManager.getDefaultSharedPreferences(mcontext);
        return mAppPreferences.getString(key, Value);
    }

    public static boolean getPreferenceBoolean(Context mcontext, String key, Boolean Value) {
        mAppPreferences = PreferenceManager.getDefaultSharedPreferences(mcontext);
        return mAppPreferences.getBoolean(key, Value);
    }
}
