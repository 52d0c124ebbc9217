/*
 * Marker list entry whose only content is the LOADING value of typo.
 */
package ru.talvorix.fixprice.application.profile.order_list.ui.items

import ru.talvorix.fixprice.application.order.ui.OrderDelimeter

class OrderLoadingItem: OrderDelimeter {

    override val typo = OrderDelimeter.LOADING
}
