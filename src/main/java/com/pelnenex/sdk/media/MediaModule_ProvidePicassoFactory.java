/*
 * Supplies a Picasso instance to Dagger. get delegates to provideInstance, which resolves a
 * Context from the injected provider and passes it to MediaModule.providePicasso through
 * proxyProvidePicasso. Each get call invokes the module method again, so any caching depends on
 * how the component wraps this factory.
 */
package com.pelnenex.sdk.media;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final MediaModule module;

  private final Provider<Context> contextProvider;

  public MediaModule_ProvidePicassoFactory(
      MediaModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override 
  public Picasso get() {
    return provideInstance(module, contextProvider);
  }

  public static Picasso provideInstance(
      MediaModule module, Provider<Context> contextProvider) {
    return proxyProvidePicasso(module, contextProvider.get());
  }

  public static MediaModule_ProvidePicassoFactory create(
      MediaModule module, Provider<Context> contextProvider) {
    return new MediaModule_ProvidePicassoFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null, so callers
   * never receive a null Picasso.
   */
  public static Picasso proxyProvidePicasso(MediaModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providePicasso(context), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
