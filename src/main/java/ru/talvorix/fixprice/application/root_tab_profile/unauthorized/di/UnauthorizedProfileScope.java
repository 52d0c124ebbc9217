/*
 * Scope annotation, kept at runtime: bindings marked with it are shared within one component
 * carrying the same scope.
 */
package ru.talvorix.fixprice.application.root_tab_profile.unauthorized.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface UnauthorizedProfileScope {

}
