/*
 * Declares a javax.inject scope annotation, kept at runtime, for marking bindings and components
 * that share one lifetime.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopList.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface RootTabShopScope {
}
