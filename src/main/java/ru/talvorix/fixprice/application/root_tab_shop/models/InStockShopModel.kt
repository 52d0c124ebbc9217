/*
 * Loads the shops for a city (all of them, or only those stocking productSku when one is given),
 * keeps them in memory and publishes loading, success or error states through two
 * BehaviorSubjects: source for the list and mapSource for the map. Once a device location is
 * known, each shop gets a straight-line distance in metres, and lists with more than one shop are
 * sorted nearest first in place. mode records whether source is showing the full list or an
 * address search, so a later location fix republishes the right list. Creating the model starts a
 * location request when permission is held and loads shops at once; subscribeToApplicatonCommands
 * must be called separately to react to bus commands.
 */
package ru.talvorix.fixprice.application.root_tab_shop.models

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.location.Location
import com.yanzhenjie.permission.AndPermission
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import ru.talvorix.fixprice.common.mvp.RootModel
import ru.talvorix.fixprice.rest.CommonApi
import ru.talvorix.fixprice.rest.entity.City
import ru.talvorix.fixprice.rxbus.RxApplicationBus
import ru.talvorix.fixprice.utils.CityHelper
import ru.talvorix.fixprice.utils.LocationUtils
import ru.talvorix.fixprice.utils.State
import kotlin.math.abs

class InStockShopModel(val context: Context, val api: CommonApi, private val productSku: String?, val waitForResult: Boolean?) : RootModel() {
    enum class MODE {
        SEARCH, ALL
    }

    var myLocation: Location? = null

    var city: City

    var mode = MODE.ALL
    /**
     * BehaviorSubject replays the last state, so a view that subscribes after a load finishes
     * still gets the current list.
     */
    var source: BehaviorSubject<State<List<InStockShopInfo>>> = BehaviorSubject.create()
    var mapSource: BehaviorSubject<State<List<InStockShopInfo>>> = BehaviorSubject.create()

    /**
     * Checked once, when the model is created; a permission granted later has no effect unless
     * this field is reassigned.
     */
    var isMyLocationEnabled = AndPermission.hasPermissions(context, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)

    /**
     * Shared by the three load methods, so each new request disposes the previous one and an older
     * response cannot overwrite a newer one.
     */
    private var mainDisposable: Disposable? = null
    private var applicationBusDisposable: Disposable? = null
    private var locationDisposable: Disposable? = null

    /**
     * Full list for the current city; null means it has not been loaded, which is the only case in
     * which loadShops goes to the network.
     */
    private var cachedShops: MutableList<InStockShopInfo>? = null
    private var searchedShops: MutableList<InStockShopInfo>? = null

    /**
     * city must be assigned before loadShops because the request reads city.id; the location
     * result arrives later on the main thread and re-sorts whatever lists exist by then. The !!
     * throws if no profile city is stored.
     */
    init {
        if(isMyLocationEnabled) {
            getMyLocation()
        }
        city = CityHelper.getProfileCity()!!
        loadShops()
    }

    fun loadShops() {
        mainDisposable?.dispose()
        mode = MODE.ALL
        // The request is only built here; nothing is sent unless it is subscribed below. Mapping
        // to a mutable list lets sortBy reorder it in place.
        val apiCall = (if (productSku == null) api.getShops(city.id) else api.getInStockShops(productSku, city.id)).map { it.toMutableList() }
        // A cache hit republishes the stored list to both subjects without a request or a loading
        // state.
        if (cachedShops != null) {
            source.onNext(State.success(cachedShops!!))
            mapSource.onNext(State.success(cachedShops!!))
            return
        }
        source.onNext(State.loading())
        mapSource.onNext(State.loading())
        mainDisposable = apiCall.subscribeOn(Schedulers.io()).subscribeBy(onSuccess = {
            it.let {
                cachedShops = it
                myLocation?.let { myLocation ->
                    for (shop in it) {
                        val position = shop.position
                        shop.distance = getDistanceBetween(position, myLocation)
                    }
                    // Without a location, distances are not set and the server's order is kept.
                    // For example, shops 800 m and 300 m away end up with the 300 m shop first.
                    if (it.size > 1) {
                        it.sortBy {
                            it.distance
                        }
                    }
                }
                source.onNext(State.success(it))
                mapSource.onNext(State.success(it))
            }
        }, onError = {
            source.onNext(State.error(it))
            mapSource.onNext(State.error(it))
        })
    }

    /**
     * Same flow as loadShops, but it only updates source and leaves mapSource with its previous
     * state.
     */
    fun loadLocalShops(){
        mainDisposable?.dispose()
        mode = MODE.ALL
        val apiCall = (if (productSku == null) api.getShops(city.id) else api.getInStockShops(productSku, city.id)).map { it.toMutableList() }
        if (cachedShops != null) {
            source.onNext(State.success(cachedShops!!))
            return
        }
        source.onNext(State.loading())
        mainDisposable = apiCall.subscribeOn(Schedulers.io()).subscribeBy(onSuccess = {
            it.let {
                cachedShops = it
                myLocation?.let { myLocation ->
                    for (shop in it) {
                        val position = shop.position
                        shop.distance = getDistanceBetween(position, myLocation)
                    }
                    if (it.size > 1) {
                        it.sortBy {
                            it.distance
                        }
                    }
                }
                source.onNext(State.success(it))
            }
        }, onError = {
            source.onNext(State.error(it))
        })
    }

