/*
 * Supplies the StringPreference bound as "userId" by fetching SharedPreferences through its
 * provider and handing them to PrefsModule.provideUserId. create builds the factory from a module
 * and a provider. get() delegates to the static provideInstance, which then calls
 * proxyProvideUserId, the only step that touches the module.
 */
package com.pelnenex.sdk.data.prefs;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefsModule_ProvideUserIdFactory implements Factory<StringPreference> {
  private final PrefsModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public PrefsModule_ProvideUserIdFactory(PrefsModule module, Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public StringPreference get() {
    return provideInstance(module, prefsProvider);
  }

  public static StringPreference provideInstance(PrefsModule module, Provider<SharedPreferences> prefsProvider) {
    return proxyProvideUserId(module, prefsProvider.get());
  }

  public static PrefsModule_ProvideUserIdFactory create(PrefsModule module, Provider<SharedPreferences> prefsProvider) {
    return new PrefsModule_ProvideUserIdFactory(module, prefsProvider);
  }

  public static StringPreference proxyProvideUserId(PrefsModule module, SharedPreferences prefs) {
    // A null wrapper from the module becomes a NullPointerException with this message instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(
        module.provideUserId(prefs),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
