/*
 * Dagger module for the OTP screen. The presenter is built from the interactor, and the interactor
 * from RestService.
 */
package com.pelnenex.sdk.ui.otp.di;

import com.pelnenex.sdk.network.RestService;
import com.pelnenex.sdk.ui.otp.VerifyOtpInteractor;
import com.pelnenex.sdk.ui.otp.VerifyOtpInteractorImpl;
import com.pelnenex.sdk.ui.otp.VerifyOtpPresenter;
import com.pelnenex.sdk.ui.otp.VerifyOtpPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class OtpModule {

    /**
     * Not scoped, so Dagger builds a new instance each time one is requested.
     */
    @Provides
    VerifyOtpInteractor provideVerifyOtpInteractor(RestService restService) {
        return new VerifyOtpInteractorImpl(restService);
    }

    @Provides
    VerifyOtpPresenter provideVerifyOtpPresenter(VerifyOtpInteractor interactor) {
        return new VerifyOtpPresenterImpl(interactor);
    }
}
