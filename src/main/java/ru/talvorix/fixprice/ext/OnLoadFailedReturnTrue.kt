/*
 * Wraps a Unit lambda, runs it, then always reports true.
 */
package ru.talvorix.fixprice.ext

@JvmInline
value class OnLoadFailedReturnTrue(val callback: () -> Unit) : OnLoadFailedBase {
    override fun invokeCallback(): Boolean {
        callback()
        return true
    }
}
