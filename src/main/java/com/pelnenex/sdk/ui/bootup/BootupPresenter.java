/*
 * Presenter contract for the bootup screen, adding the bootup action to BasePresenter.
 */
package com.pelnenex.sdk.ui.bootup;

import com.pelnenex.sdk.ui.base.BasePresenter;

public abstract class BootupPresenter extends BasePresenter<BootupView> {
    public abstract void bootup();
}
