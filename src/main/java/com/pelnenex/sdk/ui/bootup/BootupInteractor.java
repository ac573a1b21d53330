/*
 * Contract for fetching the bootup settings as a single asynchronous result.
 */
package com.pelnenex.sdk.ui.bootup;

import com.pelnenex.sdk.ui.bootup.model.BootupResponse;

import io.reactivex.Single;

public interface BootupInteractor {

    Single<BootupResponse> bootup();
}
