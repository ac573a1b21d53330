/*
 * Base presenter for the OTP screen, adding a verify call that takes the filled URL.
 */
package com.pelnenex.sdk.ui.otp;

import com.pelnenex.sdk.ui.base.BasePresenter;

public abstract class VerifyOtpPresenter extends BasePresenter<VerifyOtpView> {

    abstract void verifyOtp(String urlChargingApi);
}
