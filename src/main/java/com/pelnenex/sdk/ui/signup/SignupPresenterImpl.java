/*
 * Drives the signup screen by asking the interactor for the screen settings or for an OTP send,
 * and passing each result to the view on the Android main thread. Every request shows a progress
 * dialog first and hides it on success and on failure. A failure is shown through showMessage with
 * the throwable's message. Results reach the view only while isViewAttached is true. Both
 * subscriptions are kept so that destroy can dispose of them.
 */
package com.pelnenex.sdk.ui.signup;

import com.pelnenex.sdk.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class SignupPresenterImpl extends SignupPresenter {

    private SignupView view;

    private SignupInteractor interactor;

    private Disposable signupDisposable;

    private Disposable otpDisposable;

    public SignupPresenterImpl(SignupInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void setView(SignupView view) {
        super.setView(view);
        // Keeps a SignupView-typed reference for the signup-specific callbacks, in addition to
        // handing the view to the base class.
        this.view = view;
    }

    @Override
    public void fetchSignupInfo() {
        showProgressDialog();
        // observeOn moves the callbacks onto the main thread, because they touch the dialog and
        // view widgets.
        signupDisposable = interactor.signupInfo().observeOn(AndroidSchedulers.mainThread())
                .subscribe(signupInfoMessage -> {
                    hideProgressDialog();
                    if (isViewAttached()) {
                        view.showScreenInfo(signupInfoMessage);
                    }
                }, throwable -> {
                    hideProgressDialog();
                    showMessage(throwable.getMessage());
                });
    }

    @Override
    public void sendOtp(String url) {
        showProgressDialog();
        otpDisposable = interactor.sendOtp(url).observeOn(AndroidSchedulers.mainThread())
                .subscribe(sendOtpResponse -> {
                    hideProgressDialog();
                    if (isViewAttached()) {
                        view.showVerifyOtpScreen(sendOtpResponse);
                    }
                }, throwable -> {
                    hideProgressDialog();
                    showMessage(throwable.getMessage());
                });
    }

    @Override
    public void destroy() {
        super.destroy();
        // Disposing here stops a request that is still in flight from calling back into a
        // destroyed view.
        RxUtils.dispose(signupDisposable);
        RxUtils.dispose(otpDisposable);
    }
}
