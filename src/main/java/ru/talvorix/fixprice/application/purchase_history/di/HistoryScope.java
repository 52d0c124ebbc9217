package ru.talvorix.fixprice.application.purchase_history.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Область видимости для Purchase History
 */

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface HistoryScope {
}
