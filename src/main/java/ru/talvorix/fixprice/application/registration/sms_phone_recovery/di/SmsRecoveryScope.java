/*
 * Runtime-retained scope annotation; bindings marked with it keep one instance per component that
 * carries the same scope.
 */
package ru.talvorix.fixprice.application.registration.sms_phone_recovery.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface SmsRecoveryScope {
}
