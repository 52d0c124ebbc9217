/*
 * Declares SettingsUnauthScope, a runtime-retained and documented javax.inject scope annotation
 * for tying bindings to one component.
 */
package ru.talvorix.fixprice.application.profile.settings.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface SettingsUnauthScope {}
