/*
 * Key names for fields of a JSON error body; handleJson reads code, message, comment and extra.
 */
package ru.talvorix.fixprice.utils

const val CODE_TAG = "code"
const val COMMENT_TAG = "comment"
const val EXTRA_TAG = "extra"
const val MESSAGE_TAG = "message"
const val PREVIOUS_TAG = "previous"
