/*
 * Declares a runtime-retained javax.inject scope annotation; Dagger shares a single instance of
 * each binding marked with it per component.
 */
package ru.talvorix.fixprice.application.profile.legal_information.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface LegalInformationScope {
}
