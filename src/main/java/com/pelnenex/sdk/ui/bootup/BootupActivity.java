/*
 * Entry screen of the SDK. It requires setConfig to have run, injects a BootupPresenter, logs
 * app-opened analytics events and starts the bootup request. The presenter answers with
 * showSignupScreen or skipSdk. The first waits SPLASH_TIME_OUT, then reports completion if a form
 * was already submitted or opens SignupActivity. onDestroy undoes what onCreate set up.
 */
package com.pelnenex.sdk.ui.bootup;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.facebook.appevents.AppEventsLogger;
import com.pelnenex.sdk.R;
import com.pelnenex.sdk.SdkApplication;
import com.pelnenex.sdk.SdkConfig;
import com.pelnenex.sdk.ui.base.BaseActivity;
import com.pelnenex.sdk.ui.signup.SignupActivity;
import com.pelnenex.sdk.util.AlertUtil;
import com.pelnenex.sdk.util.UtilsNew;
import com.stfalcon.smsverifycatcher.OnSmsCatchListener;
import com.stfalcon.smsverifycatcher.SmsVerifyCatcher;

import javax.inject.Inject;

public class BootupActivity extends BaseActivity implements BootupView {

    /**
     * Delay in milliseconds before leaving this screen: 2000 ms is two seconds.
     */
    private static final int SPLASH_TIME_OUT = 2000;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @Inject
    BootupPresenter presenter;

    /**
     * Static, so a value set before launch is visible to this activity and to
     * BootupInteractorImpl. It stays set until replaced.
     */
    private static SdkConfig config;

    private Handler mHandlerSplash;

    public static void setConfig(SdkConfig config) {
        if (config == null)
            throw new IllegalArgumentException("Sdk config cannot be passed null.");
        BootupActivity.config = config;
    }

    public static SdkConfig getConfig() {
        return config;
    }

    private SmsVerifyCatcher smsVerifyCatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bootup);

        smsVerifyCatcher = new SmsVerifyCatcher(this, new OnSmsCatchListener<String>() {
            @Override
            public void onSmsCatch(String message) {
            }
        });
        // Started here and stopped in onDestroy; the two calls must stay paired.
        smsVerifyCatcher.onStart();

        // Views must be bound and the presenter injected before the presenter is used further
        // down.
        ButterKnife.bind(this);

        SdkApplication sdkApplication = (SdkApplication) getApplication();
        sdkApplication.createBootupComponent().inject(this);

        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        Bundle bundle = new Bundle();
        bundle.putString("app_opened event", "App Opened");
        logger.logEvent("app_opened",0.0 ,bundle);
        // Set before any path finishes the activity, so a caller that started it for a result
        // receives RESULT_OK.
        setResult(RESULT_OK);

        AdjustEvent adjustEvent = new AdjustEvent("fphes2");
        adjustEvent.addCallbackParameter("app_opened event", "App Opened");
        Adjust.trackEvent(adjustEvent);

        // This check runs after injection and analytics, so those still run even when no config
        // was set. bootup below reads the config through BootupInteractorImpl.
        if (config == null)
            throw new IllegalArgumentException("Sdk config is not defined.");
        presenter.setView(this);
        presenter.bootup();
    }

    @Override
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        AlertUtil.showToast(context(), message);
    }

    @Override
    public void showSignupScreen() {
        mHandlerSplash = new Handler();
        mHandlerSplash.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A stored formSubmitted flag, which defaults to false, means signup already
                // finished, so completion is reported instead of opening the form again.
                if (UtilsNew.getPreferenceBoolean(getApplicationContext(),"formSubmitted",false)) {
                    getConfig().getCallback().onCompleted();
                    finish();
                } else {
                    Intent i = new Intent(getApplicationContext(), SignupActivity.class);
                    startActivity(i);
                    finish();
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            }
        }, SPLASH_TIME_OUT);
    }

    @Override
    public void skipSdk() {
        // The skip callback is optional; finish runs either way.
        if (config.getCallback() != null)
            config.getCallback().onSkipped();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending callbacks stops the delayed runnable from opening SignupActivity or
        // firing a callback after this activity is gone.
        if (mHandlerSplash != null)
            mHandlerSplash.removeCallbacksAndMessages(null);
        smsVerifyCatcher.onStop();
        presenter.destroy();
        SdkApplication sdkApplication = (SdkApplication) getApplication();
        // Pairs with createBootupComponent in onCreate.
        sdkApplication.releaseBootupComponent();
    }
}
