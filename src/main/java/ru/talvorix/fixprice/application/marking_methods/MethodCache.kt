/*
 * One cached method page, holding its method key, page number and JSON text.
 */
package ru.talvorix.fixprice.application.marking_methods

data class MethodCache(val methodKey: String, val page: Int = 0, val jsonString: String? = null)
