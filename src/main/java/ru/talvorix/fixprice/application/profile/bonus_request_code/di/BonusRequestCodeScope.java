/*
 * Marks bindings that share one instance within a component carrying this scope. The annotation is
 * kept at runtime.
 */
package ru.talvorix.fixprice.application.profile.bonus_request_code.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface BonusRequestCodeScope {
}
