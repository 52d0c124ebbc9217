/*
 * Drives the map screen for a single pickup point. The Pvz is fixed at construction, and every
 * action is a no-op when none was given. On first attach the presenter shows the info block,
 * centres the camera at zoom 17, adds the point marker, and 300 ms later asks the view to
 * auto-focus on the same point. Camera and focus calls are skipped when either coordinate is null.
 */
package ru.talvorix.fixprice.application.order.mvp

import android.os.Handler
import android.os.Looper
import moxy.InjectViewState
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.checkout.pdz_map.mvp.Pvz

@InjectViewState
class OrderPvzMapPresenter(private val pvz: Pvz? = null) : RootPresenter<OrderPvzMapView>() {

    override fun onFirstViewAttach() {
        pvz?.let { shop ->
            viewState.showInfoBlock(pvz)
            onMapReady()
        }
    }

    /**
     * Moves the camera back to the point at zoom 17 and schedules the same delayed auto-focus that
     * onMapReady uses. With a missing coordinate, only the delayed call runs, and it then does
     * nothing.
     */
    fun onBackToShopClick() {
        pvz?.let { shop ->
            shop.lat?.let { shopLat ->
                shop.lng?.let { shopLng ->
                    val latitude = shopLat
                    val longitude = shopLng
                    viewState.moveCamera(
                        latitude,
                        longitude,
                        17f
                    )
                }
            }
            Handler(Looper.getMainLooper()).postDelayed({ autoFocusOnShopPosition() }, 300)
        }
    }

    fun autoFocusOnShopPosition() {
        pvz?.let { shop ->
            shop.lat?.let { shopLat ->
                shop.lng?.let { shopLng ->
                    val latitude = shopLat
                    val longitude = shopLng
                    viewState.autoFocusOnShopPosition(latitude, longitude)
                }
            }
        }
    }

    /**
     * Public as well as called on first attach, so each extra call sends the camera move, the
     * delayed focus and the marker again.
     */
    fun onMapReady() {
        pvz?.let { shop ->

            shop.lat?.let { shopLat ->
                shop.lng?.let { shopLng ->
                    val latitude = shopLat
                    val longitude = shopLng

                    viewState.moveCamera(
                        latitude,
                        longitude,
                        17f
                    )
                }
            }

            // postDelayed runs the focus on the main thread 300 ms after moveCamera is sent. The
            // marker is added whether or not coordinates exist.
            Handler(Looper.getMainLooper()).postDelayed({ autoFocusOnShopPosition() }, 300)
            viewState.addShopToMap(shop)
        }
    }

    fun showInfoBlock() {
        // Returns without effect when no Pvz was given; routeToShop below behaves the same way.
        viewState.showInfoBlock(pvz ?: return)
    }

    fun routeToShop() {
        viewState.routeToShop(pvz ?: return)
    }


}
