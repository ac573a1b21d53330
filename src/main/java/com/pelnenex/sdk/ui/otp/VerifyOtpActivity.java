/*
 * Screen where the user enters a 4-to-6-digit OTP, either typed or read from an incoming SMS, and
 * submits it to a charging URL supplied by the launching intent. onCreate reads the extras to set
 * up the logo, the button label, the phone number and SMS auto-read, then attaches the presenter.
 * A click runs the Saripaar validator. On success, the code is put into the URL and handed to the
 * presenter, which answers through showMessage or showHomeScreen. Success sets RESULT_OK, logs
 * analytics and notifies the SDK callback; going back or tapping the phone number returns to
 * signup with RESULT_EDIT.
 */
package com.pelnenex.sdk.ui.otp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.textfield.TextInputEditText;
import com.pelnenex.sdk.R;
import com.pelnenex.sdk.SdkApplication;
import com.pelnenex.sdk.ui.base.BaseActivity;
import com.pelnenex.sdk.ui.bootup.BootupActivity;
import com.pelnenex.sdk.ui.custom.BabushkaButton;
import com.pelnenex.sdk.ui.signup.SignupActivity;
import com.pelnenex.sdk.util.AlertUtil;
import com.pelnenex.sdk.util.Constants;
import com.pelnenex.sdk.util.Utils;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.squareup.picasso.Picasso;
import com.stfalcon.smsverifycatcher.SmsVerifyCatcher;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class VerifyOtpActivity extends BaseActivity implements VerifyOtpView,
        Validator.ValidationListener {

    @Inject
    Picasso picasso;

    @Inject
    VerifyOtpPresenter presenter;

    @BindView(R.id.layout_main)
    LinearLayout layoutMain;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    /**
     * Rules run in sequence: emptiness after trimming first, then the pattern. For example, 4821
     * passes, while 482 and 4821000 fail.
     */
    @NotEmpty(trim = true, sequence = 1, message = "OTP can't be empty!")
    @Order(1)
    @Pattern(regex = "^[0-9]{4,6}$", message = "Invalid OTP!", sequence = 2)
    @BindView(R.id.et_otp)
    TextInputEditText etOtp;
    @BindView(R.id.btn_verify)
    BabushkaButton btnVerify;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    private Validator validator;
    /**
     * URL template with a {pin} placeholder; it stays null when there are no extras, and then
     * submitting does nothing.
     */
    private String chargingApi;
    /**
     * Created only when autoRead is set, which is why every lifecycle hook checks it for null.
     */
    private SmsVerifyCatcher smsVerifyCatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_otp);
        ButterKnife.bind(this);

        ((SdkApplication) getApplication()).createOtpComponent().inject(this);

        // Without extras none of this setup runs: no logo is loaded, the button is not rebuilt and
        // chargingApi stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Flags that are absent read as false.
            boolean autoRead = bundle.getBoolean("autoRead");
            boolean autoSubmit = bundle.getBoolean("autoSubmit");

            if (autoRead) {
                smsVerifyCatcher = new SmsVerifyCatcher(this, message -> {
                    String code = Utils.parseOtp(message);
                    // Only a non-empty, all-digit code is accepted here; the 4-to-6 length rule is
                    // not applied on this path.
                    if (!TextUtils.isEmpty(code) && TextUtils.isDigitsOnly(code)) {
                        etOtp.setText(code);
                        if (autoSubmit) {
                            // Calls the success handler directly, bypassing the validator, so an
                            // auto-read code is submitted without a click.
                            onValidationSucceeded();
                        }
                    }
                });
            }

            String logoUrl = bundle.getString("logoUrl");
            // If building or starting the Picasso request throws, the exception is logged and the
            // error drawable is loaded instead.
            try {
                picasso.load(logoUrl)
                        .placeholder(R.drawable.ic_loading)
                        .error(R.drawable.ic_error)
                        .fit()
                        .into(ivLogo);
            } catch (Exception e) {
                Timber.e(e);
                picasso.load(R.drawable.ic_error)
                        .fit()
                        .into(ivLogo);
            }

            // The button is cleared and rebuilt from pieces, first the verify label and then the
            // price after a newline when a price is present; display renders them.
            btnVerify.reset();
            BabushkaButton.Piece verifyPiece = new BabushkaButton.Piece.Builder(
                    getString(R.string.btn_verify)).build();
            btnVerify.addPiece(verifyPiece);
            String price = bundle.getString("price");
            if (!TextUtils.isEmpty(price)) {
                BabushkaButton.Piece pricePiece = new BabushkaButton.Piece.Builder(
                        "\n" + price).build();
                btnVerify.addPiece(pricePiece);
            }
            btnVerify.display();

            String phone = bundle.getString("phone");
            if (!TextUtils.isEmpty(phone)) {
                tvPhone.setText(phone);
            }

            chargingApi = bundle.getString("chargingApi");
        }

        // IMMEDIATE mode stops at the first failing rule, which is why the OTP field carries
        // @Order and sequence values.
        validator = new Validator(this);
        validator.setValidationMode(Validator.Mode.IMMEDIATE);
        validator.setValidationListener(this);

        // The view is attached last. The SMS catcher starts only in onStart, which comes after
        // this, so an auto-submit cannot reach the presenter earlier.
        presenter.setView(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (smsVerifyCatcher != null) {
            smsVerifyCatcher.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            // A collated message can hold several rule messages on separate lines, and only the
            // first is shown; for example, two lines starting with OTP can't be empty! display
            // just that line.
            message = message.split("\n")[0];
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
                view.requestFocus();
            } else {
                AlertUtil.showSnackBar(layoutMain, message);
            }
        }
    }

    @Override
    public void onValidationSucceeded() {
        // Without a charging URL nothing is sent and the keyboard stays open.
        if (!TextUtils.isEmpty(chargingApi)) {
            // Every {pin} is replaced by the trimmed code; for example, charge?pin={pin} with
            // input " 4821 " becomes charge?pin=4821. A template without {pin} is sent unchanged.
            String urlChargingApi = chargingApi.replace("{pin}", etOtp.getText().toString().trim());
            presenter.verifyOtp(urlChargingApi);

            Utils.hideKeyboard(this);
        }
    }

    @Override
    public void showMessage(String message) {
        AlertUtil.showSnackBar(layoutMain, message);
    }

    @Override
    public void showHomeScreen() {
        // Runs after the presenter reports a successful verification; logs a Facebook Subscription
        // event with a zero value.
        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        Bundle params = new Bundle();
        params.putString("Subscription", "otp_confirmed_success");
        logger.logEvent("Subscription", 0.0, params);

        // The result is set before finish so the caller receives it.
        setResult(RESULT_OK);

        // Tracks an Adjust event under this fixed token, with the same Subscription parameter.
        AdjustEvent event = new AdjustEvent("hl7v71");
        event.addCallbackParameter("Subscription", "otp_confirmed_success");
        Adjust.trackEvent(event);

        // Notifies the completion callback in the config held by BootupActivity before the screen
        // closes.
        BootupActivity.getConfig().getCallback().onCompleted();
        finish();
    }

    @OnClick(R.id.btn_verify)
    void validateFields() {
        // The outcome arrives through onValidationSucceeded or onValidationFailed.
        validator.validate();
    }

    @OnClick(R.id.tv_phone)
    void editPhone() {
        // Tapping the phone number is handled the same way as back, returning the user to signup.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // RESULT_EDIT marks a return to signup rather than success (RESULT_OK) or cancel.
        setResult(Constants.RESULT_EDIT);
        // Replaces the default back behaviour: signup is relaunched and this screen closed, and
        // the fade transition is applied after finish.
        startActivity(new Intent(this, SignupActivity.class));
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The catcher is stopped once more, then the presenter is destroyed and the OTP component
        // is released from the application.
        if (smsVerifyCatcher != null) {
            smsVerifyCatcher.onStop();
        }

        presenter.destroy();
        ((SdkApplication) getApplication()).releaseOtpComponent();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The catcher runs only between onStart and onStop, so messages are caught only while the
        // screen is visible.
        if (smsVerifyCatcher != null) {
            smsVerifyCatcher.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (smsVerifyCatcher != null) {
            smsVerifyCatcher.onStop();
        }
    }
}
