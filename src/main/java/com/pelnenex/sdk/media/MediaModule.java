package com.pelnenex.sdk.media;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class MediaModule {

    @Provides
    @Singleton
    Picasso providePicasso(Context context) {
        // Built from the given context rather than Picasso.get(), which needs Picasso's content
        // provider to have run.
        return new Picasso.Builder(context).build();
    }

}
