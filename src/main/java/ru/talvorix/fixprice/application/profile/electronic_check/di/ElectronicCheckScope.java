/*
 * Defines a runtime-retained, documented javax.inject scope annotation for bindings shared within
 * one component.
 */
package ru.talvorix.fixprice.application.profile.electronic_check.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ElectronicCheckScope  {}
