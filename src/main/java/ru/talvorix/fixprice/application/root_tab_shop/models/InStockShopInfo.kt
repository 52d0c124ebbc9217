/*
 * Gson model of a shop with camelCase JSON names, used as a list item of type 1, that also derives
 * a metro summary and a cached Location. subwayMap is built from the subway list on first read,
 * and position likewise, so later changes to either source are not reflected.
 */
package ru.talvorix.fixprice.application.root_tab_shop.models

import android.location.Location
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.talvorix.fixprice.common.mvp.items.HolderDelimiter

class InStockShopInfo : HolderDelimiter {
    @Expose
    @SerializedName("id")
    var id: Long? = null

    @Expose
    @SerializedName("address")
    var address: String? = null

    @Expose
    @SerializedName("latitude")
    var latitude: Double? = null

    @Expose
    @SerializedName("longitude")
    var longitude: Double? = null

    @Expose
    @SerializedName("pfm")
    var pfm: String? = null

    @Transient
    var isSelected: Boolean = false

    @Expose
    @SerializedName("scheduleWeekdays")
    var scheduleWeekdays = ""

    @Expose
    @SerializedName("scheduleSaturday")
    var scheduleSaturday = ""

    @Expose
    @SerializedName("scheduleSunday")
    var scheduleSunday = ""

    @Expose
    @SerializedName("metroStations")
    var subways: List<InStockSubwayVer2>? = null

    /**
     * Names served by several colours keep their own entry with all their colours. Single-colour
     * names that share a colour are merged into one comma-joined key, e.g. A with X and Y, B with
     * Z and C with Z give {A: [X, Y], "B, C": [Z]}, with the join order following HashMap
     * iteration. Stations without a name are skipped, and a null list gives null.
     */
    val subwayMap: Map<String, List<Int>>? by lazy {
        subways?.let {
            val map = HashMap<String, List<Int>>(3)
            //Подсчет
            val groupMap = HashMap<String, MutableList<Int>>(3)
            val colorWithNames = HashMap<Int, String>(3)
            it.forEach {
                val name = it.name ?: return@forEach
                val existColors = groupMap[name]
                if (existColors != null) {
                    existColors.add(it.getColorInt())
                } else {
                    val newList = arrayListOf(it.getColorInt())
                    groupMap[name] = newList
                }
            }
            //Если у одного имени несколько веток, переносим в итоговый список
            //Иначе объединяем имена с одинаковым цветом
            groupMap.forEach {
                if (it.value.size > 1) {
                    map[it.key] = it.value
                } else {
                    val existColor = it.value[0]
                    val name = colorWithNames[existColor]
                    if (name != null) {
                        colorWithNames[existColor] = "$name, ${it.key}"
                    } else {
                        colorWithNames[existColor] = it.key
                    }
                }
            }
            //Добавим в итоговый список имена, сгруппированные по цвету
            colorWithNames.forEach {
                map[it.value] = arrayListOf(it.key)
            }
            map
        }
    }

    @Expose
    @SerializedName("isActive")
    var isActive: Boolean = false

    @Expose
    @SerializedName("canPickup")
    var canPickup: Boolean = false

    @Expose
    @SerializedName("canPayCard")
    var canPayCard: Boolean = false

    @Expose
    @SerializedName("cityId")
    var cityId: Int = 0

    /**
     * Transient, so it is never read from or written to JSON.
     */
    @Transient
    var distance: Long? = null

    var addToFavoriteShop: Boolean = false

    @Expose
    @SerializedName("count")
    var count: Int? = null

    @Transient
    private var cachedPosition: Location? = null

    @Expose
    @SerializedName("temporarilyClosed")
    var tempClosed: Boolean = false
        /**
         * Only Gson, through reflection, fills it; Kotlin code outside the class cannot assign it.
         */
        private set

    val position: Location
        get() {
            if (cachedPosition == null) {
                val location = Location("")
                // A missing coordinate makes !! throw on the first read of position.
                location.latitude = this.latitude!!
                location.longitude = this.longitude!!
                cachedPosition = location
            }
            return cachedPosition!!
        }

    override val type = 1
}
