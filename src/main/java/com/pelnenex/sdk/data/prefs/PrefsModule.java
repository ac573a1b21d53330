/*
 * Binds the SDK's private SharedPreferences file, named "InAppSdk", and four typed preference
 * wrappers over keys in that file. The @Named qualifiers keep the two StringPreference bindings,
 * userId and userData, apart, so each injection point must use the matching name.
 */
package com.pelnenex.sdk.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class PrefsModule {

    @Singleton
    @Provides
    SharedPreferences provideSharedPreferences(final Context context) {
        // MODE_PRIVATE limits the file to the calling app.
        return context.getSharedPreferences("InAppSdk", Context.MODE_PRIVATE);
    }

    @Singleton
    @Provides
    @Named("userId")
    StringPreference provideUserId(SharedPreferences prefs) {
        return new StringPreference(prefs, "userId");
    }

    @Singleton
    @Provides
    @Named("role")
    IntPreference provideRole(SharedPreferences prefs) {
        return new IntPreference(prefs, "role");
    }

    @Singleton
    @Provides
    @Named("isLoggedIn")
    BooleanPreference provideIsLoggedIn(SharedPreferences prefs) {
        return new BooleanPreference(prefs, "isLoggedIn");
    }

    @Singleton
    @Provides
    @Named("userData")
    StringPreference provideUserData(SharedPreferences prefs) {
        return new StringPreference(prefs, "userData");
    }

}
