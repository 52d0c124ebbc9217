/*
 * Scope annotation for the continue-registration graph, kept at runtime so reflection can see it.
 */
package ru.talvorix.fixprice.application.profile.continue_registration.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ContinueRegistrationScope {}
