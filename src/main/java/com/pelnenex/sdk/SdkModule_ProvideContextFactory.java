/*
 * Supplies an Android Context by passing the SdkApplication from a provider to
 * SdkModule.provideContext and rejecting a null result. The calls form a chain: get() hands the
 * stored fields to provideInstance, which fetches the application, and proxyProvideContext then
 * calls the module and checks the result.
 */
package com.pelnenex.sdk;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkModule_ProvideContextFactory implements Factory<Context> {
  private final SdkModule module;

  private final Provider<SdkApplication> applicationProvider;

  public SdkModule_ProvideContextFactory(SdkModule module, Provider<SdkApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideInstance(module, applicationProvider);
  }

  public static Context provideInstance(SdkModule module, Provider<SdkApplication> applicationProvider) {
    // The application provider is queried on every call, and this factory keeps no Context of its
    // own.
    return proxyProvideContext(module, applicationProvider.get());
  }

  public static SdkModule_ProvideContextFactory create(SdkModule module, Provider<SdkApplication> applicationProvider) {
    return new SdkModule_ProvideContextFactory(module, applicationProvider);
  }

  public static Context proxyProvideContext(SdkModule module, SdkApplication application) {
    return Preconditions.checkNotNull(
        module.provideContext(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
