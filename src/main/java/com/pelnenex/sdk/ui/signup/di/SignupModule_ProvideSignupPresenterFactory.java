/*
 * Dagger factory for the presenter binding. get resolves an interactor from its provider at call
 * time and passes it to the module's provideSignupPresenter through proxyProvideSignupPresenter. A
 * null return is rejected with a NullPointerException. Because the interactor provider is itself
 * unscoped, each presenter gets its own new interactor.
 */
package com.pelnenex.sdk.ui.signup.di;

import com.pelnenex.sdk.ui.signup.SignupInteractor;
import com.pelnenex.sdk.ui.signup.SignupPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignupModule_ProvideSignupPresenterFactory implements Factory<SignupPresenter> {
  private final SignupModule module;

  private final Provider<SignupInteractor> interactorProvider;

  public SignupModule_ProvideSignupPresenterFactory(
      SignupModule module,
      Provider<SignupInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SignupPresenter get() {
    return provideInstance(module, interactorProvider);
  }

  public static SignupPresenter provideInstance(
      SignupModule module,
      Provider<SignupInteractor> interactorProvider) {
    return proxyProvideSignupPresenter(module, interactorProvider.get());
  }

  public static SignupModule_ProvideSignupPresenterFactory create(
      SignupModule module,
      Provider<SignupInteractor> interactorProvider) {
    // Only stores the module and provider; no dependency is resolved until get is called.
    return new SignupModule_ProvideSignupPresenterFactory(module, interactorProvider);
  }

  public static SignupPresenter proxyProvideSignupPresenter(
      SignupModule instance,
      SignupInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideSignupPresenter(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
