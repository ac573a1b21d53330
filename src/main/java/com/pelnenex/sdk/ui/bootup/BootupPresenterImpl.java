/*
 * Runs the bootup request and routes its outcome to the view. A response leads to showSignupScreen
 * or skipSdk, and an error is shown as a message. The subscription is kept so destroy can dispose
 * it.
 */
package com.pelnenex.sdk.ui.bootup;

import com.pelnenex.sdk.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class BootupPresenterImpl extends BootupPresenter {

    private BootupInteractor interactor;
    private Disposable disposable;
    private BootupView view;

    public BootupPresenterImpl(BootupInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void setView(BootupView view) {
        super.setView(view);
        this.view = view;
    }

    @Override
    public void bootup() {
        showProgressBar();
        // The Single runs on the io scheduler set in NetworkModule, so observeOn moves results to
        // the main thread before any view is touched.
        disposable = interactor.bootup()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bootupResponse -> {
                    hideProgressBar();
                    // Navigation happens only while a view is attached, so a response arriving
                    // after detach is ignored.
                    if (isViewAttached()) {
                        // sdk_setting other than "1" means skip sdk.
                        if ("1".equals(bootupResponse.getSdk_setting())) {
                            view.showSignupScreen();
                        } else {
                            //skip sign up flow
                            view.skipSdk();
                        }
                    }
                }, throwable -> {
                    hideProgressBar();
                    showMessage(throwable.getMessage());
                });
    }

    @Override
    public void destroy() {
        super.destroy();
        RxUtils.dispose(disposable);
    }
}
