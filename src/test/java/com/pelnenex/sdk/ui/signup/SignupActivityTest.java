package com.pelnenex.sdk.ui.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.credentials.Credential;
import com.lannorel.app.MainActivity;
import com.lannorel.app.TestSupport;
import com.pelnenex.sdk.R;
import com.pelnenex.sdk.SdkConfig;
import com.pelnenex.sdk.ui.bootup.BootupActivity;
import com.pelnenex.sdk.ui.otp.VerifyOtpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SignupActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Sets the config MainActivity builds, with another password and country. */
    private static void config(String password, String country) {
        BootupActivity.setConfig(new SdkConfig.Builder().setAppId("APP_ID_PLACEHOLDER").setUserId("7")
                .setOrgId("6").setUsername("user@example.com").setPassword(password).setServiceId("1034")
                .setCountryCode(country).setFlowName("flow1").build());
    }

    /** Starts SignupActivity and waits for its settings (the terms loaded in the WebView). */
    private static SignupActivity signup() throws InterruptedException {
        SignupActivity activity = Robolectric.buildActivity(SignupActivity.class).setup().get();
        TestSupport.await(() -> shadowOf(activity.wvTnc).getLastLoadData() != null);
        return activity;
    }

    private static void next(SignupActivity activity, String phone) {
        activity.etPhone.setText(phone);
        activity.findViewById(R.id.btn_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether VerifyOtpActivity is the last screen started (the hint picker's intent is started first). */
    private static boolean verifyOtpStarted(Activity activity) {
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        return intent.getComponent() != null
                && VerifyOtpActivity.class.getName().equals(intent.getComponent().getClassName());
    }

    @Test
    public void settingsShowLogoAndTerms() throws Exception {
        SignupActivity activity = signup();

        assertTrue(shadowOf(activity.wvTnc).getLastLoadData().data.contains("Lannorel Games for Rs 5/day"));
        assertNotNull(activity.ivLogo.getDrawable());
    }

    @Test
    public void badCredentialsShowTheErrorCode() throws Exception {
        config("wrong", "US");
        SignupActivity activity = Robolectric.buildActivity(SignupActivity.class).setup().get();

        assertEquals("1001", TestSupport.snackbarText(activity));
    }

    @Test
    public void phoneHintFillsThePhoneOnlyWithACredential() {
        SignupActivity activity = Robolectric.buildActivity(SignupActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(0, shadow.getLastIntentSenderRequest().requestCode);
        assertEquals("com.google.android.gms.auth.api.credentials.PICKER", shadow.getNextStartedActivity().getAction());

        shadow.callOnActivityResult(0, 1002, null);
        assertEquals("", activity.etPhone.getText().toString());

        Intent data = new Intent().putExtra("com.google.android.gms.credentials.Credential",
                new Credential.Builder("+15551234567").build());
        shadow.callOnActivityResult(0, Activity.RESULT_OK, data);
        assertEquals("+15551234567", activity.etPhone.getText().toString());
    }

    @Test
    public void countryPickerSearchesAndSetsTheDiallingCode() throws Exception {
        config("PASSWORD_PLACEHOLDER", "IN");
        SignupActivity activity = signup();
        assertEquals("+91", activity.countryCodePicker.getText().toString());

        activity.countryCodePicker.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rv_countries);
        RecyclerView.Adapter adapter = list.getAdapter();
        EditText search = dialog.findViewById(R.id.et_search);
        assertTrue(adapter.getItemCount() > 200);
        search.setText("xyzzy");
        assertEquals(0, adapter.getItemCount());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_empty).getVisibility());
        search.setText("Germany");
        assertEquals(1, adapter.getItemCount());

        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 0);
        row.itemView.performClick();
        assertEquals("+49", activity.countryCodePicker.getText().toString());
        assertFalse(dialog.isShowing());

        next(activity, "123456789");
        assertEquals("49123456789",
                PreferenceManager.getDefaultSharedPreferences(activity).getString("msisdn", null));
    }

    @Test
    public void nextRefusesAnEmptyOrShortPhone() throws Exception {
        SignupActivity activity = signup();

        next(activity, "");
        assertEquals("Phone number can't be empty!", activity.etPhone.getError().toString());
        next(activity, "12345");
        assertEquals("Invalid phone number!", activity.etPhone.getError().toString());
        assertNull(PreferenceManager.getDefaultSharedPreferences(activity).getString("msisdn", null));
    }

    @Test
    public void validPhoneSendsTheOtpAndOpensVerifyOtp() throws Exception {
        SignupActivity activity = signup();
        String msisdn = activity.countryCodePicker.getSelectedCountryCodeAsInt() + "123456789";

        next(activity, "123456789");
        Intent intent = TestSupport.nextScreen(activity, VerifyOtpActivity.class);

        assertEquals(msisdn, PreferenceManager.getDefaultSharedPreferences(activity).getString("msisdn", null));
        assertNotNull(TestSupport.backend().getPin(msisdn));
        assertEquals("Rs 5/day", intent.getStringExtra("price"));
        assertEquals("123456789", intent.getStringExtra("phone"));
        assertEquals(TestSupport.backend().getBaseUrl() + "logo.png", intent.getStringExtra("logoUrl"));
        assertTrue(intent.getBooleanExtra("autoRead", false));
        assertFalse(intent.getBooleanExtra("autoSubmit", true));
        assertTrue(intent.getStringExtra("chargingApi").matches(".*charge\\?txnid=LNG1034&token=[0-9a-f]{16}"
                + "&msisdn=" + msisdn + "&service_id=1034&pin=\\{pin}"));
    }

    @Test
    public void refusedNumberShowsTheError() throws Exception {
        SignupActivity activity = signup();

        next(activity, "12345678a");

        assertEquals("1003", TestSupport.snackbarText(activity));
        assertFalse(verifyOtpStarted(activity));
    }
}
