/*
 * Gson model of a metro station: a name and a hex colour string without the leading #. getColorInt
 * prefixes # and parses the string, falling back to one fixed colour when it is missing or
 * unparsable. Equality ignores id.
 */
package ru.talvorix.fixprice.application.root_tab_shop.models

import android.graphics.Color
import androidx.annotation.ColorInt
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InStockSubway {

    @Expose
    @SerializedName("id")
    var id = 0

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("color")
    private var color: String? = null

    @ColorInt
    fun getColorInt(): Int {
        if (color == null) return Color.parseColor("#E0051C")
        return try {
            Color.parseColor("#" + color)
        } catch (e: Exception) {
            Color.parseColor("#E0051C")
        }
    }

    /**
     * Stations are equal when name and colour string match, so different ids with the same name
     * and colour compare equal; hashCode uses the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val that = other as InStockSubway

        return if (name != that.name) false else color == that.color
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (color?.hashCode() ?: 0)
        return result
    }

    interface OnItemClickListener {
        fun onSubwaySelected(subway: InStockSubway)
    }
}
