/*
 * Runtime-retained, documented scope annotation that binds dependencies to a single settings
 * confirm-code component's lifetime.
 */
package ru.talvorix.fixprice.application.profile.confirm_code_phone.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface SettingConfirmCodeScope {}
