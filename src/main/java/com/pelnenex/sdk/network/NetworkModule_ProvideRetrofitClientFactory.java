/*
 * Supplies Retrofit to Dagger and sits between the OkHttpClient and RestService factories. get
 * resolves the client through its provider, then proxyProvideRetrofitClient passes it to
 * NetworkModule.provideRetrofitClient. Holding a provider rather than a client means the client is
 * not resolved until get is called.
 */
package com.pelnenex.sdk.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitClientFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitClientFactory(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override 
  public Retrofit get() {
    return provideInstance(module, okHttpClientProvider);
  }

  public static Retrofit provideInstance(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return proxyProvideRetrofitClient(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitClientFactory create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitClientFactory(module, okHttpClientProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static Retrofit proxyProvideRetrofitClient(
      NetworkModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        instance.provideRetrofitClient(okHttpClient), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
