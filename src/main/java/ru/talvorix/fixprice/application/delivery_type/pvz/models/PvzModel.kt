/*
 * Loads pickup points for the current city and publishes them, wrapped in State, through three
 * BehaviorSubjects: source for the list, mapSource for the map, and filterSource for the delivery
 * variants that offer pickup. Every request runs on the io scheduler, and every callback runs on
 * the main thread, where it changes the shared caches: the full list, the search list, the map
 * list and cachedPvzMap, which groups points by coordinate. When a location is known, each point
 * gets its distance from it and the lists are sorted nearest first. The mode field records whether
 * a search or the full list is on screen, and later location updates re-emit only the list that
 * matches it.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz.models

import android.content.Context
import android.location.Location
import android.util.Log
import com.yanzhenjie.permission.AndPermission
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import ru.talvorix.fixprice.application.checkout.main.mvp.DeliveryVariant
import ru.talvorix.fixprice.application.checkout.pdz_map.mvp.Pvz
import ru.talvorix.fixprice.application.delivery_type.pvz.PvzFilterResponse
import ru.talvorix.fixprice.application.profile.about_loyalty.errors.WrongAboutLoyaltyResponse
import ru.talvorix.fixprice.common.mvp.RootModel
import ru.talvorix.fixprice.rest.CheckoutApi
import ru.talvorix.fixprice.rest.CommonApi
import ru.talvorix.fixprice.rest.PvzRequest
import ru.talvorix.fixprice.rest.entity.City
import ru.talvorix.fixprice.rxbus.RxApplicationBus
import ru.talvorix.fixprice.utils.CityHelper
import ru.talvorix.fixprice.utils.LocationUtils
import ru.talvorix.fixprice.utils.PvzWorkTimeFormatter
import ru.talvorix.fixprice.utils.RetryWithDelayF
import ru.talvorix.fixprice.utils.State

class PvzModel(
    val context: Context,
    val api: CommonApi,
    val checkoutApi: CheckoutApi
) : RootModel() {

    /**
     * Holds the state of the list screen; a BehaviorSubject replays its last value, so a late
     * subscriber still gets the current list or error.
     */
    var source: BehaviorSubject<State<List<Pvz>>> = BehaviorSubject.create()
    /**
     * Holds the state for the map markers; it is fed only by loadPvzList and clickApplyFilters.
     */
    var mapSource: BehaviorSubject<State<List<Pvz>>> = BehaviorSubject.create()
    /**
     * Holds only the delivery variants that contain a pickup item, or an error when no variants
     * came back.
     */
    var filterSource: BehaviorSubject<State<List<DeliveryVariant>>> = BehaviorSubject.create()

    /**
     * Shared by loadPvzList, loadLocalPvzList and findPvzByAddress, so starting any of them
     * cancels a request still pending from another. If a first load is cancelled, its caches are
     * never filled.
     */
    private var mainDisposable: Disposable? = null
    /**
     * Set to SEARCH by findPvzByAddress and to ALL by the two load methods; getMyLocation_2 and
     * calculateDistanceForPvzList re-emit searchedPvzList or cachedPvzList according to it.
     */
    var mode = MODE.ALL

    private var applicationBusDisposable: Disposable? = null

    private var cachedPvzList: MutableList<Pvz>? = null  //список всех PVZ
    private var searchedPvzList: MutableList<Pvz>? = null //список поиска
    private var mapCachedPvzList: MutableList<Pvz>? = null  //список всех PVZ для карты
    /**
     * Holds the result of filterIdenticalPvz, which keeps one point per rounded coordinate and
     * puts the other points at that spot into its listCopyPvz.
     */
    private var mapWithoutIdenticalPvzList: MutableList<Pvz> = mutableListOf()
    private val cachedPvzMap = HashMap<Pair<Double, Double>, MutableList<Pvz>>() //Нужен для поиска ПВЗ по координате

    enum class MODE {
        SEARCH,
        ALL
    }

    /**
     * The model cannot be built without a profile city: a null from CityHelper throws here during
     * construction.
     */
    var city: City = CityHelper.getProfileCity()!!

    private var locationDisposable: Disposable? = null

    private val workTimeFormatter = PvzWorkTimeFormatter(context)

    var myLocation: Location? = null
    /**
     * Starts true only when AndPermission reports both location permissions as granted; when
     * false, the loads never request the device location.
     */
    var isMyLocationEnabled: Boolean = AndPermission.hasPermissions(
        context,
        "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION"
    )

    private var deliveryApplyDisposable: Disposable? = null

    /**
     * Holds the service type ids last passed to clickApplyFilters; findPvzByAddress sends them
     * with every address search, and changeCity does not reset them.
     */
    var listCSChoose = mutableListOf<Int>()
    /**
     * Set only after a search succeeds and cleared by loadLocalPvzList; clickApplyFilters repeats
     * this search after it reloads.
     */
    private var lastAddress = ""

    /**
     * Rebuilt by each successful loadPvzList and read by searchNamePvz, so loadLocalPvzList and
     * searches name points with the variants from the last full load.
     */
    private var listCheckTypes = mutableListOf<DeliveryVariant>()
    private val DELIVERY_TYPE_PICKUP = "pickup"

    init {
        // The request starts as soon as the model exists, so subscribers first see loading or
        // cached data.
        loadPvzList()
    }

        /**
         * Serves cached lists when there are any; otherwise it fetches the points and the delivery
         * types together. Then it fills the caches, names and sorts the points, and emits to all
         * three subjects.
         */
        fun loadPvzList() {
        mainDisposable?.dispose()
        mode = MODE.ALL
        // The map cache is re-emitted on its own, so the map can show data even when the list
        // cache has been dropped.
        mapCachedPvzList?.let {
            mapSource.onNext(State.success(it))
        }
        cachedPvzList?.let {
            source.onNext(State.success(it))
        } ?: kotlin.run {
            source.onNext(State.loading())
            mapSource.onNext(State.loading())
            filterSource.onNext(State.loading())

            val pvzrequest = PvzRequest(fiasId = city.fiasid)

            val pvzAPI = api.getPvzList(pvzrequest)
            // A delivery-types failure, after the retries, becomes an empty list, so only a
            // failure of the point request reaches onError. In that case filterSource stays in
            // loading.
            val pvzFiltersAPI = getFilters().onErrorReturn { listOf() }

            // zip emits only after both requests have succeeded, so the filters are known before
            // the points are named.
            val zip = Single.zip<List<Pvz>, List<DeliveryVariant>, PvzFilterResponse>(pvzAPI, pvzFiltersAPI,
                BiFunction { pvz, filter -> PvzFilterResponse(pvz, filter)})

            mainDisposable = zip
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        source.onNext(State.error(it))
                        mapSource.onNext(State.error(it))
                    },
                    onSuccess = { response ->
                        cachedPvzList?.clear()
                        cachedPvzMap.clear()
                        mapWithoutIdenticalPvzList.clear()
                        if (response.filters.isEmpty()) {
                            // An empty variant list, including one produced by a failed request,
                            // is published as an error.
                            filterSource.onNext(State.error(WrongAboutLoyaltyResponse()))
                        }
                        else {
                            //проверка, что массив items в deliveryVariants != null и содержит DELIVERY_TYPE_PICKUP == name
                            listCheckTypes = mutableListOf()
                            // Keeps each variant that has at least one item named pickup and drops
                            // variants whose items are null. For example, items [courier, pickup]
                            // are kept and [courier] is dropped.
                            response.filters.forEach { deliveryVariant ->
                                deliveryVariant.items?.let { deliveryType ->
                                    val croppedItems = deliveryType
                                        .filter { it.name == DELIVERY_TYPE_PICKUP }
                                    if (croppedItems.isNotEmpty()) {
                                        listCheckTypes.add(deliveryVariant)
                                    }
                                }
                            }
                            filterSource.onNext(State.success(listCheckTypes))
                        }
                        cachedPvzList = response.pvz.toMutableList()

                        cachedPvzList?.forEach { item ->
                            item.workTimeString = item.workTime?.let { workTimeFormatter.format(it) }
                            // Points that share the same keyPosition end up in one list, which
                            // getPvzListAtLocation returns whole.
                            val pvzListAtLocation = cachedPvzMap[item.keyPosition]
                            if (pvzListAtLocation == null)
                                cachedPvzMap[item.keyPosition] = mutableListOf(item)
                            else {
                                pvzListAtLocation.add(item)
                            }
                        }

                        searchNamePvz(cachedPvzList!!)

                        myLocation?.let { myLatLng ->
                            cachedPvzList?.forEach { pvz ->
                                pvz.distance = getDistanceBetween(pvz.position, myLatLng)
                                pvz.workTimeString = pvz.workTime?.let { workTimeFormatter.format(it) }
                            }
                            // The sort runs in place, nearest first, and only when a location is
                            // already known; otherwise the server order stays.
                            cachedPvzList?.sortBy { it.distance }
                        }
                        mapWithoutIdenticalPvzList =
                            filterIdenticalPvz(cachedPvzList!!)

                        source.onNext(State.success(cachedPvzList!!.toMutableList()))
                        mapCachedPvzList = getPvzWithoutDuplicate(mapWithoutIdenticalPvzList.toMutableList())
                        mapSource.onNext(State.success(mapWithoutIdenticalPvzList.toMutableList()))
                        if (myLocation == null && isMyLocationEnabled) {
                            // The location is fetched only after the points exist; when it
                            // arrives, getMyLocation_2 fills in the distances and re-sorts.
                            getMyLocation_2()
                        }
                    })
        }
    }

    /**
     * Fetches the delivery types with a RetryWithDelayF(5, 1000) retry policy applied before
     * loadPvzList's error fallback.
     */
    private fun getFilters(): Single<List<DeliveryVariant>> {
        return checkoutApi.getDeliveryTypes()
            .retryWhen(RetryWithDelayF(5, 1000))
    }

    /**
     * Sets namePvz for each point from the pickup variants. It uses titles when every variant has
     * a non-blank title, otherwise names when every variant has a non-blank name, and otherwise
     * falls back to each point's deliveryUniqueName. Only the first two items of each variant are
     * checked, and a later matching variant overwrites an earlier one. A point that matches no
     * variant keeps its previous namePvz.
     */
    private fun searchNamePvz(listPvz: MutableList<Pvz>) {
        if(listCheckTypes.all{!it.title.isNullOrBlank()} && listCheckTypes.isNotEmpty()) {
            listPvz.forEach { pvz ->
                listCheckTypes.forEach {
                    val type0 = it.items?.getOrNull(0)
                    val type1 = it.items?.getOrNull(1)?.let { it_ ->
                        if(it.items!!.size>=2) {
                            it_
                        } else {
                            null
                        }
                    }

                    // Elvis binds tighter than ==, so a null item name becomes "" and never
                    // matches. For example, a variant whose item 0 is named pickup with value 7
                    // gives its title to every point whose deliveryServiceId equals 7.
                    if (type0?.name?:"" == DELIVERY_TYPE_PICKUP && pvz.deliveryServiceId == type0?.value) {
                        pvz.namePvz = it.title ?: ""
                    } else
                    if (type1?.name?:"" == DELIVERY_TYPE_PICKUP && pvz.deliveryServiceId == type1?.value) {
                        pvz.namePvz = it.title ?: ""
                    }
                }
            }
        } else if(listCheckTypes.all{!it.name.isNullOrBlank()} && listCheckTypes.isNotEmpty()) {
            listPvz.forEach { pvz ->
                listCheckTypes.forEach {
                    val type0 = it.items?.getOrNull(0)
                    val type1 = it.items?.getOrNull(1)?.let { it_ ->
                        if(it.items!!.size>=2) {
                            it_
                        } else {
                            null
                        }
                    }

                    if (type0?.name?:"" == DELIVERY_TYPE_PICKUP && pvz.deliveryServiceId == type0?.value) {
                        pvz.namePvz = it.name ?: ""
                    } else
                    if (type1?.name?:"" == DELIVERY_TYPE_PICKUP && pvz.deliveryServiceId == type1?.value) {
                        pvz.namePvz = it.name ?: ""
                    }
                }
            }
        }else {
            // With no variants, or with variants that lack both titles and names, each point is
            // labelled with its own deliveryUniqueName.
            listPvz.forEach { it.namePvz = it.deliveryUniqueName ?: "" }
        }
    }

    /**
     * Merges points whose coordinates agree to four decimal places. The first point at each spot
     * is returned, and the later ones are appended to its listCopyPvz. For example, (55.75581,
     * 37.61731) and (55.75579, 37.61729) both become (55.7558, 37.6173), so the second point goes
     * into the first one's sub-list. Points with a null lat or lng are dropped.
     */
    private fun filterIdenticalPvz(cachedPvzList: MutableList<Pvz>): MutableList<Pvz> {
        //Хранит уникальные адреса для их последующего сравнения
        val listUniqueAddress = mutableListOf<Pair<Double, Double>>()
        //Список ПВЗ с подсписками одинаковых ПВЗ расположенных в данной точке
        val listPvzWithMergedCoords = mutableListOf<Pvz>()
        //Находим пересекающиеся ПВЗ и собираем однотипные ПВЗ находящиеся в одной точке
        for (pvz in cachedPvzList) {
            if (pvz.lat != null && pvz.lng != null) {
                val coords = Pair(pvz.lat!!.trimFourСharacters(), pvz.lng!!.trimFourСharacters())
                // Both the membership test and the find below scan lists linearly, so the cost
                // grows with the square of the number of points.
                if (coords in listUniqueAddress) {
                    listPvzWithMergedCoords.find { p ->
                        (p.lat!!.trimFourСharacters() == pvz.lat!!.trimFourСharacters() && (p.lng!!.trimFourСharacters() == pvz.lng!!.trimFourСharacters()))
                    }?.listCopyPvz?.add(pvz)
                } else {
                    listUniqueAddress.add(coords)
                    listPvzWithMergedCoords.add(pvz)
                }
            }
        }
        return listPvzWithMergedCoords
    }

    private fun Double.trimFourСharacters(): Double = String.format("%.4f", this).replace(",", ".").toDouble()

    /**
     * Reloads the points with the chosen service types under its own disposable, so it does not
     * cancel a pending main request. It rebuilds the list cache and the coordinate map, emits to
     * source and mapSource, and leaves mapCachedPvzList unchanged.
     */
    fun clickApplyFilters(listCSChoose: MutableList<Int>) {
        this.listCSChoose = listCSChoose
        deliveryApplyDisposable?.dispose()
        deliveryApplyDisposable = api.getPvzList(
            PvzRequest(
                fiasId = city.fiasid,
                serviceTypes = listCSChoose
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    source.onNext(State.error(it))
                    mapSource.onNext(State.error(it))
                },
                onSuccess = { listPvz ->
                    if (myLocation == null && isMyLocationEnabled) {
                        // The location request starts before the cache is replaced, but its result
                        // is delivered later on the main thread, so it then works on the new list.
                        getMyLocation_2()
                    }
                    cachedPvzMap.clear()
                    cachedPvzList?.clear()
                    cachedPvzList = listPvz

                    cachedPvzList?.forEach {
                        it.workTimeString = it.workTime?.let { workTimeFormatter.format(it) }
                        val pvzListAtLocation = cachedPvzMap[it.keyPosition]
                        if (pvzListAtLocation == null)
                            cachedPvzMap[it.keyPosition] = mutableListOf(it)
                        else
                            pvzListAtLocation.add(it)
                        // Distances are filled in within the same pass, but only when a location
                        // is already known.
                        myLocation?.let { myPos ->
                            it.distance = getDistanceBetween(it.position, myPos)
                        }
                    }

                    searchNamePvz(cachedPvzList!!)

                    myLocation?.let {
                        cachedPvzList?.sortBy { it.distance }
                    }

                    val listPvzShowMap = cachedPvzList?.let { filterIdenticalPvz(it) }

                    if (listPvzShowMap != null) {
                        source.onNext(State.success(cachedPvzList!!))
                        mapSource.onNext(State.success(listPvzShowMap))
                    }
                    findPvzByAddress(lastAddress)
                })
    }

    /**
     * Loads the list alone: it does not touch mapSource, filterSource or listCheckTypes, and it
     * clears the remembered search address.
     */
    fun loadLocalPvzList() {
        mainDisposable?.dispose()
        mode = MODE.ALL
        lastAddress = ""
        cachedPvzList?.let {
            source.onNext(State.success(it))
        } ?: kotlin.run {
            source.onNext(State.loading())

            val pvzRequest = PvzRequest(fiasId = city.fiasid)

            mainDisposable = api.getPvzList(pvzRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        source.onNext(State.error(it))
                    },
                    onSuccess = { pvz ->
                        cachedPvzList = pvz
                        cachedPvzMap.clear()
                        if (myLocation == null) {
                            // Without a location, the server order is kept and only the work
                            // times, grouping and names are filled in.
                            pvz.forEach {
                                it.workTimeString = it.workTime?.let { workTimeFormatter.format(it) }
                                val pvzListAtLocation = cachedPvzMap[it.keyPosition]
                                if (pvzListAtLocation == null)
                                    cachedPvzMap[it.keyPosition] = mutableListOf(it)
                                else {
                                    pvzListAtLocation.add(it)
                                    if (pvzListAtLocation.size > 1) {
                                        // This runs for every point after the first at the same
                                        // keyPosition, since the group already holds one point
                                        // before the add.
                                        Log.d("PVZ_LIST", it.addressAsString)
                                    }
                                }
                            }
                            searchNamePvz(pvz)
                        } else {
                            // With a location, every point gets a distance before the list is
                            // named and then sorted nearest first.
                            pvz.forEach {
                                it.distance = getDistanceBetween(it.position, myLocation!!)
                                it.workTimeString = it.workTime?.let { workTimeFormatter.format(it) }
                                val pvzListAtLocation = cachedPvzMap[it.keyPosition]
                                if (pvzListAtLocation == null)
                                    cachedPvzMap[it.keyPosition] = mutableListOf(it)
                                else
                                    pvzListAtLocation.add(it)
                            }
                            searchNamePvz(pvz)
                            pvz.sortBy { it.distance }
                        }
                        source.onNext(State.success(pvz))
                    }
                )
        }
    }

    /**
     * Searches the current city by address part, together with the current service type filter,
     * and puts the screen into SEARCH mode. It shares mainDisposable, so it cancels a load that is
     * still running.
     */
    fun findPvzByAddress(address: String) {
        mainDisposable?.dispose()
        mode = MODE.SEARCH
        source.onNext(State.loading())

        mainDisposable = api.getPvzList(
            PvzRequest(
                fiasId = city.fiasid,
                addressPart = address,
                serviceTypes = listCSChoose
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    source.onNext(State.error(it))
                },
                onSuccess = { pvz ->
                    myLocation?.let { myLatLng ->
                        pvz.forEach { it.distance = getDistanceBetween(it.position, myLatLng) }
                        // Sorted only when a location exists; otherwise the results keep the
                        // server order.
                        pvz.sortBy { it.distance }
                    }
                    pvz.forEach {
                        it.workTimeString = it.workTime?.let { time -> workTimeFormatter.format(time) }
                    }
                    searchNamePvz(pvz)
                    searchedPvzList = filterIdenticalPvz(pvz)
                    lastAddress = address
                    searchedPvzList = pvz
                    source.onNext(State.success(searchedPvzList!!))
                })
    }

    /**
     * Listens on the application bus: command 0 drops the list and map caches and forces a fresh
     * loadPvzList, and every other value is ignored.
     */
    fun subscribeToApplicatonCommands() {
        applicationBusDisposable = RxApplicationBus.instance.commands
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    when (it) {
                        0 -> {
                            cachedPvzList = null
                            mapCachedPvzList = null
                            loadPvzList()
                        }
                    }
                }
            )
    }

    /**
     * Takes each emitted last-known location, recomputes the distances in both cached lists, sorts
     * them in place, and re-emits the list that matches the current mode. Errors are swallowed, so
     * a failed lookup simply leaves the distances empty.
     */
    fun getMyLocation_2() {
        locationDisposable?.dispose()
        locationDisposable = LocationUtils(context).getLastKnownLocation()
            .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {},
                    onNext = {
                        myLocation = it
                        searchedPvzList?.let {
                            it.forEach { item ->
                                item.distance = getDistanceBetween(item.position, myLocation!!)
                            }
                            it.sortBy { it.distance }
                        }
                        cachedPvzList?.let {
                            it.forEach { item ->
                                item.distance = getDistanceBetween(item.position, myLocation!!)
                            }
                            it.sortBy { it.distance }
                        }

                        when (mode) {
                            MODE.SEARCH -> searchedPvzList?.let { source.onNext(State.success(it)) }
                            MODE.ALL -> cachedPvzList?.let { source.onNext(State.success(it)) }
                        }
                    }
                )
    }

    /**
     * Does the same work as getMyLocation_2, but synchronously, with a location supplied by the
     * caller.
     */
    fun calculateDistanceForPvzList(location: Location) {
        myLocation = location

        searchedPvzList?.let {
            it.forEach { item ->
                item.distance = (getDistanceBetween(item.position, location))
            }
            it.sortBy { it.distance }
        }

        cachedPvzList?.let {
            it.forEach { item ->
                item.distance = (getDistanceBetween(item.position, location))
            }
            it.sortBy { it.distance }
        }

        when (mode) {
            MODE.SEARCH -> searchedPvzList?.let { source.onNext(State.success(it)) }
            MODE.ALL -> cachedPvzList?.let { source.onNext(State.success(it)) }
        }
    }

    /**
     * Drops all three list caches so that loadPvzList has to fetch the new city; the service type
     * filter and the search address are kept.
     */
    fun changeCity(city: City) {
        this.city = city
        this.cachedPvzList = null
        this.searchedPvzList = null
        this.mapCachedPvzList = null
        this.loadPvzList()
    }

    /**
     * Location.distanceTo gives metres as a Float, and toLong cuts off the fraction. For example,
     * 1234.9 m becomes 1234.
     */
    fun getDistanceBetween(latlng1: Location, latlng2: Location): Long {
        return Math.abs(latlng1.distanceTo(latlng2).toLong())
    }

    /**
     * The key must equal a point's keyPosition exactly; the rounded coordinates used for map
     * merging will not match. The result is null when no point is there.
     */
    fun getPvzListAtLocation(latLng: Pair<Double, Double>): MutableList<Pvz>? {
        return cachedPvzMap[latLng]
    }

    /**
     * Builds the list from cachedPvzMap, taking the first point of each group, so the order
     * follows HashMap iteration rather than distance.
     */
    private fun getPvzWithoutDuplicate(pvzList: MutableList<Pvz>): MutableList<Pvz> {
        return cachedPvzMap.toList().map { map ->
            map.second.first()
        }.toMutableList()
    }
}
