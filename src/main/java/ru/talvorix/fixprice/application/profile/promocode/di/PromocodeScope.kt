/*
 * Dagger scope: provisions marked with it live once per component carrying the same annotation.
 */
package ru.talvorix.fixprice.application.profile.promocode.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PromocodeScope
