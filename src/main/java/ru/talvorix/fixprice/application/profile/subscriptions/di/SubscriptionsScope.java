/*
 * Scope annotation for subscriptions bindings: one instance per component that carries the same
 * scope.
 */
package ru.talvorix.fixprice.application.profile.subscriptions.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface SubscriptionsScope {
}
