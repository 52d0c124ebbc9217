/*
 * Runtime-retained, documented scope annotation; bindings marked with it share one instance per
 * component that carries the same scope.
 */
package ru.talvorix.fixprice.application.registration.request_code_phone.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface RegistrationConfirmPhoneScope {
}
