/*
 * Runtime-retained Dagger scope that gives one list presenter instance per scoped component.
 */
package ru.talvorix.fixprice.application.common_product_list.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class CommonProductListScope
