/*
 * Runtime-retained javax.inject scope marker; a binding annotated with it is shared within a
 * component carrying this scope.
 */
package ru.talvorix.fixprice.application.checkout.confirm_code_phone.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface CheckoutConfirmCodeScope {
}
