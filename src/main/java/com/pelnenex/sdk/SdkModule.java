package com.pelnenex.sdk;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class SdkModule {

    @Provides
    @Singleton
    Context provideContext(SdkApplication application) {
        return application;
    }

    @Provides
    @Singleton
    Resources provideResources(Context context) {
        return context.getResources();
    }

    @Provides
    @Singleton
    GoogleApiClient provideGoogleApiClient(Context context) {
        // SignupActivity asks the credentials API for a phone number hint.
        return new GoogleApiClient.Builder(context)
                .addApi(Auth.CREDENTIALS_API)
                .build();
    }

}
