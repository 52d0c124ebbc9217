/*
 * Scope annotation, kept at runtime, marking bindings that live once per component annotated with
 * it.
 */
package ru.talvorix.fixprice.application.root_tab_profile.authorized.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ProfileScope { }
