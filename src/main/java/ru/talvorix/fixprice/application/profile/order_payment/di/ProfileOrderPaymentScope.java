/*
 * Scope annotation for the order payment bindings, retained at runtime so that reflection can see
 * it.
 */
package ru.talvorix.fixprice.application.profile.order_payment.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface ProfileOrderPaymentScope {
}
