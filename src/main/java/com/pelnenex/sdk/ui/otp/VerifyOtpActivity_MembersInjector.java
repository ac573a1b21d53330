/*
 * Assigns VerifyOtpActivity's picasso and presenter fields from providers. injectMembers takes one
 * value from each provider per call and writes the fields directly, so the fields must stay
 * non-private.
 */
package com.pelnenex.sdk.ui.otp;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyOtpActivity_MembersInjector implements MembersInjector<VerifyOtpActivity> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<VerifyOtpPresenter> presenterProvider;

  public VerifyOtpActivity_MembersInjector(
      Provider<Picasso> picassoProvider, Provider<VerifyOtpPresenter> presenterProvider) {
    this.picassoProvider = picassoProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerifyOtpActivity> create(
      Provider<Picasso> picassoProvider, Provider<VerifyOtpPresenter> presenterProvider) {
    return new VerifyOtpActivity_MembersInjector(picassoProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VerifyOtpActivity instance) {
    // Picasso is set before the presenter, and each provider is queried once per injection.
    injectPicasso(instance, picassoProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * These static setters let a caller assign a value it already holds without going through a
   * provider.
   */
  public static void injectPicasso(VerifyOtpActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectPresenter(VerifyOtpActivity instance, VerifyOtpPresenter presenter) {
    instance.presenter = presenter;
  }
}
