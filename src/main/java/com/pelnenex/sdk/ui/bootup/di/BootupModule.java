/*
 * Wires the bootup screen's layers: the interactor is built on the shared RestService, and the
 * presenter is built on that interactor. Neither method carries a scope, so each request creates a
 * new object.
 */
package com.pelnenex.sdk.ui.bootup.di;

import com.pelnenex.sdk.network.RestService;
import com.pelnenex.sdk.ui.bootup.BootupInteractor;
import com.pelnenex.sdk.ui.bootup.BootupInteractorImpl;
import com.pelnenex.sdk.ui.bootup.BootupPresenter;
import com.pelnenex.sdk.ui.bootup.BootupPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class BootupModule {

    @Provides
    BootupInteractor provideBootupInteractor(RestService restService) {
        return new BootupInteractorImpl(restService);
    }

    @Provides
    BootupPresenter provideBootupPresenter(BootupInteractor interactor) {
        return new BootupPresenterImpl(interactor);
    }
}
