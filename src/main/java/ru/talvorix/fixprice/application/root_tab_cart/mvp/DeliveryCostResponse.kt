/*
 * Gson model of a delivery-cost reply. Each field is read from its @SerializedName key and stays
 * null when the reply lacks that key; cost is a Float.
 */
package ru.talvorix.fixprice.application.root_tab_cart.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeliveryCostResponse {
    
    @SerializedName("daysMin")
    @Expose
    var daysMin: Int? = null
    
    @SerializedName("daysMax")
    @Expose
    var daysMax: Int? = null
    
    @SerializedName("delivery")
    @Expose
    var delivery: String? = null
    
    @SerializedName("cost")
    @Expose
    var cost: Float? = null
    
    @SerializedName("deliveryServiceId")
    @Expose
    var deliveryServiceId: Int? = null
    
}
