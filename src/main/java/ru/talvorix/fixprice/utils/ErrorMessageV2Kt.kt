/*
 * Builds one multi-line string from a list of messages.
 */
package ru.talvorix.fixprice.utils

fun combineErrors(messages: List<String>): String {
    val response = StringBuilder()
    messages.forEachIndexed { index, s ->
        response.append(s)
        // The separator is added only between items, so ["a", "b"] gives "a", a line break, then
        // "b", and an empty list gives an empty string.
        if (index < messages.size-1) response.append(System.getProperty("line.separator"))
    }
    return response.toString()
}
