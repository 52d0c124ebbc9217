/*
 * List row that carries a month label, with a typo value of 100.
 */
package ru.talvorix.fixprice.application.purchase_history.ui.items

import ru.talvorix.fixprice.application.purchase_history.ui.HistoryDelimeter

class MonthItem constructor(var month:String) : HistoryDelimeter {

    override val typo = 100

}
