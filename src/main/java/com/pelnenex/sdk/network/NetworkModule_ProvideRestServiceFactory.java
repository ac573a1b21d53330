/*
 * Supplies RestService to Dagger. get pulls a Retrofit from its provider and hands it to
 * NetworkModule.provideRestService, which asks Retrofit for an implementation of the interface. A
 * null result becomes a NullPointerException carrying the message below.
 */
package com.pelnenex.sdk.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRestServiceFactory implements Factory<RestService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRestServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override 
  public RestService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RestService provideInstance(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // The Retrofit provider is resolved on every call, so that provider's own scoping decides
    // whether one Retrofit is shared.
    return proxyProvideRestService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideRestServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRestServiceFactory(module, retrofitProvider);
  }

  public static RestService proxyProvideRestService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideRestService(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
