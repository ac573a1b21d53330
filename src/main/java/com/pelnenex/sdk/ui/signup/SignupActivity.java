/*
 * Signup screen. onCreate injects dependencies, asks the presenter for signup settings and opens
 * the phone-number hint picker. showScreenInfo stores the SMS and charging URL templates from
 * those settings. The Next button validates the phone field; on success the SMS template is filled
 * in and passed to the presenter to send the OTP. showVerifyOtpScreen then completes the charging
 * URL and opens the OTP screen. onActivityResult handles the chosen hint and the OTP screen's
 * result.
 */
package com.pelnenex.sdk.ui.signup;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.CredentialsApi;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.textfield.TextInputEditText;
import com.pelnenex.sdk.R;
import com.pelnenex.sdk.SdkApplication;
import com.pelnenex.sdk.SdkConfig;
import com.pelnenex.sdk.ui.base.BaseActivity;
import com.pelnenex.sdk.ui.bootup.BootupActivity;
import com.pelnenex.sdk.ui.otp.VerifyOtpActivity;
import com.pelnenex.sdk.ui.signup.country.CountryCodePicker;
import com.pelnenex.sdk.ui.signup.model.SendOtpResponse;
import com.pelnenex.sdk.ui.signup.model.SettingItem;
import com.pelnenex.sdk.ui.signup.model.SignupInfoMessage;
import com.pelnenex.sdk.util.AlertUtil;
import com.pelnenex.sdk.util.Constants;
import com.pelnenex.sdk.util.Utils;
import com.pelnenex.sdk.util.UtilsNew;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SignupActivity extends BaseActivity implements SignupView, Validator.ValidationListener {

    @BindView(R.id.layout_main)
    LinearLayout layoutMain;

    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    /**
     * The empty check (sequence 1) runs before the length check (sequence 2). Length counts only
     * the typed digits, not the country code, so an 8-character entry fails with "Invalid phone
     * number!".
     */
    @Order(1)
    @NotEmpty(trim = true, sequence = 1, message = "Phone number can't be empty!")
    @Length(min = 9, sequence = 2, message = "Invalid phone number!")
    @BindView(R.id.et_phone)
    TextInputEditText etPhone;

    /**
     * Bound to the Next button. The outcome arrives in onValidationFailed or
     * onValidationSucceeded.
     */
    @OnClick(R.id.btn_next)
    void validateFields() {
        validator.validate();
    }

    @BindView(R.id.country_code_picker)
    CountryCodePicker countryCodePicker;

    @BindView(R.id.wv_tnc)
    WebView wvTnc;

    @Inject
    SignupPresenter presenter;

    @Inject
    Picasso picasso;

    @Inject
    GoogleApiClient apiClient;

    private Validator validator;
    /**
     * Template with {msisdn} and {service_id}. It stays null until showScreenInfo runs, and until
     * then onValidationSucceeded does nothing.
     */
    private String smsApi;
    private String serviceId;
    /**
     * Country code followed by the typed number. It is set on validation and later substituted
     * into chargingApi.
     */
    private String msisdn;
    /**
     * Filled in stages: {txnid} in showScreenInfo, then {token}, {msisdn} and {service_id} in
     * showVerifyOtpScreen.
     */
    private String chargingApi;
    private String logoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        ButterKnife.bind(this);

        SdkApplication application = (SdkApplication) getApplication();
        // Injection must finish before the presenter is used below and before requestPhoneHint
        // reads apiClient.
        application.createSignupComponent().inject(this);

        SdkConfig config = BootupActivity.getConfig();

        validator = new Validator(this);
        // IMMEDIATE mode stops at the first failing rule and does not report every error.
        validator.setValidationMode(Validator.Mode.IMMEDIATE);
        validator.setValidationListener(this);

        // Preselects the country from the SDK config; the picker's code is later prepended to the
        // number.
        countryCodePicker.setDefaultCountryUsingNameCode(config.getCountryCode());
        presenter.setView(this);
        presenter.fetchSignupInfo();

        // REQUEST_PHONE_HINT is the branch in onActivityResult that reads the chosen number.
        requestPhoneHint();
    }

    /**
     * Asks the Credentials API for a picker of the device's phone numbers, with a cancel button.
     * If the picker can't be launched, the error is only logged and the user types the number.
     */
    private void requestPhoneHint() {
        HintRequest hintRequest = new HintRequest.Builder()
                .setHintPickerConfig(new CredentialPickerConfig.Builder()
                        .setShowCancelButton(true)
                        .build())
                .setPhoneNumberIdentifierSupported(true)
                .build();

        PendingIntent intent = Auth.CredentialsApi.getHintPickerIntent(
                apiClient, hintRequest);
        try {
            startIntentSenderForResult(intent.getIntentSender(),
                    Constants.REQUEST_PHONE_HINT, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            Timber.e(e, "Could not start hint picker Intent");
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            // A collated message can hold several lines; only the first is shown.
            String message = error.getCollatedErrorMessage(this).split("\n")[0];
            // EditText errors are shown inline and take focus; errors on other views go to a
            // snackbar.
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
                view.requestFocus();
            } else {
                showMessage(message);
            }
        }
    }

    @Override
    public void onValidationSucceeded() {

        // Without the settings there is no template to fill, so the tap is ignored.
        if (TextUtils.isEmpty(smsApi) || TextUtils.isEmpty(serviceId)) return;

        // The country code comes as an int, so no plus sign is added. Example: code 91 and typed
        // 123456789 give "91123456789".
        msisdn = String.valueOf(countryCodePicker.getSelectedCountryCodeAsInt()) + etPhone.getText().toString();
        UtilsNew.addPreferenceString(getApplicationContext(), "msisdn", msisdn);
        // String.replace substitutes every occurrence of each placeholder, not just the first.
        String otpUrl = smsApi.replace("{msisdn}", msisdn).replace("{service_id}", serviceId);
        presenter.sendOtp(otpUrl);
        Utils.hideKeyboard(SignupActivity.this);
    }

    @Override
    public void showMessage(String message) {
        AlertUtil.showSnackBar(layoutMain, message);
    }

    @Override
    public void showScreenInfo(SignupInfoMessage infoMessage) {

        // Only the first settings item is used. A null or empty list leaves every stored template
        // unchanged.
        if (infoMessage.getSettings() != null && infoMessage.getSettings().size() > 0) {

            SettingItem item = infoMessage.getSettings().get(0);

            // If loading throws, the error drawable is shown instead and logoUrl stays as it was.
            try {
                picasso.load(item.getLogo_url())
                        .placeholder(R.drawable.ic_loading)
                        .error(R.drawable.ic_error)
                        .fit()
                        .into(ivLogo);
                logoUrl = item.getLogo_url();
            } catch (Exception ex) {
                Timber.e(ex);
                picasso.load(R.drawable.ic_error).fit().into(ivLogo);
            }

            if (!TextUtils.isEmpty(item.getTerms())) {
                // The terms are rendered as inline HTML, not fetched as a URL.
                wvTnc.loadData(item.getTerms(), "text/html; charset=utf-8", "UTF-8");
            }

            smsApi = item.getSms_api();
            serviceId = item.getService_id();
            chargingApi = item.getCharging_api();
            // The other placeholders can only be filled once the OTP reply and the validated
            // number exist.
            chargingApi = chargingApi.replace("{txnid}", item.getMarketing_id());


        }
    }

    @Override
    public void showVerifyOtpScreen(SendOtpResponse data) {

        String token = data.getToken();
        // A missing token is replaced with an empty string, so no literal "{token}" is left in the
        // URL.
        if (token != null) {
            chargingApi = chargingApi.replace("{token}", token);
        } else {
            chargingApi = chargingApi.replace("{token}", "");
        }
        // msisdn and serviceId come from onValidationSucceeded and showScreenInfo, which both run
        // before this reply arrives.
        chargingApi = chargingApi.replace("{msisdn}", msisdn);
        chargingApi = chargingApi.replace("{service_id}", serviceId);


        Intent intent = new Intent(this, VerifyOtpActivity.class);
        intent.putExtra("price", data.getData().getPrice());
        intent.putExtra("logoUrl", logoUrl);
        intent.putExtra("phone", etPhone.getText().toString());
        intent.putExtra("chargingApi", chargingApi);
        // These flags are true only when the server value is exactly "1"; any other value or null
        // gives false.
        intent.putExtra("autoRead", "1".equals(data.getData().getAuto_read()));
        intent.putExtra("autoSubmit", "1".equals(data.getData().getMsg_auto()));
        // REQUEST_OTP is the branch in onActivityResult that handles the OTP screen's result.
        startActivityForResult(intent, Constants.REQUEST_OTP);
        // Swaps the default activity animation for a fade.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case Constants.REQUEST_PHONE_HINT:
                if (resultCode == RESULT_OK) {
                    // The chosen Credential comes back under this extra key; its id is the phone
                    // number.
                    Credential credential = data.getParcelableExtra("com.google.android.gms.credentials.Credential");
                    if (!TextUtils.isEmpty(credential.getId())) {
                        etPhone.setText(credential.getId());
                    }

                } else if (resultCode == CredentialsApi.ACTIVITY_RESULT_NO_HINTS_AVAILABLE) {
                    // hint picker reported that no phone hints are available
                    Timber.e("No phone hints available.");
                }
                break;
            case Constants.REQUEST_OTP:
                if (resultCode == RESULT_OK) {

                    // The host app's callback, if one is set, is told that signup finished before
                    // this screen closes.
                    SdkConfig config = BootupActivity.getConfig();
                    if (config.getCallback() != null)
                        config.getCallback().onCompleted();

                    finish();
                } else if (resultCode == Constants.RESULT_EDIT) {
                    // RESULT_EDIT reloads the settings and restarts signup.
                    presenter.fetchSignupInfo();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing the component means the next signup builds a fresh one, with a new presenter.
        presenter.destroy();
        ((SdkApplication) getApplication()).releaseSignupComponent();
    }
}
