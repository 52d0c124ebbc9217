/*
 * A single-callback fun interface, so a Kotlin lambda can implement it.
 */
package ru.talvorix.showcaseview.listener

fun interface OnCompleteListener {
    fun onComplete()
}
