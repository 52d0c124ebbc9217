/*
 * Holds the order history's page count, which stays 0 when the server omits it.
 */
package ru.talvorix.fixprice.application.order.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * How many pages the order history has.
 */
class OrderHistoryPage {

    @Expose
    @SerializedName("pages")
    var pages: Int = 0
}
