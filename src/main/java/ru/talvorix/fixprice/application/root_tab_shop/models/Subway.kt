/*
 * Holds a Gson-mapped subway station with an id, a name and a bare hex color string, plus a
 * callback interface for reporting a chosen station. The name getter replaces 'ё' with 'е'.
 * getColorInt falls back to a fixed color when the string is null or unparseable.
 */
package ru.talvorix.fixprice.application.root_tab_shop.models

import android.graphics.Color

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Subway {

    @Expose
    @SerializedName("id")
    var id: Int = 0

    // Normalizes 'ё'/'Ё' to 'е'/'Е'
    @Expose
    @SerializedName("name") var name: String? = null
        get() = field?.replace('ё', 'е')?.replace('Ё', 'Е')

    @Expose
    @SerializedName("color")
    var color: String? = null

    fun getColorInt(): Int {
        val colorStr = color

        if (colorStr == null) {
            return Color.parseColor("#E0051C")
        } else {
            return try {
                Color.parseColor("#$colorStr")
            } catch (e: Exception) {
                Color.parseColor("#E0051C")
            }
        }
    }

    /**
     * Equality ignores id and compares only the normalized name and the color, so two stations
     * sharing a name and line are equal. hashCode mixes the same two fields to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as Subway

        return name == other.name && color == other.color
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (color?.hashCode() ?: 0)
        return result
    }

    interface OnItemClickListener {

        fun onSubwaySelected(subway: Subway)
    }
}
