package com.pelnenex.sdk;

import androidx.multidex.MultiDexApplication;

import com.pelnenex.sdk.data.prefs.PrefsModule;
import com.pelnenex.sdk.media.MediaModule;
import com.pelnenex.sdk.network.NetworkModule;
import com.pelnenex.sdk.ui.bootup.di.BootupComponent;
import com.pelnenex.sdk.ui.bootup.di.BootupModule;
import com.pelnenex.sdk.ui.otp.di.OtpComponent;
import com.pelnenex.sdk.ui.otp.di.OtpModule;
import com.pelnenex.sdk.ui.signup.di.SignupComponent;
import com.pelnenex.sdk.ui.signup.di.SignupModule;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Owns the root component and the currently active screen subcomponent for each flow.
 */
public class SdkApplication extends MultiDexApplication {

    private SdkComponent sdkComponent;

    private BootupComponent bootupComponent;
    private SignupComponent signupComponent;
    private OtpComponent otpComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        // Built first so screens started afterwards can reach it through getSdkComponent.
        sdkComponent = createSdkComponent();

        // Font Config
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/proxima_sans-regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        );

    }

    /**
     * Passing every module explicitly matches the builder defaults; only the application is
     * required.
     */
    private SdkComponent createSdkComponent() {
        return DaggerSdkComponent.builder()
                .application(this)
                .sdkModule(new SdkModule())
                .networkModule(new NetworkModule())
                .prefsModule(new PrefsModule())
                .mediaModule(new MediaModule())
                .build();
    }

    public SdkComponent getSdkComponent() {
        return sdkComponent;
    }


    /**
     * Replaces any earlier bootup component with a fresh one; the previous graph is simply
     * dropped.
     */
    public BootupComponent createBootupComponent() {
        bootupComponent = sdkComponent.plus(new BootupModule());
        return bootupComponent;
    }

    /**
     * Only clears this reference; objects already injected keep what they received.
     */
    public void releaseBootupComponent() {
        bootupComponent = null;
    }

    public SignupComponent createSignupComponent() {
        signupComponent = sdkComponent.plus(new SignupModule());
        return signupComponent;
    }

    public void releaseSignupComponent() {
        signupComponent = null;
    }
    public OtpComponent createOtpComponent() {
        otpComponent = sdkComponent.plus(new OtpModule());
        return otpComponent;
    }

    public void releaseOtpComponent() {
        otpComponent = null;
    }

}
