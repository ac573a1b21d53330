/*
 * Abstract presenter for the signup view: loads the screen settings and sends the OTP URL.
 */
package com.pelnenex.sdk.ui.signup;

import com.pelnenex.sdk.ui.base.BasePresenter;

public abstract class SignupPresenter extends BasePresenter<SignupView> {

    public abstract void fetchSignupInfo();

    public abstract void sendOtp(String url);
}
