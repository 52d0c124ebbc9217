/*
 * Declares a runtime-retained Dagger scope under which the delete-account-done bindings share one
 * instance per component.
 */
package ru.talvorix.fixprice.application.profile.delete_account.delete_account_done.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface DeleteAccountDoneScope {
}
