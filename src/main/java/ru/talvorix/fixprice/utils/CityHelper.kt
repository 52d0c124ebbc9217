/*
 * Holds the shop, profile and PVZ shop cities in companion fields that callers read directly, with
 * shop and profile backed by JSON in the stored user settings. Building the helper reads the
 * settings row, parses both stored cities into the fields and registers itself as the instance
 * behind the static update functions. Updates set the field, persist shop and profile cities
 * through the settings DAO and may post a bus command, so a helper must exist before any update
 * call.
 */
package ru.talvorix.fixprice.utils

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.orm.directory.entity.UserSetting
import ru.talvorix.fixprice.rest.entity.City
import ru.talvorix.fixprice.rxbus.RxApplicationBus

class CityHelper(val room: FixPriceDataBase) {

    /**
     * Read synchronously while the helper is built, so construction runs a database query on the
     * calling thread.
     */
    var userSetting: UserSetting = room.userSettingDao().loadUserSetting()

    init {
        instance = this
        // A null string or invalid JSON yields no city, so the callback is skipped and the field
        // keeps its prior value.
        loadCity(userSetting.shopCity) { shopCity = it }
        loadCity(userSetting.profileCity) { profileCity = it }
    }

    private fun loadCity(
        cityAsString: String?,
        onLoaded: (city: City) -> Unit
    ) {
        deserializeCity(cityAsString)?.let { onLoaded(it) }
    }

    private fun updateCity(
        selectedCity: City,
        refresh: Boolean,
        tag: String
    ) {
        when (tag) {
            PROFILE_CITY_TAG -> {
                profileCity = selectedCity
                userSetting.profileCity = Gson().toJson(selectedCity)
                // The settings row must already have an id; a null id throws here after the
                // in-memory field has changed.
                room.userSettingDao().updateProfileCity(userSetting.id!!, userSetting.profileCity)
                if (refresh) RxApplicationBus.instance.sendCommand(0)
            }
            SHOP_CITY_TAG -> {
                shopCity = selectedCity
                userSetting.shopCity = Gson().toJson(selectedCity)
                room.userSettingDao().updateShopCity(userSetting.id!!, userSetting.shopCity)
                if (refresh) RxApplicationBus.instance.sendCommand(4)
            }
            // This city lives only in memory: it is neither saved nor broadcast, and refresh is
            // ignored.
            PVZ_SHOP_CITY_TAG -> {
                pvzShopCity = selectedCity
            }
        }
    }

    private fun deserializeCity(jsonString: String?): City? {
        try {
            return Gson().fromJson(jsonString, City::class.java)
        } catch (e: JsonSyntaxException) {
            return null
        }
    }

    companion object {

        @JvmField
        var shopCity: City? = null
        @JvmField
        var profileCity: City? = null
        @JvmField
        var pvzShopCity: City? = null

        fun getShopCity(): City? = shopCity

        fun getProfileCity(): City? = profileCity

        fun setPvzShopCity(city: City?) {
            pvzShopCity = city
        }

        /**
         * Set by the constructor; calling an update function before that throws because this is
         * still uninitialized.
         */
        private lateinit var instance: CityHelper

        fun updateProfileCity(selectedCity: City, refresh: Boolean = true) {
            instance.updateCity(selectedCity, refresh, PROFILE_CITY_TAG)
        }

        fun updateShopCity(selectedCity: City, refresh: Boolean = true) {
            instance.updateCity(selectedCity, refresh, SHOP_CITY_TAG)
        }

        fun updatePvzShopCity(selectedCity: City, refresh: Boolean = false) {
            instance.updateCity(selectedCity, refresh, PVZ_SHOP_CITY_TAG)
        }

        fun hasProfileCity(): Boolean {
            return profileCity != null
        }

    }
}
