/*
 * Declares a Dagger scope annotation, retained at runtime, that ties bindings to one component
 * lifetime.
 */
package ru.talvorix.fixprice.application.catalog_product_list.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface CheckoutScope {
}
