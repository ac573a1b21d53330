/*
 * Scope annotation for bootup bindings, kept at runtime and visible only inside this package.
 */
package com.pelnenex.sdk.ui.bootup.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@interface BootupScope {
}
