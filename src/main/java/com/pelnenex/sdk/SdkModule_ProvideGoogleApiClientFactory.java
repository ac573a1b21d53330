/*
 * Supplies a GoogleApiClient by passing a Context from its provider to
 * SdkModule.provideGoogleApiClient, failing fast if the module returns null. The instance method
 * get() delegates to static helpers, so the same creation path can also run without a factory
 * object.
 */
package com.pelnenex.sdk;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkModule_ProvideGoogleApiClientFactory implements Factory<GoogleApiClient> {
  private final SdkModule module;

  private final Provider<Context> contextProvider;

  public SdkModule_ProvideGoogleApiClientFactory(SdkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleApiClient get() {
    return provideInstance(module, contextProvider);
  }

  public static GoogleApiClient provideInstance(SdkModule module, Provider<Context> contextProvider) {
    // The Context provider is read on each call and nothing is cached here, so each get() asks the
    // module for a client again.
    return proxyProvideGoogleApiClient(module, contextProvider.get());
  }

  public static SdkModule_ProvideGoogleApiClientFactory create(SdkModule module, Provider<Context> contextProvider) {
    return new SdkModule_ProvideGoogleApiClientFactory(module, contextProvider);
  }

  public static GoogleApiClient proxyProvideGoogleApiClient(SdkModule module, Context context) {
    return Preconditions.checkNotNull(
        module.provideGoogleApiClient(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
