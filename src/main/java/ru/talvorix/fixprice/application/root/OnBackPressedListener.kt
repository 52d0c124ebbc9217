/*
 * A single callback that lets a tab fragment take the back key before the activity acts.
 */
package ru.talvorix.fixprice.application.root

/**
 * A tab fragment that handles the back key itself; returns true when MainActivity should go on
 * with its own back handling.
 */
interface OnBackPressedListener {
    fun onBackPressed(): Boolean
}
