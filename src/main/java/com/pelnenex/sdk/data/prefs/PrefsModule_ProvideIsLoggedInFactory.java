/*
 * Supplies the BooleanPreference bound under the name "isLoggedIn": it fetches SharedPreferences
 * from its provider and calls PrefsModule.provideIsLoggedIn. This class stores no result, and the
 * module method builds a new BooleanPreference on each call, so the factory on its own returns a
 * new wrapper from every get().
 */
package com.pelnenex.sdk.data.prefs;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefsModule_ProvideIsLoggedInFactory implements Factory<BooleanPreference> {
  private final PrefsModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public PrefsModule_ProvideIsLoggedInFactory(PrefsModule module, Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public BooleanPreference get() {
    return provideInstance(module, prefsProvider);
  }

  public static BooleanPreference provideInstance(PrefsModule module, Provider<SharedPreferences> prefsProvider) {
    return proxyProvideIsLoggedIn(module, prefsProvider.get());
  }

  public static PrefsModule_ProvideIsLoggedInFactory create(PrefsModule module, Provider<SharedPreferences> prefsProvider) {
    return new PrefsModule_ProvideIsLoggedInFactory(module, prefsProvider);
  }

  public static BooleanPreference proxyProvideIsLoggedIn(PrefsModule module, SharedPreferences prefs) {
    // A null from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideIsLoggedIn(prefs),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
