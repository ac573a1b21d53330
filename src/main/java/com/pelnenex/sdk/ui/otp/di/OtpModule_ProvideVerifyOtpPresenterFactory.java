/*
 * Dagger factory for VerifyOtpPresenter. get calls the static provideInstance, which resolves a
 * VerifyOtpInteractor from its provider and hands it to OtpModule through the proxy method. The
 * static create and proxy methods let callers build or provide without holding a factory.
 */
package com.pelnenex.sdk.ui.otp.di;

import com.pelnenex.sdk.ui.otp.VerifyOtpInteractor;
import com.pelnenex.sdk.ui.otp.VerifyOtpPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtpModule_ProvideVerifyOtpPresenterFactory implements Factory<VerifyOtpPresenter> {
  private final OtpModule module;

  private final Provider<VerifyOtpInteractor> interactorProvider;

  public OtpModule_ProvideVerifyOtpPresenterFactory(OtpModule module,
      Provider<VerifyOtpInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VerifyOtpPresenter get() {
    return provideInstance(module, interactorProvider);
  }

  public static VerifyOtpPresenter provideInstance(OtpModule module,
      Provider<VerifyOtpInteractor> interactorProvider) {
    // The interactor is resolved on each call, so each presenter receives whatever that provider
    // returns at that moment.
    return proxyProvideVerifyOtpPresenter(module, interactorProvider.get());
  }

  public static OtpModule_ProvideVerifyOtpPresenterFactory create(OtpModule module,
      Provider<VerifyOtpInteractor> interactorProvider) {
    return new OtpModule_ProvideVerifyOtpPresenterFactory(module, interactorProvider);
  }

  public static VerifyOtpPresenter proxyProvideVerifyOtpPresenter(OtpModule instance,
      VerifyOtpInteractor interactor) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideVerifyOtpPresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
