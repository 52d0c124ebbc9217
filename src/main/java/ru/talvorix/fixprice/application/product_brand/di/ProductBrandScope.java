/*
 * A javax.inject scope annotation for product brand bindings, kept at runtime and documented.
 */
package ru.talvorix.fixprice.application.product_brand.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ProductBrandScope {}
