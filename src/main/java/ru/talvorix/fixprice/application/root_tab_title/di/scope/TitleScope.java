/*
 * Dagger keeps one shared instance per component carrying this scope for bindings annotated with
 * it.
 */
package ru.talvorix.fixprice.application.root_tab_title.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
public @interface TitleScope {
}
