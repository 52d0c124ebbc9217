/*
 * Exception subclass with no message, cause or fields of its own.
 */
package ru.talvorix.fixprice.utils

class GPSException : Exception()
