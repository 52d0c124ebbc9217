/*
 * Country calling code for Russia, kept as a string without a plus sign.
 */
package ru.talvorix.fixprice.utils

val RUSSIA: String = "7"
