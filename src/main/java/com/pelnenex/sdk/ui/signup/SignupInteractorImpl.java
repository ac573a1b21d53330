/*
 * Signup interactor: calls RestService and maps the raw responses through SignupParser, so parse
 * failures reach subscribers as Single errors. signupInfo sets the interceptor's port first, then
 * builds its query from the config of BootupActivity.
 */
package com.pelnenex.sdk.ui.signup;

import androidx.annotation.NonNull;

import com.pelnenex.sdk.SdkConfig;
import com.pelnenex.sdk.network.RequestInterceptor;
import com.pelnenex.sdk.network.RestService;
import com.pelnenex.sdk.ui.bootup.BootupActivity;
import com.pelnenex.sdk.ui.signup.model.SendOtpResponse;
import com.pelnenex.sdk.ui.signup.model.SignupInfoMessage;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

public class SignupInteractorImpl implements SignupInteractor {


    private RestService restService;
    private RequestInterceptor interceptor;

    public SignupInteractorImpl(RestService restService, RequestInterceptor interceptor) {
        this.restService = restService;
        this.interceptor = interceptor;
    }

    @NonNull
    @Override
    public Single<SignupInfoMessage> signupInfo() {

        // Sets the port on the interceptor before this request goes out; sendOtp does not set it.
        interceptor.setPort(8080);
        SdkConfig config = BootupActivity.getConfig();

        // Query parameters sent to the service, including the username and password from the
        // config.
        Map<String, String> map = new HashMap<>();
        map.put("userid", config.getUserId());
        map.put("orgid", config.getOrgId());
        map.put("username", config.getUsername());
        map.put("password", config.getPassword());
        map.put("serviceid", config.getServiceId());
        map.put("country", config.getCountryCode());
        map.put("flow", config.getFlowName());

        return restService.signupInfo(map).map(SignupParser::parse);
    }

    @Override
    public Single<SendOtpResponse> sendOtp(String url) {
        // The url is already complete, with placeholders filled by SignupActivity.
        return restService.sendOtp(url).map(SignupParser::parseOtp);
    }
}
