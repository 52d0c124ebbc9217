/*
 * Runtime-retained scope annotation: Dagger keeps one instance of a binding marked with it per
 * component that carries it.
 */
package ru.talvorix.fixprice.application.checkout.authorization.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface CheckoutAuthorizationScope { }
