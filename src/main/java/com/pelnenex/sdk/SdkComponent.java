package com.pelnenex.sdk;

import com.pelnenex.sdk.data.prefs.PrefsModule;
import com.pelnenex.sdk.media.MediaModule;
import com.pelnenex.sdk.network.NetworkModule;
import com.pelnenex.sdk.ui.bootup.di.BootupComponent;
import com.pelnenex.sdk.ui.bootup.di.BootupModule;
import com.pelnenex.sdk.ui.otp.di.OtpComponent;
import com.pelnenex.sdk.ui.otp.di.OtpModule;
import com.pelnenex.sdk.ui.signup.di.SignupComponent;
import com.pelnenex.sdk.ui.signup.di.SignupModule;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

/**
 * Singleton scope is what lets DoubleCheck providers be shared across all subcomponents.
 */
@Singleton
@Component(modules = {SdkModule.class, NetworkModule.class, PrefsModule.class, MediaModule.class})
public interface SdkComponent {

    BootupComponent plus(BootupModule bootupModule);
    SignupComponent plus(SignupModule signupModule);
    OtpComponent plus(OtpModule otpModule);

    @Component.Builder
    interface Builder {
        /**
         * BindsInstance makes the application itself injectable without a module method.
         */
        @BindsInstance
        Builder application(SdkApplication application);
        Builder sdkModule(SdkModule module);
        Builder networkModule(NetworkModule module);
        Builder mediaModule(MediaModule module);
        /**
         * Kept so PrefsModule can be supplied, though the graph uses none of its bindings.
         */
        Builder prefsModule(PrefsModule module);
        SdkComponent build();
    }

}
