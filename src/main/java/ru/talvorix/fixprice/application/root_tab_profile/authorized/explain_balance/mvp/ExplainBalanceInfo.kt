/*
 * Gson model with one nullable description, which is null when the response omits it, so it must
 * be checked before rendering.
 */
package ru.talvorix.fixprice.application.root_tab_profile.authorized.explain_balance.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The explanation of the bonus balance, as HTML.
 */
class ExplainBalanceInfo {

    @SerializedName("description")
    @Expose
    var description: String? = null
}
