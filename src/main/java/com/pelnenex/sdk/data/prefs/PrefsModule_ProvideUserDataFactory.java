/*
 * Supplies the StringPreference bound as "userData" by taking SharedPreferences from its provider
 * and calling PrefsModule.provideUserData. It differs from the userId factory only in which module
 * method it calls, and so in which key the wrapper covers; both produce the same type.
 */
package com.pelnenex.sdk.data.prefs;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefsModule_ProvideUserDataFactory implements Factory<StringPreference> {
  private final PrefsModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public PrefsModule_ProvideUserDataFactory(PrefsModule module, Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public StringPreference get() {
    return provideInstance(module, prefsProvider);
  }

  public static StringPreference provideInstance(PrefsModule module, Provider<SharedPreferences> prefsProvider) {
    // The prefs provider is read on each call. A null from the module fails with a
    // NullPointerException in proxyProvideUserData.
    return proxyProvideUserData(module, prefsProvider.get());
  }

  public static PrefsModule_ProvideUserDataFactory create(PrefsModule module, Provider<SharedPreferences> prefsProvider) {
    return new PrefsModule_ProvideUserDataFactory(module, prefsProvider);
  }

  public static StringPreference proxyProvideUserData(PrefsModule module, SharedPreferences prefs) {
    return Preconditions.checkNotNull(
        module.provideUserData(prefs),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
