/*
 * Runtime-retained javax.inject scope marker; scoped bindings yield one instance per component
 * annotated with this scope.
 */
package ru.talvorix.fixprice.application.checkout.checkout_pvz.pvzList.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface CheckoutPvzScope {
}
