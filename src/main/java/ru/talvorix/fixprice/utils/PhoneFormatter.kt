/*
 * Normalizes a stored phone string for display.
 */
package ru.talvorix.fixprice.utils

/**
 * A Russian number as "+7 (900) 123-45-67", from 10 digits or 11 starting with 7 or 8; anything
 * else is returned as it came, null as "".
 */
fun formatPhone(phone: String?): String {
    if (phone == null) return ""
    val digits = phone.filter { it.isDigit() }
    // "8 (900) 123-45-67" gives 11 digits starting with 8, so the first digit is dropped; nine
    // digits return the input unchanged, punctuation included.
    val national = when {
        digits.length == 11 && (digits[0] == '7' || digits[0] == '8') -> digits.substring(1)
        digits.length == 10 -> digits
        else -> return phone
    }
    return "+7 (${national.substring(0, 3)}) ${national.substring(3, 6)}-${national.substring(6, 8)}-${national.substring(8)}"
}
