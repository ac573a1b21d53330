/*
 * Bootup screen callbacks: continue to signup, or skip the SDK entirely.
 */
package com.pelnenex.sdk.ui.bootup;

import com.pelnenex.sdk.ui.base.BaseView;

interface BootupView extends BaseView {

    void showSignupScreen();

    void skipSdk();
}
