/*
 * Declares a runtime-retained javax.inject scope annotation; Dagger keeps one instance per
 * component for each binding marked with it.
 */
package ru.talvorix.fixprice.application.profile.help.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface HelpScope {
}
