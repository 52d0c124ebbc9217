/*
 * Callback contract for reacting when a user picks a cancellation option.
 */
package ru.talvorix.fixprice.application.order.ui.listener

import ru.talvorix.fixprice.application.order.rest.CancelConfigOption

interface CancelOptionItemClickListener {

    fun onItemClick(position: CancelConfigOption)
}
