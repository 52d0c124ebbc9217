/*
 * Defines a runtime-retained, documented javax.inject scope annotation marking bindings shared
 * within one component.
 */
package ru.talvorix.fixprice.application.profile.faq.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface FAQScope  {}
