/*
 * Supplies the RequestInterceptor to Dagger. It has no dependencies, so it holds only the module
 * and calls provideRequestInterceptor on each get.
 */
package com.pelnenex.sdk.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideRequestInterceptorFactory implements Factory<RequestInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideRequestInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override 
  public RequestInterceptor get() {
    return provideInstance(module);
  }

  public static RequestInterceptor provideInstance(NetworkModule module) {
    return proxyProvideRequestInterceptor(module);
  }

  public static NetworkModule_ProvideRequestInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideRequestInterceptorFactory(module);
  }

  /**
   * The null check makes a null interceptor fail here with NullPointerException, rather than being
   * passed on to provideOkHttpClient.
   */
  public static RequestInterceptor proxyProvideRequestInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRequestInterceptor(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
