/*
 * Runtime-retained javax.inject scope that the presenter binding in the city chooser module uses.
 */
package ru.talvorix.fixprice.application.city_chooser_v2.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class CityChooseScopeV2
