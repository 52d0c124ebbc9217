/*
 * Declares a runtime-retained javax.inject scope annotation. Bindings marked with it are shared
 * within a component carrying this scope.
 */
package ru.talvorix.fixprice.application.profile.editing_password.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface SettingNewPasswordScope {}
