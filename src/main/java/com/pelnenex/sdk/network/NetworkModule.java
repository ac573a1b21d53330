/*
 * Builds the networking stack as a chain of singletons: the RequestInterceptor feeds the
 * OkHttpClient, the client feeds Retrofit, and Retrofit creates the RestService implementation.
 * Because each provider is @Singleton, one interceptor instance is shared, so a port set on it
 * applies to the next request through the shared client.
 */
package com.pelnenex.sdk.network;

import dagger.Provides;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import timber.log.Timber;

@dagger.Module
public class NetworkModule {

    /**
     * The sdk.baseUrl JVM system property overrides the default. Retrofit rejects a base URL whose
     * path lacks a trailing slash, and relative paths in RestService resolve under it.
     */
    private static final String baseUrl = System.getProperty("sdk.baseUrl", "http://sdk-backend.example/");
    private static final int CONNECT_TIMEOUT = 5;
    private static final int READ_TIME_OUT = 10;

    @Provides
    @Singleton
    RequestInterceptor provideRequestInterceptor() {
        return new RequestInterceptor();
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(RequestInterceptor requestInterceptor) {
        //Adding logger to print request and response
        final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(
                message -> Timber.tag("OkHttp").d(message));

        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        return new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addInterceptor(requestInterceptor)
                .build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofitClient(OkHttpClient okHttpClient) {
        // Each Single is subscribed on the io scheduler, so callers need not add subscribeOn.
        RxJava2CallAdapterFactory rxAdapter = RxJava2CallAdapterFactory
                .createWithScheduler(Schedulers.io());
        
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(rxAdapter)
                .client(okHttpClient)
                .build();
    }

    @Provides
    @Singleton
    RestService provideRestService(Retrofit retrofit) {
        return retrofit.create(RestService.class);
    }

}
