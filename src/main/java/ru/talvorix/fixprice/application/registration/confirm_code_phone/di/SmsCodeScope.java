/*
 * Runtime-retained scope annotation: a binding marked with it keeps one instance per component
 * that carries it.
 */
package ru.talvorix.fixprice.application.registration.confirm_code_phone.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface SmsCodeScope {
}
