/*
 * Dagger scope marker for the main purchase-history bindings; runtime retention keeps the
 * annotation readable through reflection.
 */
package ru.talvorix.fixprice.application.purchase_history.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface HistoryMainScope {

}
