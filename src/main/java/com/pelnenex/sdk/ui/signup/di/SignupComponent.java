/*
 * Dagger subcomponent in SignupScope that injects SignupActivity from the SignupModule bindings.
 */
package com.pelnenex.sdk.ui.signup.di;

import com.pelnenex.sdk.ui.signup.SignupActivity;

import dagger.Subcomponent;

@SignupScope
@Subcomponent(modules = SignupModule.class)
public interface SignupComponent {
    void inject(SignupActivity signupActivity);
}
