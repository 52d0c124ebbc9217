/*
 * Marker list entry whose only content is the ACTIVE value of typo from OrderDelimeter.
 */
package ru.talvorix.fixprice.application.profile.order_list.ui.items

import ru.talvorix.fixprice.application.order.ui.OrderDelimeter

class OrderActiveItem: OrderDelimeter {

    override val typo = OrderDelimeter.ACTIVE
}
