/*
 * List entry with the MONTH value of typo, carrying the month text to display.
 */
package ru.talvorix.fixprice.application.profile.order_list.ui.items

import ru.talvorix.fixprice.application.order.ui.OrderDelimeter

class OrderMonthItem(var month: String): OrderDelimeter {

    override val typo = OrderDelimeter.MONTH
}
