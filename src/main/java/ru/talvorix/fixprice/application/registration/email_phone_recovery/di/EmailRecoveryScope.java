/*
 * Runtime-retained scope annotation: a binding marked with it keeps one instance per component
 * declaring it.
 */
package ru.talvorix.fixprice.application.registration.email_phone_recovery.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface EmailRecoveryScope {
}
