/*
 * Contract for sending an OTP charging URL and emitting the reply body text.
 */
package com.pelnenex.sdk.ui.otp;

import io.reactivex.Single;

public interface VerifyOtpInteractor {

    Single<String> verifyOtp(String urlChargingApi);

}
