/*
 * Sends the charging URL through RestService and reduces the raw response to its body text; any
 * exception the parser throws becomes the Single's error.
 */
package com.pelnenex.sdk.ui.otp;

import com.pelnenex.sdk.network.RestService;

import io.reactivex.Single;

public class VerifyOtpInteractorImpl implements VerifyOtpInteractor {

    private RestService restService;

    public VerifyOtpInteractorImpl(RestService restService) {
        this.restService = restService;
    }

    @Override
    public Single<String> verifyOtp(String urlChargingApi) {
        return restService.verifyOtp(urlChargingApi)
                .map(VerifyOtpParser::parse);
    }
}
