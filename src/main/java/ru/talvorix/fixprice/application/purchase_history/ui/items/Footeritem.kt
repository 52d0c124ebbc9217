/*
 * Footer row of the list, with a typo value of 102.
 */
package ru.talvorix.fixprice.application.purchase_history.ui.items

import ru.talvorix.fixprice.application.purchase_history.ui.HistoryDelimeter

class Footeritem : HistoryDelimeter {

    override val typo = 102
}
