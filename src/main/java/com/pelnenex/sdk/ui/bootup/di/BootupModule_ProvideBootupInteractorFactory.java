/*
 * Exposes BootupModule.provideBootupInteractor as a Provider. Each get call resolves a
 * RestService, passes it to the module and rejects a null result. No instance is kept, so every
 * get builds a new interactor.
 */
package com.pelnenex.sdk.ui.bootup.di;

import com.pelnenex.sdk.network.RestService;
import com.pelnenex.sdk.ui.bootup.BootupInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BootupModule_ProvideBootupInteractorFactory implements Factory<BootupInteractor> {
  private final BootupModule module;

  private final Provider<RestService> restServiceProvider;

  public BootupModule_ProvideBootupInteractorFactory(
      BootupModule module,
      Provider<RestService> restServiceProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public BootupInteractor get() {
    return provideInstance(module, restServiceProvider);
  }

  public static BootupInteractor provideInstance(
      BootupModule module,
      Provider<RestService> restServiceProvider) {
    // The RestService provider is asked on each call, so its own scoping decides whether the same
    // service is reused.
    return proxyProvideBootupInteractor(module, restServiceProvider.get());
  }

  public static BootupModule_ProvideBootupInteractorFactory create(
      BootupModule module,
      Provider<RestService> restServiceProvider) {
    return new BootupModule_ProvideBootupInteractorFactory(module, restServiceProvider);
  }

  public static BootupInteractor proxyProvideBootupInteractor(
      BootupModule instance, RestService restService) {
    // A null from the module becomes a NullPointerException with this message instead of a null
    // dependency.
    return Preconditions.checkNotNull(
        instance.provideBootupInteractor(restService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
