/*
 * Dagger scope marker for the promo screen's bindings; runtime retention keeps it readable through
 * reflection.
 */
package ru.talvorix.fixprice.application.promo.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface PromoScope {

}
