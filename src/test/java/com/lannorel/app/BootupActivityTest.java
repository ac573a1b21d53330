package com.lannorel.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.pelnenex.sdk.SdkConfig;
import com.pelnenex.sdk.ui.bootup.BootupActivity;
import com.pelnenex.sdk.ui.signup.SignupActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BootupActivityTest {
    private MainActivity main;
    private ActivityController<BootupActivity> controller;

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private BootupActivity boot() {
        controller = Robolectric.buildActivity(BootupActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        return controller.get();
    }

    private BootupActivity bootAnswered() throws InterruptedException {
        BootupActivity boot = boot();
        View bar = boot.findViewById(R.id.progress_bar);
        TestSupport.await(() -> bar.getVisibility() == View.GONE);
        shadowOf(boot).clearNextStartedActivities(); // the SMS permission request
        return boot;
    }

    @Test
    public void settingOneOpensSignupAfterSplashDelay() throws Exception {
        BootupActivity boot = bootAnswered();
        assertArrayEquals(new String[] {Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS},
                shadowOf(boot).getLastRequestedPermission().requestedPermissions);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(boot).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(SignupActivity.class.getName(), shadowOf(boot).getNextStartedActivity().getComponent().getClassName());
        assertTrue(boot.isFinishing());
    }

    @Test
    public void leavingDuringTheSplashOpensNothing() throws Exception {
        BootupActivity boot = bootAnswered();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(shadowOf(boot).getNextStartedActivity());
    }

    @Test
    public void otherSettingSkipsToTheHost() throws Exception {
        BootupActivity.setConfig(new SdkConfig.Builder().setAppId("SKIP_APP").setCallback(main).build());
        BootupActivity boot = boot();
        TestSupport.await(boot::isFinishing);
        assertEquals("InAppSdk flow skipped!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedCallShowsTheError() throws Exception {
        TestSupport.backend().stop();
        try {
            BootupActivity boot = bootAnswered();
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("127.0.0.1"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
            assertFalse(boot.isFinishing());
        } finally {
            TestSupport.backend().start();
        }
    }

    @Test
    public void returningUserCompletesAndHostOpensHome() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("formSubmitted", true).commit();
        BootupActivity boot = bootAnswered();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));

        assertTrue(boot.isFinishing());
        assertEquals("InAppSdk flow completed!", ShadowToast.getTextOfLatestToast());
        assertEquals(HomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(main).getNextStartedActivity()); // no SignupActivity
    }
}
