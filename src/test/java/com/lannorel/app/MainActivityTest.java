package com.lannorel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pelnenex.sdk.SdkConfig;
import com.pelnenex.sdk.ui.bootup.BootupActivity;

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
}
