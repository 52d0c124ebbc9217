/*
 * Scope annotation kept at runtime; bindings marked with it share one instance within a component
 * carrying this scope.
 */
package ru.talvorix.fixprice.application.profile.confirm_email.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope @Documented @Retention(RetentionPolicy.RUNTIME)
public @interface ConfirmEmailScope {}
