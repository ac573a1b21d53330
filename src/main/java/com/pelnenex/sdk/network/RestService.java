/*
 * Retrofit interface for the backend calls. Each method returns a Single of the raw Response, so
 * callers such as BootupParser check the HTTP status themselves.
 */
package com.pelnenex.sdk.network;

import com.pelnenex.sdk.ui.bootup.model.BootupResponse;
import com.pelnenex.sdk.ui.signup.model.SendOtpResponse;
import com.pelnenex.sdk.ui.signup.model.SignupInfoResponse;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface RestService {

    @GET("cms_tg/api_hungama/?&action=3")
    Single<Response<BootupResponse>> bootup(@Query("app_id") String appId);

    @GET("api/v1/organization")
    Single<Response<SignupInfoResponse>> signupInfo(@QueryMap Map<String, String> params);

    @GET
    Single<Response<SendOtpResponse>> sendOtp(@Url String url);

    @GET
    Single<Response<String>> verifyOtp(@Url String url);
}
