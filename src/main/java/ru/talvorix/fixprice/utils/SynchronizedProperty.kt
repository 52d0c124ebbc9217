package ru.talvorix.fixprice.utils

import kotlin.properties.ReadWriteProperty

/**
 * The returned delegate starts out holding defaultValue.
 */
fun <T> synchronized(
    defaultValue: T,
): ReadWriteProperty<Any?, T> = SynchronizedProperty(defaultValue)
