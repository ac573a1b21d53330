/*
 * Reduces a charging response to its body: a successful response with non-empty text is returned,
 * and anything else throws a RuntimeException.
 */
package com.pelnenex.sdk.ui.otp;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;

import retrofit2.Response;

class VerifyOtpParser {

    @NonNull
    static String parse(Response<String> response) throws IOException, NullPointerException {
        if (response.isSuccessful()) {
            String result = response.body();
            if (TextUtils.isEmpty(result)) {
                throw new RuntimeException("Response payload is empty!");
            }

            return result;
        }

        // For a failed call the HTTP status message becomes the error text; the error body is not
        // read.
        throw new RuntimeException(response.message());
    }
}
