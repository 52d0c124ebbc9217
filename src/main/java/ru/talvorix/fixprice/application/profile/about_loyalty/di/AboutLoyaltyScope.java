/*
 * Dagger scope for the about-loyalty bindings; one instance per scoped component for each binding
 * marked with it.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AboutLoyaltyScope {
}
