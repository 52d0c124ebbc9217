/*
 * Gives each implementer an integer typo and keeps shared codes: order statuses 1 to 21, and other
 * states from 1000.
 */
package ru.talvorix.fixprice.application.order.ui

interface OrderDelimeter {
    val typo: Int

    companion object {
        val CREATED = 1
        val CONFIRMED = 2
        val NOT_CONFIRMED = 3
        val FORMING = 4
        val NOT_FORMED = 5
        val EDITED = 6
        val FORMED = 7
        val CANCELED = 8
        val CHANGES_AGREED = 9
        val DISBANDING = 10
        val GRANTED = 11
        val DISBANDED = 12
        /**
         * The values are listed out of numeric order, with 16 and 17 ahead of 13 to 15, so check
         * the values before adding a code.
         */
        val RETURN_NOT_ADOPTED = 16
        val RETURN_ADOPTED = 17
        val ISSUED_FOR_DELIVERY = 13
        val READY_FOR_SHIPMENT = 14
        val DOCUMENTS_RECIEVED = 15
        val DARKSTORE = 18
        val RETURNING_TO_WAREHOUSE = 19
        val RETURNED_FROM_DELIVERY = 20
        val ARRIVED_TO_DELIVERY = 21

        /**
         * Starting at 1000 keeps these codes apart from the status codes.
         */
        val DEFAULT  = 1000
        val ERROR    = 1001
        val LOADING  = 1002
        val MONTH  = 1003
        val CAN_PAY  = 1004
        val CANNOT_PAY  = 1005
        val ACTIVE  = 1006
    }
}
