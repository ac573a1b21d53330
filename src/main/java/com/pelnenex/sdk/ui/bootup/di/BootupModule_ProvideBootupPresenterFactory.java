/*
 * Exposes BootupModule.provideBootupPresenter as a Provider. Each get call resolves an interactor,
 * passes it to the module and rejects a null result. No instance is kept, so every get builds a
 * new presenter.
 */
package com.pelnenex.sdk.ui.bootup.di;

import com.pelnenex.sdk.ui.bootup.BootupInteractor;
import com.pelnenex.sdk.ui.bootup.BootupPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BootupModule_ProvideBootupPresenterFactory implements Factory<BootupPresenter> {
  private final BootupModule module;

  private final Provider<BootupInteractor> interactorProvider;

  public BootupModule_ProvideBootupPresenterFactory(
      BootupModule module,
      Provider<BootupInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BootupPresenter get() {
    return provideInstance(module, interactorProvider);
  }

  public static BootupPresenter provideInstance(
      BootupModule module,
      Provider<BootupInteractor> interactorProvider) {
    // The interactor provider is asked again on every call, so the presenter receives whatever
    // that provider yields at that moment.
    return proxyProvideBootupPresenter(module, interactorProvider.get());
  }

  public static BootupModule_ProvideBootupPresenterFactory create(
      BootupModule module,
      Provider<BootupInteractor> interactorProvider) {
    return new BootupModule_ProvideBootupPresenterFactory(module, interactorProvider);
  }

  public static BootupPresenter proxyProvideBootupPresenter(
      BootupModule instance, BootupInteractor interactor) {
    // A null from the module becomes a NullPointerException with this message instead of a null
    // dependency.
    return Preconditions.checkNotNull(
        instance.provideBootupPresenter(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
