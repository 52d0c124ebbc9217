/*
 * Reports a tap on a row's view together with that row's adapter position.
 */
package ru.talvorix.fixprice.application.purchase_history.ui

import android.view.View

interface OnItemClickListener {
    fun onItemClick(view: View, position: Int)
}
