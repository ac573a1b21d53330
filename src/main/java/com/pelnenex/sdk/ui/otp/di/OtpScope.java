/*
 * Scope annotation, kept at runtime, that marks the OtpComponent lifetime.
 */
package com.pelnenex.sdk.ui.otp.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@interface OtpScope {
}
