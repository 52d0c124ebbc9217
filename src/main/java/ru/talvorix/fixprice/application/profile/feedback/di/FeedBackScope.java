/*
 * Runtime-retained scope: bindings marked with it share one instance within a component of that
 * scope.
 */
package ru.talvorix.fixprice.application.profile.feedback.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface FeedBackScope {
}