    /**
     * Never uses or changes cachedShops; the result goes to searchedShops and mode becomes SEARCH,
     * so location updates re-sort and republish this list instead. mapSource is not touched.
     */
    fun findShopsByAddress(address: String) {
        mainDisposable?.dispose()
        val apiCall = (if (productSku == null) api.getShops(city.id, address) else api.getInStockShops(productSku, city.id, address)).map { it.toMutableList() }
        mode = MODE.SEARCH
        source.onNext(State.loading())
        mainDisposable = apiCall.subscribeOn(Schedulers.io()).subscribeBy(onError = {
            source.onNext(State.error(it))
        }, onSuccess = {
            myLocation?.let { myLocation ->
                for (shop in it) {
                    val position = shop.position
                    shop.distance = getDistanceBetween(position, myLocation)
                }
                if (it.size > 1) {
                    it.sortBy {
                        it.distance
                    }
                }
            }
            searchedShops = it
            source.onNext(State.success(it))
        })
    }

    fun subscribeToApplicatonCommands() {
        applicationBusDisposable?.dispose()
        applicationBusDisposable = RxApplicationBus.instance
            .commands
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { event ->
                event?.let {
                    // Command 0 drops the cache so loadShops is forced to fetch again; any other
                    // value is ignored.
                    when (it) {
                        0 -> {
                            cachedShops = null
                            loadShops()
                        }
                    }
                }
            })
    }

    /**
     * Both lists are cleared so that a later location fix cannot republish shops from the previous
     * city.
     */
    fun changeCity(city: City) {
        this.city = city
        cachedShops = null
        searchedShops = null
        loadShops()
    }

    /**
     * Errors are swallowed, so myLocation keeps its earlier value. Both lists are sorted in place,
     * which also reorders list objects that subscribers already received.
     */
    fun getMyLocation() {
        locationDisposable?.dispose()
        locationDisposable = LocationUtils(context)
            .getLastKnownLocation()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { _ ->
                // location errors are ignored
            }, onNext = {
                myLocation = it
                searchedShops ?.let { shops ->
                    for (shop in shops) {
                        shop.position.let { shopLatLng ->
                            shop.distance = getDistanceBetween(shopLatLng, it)
                        }
                    }
                    if (shops.size > 1) {
                        shops.sortBy { shopInfo ->
                            shopInfo.distance
                        }
                    }
                }

                cachedShops?.let { shops ->
                    for (shop in shops) {
                        shop.position.let { shopLatLng ->
                            shop.distance = getDistanceBetween(shopLatLng, it)
                        }
                    }
                    if (shops.size > 1) {
                        shops.sortBy { shopInfo ->
                            shopInfo.distance
                        }
                    }
                }

                when(mode) {
                    MODE.SEARCH -> {
                        searchedShops ?.let { source.onNext(State.success(it)) }
                    }
                    MODE.ALL -> {
                        cachedShops ?.let { source.onNext(State.success(it)) }
                    }
                }

                cachedShops ?.let { mapSource.onNext(State.success(it)) }
            })
    }

    /**
     * Does the same work as the getMyLocation callback, but for a location the caller supplies,
     * and it runs on the caller's thread.
     */
    fun calculateDistanceForShops(location: Location) {
        myLocation = location

        searchedShops ?.let { shops ->
            for (shop in shops) {
                shop.position.let { shopLatLng ->
                    shop.distance = getDistanceBetween(shopLatLng, location)
                }
            }
            if (shops.size > 1) {
                shops.sortBy { shopInfo ->
                    shopInfo.distance
                }
            }
        }

        cachedShops?.let { shops ->
            for (shop in shops) {
                shop.position.let { shopLatLng ->
                    shop.distance = getDistanceBetween(shopLatLng, location)
                }
            }
            if (shops.size > 1) {
                shops.sortBy { shopInfo ->
                    shopInfo.distance
                }
            }
            // Here mapSource is updated only when cachedShops exists; source is updated below
            // according to mode.
            mapSource.onNext(State.success(shops))
        }

        when(mode) {
            MODE.SEARCH -> {
                searchedShops ?.let { source.onNext(State.success(it)) }
            }
            MODE.ALL -> {
                cachedShops ?.let { source.onNext(State.success(it)) }
            }
        }
    }

    fun getDistanceBetween(latlng1: Location, latlng2: Location) : Long {
        // distanceTo gives metres as a Float and toLong truncates it, so 1234.9 m becomes 1234.
        return abs(latlng1.distanceTo(latlng2).toLong())
    }
}
