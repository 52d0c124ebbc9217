/*
 * Scope annotation, kept at runtime, marking bindings shared within a component that carries it.
 */
package ru.talvorix.fixprice.application.iamge_enlarged.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ImageEnlargedScope {}
