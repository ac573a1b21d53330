/*
 * Dagger factory for the module's interactor binding. create and the constructor only store the
 * module and the two providers. Each get passes through provideInstance, which resolves a
 * RestService and a RequestInterceptor at call time. It then calls proxyProvideSignupInteractor,
 * which invokes the module method and throws a NullPointerException if the result is null. Nothing
 * is cached, so every get builds a new interactor and fetches fresh dependencies from the
 * providers.
 */
package com.pelnenex.sdk.ui.signup.di;

import com.pelnenex.sdk.network.RequestInterceptor;
import com.pelnenex.sdk.network.RestService;
import com.pelnenex.sdk.ui.signup.SignupInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignupModule_ProvideSignupInteractorFactory implements Factory<SignupInteractor> {
  private final SignupModule module;

  private final Provider<RestService> restServiceProvider;

  private final Provider<RequestInterceptor> interceptorProvider;

  public SignupModule_ProvideSignupInteractorFactory(
      SignupModule module,
      Provider<RestService> restServiceProvider,
      Provider<RequestInterceptor> interceptorProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public SignupInteractor get() {
    return provideInstance(module, restServiceProvider, interceptorProvider);
  }

  public static SignupInteractor provideInstance(
      SignupModule module,
      Provider<RestService> restServiceProvider,
      Provider<RequestInterceptor> interceptorProvider) {
    // Dependencies are resolved only here, at get time, and not when the factory is created.
    return proxyProvideSignupInteractor(module, restServiceProvider.get(), interceptorProvider.get());
  }

  public static SignupModule_ProvideSignupInteractorFactory create(
      SignupModule module,
      Provider<RestService> restServiceProvider,
      Provider<RequestInterceptor> interceptorProvider) {
    return new SignupModule_ProvideSignupInteractorFactory(module, restServiceProvider, interceptorProvider);
  }

  public static SignupInteractor proxyProvideSignupInteractor(
      SignupModule instance,
      RestService restService,
      RequestInterceptor requestInterceptor) {
    // The module method is not @Nullable, so a null result is treated as a wiring error and fails
    // at once.
    return Preconditions.checkNotNull(
        instance.provideSignupInteractor(restService, requestInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
