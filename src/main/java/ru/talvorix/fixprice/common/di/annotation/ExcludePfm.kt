package ru.talvorix.fixprice.common.di.annotation

/**
 * Исключить API интеграции с ПФМ - использовать с методом
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ExcludePfm
