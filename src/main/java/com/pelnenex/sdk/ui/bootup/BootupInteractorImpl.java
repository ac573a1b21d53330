/*
 * Fetches the bootup settings by calling RestService.bootup with the app id from BootupActivity's
 * static config, then unwraps the response through BootupParser.
 */
package com.pelnenex.sdk.ui.bootup;

import androidx.annotation.NonNull;

import com.pelnenex.sdk.SdkConfig;
import com.pelnenex.sdk.network.RestService;
import com.pelnenex.sdk.ui.bootup.model.BootupResponse;

import io.reactivex.Single;

public class BootupInteractorImpl implements BootupInteractor {

    private RestService restService;

    public BootupInteractorImpl(RestService restService) {
        this.restService = restService;
    }

    @Override
    @NonNull
    public Single<BootupResponse> bootup() {
        // Requires setConfig to have run. A null config throws here, before any request is made.
        SdkConfig config = BootupActivity.getConfig();
        return restService
                .bootup(config.getAppId())
                .map(BootupParser::parse);
    }

}
