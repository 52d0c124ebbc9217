/*
 * Gson request body for a delivery-cost query. Each nullable field is written under its
 * @SerializedName key, and with Gson's default settings fields left null are omitted.
 */
package ru.talvorix.fixprice.application.root_tab_cart.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeliveryCostRequest {
    
    @SerializedName("deliveryType")
    @Expose
    var deliveryType: String? = null
    
    @SerializedName("fiasId")
    @Expose
    var fiasId: String? = null
    
    @SerializedName("kladrId")
    @Expose
    var kladrId: Long? = null
    
    @SerializedName("pickupPointId")
    @Expose
    var pickupPointId: Long? = null
    
    @SerializedName("zipTo")
    @Expose
    var zipTo: Int? = null
    
}
