/*
 * Runtime-retained scope annotation; a component carrying it keeps one instance per marked
 * binding.
 */
package ru.talvorix.fixprice.application.root.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface MainActivityScope {
}
