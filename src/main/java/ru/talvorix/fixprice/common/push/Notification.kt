/*
 * Holds a push notification's title and body, and either may be null.
 */
package ru.talvorix.fixprice.common.push

data class Notification(val title: String?, val body: String?)
