/*
 * Loading row of the list, with a typo value of 103.
 */
package ru.talvorix.fixprice.application.purchase_history.ui.items

import ru.talvorix.fixprice.application.purchase_history.ui.HistoryDelimeter

class LoadingItem : HistoryDelimeter {

    override val typo = 103
}
