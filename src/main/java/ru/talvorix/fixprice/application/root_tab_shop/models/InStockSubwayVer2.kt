/*
 * Holds a Gson-mapped subway station record with an id, a name, coordinates and a bare hex line
 * color. The name getter folds 'ё' into 'е'. Because equals and hashCode read name through that
 * getter, two records that differ only in that letter compare equal and hash alike. getColorInt
 * turns the stored string into an Android color int and falls back to one fixed color.
 */
package ru.talvorix.fixprice.application.root_tab_shop.models

import android.graphics.Color

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InStockSubwayVer2 {

    @Expose
    @SerializedName("id")
    var id: Int = 0

    // Normalizes 'ё'/'Ё' to 'е'/'Е'
    @Expose
    @SerializedName("name")
    var name: String? = null
        get() = field?.replace('ё', 'е')?.replace('Ё', 'Е')

    @SerializedName("latitude")
    var latitude: Double? = null

    @SerializedName("longitude")
    var longitude: Double? = null

    @Expose
    @SerializedName("lineColor")
    var lineColor: String? = null

    /**
     * equals and hashCode cover the same five fields, so instances behave consistently as keys in
     * hash-based sets and maps; the Double? coordinates compare by boxed value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as InStockSubwayVer2

        if (id != other.id) return false
        if (name != other.name) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (lineColor != other.lineColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + (lineColor?.hashCode() ?: 0)
        return result
    }

    /**
     * A '#' is prepended to the stored text, so the server must send bare hex such as 1A2B3C. A
     * null value, or any text Color.parseColor rejects with IllegalArgumentException, gives the
     * fallback constant instead.
     */
    fun getColorInt(): Int {
        val colorStr = lineColor

        if (colorStr == null) {
            return Color.parseColor("#E0051C")
        } else {
            return try {
                Color.parseColor("#" + lineColor)
            } catch (e: Exception) {
                Color.parseColor("#E0051C")
            }
        }
    }
}
