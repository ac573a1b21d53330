/*
 * Dagger scope annotation that ties bindings to one SignupComponent instance.
 */
package com.pelnenex.sdk.ui.signup.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@interface SignupScope {
}
