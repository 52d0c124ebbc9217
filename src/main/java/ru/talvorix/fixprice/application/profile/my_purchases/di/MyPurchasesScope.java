/*
 * Dagger scope annotation, kept at runtime and shown in the Javadoc of the elements it marks.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface MyPurchasesScope {

}
