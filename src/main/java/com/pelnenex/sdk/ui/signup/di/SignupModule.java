/*
 * Dagger bindings for signup: the interactor is built from the RestService and RequestInterceptor,
 * and the presenter from that interactor, so asking for a presenter pulls in the whole chain.
 */
package com.pelnenex.sdk.ui.signup.di;

import com.pelnenex.sdk.network.RequestInterceptor;
import com.pelnenex.sdk.network.RestService;
import com.pelnenex.sdk.ui.signup.SignupInteractor;
import com.pelnenex.sdk.ui.signup.SignupInteractorImpl;
import com.pelnenex.sdk.ui.signup.SignupPresenter;
import com.pelnenex.sdk.ui.signup.SignupPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class SignupModule {

    @Provides
    SignupInteractor provideSignupInteractor(RestService restService, RequestInterceptor requestInterceptor) {
        return new SignupInteractorImpl(restService, requestInterceptor);
    }

    /**
     * Neither method carries a scope annotation, so each injection gets a fresh instance.
     */
    @Provides
    SignupPresenter provideSignupPresenter(SignupInteractor interactor) {
        return new SignupPresenterImpl(interactor);
    }
}
