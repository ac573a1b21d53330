/*
 * Presenter for the OTP screen: verifyOtp shows a progress dialog, requests the given URL through
 * the interactor, and handles the reply string on the main thread. The reply decides whether the
 * view opens the home screen or a message is shown. setView must run before verifyOtp, because the
 * success handler calls view.context(). destroy disposes the pending request.
 */
package com.pelnenex.sdk.ui.otp;

import com.pelnenex.sdk.util.RxUtils;
import com.pelnenex.sdk.util.UtilsNew;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class VerifyOtpPresenterImpl extends VerifyOtpPresenter {

    private VerifyOtpInteractor interactor;
    /**
     * Holds the latest verifyOtp request; each call replaces it, and destroy disposes whatever it
     * holds then.
     */
    private Disposable disposable;
    private VerifyOtpView view;

    public VerifyOtpPresenterImpl(VerifyOtpInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void setView(VerifyOtpView view) {
        super.setView(view);
        // Kept as the concrete type so showHomeScreen can be called.
        this.view = view;
    }

    @Override
    public void verifyOtp(String url) {
        showProgressDialog();

        disposable = interactor.verifyOtp(url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    hideProgressDialog();

                    // The text after the first '-', up to the next double quote, is saved as
                    // "URL". This runs before the status check, so it happens for every response
                    // that holds a '-'. Example: a-b"c saves b.
                    String[] parts = response.trim().split("-");
                    if (parts.length > 1) {
                        String[] urlParts = parts[1].split("\"");
                        System.out.println(parts[1]);
                        UtilsNew.addPreferenceString(view.context(), "URL", urlParts[0].trim());
                    }
                    // Substrings are checked in this order. "success" or "Already_Active" wins
                    // over "invalidpin", so a reply with both opens the home screen.
                    if (response.contains("success") || (response.contains("Already_Active"))) {
                        if (isViewAttached()) {
                            view.showHomeScreen();
                        }
                    } else if (response.contains("invalidpin")) {
                        showMessage("Please enter correct OTP");
                    } else {
                        showMessage("Please try again later.");
                    }
                }, throwable -> {
                    hideProgressDialog();
                    // Network or parse errors show the throwable's own message.
                    showMessage(throwable.getMessage());
                });

    }

    @Override
    public void destroy() {
        super.destroy();
        // Disposing drops the result of a request still in flight, so the handlers never touch a
        // destroyed view.
        RxUtils.dispose(disposable);
    }
}
