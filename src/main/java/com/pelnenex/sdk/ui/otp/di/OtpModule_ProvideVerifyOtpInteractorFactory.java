/*
 * Dagger factory for VerifyOtpInteractor. get calls the static provideInstance, which resolves a
 * RestService from its provider and hands it to OtpModule through the proxy method. The static
 * create and proxy methods let callers build or provide without holding a factory.
 */
package com.pelnenex.sdk.ui.otp.di;

import com.pelnenex.sdk.network.RestService;
import com.pelnenex.sdk.ui.otp.VerifyOtpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtpModule_ProvideVerifyOtpInteractorFactory implements Factory<VerifyOtpInteractor> {
  private final OtpModule module;

  private final Provider<RestService> restServiceProvider;

  public OtpModule_ProvideVerifyOtpInteractorFactory(OtpModule module, Provider<RestService> restServiceProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public VerifyOtpInteractor get() {
    return provideInstance(module, restServiceProvider);
  }

  public static VerifyOtpInteractor provideInstance(OtpModule module, Provider<RestService> restServiceProvider) {
    // The RestService is resolved on each call, so whether instances are shared depends on how its
    // provider is bound.
    return proxyProvideVerifyOtpInteractor(module, restServiceProvider.get());
  }

  public static OtpModule_ProvideVerifyOtpInteractorFactory create(OtpModule module, Provider<RestService> restServiceProvider) {
    return new OtpModule_ProvideVerifyOtpInteractorFactory(module, restServiceProvider);
  }

  public static VerifyOtpInteractor proxyProvideVerifyOtpInteractor(OtpModule instance, RestService restService) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideVerifyOtpInteractor(restService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
