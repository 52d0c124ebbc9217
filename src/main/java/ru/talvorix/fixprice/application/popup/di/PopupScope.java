/*
 * Runtime-retained Dagger scope annotation; bindings marked with it share one instance per scoped
 * component.
 */
package ru.talvorix.fixprice.application.popup.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface PopupScope {
}
