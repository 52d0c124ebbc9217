/*
 * Scope annotation for the confirm-email-v2 graph. Runtime retention keeps it readable through
 * reflection.
 */
package ru.talvorix.fixprice.application.profile.confirm_email_v2.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ConfirmEmailV2Scope {}
