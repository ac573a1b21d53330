/*
 * Network contract for signup: fetch the screen settings, and send an OTP by requesting a full
 * URL.
 */
package com.pelnenex.sdk.ui.signup;

import com.pelnenex.sdk.ui.signup.model.SendOtpResponse;
import com.pelnenex.sdk.ui.signup.model.SignupInfoMessage;

import io.reactivex.Single;

public interface SignupInteractor {

    Single<SignupInfoMessage> signupInfo();

    Single<SendOtpResponse> sendOtp(String url);
}
