/*
 * Scope annotation kept at runtime; Dagger holds one instance per component annotated with this
 * scope.
 */
package ru.talvorix.fixprice.application.profile.personal_data_management.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface PersonalDataManagementScope {
}
