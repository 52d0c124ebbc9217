/*
 * Wraps a side-effect-only callback so that it always reports false, meaning not handled.
 */
package ru.talvorix.fixprice.ext

@JvmInline
value class OnResourceReadyReturnFalse(val callback: () -> Unit) : OnResourceReadyBase {
    override fun invokeCallback(): Boolean {
        callback()
        return false
    }
}
