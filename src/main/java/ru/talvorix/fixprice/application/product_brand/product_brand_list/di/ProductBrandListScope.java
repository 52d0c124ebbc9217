package ru.talvorix.fixprice.application.product_brand.product_brand_list.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Аннотация, указывающая на scope модуля внедрения зависимостей
 */

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ProductBrandListScope {
}
