/*
 * Scope annotation for work-with-us bindings, with runtime retention so reflection can also see
 * it.
 */
package ru.talvorix.fixprice.application.work_with_us.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface WorkWithUsScope {

}
