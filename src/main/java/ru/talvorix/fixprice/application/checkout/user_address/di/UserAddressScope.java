package ru.talvorix.fixprice.application.checkout.user_address.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * User address ui scope
 */
@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface UserAddressScope {
}
