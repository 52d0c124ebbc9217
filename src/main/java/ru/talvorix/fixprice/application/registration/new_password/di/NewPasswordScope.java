/*
 * Scope annotation kept at runtime and documented; bindings marked with it share one instance per
 * component carrying the same scope.
 */
package ru.talvorix.fixprice.application.registration.new_password.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface NewPasswordScope {
}
