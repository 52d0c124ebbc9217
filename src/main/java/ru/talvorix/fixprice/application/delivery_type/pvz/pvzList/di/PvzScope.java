package ru.talvorix.fixprice.application.delivery_type.pvz.pvzList.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope annotation for Pvz components/modules
 */

@Documented
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PvzScope {
}
