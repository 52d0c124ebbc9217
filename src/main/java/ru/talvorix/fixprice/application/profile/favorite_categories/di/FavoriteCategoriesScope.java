/*
 * Declares a scope annotation kept at runtime. Dagger reuses one instance per component for
 * bindings marked with it.
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface FavoriteCategoriesScope {
}
