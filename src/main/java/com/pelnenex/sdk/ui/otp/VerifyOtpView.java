/*
 * View contract for the OTP screen, adding a call that opens the home screen.
 */
package com.pelnenex.sdk.ui.otp;

import com.pelnenex.sdk.ui.base.BaseView;

interface VerifyOtpView extends BaseView {

    void showHomeScreen();
}
