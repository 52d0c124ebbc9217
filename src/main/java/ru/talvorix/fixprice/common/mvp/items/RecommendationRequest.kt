/*
 * Request body that carries an access token and a city id under the keys access-token and cityid.
 * The empty constructor gives null and 0.
 */
package ru.talvorix.fixprice.common.mvp.items

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RecommendationRequest {
    @Expose
    @SerializedName("access-token")
    val token: String?

    @Expose
    @SerializedName("cityid")
    val id: Int

    constructor() {
        this.token = null
        this.id = 0
    }

    constructor(token: String?, id: Int) {
        this.token = token
        this.id = id
    }
}
