/*
 * Gson model for purchase filters: each list stays null when its JSON key is missing, and the
 * mapping functions turn that into an empty list.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PurchasesFilterDTO {
    @Expose
    @SerializedName("orderFilters")
    var orderFilters: List<TypeFiltersDTO>? = null
    @Expose
    @SerializedName("transactionFilters")
    var transactionFilters: List<TypeFiltersDTO>? = null
}
