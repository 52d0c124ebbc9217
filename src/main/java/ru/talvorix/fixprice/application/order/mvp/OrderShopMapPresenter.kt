/*
 * Drives the shop map screen for one optional store. On first attach it centres the map on the
 * store at zoom 17, adds its marker and shows its info block, then asks the view to auto-focus 300
 * ms later through a main-thread Handler. Every action does nothing when the store is null.
 */
package ru.talvorix.fixprice.application.order.mvp

import android.content.Context
import android.os.Handler
import android.os.Looper

import moxy.InjectViewState

import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.order.rest.Order

@InjectViewState
class OrderShopMapPresenter(
    private val context: Context,
    private val shop: Order.Store?
) : RootPresenter<OrderShopMapView>() {

    override fun onFirstViewAttach() {
        onMapReady()
        // Shown even when coordinates are missing, since it needs only the store.
        shop?.let(viewState::showInfoBlock)
    }

    fun onBackToShopClick() {
        shop?.let {
            // Both coordinates must be present before the camera moves.
            if (it.latitude != null && it.longitude != null) {
                viewState.moveCamera(it.latitude!!, it.longitude!!, 17f)
            }
            // Posted even when the coordinates are missing; autoFocusOnShopPosition checks them
            // again and then does nothing.
            Handler(Looper.getMainLooper()).postDelayed(::autoFocusOnShopPosition, 300)
        }
    }

    fun autoFocusOnShopPosition() {
        shop?.let {
            if (it.latitude != null && it.longitude != null) {
                viewState.autoFocusOnShopPosition(it.latitude!!, it.longitude!!)
            }
        }
    }

    fun onMapReady() {
        shop?.let {
            // The camera move and the marker need both coordinates, so a store missing either gets
            // no marker.
            if (it.latitude != null && it.longitude != null) {
                viewState.moveCamera(it.latitude!!, it.longitude!!, 17f)
                viewState.addShopToMap(it)
            }
        }
        Handler(Looper.getMainLooper()).postDelayed(::autoFocusOnShopPosition, 300)
    }

    fun showInfoBlock() {
        shop?.let(viewState::showInfoBlock)
    }

    fun routeToShop() {
        shop?.let(viewState::routeToShop)
    }

}
