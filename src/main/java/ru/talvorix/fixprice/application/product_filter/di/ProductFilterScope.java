/*
 * Dagger scope for product filter bindings; a component carrying it keeps one instance of each
 * scoped binding.
 */
package ru.talvorix.fixprice.application.product_filter.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ProductFilterScope {
}
