/*
 * Dagger scope marker for the promo list's bindings; runtime retention keeps the annotation
 * readable through reflection.
 */
package ru.talvorix.fixprice.application.promo_list.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface PromoListScope {

}
