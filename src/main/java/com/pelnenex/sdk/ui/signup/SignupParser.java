/*
 * Converts Retrofit responses into models or exceptions. An HTTP failure throws with the HTTP
 * message. A body with the wrong status or missing data throws with the body's error value. Both
 * methods run inside map, so a thrown exception becomes the Single's error.
 */
package com.pelnenex.sdk.ui.signup;

import androidx.annotation.NonNull;

import com.pelnenex.sdk.ui.signup.model.SendOtpResponse;
import com.pelnenex.sdk.ui.signup.model.SignupInfoData;
import com.pelnenex.sdk.ui.signup.model.SignupInfoMessage;
import com.pelnenex.sdk.ui.signup.model.SignupInfoResponse;

import java.io.IOException;

import retrofit2.Response;

class SignupParser {

    @NonNull
    static SignupInfoMessage parse(Response<SignupInfoResponse> response) throws IOException, NullPointerException {
        if (!response.isSuccessful()) {
            throw new RuntimeException(response.message());
        } else {
            SignupInfoResponse signupInfoResponse = response.body();
            // Status here is numeric; only 200 counts as success, even when the HTTP call itself
            // succeeded.
            if (signupInfoResponse.getStatus() == 200) {
                SignupInfoData data = signupInfoResponse.getData();
                if (data != null) {
                    return data.getMessage();
                } else {
                    throw new RuntimeException("Response payload is empty!");
                }
            } else {
                // String.valueOf turns a null error into the text "null".
                throw new RuntimeException(String.valueOf(signupInfoResponse.getError()));
            }
        }
    }


    @NonNull
    static SendOtpResponse parseOtp(Response<SendOtpResponse> response) throws IOException, NullPointerException {
        if (!response.isSuccessful()) {
            throw new RuntimeException(response.message());
        } else {
            SendOtpResponse otpResponse = response.body();
            // The OTP status is a string; only an exact, case-sensitive "pin_sent" counts as
            // success.
            if (otpResponse.getStatus().equals("pin_sent")) {
                if (otpResponse.getData() != null) {
                    return otpResponse;
                } else {
                    // Missing data is reported with the error field as well, which may be null
                    // here.
                    throw new RuntimeException(String.valueOf(otpResponse.getError()));
                }
            } else {
                throw new RuntimeException(String.valueOf(otpResponse.getError()));
            }
        }
    }


}
