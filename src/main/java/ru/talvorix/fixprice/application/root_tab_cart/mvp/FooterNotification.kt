/*
 * Mutable pair of message text and an isRed flag.
 */
package ru.talvorix.fixprice.application.root_tab_cart.mvp

class FooterNotification(
        var isRed: Boolean,
        var text: String
)
