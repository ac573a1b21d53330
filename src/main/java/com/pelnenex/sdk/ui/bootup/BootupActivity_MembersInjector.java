/*
 * Fills BootupActivity.presenter for Dagger. injectMembers takes a presenter from the provider and
 * assigns it directly through injectPresenter, which relies on that field not being private.
 */
package com.pelnenex.sdk.ui.bootup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BootupActivity_MembersInjector implements MembersInjector<BootupActivity> {
  private final Provider<BootupPresenter> presenterProvider;

  public BootupActivity_MembersInjector(Provider<BootupPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BootupActivity> create(
      Provider<BootupPresenter> presenterProvider) {
    return new BootupActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BootupActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BootupActivity instance, BootupPresenter presenter) {
    instance.presenter = presenter;
  }
}
