/*
 * Dagger subcomponent scoped to the bootup screen that fills BootupActivity's injected fields from
 * BootupModule.
 */
package com.pelnenex.sdk.ui.bootup.di;

import com.pelnenex.sdk.ui.bootup.BootupActivity;

import dagger.Subcomponent;

@BootupScope
@Subcomponent(modules = BootupModule.class)
public interface BootupComponent {
    void inject(BootupActivity activity);
}
