/*
 * Declares one callback that receives a clicked PromoListItem, which may be null.
 */
package ru.talvorix.fixprice.application.root_tab_title.ui

import ru.talvorix.fixprice.common.mvp.items.PromoListItem

interface PromoItemClickListener {
    fun onItemClick(position: PromoListItem?)
}
