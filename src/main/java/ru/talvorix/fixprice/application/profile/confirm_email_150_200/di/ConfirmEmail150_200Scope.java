package ru.talvorix.fixprice.application.profile.confirm_email_150_200.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Dagger scope для ConfirmEmail150_200
 */
@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ConfirmEmail150_200Scope {
}
