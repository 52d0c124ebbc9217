/*
 * Choose the Russian word form for a count of days from its last two digits.
 */
package ru.talvorix.fixprice.utils

/**
 * Множественная форма для "дней"
 */
fun getDayAddition(num: Int): String = when {
    // Catches 10–19 in the last two digits, e.g. 112 gives 12 / 10 = 1, so "дней"; 21 goes on to
    // "день" and 23 to "дня".
    num % 100 / 10 == 1 -> "дней"
    num % 10 == 1 -> "день"
    num % 10 == 2 || num % 10 == 3 || num % 10 == 4 -> "дня"
    else -> "дней"
}

/**
 * Множественная форма для "рабочих дней"
 */
fun getWorkDayAddition(num: Int): String = when {
    num % 100 / 10 == 1 -> "рабочих дней"
    num % 10 == 1 -> "рабочий день"
    num % 10 == 2 || num % 10 == 3 || num % 10 == 4 -> "рабочих дня"
    else -> "рабочих дней"
}

/**
 * Only counts ending in 1, but not in 11, take the singular form, e.g. 21 gives "рабочего дня" and
 * 11 gives "рабочих дней".
 */
fun getDOWorkDayAddition(num: Int): String =
    if (num % 100 / 10 != 1 && num % 10 == 1) "рабочего дня" else "рабочих дней"
