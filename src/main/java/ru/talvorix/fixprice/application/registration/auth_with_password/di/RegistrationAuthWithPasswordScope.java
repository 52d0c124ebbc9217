/*
 * Runtime-retained, documented scope annotation; bindings carrying it are created once per
 * component that uses this scope.
 */
package ru.talvorix.fixprice.application.registration.auth_with_password.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface RegistrationAuthWithPasswordScope {
}
