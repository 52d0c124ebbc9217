/*
 * Scope annotation for settings bindings: one instance per component that carries the same scope.
 */
package ru.talvorix.fixprice.application.profile.settings.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface SettingsScope {
}
