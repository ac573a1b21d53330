package com.lannorel.app;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.pelnenex.sdk.SdkCallback;
import com.pelnenex.sdk.SdkConfig;
import com.pelnenex.sdk.ui.bootup.BootupActivity;
import com.pelnenex.sdk.util.Utils;
import com.pelnenex.sdk.util.UtilsNew;

/**
 * Configures the bootup flow, launches it, and receives its outcome through SdkCallback.
 */
public class MainActivity extends AppCompatActivity implements SdkCallback {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String countryCode = Utils.getCountryCode(getApplicationContext());
        // The config is set statically before BootupActivity starts, since that activity is
        // launched with a bare Intent and no extras.
        BootupActivity.setConfig(new SdkConfig.Builder()
                .setAppId("APP_ID_PLACEHOLDER")
                .setUserId("7")
                .setOrgId("6")
                .setUsername("user@example.com")
                .setPassword("PASSWORD_PLACEHOLDER")
                .setServiceId("1034")
                .setCountryCode(countryCode)
                .setFlowName("flow1")
                .setCallback(this)
                .build());

        startActivity(new Intent(MainActivity.this, BootupActivity.class));
        ButterKnife.bind(this);
    }


    @Override
    public void onSkipped() {
        Toast.makeText(getApplicationContext(), "InAppSdk flow skipped!", Toast.LENGTH_LONG).show();
    }


    @Override
    public void onCompleted() {
        Toast.makeText(getApplicationContext(), "InAppSdk flow completed!", Toast.LENGTH_LONG).show();
        Intent intent = new Intent(MainActivity.this, HomeActivity.class);
        // The flag is saved before HomeActivity launches, so it is already set when the next
        // screen starts.
        UtilsNew.addPreferenceBoolean(getApplicationContext(),"formSubmitted",true);
        startActivity(intent);


    }
}
