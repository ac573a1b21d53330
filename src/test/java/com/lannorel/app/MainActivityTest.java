package com.lannorel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.pelnenex.sdk.SdkConfig;
import com.pelnenex.sdk.ui.bootup.BootupActivity;
import com.pelnenex.sdk.ui.otp.VerifyOtpActivity;
import com.pelnenex.sdk.ui.signup.SignupActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
    }

    @Test
    public void launchConfiguresTheSdkAndOpensBootup() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BootupActivity.class.getName(), next.getComponent().getClassName());
        SdkConfig config = BootupActivity.getConfig();
        assertEquals("APP_ID_PLACEHOLDER", config.getAppId());
        assertEquals("7", config.getUserId());
        assertEquals("6", config.getOrgId());
        assertEquals("1034", config.getServiceId());
        assertEquals("US", config.getCountryCode());
        assertEquals("flow1", config.getFlowName());
        assertSame(main, config.getCallback());
        assertThrows(IllegalArgumentException.class, () -> BootupActivity.setConfig(null));
    }

    /** The whole run as the app joins its screens, up to the stand-in's unpaid charge. */
    @Test
    public void startRunsFromBootupThroughSignupToTheUnpaidCharge() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity bootup = Robolectric.buildActivity(BootupActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Activity signup = Robolectric.buildActivity(SignupActivity.class, TestSupport.nextScreen(bootup, SignupActivity.class)).setup().get();
        TestSupport.await(() -> shadowOf((WebView) signup.findViewById(R.id.wv_tnc)).getLastLoadData() != null);

        ((EditText) signup.findViewById(R.id.et_phone)).setText("9876543210");
        signup.findViewById(R.id.btn_next).performClick();
        Activity otp = Robolectric.buildActivity(VerifyOtpActivity.class, TestSupport.nextScreen(signup, VerifyOtpActivity.class)).setup().get();
        ((EditText) otp.findViewById(R.id.et_otp)).setText(TestSupport.backend().getPin("19876543210"));
        otp.findViewById(R.id.btn_verify).performClick();

        assertEquals("Please try again later.", TestSupport.snackbarText(otp));
    }
}
