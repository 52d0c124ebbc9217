/*
 * Defines a runtime-retained, documented javax.inject scope annotation for bindings that share one
 * instance per component.
 */
package ru.talvorix.fixprice.application.profile.editing_region_v2.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface EditingRegionScopeV2  {}
