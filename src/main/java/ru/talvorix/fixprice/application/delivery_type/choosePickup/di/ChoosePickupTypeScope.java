/*
 * Scope annotation, documented in Javadoc and retained at runtime so reflection can detect it.
 */
package ru.talvorix.fixprice.application.delivery_type.choosePickup.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Scope
@Retention(value = RetentionPolicy.RUNTIME)
public @interface ChoosePickupTypeScope {
}
