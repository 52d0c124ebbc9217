/*
 * Scope annotation: bindings marked with it share one instance per component that carries the same
 * annotation.
 */
package ru.talvorix.fixprice.application.profile.delete_account.delete_account_main.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface DeleteAccountMainScope {
}
