/*
 * The callbacks the signup presenter delivers results to: one renders the fetched signup settings,
 * the other opens OTP verification.
 */
package com.pelnenex.sdk.ui.signup;

import com.pelnenex.sdk.ui.base.BaseView;
import com.pelnenex.sdk.ui.signup.model.SendOtpResponse;
import com.pelnenex.sdk.ui.signup.model.SignupInfoMessage;

interface SignupView extends BaseView {
    void showScreenInfo(SignupInfoMessage signupInfoMessage);
    void showVerifyOtpScreen(SendOtpResponse sendOtpResponse);
}
