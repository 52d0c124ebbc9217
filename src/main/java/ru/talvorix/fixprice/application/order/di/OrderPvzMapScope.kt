/*
 * Runtime-retained Dagger scope, under which the pvz map bindings share one instance per
 * component.
 */
package ru.talvorix.fixprice.application.order.di

import javax.inject.Scope

@Retention(AnnotationRetention.RUNTIME)
@Scope
@MustBeDocumented
annotation class OrderPvzMapScope
