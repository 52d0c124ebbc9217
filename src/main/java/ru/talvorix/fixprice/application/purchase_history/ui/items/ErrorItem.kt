/*
 * List row that carries an error message, with a typo value of 104.
 */
package ru.talvorix.fixprice.application.purchase_history.ui.items

import ru.talvorix.fixprice.application.purchase_history.ui.HistoryDelimeter

class ErrorItem constructor(var message:String) : HistoryDelimeter {

    override val typo = 104

}
