/*
 * Keeps the user's chosen pfm value and current receipt address in the local Room database, and
 * mirrors the pfm value in memory. Building a UserSettingHelper loads the UserSetting row and
 * registers the object as the companion's instance, so the companion functions work only after one
 * has been built. Each setPickup or setPickupAddress function builds a ReceiptAddress and saves it
 * through setCurrentAddress on the IO scheduler. When that save completes, the function writes the
 * address's pfm into the setting row and the in-memory copy, then sends command 0 on
 * RxApplicationBus. removePickupPfm clears pfm and deactivates all receipt addresses.
 */
package ru.talvorix.fixprice.common.mvp

import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.FullFiasAddress
import ru.talvorix.fixprice.application.checkout.pdz_map.mvp.Pvz
import ru.talvorix.fixprice.application.delivery_type.choosePickup.rest.PfmResponse
import ru.talvorix.fixprice.application.delivery_type.favorite_address.ui.FavoriteAddressPvzAdapter
import ru.talvorix.fixprice.application.root_tab_shop.models.InStockShopInfo
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.orm.directory.entity.ReceiptAddress
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod
import ru.talvorix.fixprice.orm.directory.entity.UserSetting
import ru.talvorix.fixprice.rest.favorite_addresses.FavoriteShopResponse
import ru.talvorix.fixprice.rxbus.RxApplicationBus
import ru.talvorix.fixprice.utils.CityHelper

class UserSettingHelper(var room: FixPriceDataBase) {

    /**
     * Loaded once at construction; later pfm changes update this object and write to the database
     * row by its id, so a null id makes the !! in updatePfm and removePfm throw.
     */
    var userSetting: UserSetting
    /**
     * In-memory copy of userSetting.pfm that the companion reads; both are always set together.
     */
    var pfm: String

    init {
        // Each new construction replaces the shared instance, so companion calls act on the most
        // recently built helper.
        instance = this
        // Runs the DAO read synchronously on the thread that builds the helper.
        userSetting = room.userSettingDao().loadUserSetting()
        pfm = userSetting.pfm
    }

    /**
     * Reached from the onComplete callbacks below, so the DAO write and the bus command run on the
     * IO scheduler thread.
     */
    private fun updatePfm(pfm: String) {
        userSetting.pfm = pfm
        this.pfm = pfm
        room.userSettingDao().updatePfm(userSetting.id!!, userSetting.pfm)
        // Sent only after the field, the in-memory setting and the row all hold the new value, so
        // a listener calling getPickupPfm sees it.
        RxApplicationBus.getInstance().sendCommand(0)
    }

    /**
     * After this, hasPickupPfm returns false and no receipt address is active; with refresh false
     * the bus command is skipped.
     */
    private fun removePfm(refresh: Boolean) {
        userSetting.pfm = ""
        pfm = ""
        room.userSettingDao().updatePfm(userSetting.id!!, "")

        room.receiptAddressDao().deactiveAll()
        if (refresh) RxApplicationBus.getInstance().sendCommand(0)
    }

    companion object {
        /**
         * Calling any companion function before a helper is constructed throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance: UserSettingHelper

        fun hasPickupPfm(): Boolean {
            // Whitespace-only counts as empty: "" and "  " both give false.
            return !instance.pfm.isBlank()
        }

        fun getPickupPfm(): String {
            return instance.pfm
        }

        fun updatePickupPfm(pfm: String) {
            instance.updatePfm(pfm)
        }

        fun removePickupPfm(refresh: Boolean = true) {
            instance.removePfm(refresh)
        }

        /**
         * Blank or null city1 becomes "".
         */
        fun setPickupPvz(pvz: Pvz, pfmResponse: PfmResponse, city1: String?) {
            val city = if (city1.isNullOrBlank()) "" else city1
            // street and house are stored with their leading separators
            val street = if (pvz.street.isNullOrBlank()) "" else ", ${pvz.street}"
            val house = if (pvz.house.isNullOrBlank()) "" else ", ${pvz.house}"
            // For example, city "Moscow", street "Lenina", house "5" and a null housing give
            // "Moscow, Lenina, 5"; with an empty city the text starts with ", ".
            val fullAddress = buildString {
                append(city)
                append(street)
                append(house)
                append(if (pvz.housing.isNullOrBlank()) "" else ", ${pvz.housing}")
            }
            val receiptAddress = ReceiptAddress().apply {
                this.fullAddress = fullAddress
                // A missing id or coordinate falls back to 0 or 0.0 rather than failing.
                serverId = pvz.id ?: 0
                deliveryServiceId = pvz.deliveryServiceId ?: 0
                // Throws a NullPointerException when the response has no pfm, before anything is
                // saved.
                pfm = pfmResponse.pfm!!
                warehouse = pfmResponse.warehouse ?: false
                this.city = city
                this.street = street
                this.house = house
                latitude = pvz.lat ?: 0.0
                longitude = pvz.lng ?: 0.0
                receiptMethod = ReceiptMethod.FROM_PVZ.value
                dateUpdate = Calendar.getInstance().time
                fias = pvz.fiasId
            }
            // With the empty onError, a failed save leaves pfm and the setting untouched and sends
            // no bus command.
            instance.room.receiptAddressDao().setCurrentAddress(receiptAddress)
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onError = {},
                    onComplete = {
                        updatePickupPfm(receiptAddress.pfm)
                    }
                )
        }

