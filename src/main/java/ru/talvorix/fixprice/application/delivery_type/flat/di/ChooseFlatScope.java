/*
 * A scope annotation kept at runtime; bindings marked with it share one instance within a
 * component of the same scope.
 */
package ru.talvorix.fixprice.application.delivery_type.flat.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ChooseFlatScope {
}
