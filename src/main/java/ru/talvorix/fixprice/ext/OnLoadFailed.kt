/*
 * Wraps a lambda whose own Boolean result is passed on unchanged.
 */
package ru.talvorix.fixprice.ext

@JvmInline
value class OnLoadFailed(val callback: () -> Boolean) : OnLoadFailedBase {
    override fun invokeCallback(): Boolean = callback()
}
