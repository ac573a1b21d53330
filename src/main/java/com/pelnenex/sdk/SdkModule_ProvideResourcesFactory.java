/*
 * Supplies Android Resources by fetching a Context from its provider and handing it to
 * SdkModule.provideResources. The static create method builds the factory. The static
 * provideInstance and proxyProvideResources run the same lookup, starting from either a provider
 * or a ready Context.
 */
package com.pelnenex.sdk;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkModule_ProvideResourcesFactory implements Factory<Resources> {
  private final SdkModule module;

  private final Provider<Context> contextProvider;

  public SdkModule_ProvideResourcesFactory(SdkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideInstance(module, contextProvider);
  }

  public static Resources provideInstance(SdkModule module, Provider<Context> contextProvider) {
    return proxyProvideResources(module, contextProvider.get());
  }

  public static SdkModule_ProvideResourcesFactory create(SdkModule module, Provider<Context> contextProvider) {
    return new SdkModule_ProvideResourcesFactory(module, contextProvider);
  }

  public static Resources proxyProvideResources(SdkModule module, Context context) {
    // A null from the module becomes a NullPointerException with this message, so a null Resources
    // never reaches callers.
    return Preconditions.checkNotNull(
        module.provideResources(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
