package ru.talvorix.fixprice.application.checkout.account_confirm.request_code.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope for AccountRequestCode.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface AccountRequestCodeScope {
}
