/*
 * A fun interface, so a lambda can be passed wherever one is expected.
 */
package ru.talvorix.fixprice.ext

/**
 * Result is the Glide listener return value: true means handled.
 */
fun interface OnResourceReadyBase {
    fun invokeCallback(): Boolean
}
