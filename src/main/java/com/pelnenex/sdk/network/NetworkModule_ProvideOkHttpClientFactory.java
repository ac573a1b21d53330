/*
 * Supplies the OkHttpClient to Dagger. get resolves the RequestInterceptor from its provider, then
 * proxyProvideOkHttpClient calls NetworkModule.provideOkHttpClient and rejects a null result. This
 * factory does no caching itself: each get builds a new client unless the component applies the
 * singleton scope around it.
 */
package com.pelnenex.sdk.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<RequestInterceptor> requestInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      NetworkModule module, Provider<RequestInterceptor> requestInterceptorProvider) {
    this.module = module;
    this.requestInterceptorProvider = requestInterceptorProvider;
  }

  @Override 
  public OkHttpClient get() {
    return provideInstance(module, requestInterceptorProvider);
  }

  public static OkHttpClient provideInstance(
      NetworkModule module, Provider<RequestInterceptor> requestInterceptorProvider) {
    return proxyProvideOkHttpClient(module, requestInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      NetworkModule module, Provider<RequestInterceptor> requestInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, requestInterceptorProvider);
  }

  /**
   * Static entry point for when the interceptor is already at hand and no Provider is needed.
   * Throws NullPointerException if the module returns null.
   */
  public static OkHttpClient proxyProvideOkHttpClient(
      NetworkModule instance, RequestInterceptor requestInterceptor) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(requestInterceptor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
