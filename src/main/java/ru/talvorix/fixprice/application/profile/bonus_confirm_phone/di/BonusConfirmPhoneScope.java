package ru.talvorix.fixprice.application.profile.bonus_confirm_phone.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Dagger2 scopes
 **/


@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface BonusConfirmPhoneScope {
}
