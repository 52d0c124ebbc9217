/*
 * Scope annotation: bindings marked with it share one instance per component with the same
 * annotation, and it is retained at runtime.
 */
package ru.talvorix.fixprice.application.profile.delete_account.delete_account_sms_code.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface DeleteAccountSmsCodeScope {
}
