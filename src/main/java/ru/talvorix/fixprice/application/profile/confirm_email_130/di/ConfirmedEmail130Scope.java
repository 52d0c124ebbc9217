/*
 * Declares a Dagger scope, retained at runtime, for the ConfirmedEmail130 screen. Bindings it
 * marks are created once per component carrying it.
 */
package ru.talvorix.fixprice.application.profile.confirm_email_130.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
public @interface ConfirmedEmail130Scope {
}
