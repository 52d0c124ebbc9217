package ru.talvorix.fixprice.common.di.annotation

/**
 * Исключить API для выбранного города - использовать с методом
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ExcludeCity
