package com.pelnenex.sdk.ui.otp;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.EditText;

import com.lannorel.app.HomeActivity;
import com.lannorel.app.MainActivity;
import com.lannorel.app.TestSupport;
import com.pelnenex.sdk.R;
import com.pelnenex.sdk.ui.signup.SignupActivity;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VerifyOtpActivityTest {
    private static final String PHONE = "9876543210";
    private static final String[] SMS = {Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS};
    private MainActivity main;
    private String msisdn;

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity();
    }

    /** Signs up as SignupActivity does; returns the intent it starts VerifyOtpActivity with. */
    private Intent fromSignup() throws InterruptedException {
        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class).setup().get();
        TestSupport.await(() -> shadowOf((WebView) signup.findViewById(R.id.wv_tnc)).getLastLoadData() != null);
        ((EditText) signup.findViewById(R.id.et_phone)).setText(PHONE);
        signup.findViewById(R.id.btn_next).performClick();
        Intent intent = TestSupport.nextScreen(signup, VerifyOtpActivity.class);
        msisdn = PreferenceManager.getDefaultSharedPreferences(signup).getString("msisdn", null);
        return intent;
    }

    private static VerifyOtpActivity start(Intent intent) {
        return Robolectric.buildActivity(VerifyOtpActivity.class, intent).setup().get();
    }

    private static void verify(VerifyOtpActivity otp, String code) {
        otp.etOtp.setText(code);
        otp.btnVerify.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String wrongPin() throws Exception {
        return "1111".equals(TestSupport.backend().getPin(msisdn)) ? "2222" : "1111";
    }

    /** Broadcasts an SMS-DELIVER PDU (UCS-2 body) from "1234" as the telephony stack does. */
    private static void sms(String body) {
        byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.writeBytes(new byte[] {0x00, 0x04, 0x04, (byte) 0x81, 0x21, 0x43, 0x00, 0x08,
                0x42, 0x10, 0x10, 0x00, 0x00, 0x00, 0x00, (byte) text.length});
        pdu.writeBytes(text);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[] {pdu.toByteArray()}).putExtra("format", "3gpp"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsPhoneLogoAndPriceAndTappingThePhoneReturnsToSignup() throws Exception {
        Intent intent = fromSignup();
        VerifyOtpActivity otp = start(intent);
        assertEquals(PHONE, otp.tvPhone.getText().toString());
        assertEquals("Verify\nRs 5/day", otp.btnVerify.getText().toString());
        assertNotNull(otp.ivLogo.getDrawable());
        intent.removeExtra("price");
        assertEquals("Verify", start(intent).btnVerify.getText().toString());

        otp.tvPhone.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(otp.isFinishing());
        assertEquals(2, shadowOf(otp).getResultCode());
        assertEquals(SignupActivity.class.getName(), shadowOf(otp).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyAndShortOtpsAreNotSentAndAWrongPinIsRefused() throws Exception {
        VerifyOtpActivity otp = start(fromSignup());
        Dialog before = ShadowDialog.getLatestDialog();

        verify(otp, "");
        assertEquals("OTP can't be empty!", otp.etOtp.getError().toString());
        verify(otp, "123");
        assertEquals("Invalid OTP!", otp.etOtp.getError().toString());
        assertSame(before, ShadowDialog.getLatestDialog());

        verify(otp, wrongPin());
        assertNotSame(before, ShadowDialog.getLatestDialog());
        assertEquals("Please enter correct OTP", TestSupport.snackbarText(otp));
    }

    @Test
    public void smsCodeFillsTheOtpOnceGrantedAndAutoSubmitSendsIt() throws Exception {
        Intent intent = fromSignup();
        VerifyOtpActivity otp = start(intent);
        ShadowActivity.PermissionsRequest request = shadowOf(otp).getLastRequestedPermission();
        assertArrayEquals(SMS, request.requestedPermissions);
        sms("Your PIN is 4821");
        assertEquals("", otp.etOtp.getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SMS);
        otp.onRequestPermissionsResult(request.requestCode, SMS, new int[] {PERMISSION_GRANTED, PERMISSION_GRANTED});
        Dialog before = ShadowDialog.getLatestDialog();
        sms("Your PIN is 4821");
        assertEquals("4821", otp.etOtp.getText().toString());
        assertSame(before, ShadowDialog.getLatestDialog());

        VerifyOtpActivity off = start(intent.putExtra("autoRead", false));
        sms("Your PIN is 4821");
        assertEquals("", off.etOtp.getText().toString());

        VerifyOtpActivity auto = start(intent.putExtra("autoRead", true).putExtra("autoSubmit", true));
        sms("Your PIN is " + wrongPin());
        assertEquals("Please enter correct OTP", TestSupport.snackbarText(auto));
    }

    @Test
    public void rightPinIsUnpaidUntilBilledThenTheHostCompletes() throws Exception {
        VerifyOtpActivity otp = start(fromSignup());
        String pin = TestSupport.backend().getPin(msisdn);
        verify(otp, pin);
        assertEquals("Please try again later.", TestSupport.snackbarText(otp));
        assertFalse(otp.isFinishing());

        TestSupport.paid = true;
        verify(otp, pin);
        TestSupport.await(otp::isFinishing);
        assertEquals(HomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(otp);
        assertTrue(prefs.getBoolean("formSubmitted", false));
        assertTrue(prefs.getString("URL", ""), prefs.getString("URL", "").startsWith("http://127.0.0.1:8081/portal"));
    }

    @Test
    public void failedChargeCallShowsItsError() throws Exception {
        VerifyOtpActivity otp = start(fromSignup().putExtra("chargingApi", "http://127.0.0.1:1/charge?pin={pin}"));
        verify(otp, "4821");
        assertTrue(TestSupport.snackbarText(otp).contains("127.0.0.1"));
    }
}
