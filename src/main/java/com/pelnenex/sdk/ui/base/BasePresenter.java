package com.pelnenex.sdk.ui.base;

/**
 * Holds the screen's view between setView and destroy; the show/hide calls reach the view only
 * while it is attached.
 */
public abstract class BasePresenter<V extends BaseView> {

    private V view;

    public void setView(V view) {
        this.view = view;
    }

    public void destroy() {
        view = null;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    protected void showProgressBar() {
        if (isViewAttached()) view.showProgressBar();
    }

    protected void hideProgressBar() {
        if (isViewAttached()) view.hideProgressBar();
    }

    protected void showProgressDialog() {
        if (isViewAttached()) view.showProgressDialog();
    }

    protected void hideProgressDialog() {
        if (isViewAttached()) view.hideProgressDialog();
    }

    protected void showMessage(String message) {
        if (isViewAttached()) view.showMessage(message);
    }
}
