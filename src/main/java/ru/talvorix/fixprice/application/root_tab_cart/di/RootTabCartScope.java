package ru.talvorix.fixprice.application.root_tab_cart.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope annotation for root_tab_cart package.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface RootTabCartScope {
}
