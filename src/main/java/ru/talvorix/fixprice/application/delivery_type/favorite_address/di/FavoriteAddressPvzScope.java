/*
 * A runtime-retained scope annotation. Each component carrying it keeps a single instance of every
 * binding marked with it.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface FavoriteAddressPvzScope {
}
