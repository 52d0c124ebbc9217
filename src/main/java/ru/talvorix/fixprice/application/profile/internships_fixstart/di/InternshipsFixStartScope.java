/*
 * Declares a runtime-retained javax.inject scope annotation; within one component, each binding
 * marked with it resolves to a single instance.
 */
package ru.talvorix.fixprice.application.profile.internships_fixstart.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface InternshipsFixStartScope {
}
