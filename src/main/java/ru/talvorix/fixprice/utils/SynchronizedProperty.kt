package ru.talvorix.fixprice.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The returned delegate starts out holding defaultValue.
 */
fun <T> synchronized(
    defaultValue: T,
): ReadWriteProperty<Any?, T> = SynchronizedProperty(defaultValue)

/**
 * Reads and writes of the value are serialised on the delegate itself.
 */
class SynchronizedProperty<T>(defaultValue: T) : ReadWriteProperty<Any?, T> {

    private var value: T = defaultValue

    @Synchronized
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    @Synchronized
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
