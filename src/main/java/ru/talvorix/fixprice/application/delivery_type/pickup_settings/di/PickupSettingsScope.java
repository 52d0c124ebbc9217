/*
 * Declares a runtime-retained Dagger scope; bindings marked with it share one instance within a
 * component carrying the same scope.
 */
package ru.talvorix.fixprice.application.delivery_type.pickup_settings.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface PickupSettingsScope { }
