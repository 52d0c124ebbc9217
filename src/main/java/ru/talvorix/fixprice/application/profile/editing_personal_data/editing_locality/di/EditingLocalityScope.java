/*
 * Scope annotation for the locality editing bindings. RUNTIME retention keeps it readable through
 * reflection at run time.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface EditingLocalityScope {
}
