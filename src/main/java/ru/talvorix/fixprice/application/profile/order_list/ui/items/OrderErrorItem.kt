/*
 * List entry with the ERROR value of typo, carrying a mutable message string to display.
 */
package ru.talvorix.fixprice.application.profile.order_list.ui.items

import ru.talvorix.fixprice.application.order.ui.OrderDelimeter

class OrderErrorItem(var message: String): OrderDelimeter {

    override val typo = OrderDelimeter.ERROR
}
