/*
 * Dagger scope annotation for the address-editing bindings; a component with this scope keeps one
 * instance per scoped binding.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.address.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface EditingAddressScope {
}
