/*
 * Supplies the IntPreference bound as "role": get() fetches SharedPreferences from the provider
 * and passes them to PrefsModule.provideRole, whose result is checked for null. Because
 * provideRole builds a new IntPreference each time and this class stores nothing, repeated get()
 * calls return separate wrappers over the same "role" key.
 */
package com.pelnenex.sdk.data.prefs;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefsModule_ProvideRoleFactory implements Factory<IntPreference> {
  private final PrefsModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public PrefsModule_ProvideRoleFactory(PrefsModule module, Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public IntPreference get() {
    return provideInstance(module, prefsProvider);
  }

  public static IntPreference provideInstance(PrefsModule module, Provider<SharedPreferences> prefsProvider) {
    return proxyProvideRole(module, prefsProvider.get());
  }

  public static PrefsModule_ProvideRoleFactory create(PrefsModule module, Provider<SharedPreferences> prefsProvider) {
    return new PrefsModule_ProvideRoleFactory(module, prefsProvider);
  }

  public static IntPreference proxyProvideRole(PrefsModule module, SharedPreferences prefs) {
    return Preconditions.checkNotNull(
        module.provideRole(prefs),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
