/*
 * A scope annotation retained at runtime. Bindings and a component marked with it share one
 * instance per component instance.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface FavoriteAddressFlatScope {
}
