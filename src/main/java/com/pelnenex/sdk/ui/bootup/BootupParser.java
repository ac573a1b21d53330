/*
 * Turns a raw bootup Response into its body. The Single fails with a RuntimeException on a status
 * outside 200–299, carrying the HTTP message, or on an empty body.
 */
package com.pelnenex.sdk.ui.bootup;

import androidx.annotation.NonNull;

import com.pelnenex.sdk.ui.bootup.model.BootupResponse;

import java.io.IOException;

import retrofit2.Response;

class BootupParser {

    @NonNull
    static BootupResponse parse(Response<BootupResponse> response) throws IOException, NullPointerException {
        if (!response.isSuccessful())
            throw new RuntimeException(response.message());

        BootupResponse bootupResponse = response.body();
        if (bootupResponse == null)
            throw new RuntimeException("Response payload is empty!");

        return bootupResponse;
    }
}
