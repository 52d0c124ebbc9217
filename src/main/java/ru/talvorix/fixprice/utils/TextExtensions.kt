package ru.talvorix.fixprice.utils

/** Receiver form of combineErrors(messages). */
fun List<String>.combineErrors(): String = combineErrors(this)

/** Receiver form of getStyledTextFromHtml(htmlString); null gives "". */
fun String?.getStyledTextFromHtml(): CharSequence = getStyledTextFromHtml(this)
