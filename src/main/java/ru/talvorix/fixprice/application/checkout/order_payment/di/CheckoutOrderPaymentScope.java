package ru.talvorix.fixprice.application.checkout.order_payment.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Checkout order payment ui scope
 */
@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface CheckoutOrderPaymentScope {
}
