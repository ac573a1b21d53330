/*
 * Callbacks a presenter uses to drive progress indicators, messages and an empty state, plus
 * access to a Context.
 */
package com.pelnenex.sdk.ui.base;

import android.content.Context;

public interface BaseView {
    void showProgressBar();

    void hideProgressBar();

    void showProgressDialog();

    void hideProgressDialog();

    void showMessage(String message);

    void showEmptyView();

    Context context();
}
