/*
 * Holds a push message's notification, its string data payload and its send time.
 */
package ru.talvorix.fixprice.common.push

data class RemoteMessage(
    val notification: Notification,
    val data: Map<String, String>,
    val sentTime: Long
)
