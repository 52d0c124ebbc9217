/*
 * Scope annotation marking bindings kept as one instance per order list component, retained at
 * runtime.
 */
package ru.talvorix.fixprice.application.profile.order_list.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface OrderListScope {
}
