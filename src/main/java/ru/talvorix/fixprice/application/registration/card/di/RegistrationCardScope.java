/*
 * Runtime-retained scope annotation; bindings marked with it keep one instance per component with
 * this scope.
 */
package ru.talvorix.fixprice.application.registration.card.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface RegistrationCardScope {

}
