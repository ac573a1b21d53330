/*
 * Dagger subcomponent under OtpScope that injects VerifyOtpActivity with bindings from OtpModule.
 */
package com.pelnenex.sdk.ui.otp.di;

import com.pelnenex.sdk.ui.otp.VerifyOtpActivity;

import dagger.Subcomponent;

@OtpScope
@Subcomponent(modules = OtpModule.class)
public interface OtpComponent {

    void inject(VerifyOtpActivity activity);
}
