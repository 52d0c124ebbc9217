/*
 * A tap on a date row passes its DesireDate to this one callback.
 */
package ru.talvorix.fixprice.application.checkout.main.ui.listener

import ru.talvorix.fixprice.application.checkout.main.mvp.DesireDate

/**
 * A delivery date picked in the checkout's date list.
 */
interface OnDesireDateClickListener {
    fun onDesireDateItemClick(date: DesireDate)
}
