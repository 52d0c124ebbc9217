/*
 * Wraps a Unit lambda, runs it, then always reports false.
 */
package ru.talvorix.fixprice.ext

@JvmInline
value class OnLoadFailedReturnFalse(val callback: () -> Unit) : OnLoadFailedBase {
    override fun invokeCallback(): Boolean {
        callback()
        return false
    }
}
