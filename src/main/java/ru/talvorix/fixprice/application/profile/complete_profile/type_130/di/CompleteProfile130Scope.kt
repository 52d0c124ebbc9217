/*
 * Dagger scope annotation, retained at runtime, that gives bindings marked with it one instance
 * per component.
 */
package ru.talvorix.fixprice.application.profile.complete_profile.type_130.di

import java.lang.annotation.Documented

import javax.inject.Scope

@Scope
@Documented
@Retention(AnnotationRetention.RUNTIME)
annotation class CompleteProfile130Scope
