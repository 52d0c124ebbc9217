/*
 * Holds a numeric notification type, optional text and a replaceable background drawable.
 */
package ru.talvorix.fixprice.application.root_tab_cart.mvp

import android.graphics.drawable.Drawable

class NotificationCart(
    val notificationType: Int,
    val notificationText: String?,
    var background: Drawable? = null
)
