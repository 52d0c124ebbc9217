/*
 * Callback contract through which a gender picker reports the chosen gender string.
 */
package ru.talvorix.fixprice.application.registration.card.ui

interface OnGenderListener {

    fun onGenderSelected(gender: String)
}