        /**
         * Here coordinates are always 0.0 and city, street and house are left unset; a
         * pickupPointId that is not numeric, such as "A12", gives serverId 0.
         */
        fun setPickupPvz(pvz: FavoriteAddressPvzAdapter.FavoritePvzItem.Pvz, pfmResponse: PfmResponse, deliveryServiceId: Int) {
            val receiptAddress = ReceiptAddress().apply {
                fullAddress = pvz.info.address ?: ""
                serverId = pvz.info.pickupPointId?.toLongOrNull() ?: 0L
                this.deliveryServiceId = deliveryServiceId
                warehouse = pfmResponse.warehouse ?: false
                pfm = pfmResponse.pfm!!
                latitude = 0.0
                longitude = 0.0
                receiptMethod = ReceiptMethod.FROM_PVZ.value
                dateUpdate = Calendar.getInstance().time
                fias = pvz.info.fiasId
            }
            instance.room.receiptAddressDao().setCurrentAddress(receiptAddress)
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onError = {},
                    onComplete = {
                        updatePickupPfm(receiptAddress.pfm)
                    }
                )
        }

        /**
         * A shop with no pfm still completes the flow with "", which stores an empty pfm and still
         * sends the bus command.
         */
        fun setPickupShop(shop: InStockShopInfo, city: String?) {
            val receiptAddress = ReceiptAddress().apply {
                fullAddress = shop.address ?: ""
                serverId = shop.id ?: 0L
                pfm = shop.pfm ?: ""
                this.city = city ?: ""
                latitude = shop.latitude ?: 0.0
                longitude = shop.longitude ?: 0.0
                receiptMethod = ReceiptMethod.FROM_STORE.value
                dateUpdate = Calendar.getInstance().time
            }
            instance.room.receiptAddressDao().setCurrentAddress(receiptAddress)
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onError = {},
                    onComplete = {
                        updatePickupPfm(receiptAddress.pfm)
                    }
                )
        }

        /**
         * The city is taken from the profile city at call time, and the coordinates are always
         * 0.0.
         */
        fun setPickupShop(shop: FavoriteShopResponse) {
            val receiptAddress = ReceiptAddress().apply {
                fullAddress = shop.address ?: ""
                serverId = shop.storeId?.toLong() ?: 0L
                pfm = shop.pfm ?: ""
                this.city = CityHelper.getProfileCity()?.name ?: ""
                latitude = 0.0
                longitude = 0.0
                receiptMethod = ReceiptMethod.FROM_STORE.value
                dateUpdate = Calendar.getInstance().time
            }
            instance.room.receiptAddressDao().setCurrentAddress(receiptAddress)
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onError = {},
                    onComplete = {
                        updatePickupPfm(receiptAddress.pfm)
                    }
                )
        }

        /**
         * Marks the address as TO_ADDRESS but uses the same save-then-update-pfm path as the
         * pickup setters; addressId stays null unless the caller passes one.
         */
        fun setPickupAddress(fullFiasAddress: FullFiasAddress, wareHouse: Boolean, addressId: Int? = null) {
            val receiptAddress = ReceiptAddress().apply {
                this.fullAddress = fullFiasAddress.fullAddress ?: ""
                this.pfm = fullFiasAddress.pfm ?: ""
                this.warehouse = wareHouse
                this.fias = fullFiasAddress.id
                this.house = fullFiasAddress.house
                this.flat = fullFiasAddress.flat
                // The FIAS address's additional text becomes the receipt address comment, with
                // null stored as "".
                this.comment = fullFiasAddress.additional ?: ""
                this.receiptMethod = ReceiptMethod.TO_ADDRESS.value
                this.dateUpdate = Calendar.getInstance().time
                this.houseFias = fullFiasAddress.houseFias
                this.porch = fullFiasAddress.porch
                this.floor = fullFiasAddress.floor
                this.addressId = addressId
            }
            instance.room.receiptAddressDao().setCurrentAddress(receiptAddress)
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onError = {},
                    onComplete = {
                        updatePickupPfm(receiptAddress.pfm)
                    }
                )
        }

    }
}
