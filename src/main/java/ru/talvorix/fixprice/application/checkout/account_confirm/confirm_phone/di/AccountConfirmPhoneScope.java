package ru.talvorix.fixprice.application.checkout.account_confirm.confirm_phone.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope for AccountConfirmPhoneActivity.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface AccountConfirmPhoneScope {
}
