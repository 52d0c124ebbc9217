/*
 * Scope annotation, kept at runtime and documented, that ties bindings to one complete-profile
 * 150_200 component's lifetime.
 */
package ru.talvorix.fixprice.application.profile.complete_profile.type_150_200.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface CompleteProfile150_200Scope {}
