/*
 * Declares a runtime-retained Dagger scope for the confirm-phone delete-account bindings, so a
 * binding marked with it gets one shared instance per component carrying that scope.
 */
package ru.talvorix.fixprice.application.profile.delete_account.delete_account_confirm_code.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ConfirmPhoneDeleteAccountScope {
}
