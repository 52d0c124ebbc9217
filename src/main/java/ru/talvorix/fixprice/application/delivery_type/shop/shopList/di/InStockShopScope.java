/*
 * Declares a runtime-retained, documented javax.inject scope annotation, so bindings marked with
 * it share one lifetime.
 */
package ru.talvorix.fixprice.application.delivery_type.shop.shopList.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface InStockShopScope {
}
