/*
 * Runtime-retained scope annotation; bindings carrying it are reused within a component of the
 * same scope.
 */
package ru.talvorix.fixprice.application.city_chooser.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface CityChooseScope {
}
