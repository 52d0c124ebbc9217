/*
 * Loads Pvz lists for a city through CommonApi, fills in formatted work time, distance from the
 * user's location and a display name taken from delivery variants, and publishes the results as
 * State values on BehaviorSubjects. Pack info is requested first, and every Pvz request except
 * clickApplyFilters is chained to packInfoSource, so it starts only after pack info emits and
 * fails when pack info failed. The loads share cachedPvzList, searchedPvzList, cachedPvzMap,
 * myLocation and mode, and mode decides which list a location update re-publishes. Each stream
 * disposes its previous subscription before starting, and unsubscribe disposes them all.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz.models

import android.Manifest
import android.content.Context
import android.location.Location
import android.util.Log

import com.yandex.mapkit.map.VisibleRegion
import com.yanzhenjie.permission.AndPermission

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import ru.talvorix.fixprice.application.checkout.main.mvp.DeliveryVariant
import ru.talvorix.fixprice.application.checkout.pdz_map.mvp.Pvz
import ru.talvorix.fixprice.application.delivery_type.pvz.PvzFilterResponse
import ru.talvorix.fixprice.application.profile.about_loyalty.errors.WrongAboutLoyaltyResponse
import ru.talvorix.fixprice.application.root_tab_cart.mvp.PackInfo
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

/**
 * Construction starts network work at once through init, so the subjects may already hold loading,
 * success or error states before a presenter subscribes.
 */
class CheckoutPvzModel(

  val context: Context,
  val api: CommonApi,
  val checkoutApi: CheckoutApi
) : RootModel() {

  /**
   * A location update re-publishes searchedPvzList in SEARCH and cachedPvzList in ALL.
   * findPvzByAddress sets SEARCH, and the full-list loads set ALL.
   */
  enum class MODE {
    SEARCH, ALL
  }

  /**
   * While this is null, no distances are computed and lists keep server order. It is set by
   * requestMyLocation or calculateDistanceForPvzList.
   */
  var myLocation: Location? = null
  /**
   * These delivery-service ids are sent as the filter by clickApplyFilters and by every later
   * findPvzByAddress.
   */
  var listCSChoose = listOf<Int>()
  private var mainDisposable: Disposable? = null
  private var mapDisposable: Disposable? = null
  private var packInfoDisposable: Disposable? = null
  private var locationDisposable: Disposable? = null
  private var applicationBusDisposable: Disposable? = null
  private var deliveryApplyDisposable: Disposable? = null
  private var packInfo: PackInfo? = null
  /**
   * When it is non-null, loadPvzList and loadPvzListWithMap re-emit it instead of requesting.
   * changeCity and bus command 0 set it to null to force a reload.
   */
  private var cachedPvzList: MutableList<Pvz>? = null
  /**
   * Holds the last address-search result so location updates can re-sort it.
   */
  private var searchedPvzList: MutableList<Pvz>? = null
  private var mapWithoutIdenticalPvzList = mutableListOf<Pvz>()
  /**
   * Groups Pvz by keyPosition so getPvzListAtLocation can return every Pvz at one point. Each full
   * or viewport load clears and rebuilds it.
   */
  private val cachedPvzMap: HashMap<Pair<Double?, Double?>, MutableList<Pvz>> = HashMap()
  var city: City
  var lastAddress: String = ""
  /**
   * Holds only the delivery variants that have an item named "pickup". Only loadPvzListWithMap
   * fills it, and only when filters are non-empty, and searchNamePvz reads it.
   */
  private var listCheckTypes: MutableList<DeliveryVariant> = mutableListOf()

  private val DELIVERY_TYPE_PICKUP = "pickup"

  var mode: MODE = MODE.ALL
  /**
   * A BehaviorSubject replays the latest State to each new subscriber, so a screen that subscribes
   * late still gets the current list.
   */
  var source = BehaviorSubject.create<State<List<Pvz>>>()
  var mapSource = BehaviorSubject.create<State<List<Pvz>>>()
  var packInfoSource = BehaviorSubject.create<State<PackInfo>>()
  var filterSource = BehaviorSubject.create<State<List<DeliveryVariant>>>()
  private val workTimeFormatter = PvzWorkTimeFormatter(context)
  /**
   * This is read at construction. A load asks for the location only while this is true and
   * myLocation is still null.
   */
  var isMyLocationEnabled = AndPermission.hasPermissions(
    context,
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION
  )

  init {
    // Construction throws if CityHelper returns no profile city.
    city = CityHelper.getProfileCity()!!
    // The Pvz load below waits on packInfoSource, so its request is sent only after this call
    // emits.
    loadPackInfo()
    loadPvzListWithMap()
  }

  fun loadPackInfo() {
    packInfoDisposable?.dispose()
    // There is no observeOn here, so packInfoSource emits on an io thread. The chained streams
    // move to the main thread through their own observeOn.
    packInfoDisposable = api.getPackInfo()
      .subscribeOn(Schedulers.io())
      .subscribeBy(
        onSuccess = {
          packInfo = it
          packInfoSource.onNext(State.success(it))
        },
        onError = { packInfoSource.onNext(State.error(it)) }
      )
  }

  /**
   * Shows the full list in ALL mode, re-emitting the cache when present. After a fresh load it
   * adds work time, distances and names, sorts by distance when the location is known, and sends
   * the list without duplicate coordinates to source.
   */
  fun loadPvzList() {
    mainDisposable?.dispose()
    mode = MODE.ALL
    // Clearing the address means a following clickApplyFilters searches with an empty address.
    lastAddress = ""
    if (cachedPvzList != null) {
      source.onNext(State.success(cachedPvzList!!))
    } else {
      source.onNext(State.loading())
      mainDisposable = pvzListFromPackInfo()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(
          onNext = {
            cachedPvzList = it as MutableList<Pvz>
            cachedPvzMap.clear()
            it.forEach {
              it.workTimeString = it.workTime?.let(workTimeFormatter::format)
              // add returns a Boolean, so the elvis branch runs only when the key has no list yet,
              // and then starts one.
              this.cachedPvzMap[it.keyPosition]?.add(it) ?: run {
                this.cachedPvzMap[it.keyPosition] = mutableListOf(it)
              }
              myLocation?.let {
                location -> it.distance = getDistanceBetween(it.position, location)
              }
            }

            searchNamePvz(it)

            if (myLocation != null && it.size > 1)
              cachedPvzList?.sortBy { it.distance }

            mapWithoutIdenticalPvzList = filterIdenticalPvz(it)
            source.onNext(State.success(mapWithoutIdenticalPvzList.toMutableList()))
            if (myLocation == null && isMyLocationEnabled)
              requestMyLocation()
          },
          onError = { source.onNext(State.error(it)) }
        )
    }
  }

  /**
   * A failed delivery-type request is resubscribed through RetryWithDelayF(5, 1000).
   * loadPvzListWithMap turns a final failure into an empty list.
   */
  private fun getFilters(): Single<List<DeliveryVariant>> {
    return checkoutApi.getDeliveryTypes()
      .retryWhen(RetryWithDelayF(5, 1000))
  }

  /**
   * Picks the label source once for the whole list. It uses titles when every variant has a
   * non-blank title, otherwise names when every variant has a non-blank name, otherwise each Pvz's
   * own deliveryUniqueName. A Pvz matched by no variant keeps its previous namePvz.
   */
  private fun searchNamePvz(listPvz: List<Pvz>) {
    if (listCheckTypes.isNotEmpty() && listCheckTypes.all { !it.title.isNullOrBlank() }) {
      listPvz.forEach {
        pvzIt ->
        listCheckTypes.forEach {
          // Only the first two items of a variant are checked. Items beyond index 1 never match.
          val type1 = it.items?.getOrNull(0)
          val type2 = if (it.items?.size ?: 0 >= 2) it.items?.getOrNull(1)  else null

          // Elvis binds tighter than ==, so a null item name compares as "" and fails the check.
          // The match needs name "pickup" and value equal to the Pvz's deliveryServiceId.
          if (type1?.name ?: "" == DELIVERY_TYPE_PICKUP && pvzIt.deliveryServiceId == type1?.value) {
            // All variants are visited, so when several match the same Pvz, the last one's label
            // wins.
            pvzIt.namePvz = it.title ?: ""
          } else if (type2?.name ?: "" == DELIVERY_TYPE_PICKUP && pvzIt.deliveryServiceId == type2?.value)
          {
            pvzIt.namePvz = it.title ?: ""
          }
        }
      }
    } else if (listCheckTypes.isNotEmpty() && listCheckTypes.all { !it.name.isNullOrBlank() }) {
      listPvz.forEach {
        pvzIt ->
        listCheckTypes.forEach {
          val type1 = it.items?.getOrNull(0)
          val type2 = if (it.items?.size ?: 0 >= 2) it.items?.getOrNull(1)  else null

          if (type1?.name ?: "" == DELIVERY_TYPE_PICKUP && pvzIt.deliveryServiceId == type1?.value) {
            pvzIt.namePvz = it.name ?: ""
          } else if (type2?.name ?: "" == DELIVERY_TYPE_PICKUP && pvzIt.deliveryServiceId == type2?.value)
          {
            pvzIt.namePvz = it.name ?: ""
          }
        }
      }
    } else {
      listPvz.forEach { it.namePvz = it.deliveryUniqueName ?: "" }
    }
  }

  private fun trimFourСharacters(value: Double?) : Double {
    return String.format("%.4f", value).replace(",", ".").toDouble()
  }

  /**
   * Keeps the first Pvz at each coordinate pair rounded to four decimals, and attaches later ones
   * to that first Pvz's listCopyPvz. The input order is kept, so after a distance sort the nearest
   * Pvz at a point is the one kept.
   */
  private fun filterIdenticalPvz(cachedPvzList: List<Pvz>): MutableList<Pvz> {
    val listNumberCheck = mutableListOf<Pair<Double, Double>>()
    val listPvz = mutableListOf<Pvz>()

    cachedPvzList.forEach { pvz ->
      val resLat = pvz.lat
      val resLng = pvz.lng
      // A Pvz missing either coordinate is left out of the result entirely.
      if (resLat != null && resLng != null) {
        // For example, 55.75581 and 55.75579 both become 55.7558, so the second Pvz is merged into
        // the first.
        val trimLat = String.format("%.4f", resLat).replace(",", ".").toDouble()
        val trimLng = String.format("%.4f", resLng).replace(",", ".").toDouble()

        when(listNumberCheck.contains(Pair(trimLat, trimLng))) {
          true -> {
            // This finds the kept Pvz whose rounded coordinates equal the current one's.
            listPvz.find {
              trimFourСharacters(it.lat) == trimFourСharacters(resLat) && trimFourСharacters(it.lng) == trimFourСharacters(resLng)
            }?.listCopyPvz?.add(pvz)
          }
          false -> {
            listNumberCheck.add(Pair(trimLat, trimLng))
            listPvz.add(pvz)
          }
        }
      }
    }

    return listPvz
  }

  /**
   * Reloads with the chosen delivery-service ids and rebuilds the caches, names and sort. It sends
   * the full list to source and the list without duplicates to mapSource, then re-runs
   * findPvzByAddress with lastAddress, which switches mode to SEARCH and replaces source again.
   */
  fun clickApplyFilters(listCSChoose: List<Int>) {
    this.listCSChoose = listCSChoose
    deliveryApplyDisposable?.dispose()

    // This request takes only the city and ids, not the pack weight, and does not wait for pack
    // info.
    deliveryApplyDisposable = api.getPvzList(PvzRequest(city.fiasid, listCSChoose))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeBy(
        onSuccess = {
          if (myLocation == null && isMyLocationEnabled) {
            requestMyLocation()
          }
          cachedPvzMap.clear()
          cachedPvzList?.clear()
          cachedPvzList = it as MutableList<Pvz>

          cachedPvzList?.forEach {
            it.workTimeString = it.workTime?.let(workTimeFormatter::format)

            this.cachedPvzMap[it.keyPosition]?.add(it) ?: run{
              this.cachedPvzMap[it.keyPosition] = mutableListOf(it)
            }

            myLocation?.let {
              location -> it.distance = getDistanceBetween(it.position, location)
            }
          }

          searchNamePvz(cachedPvzList!!)

          if (myLocation != null && cachedPvzList?.size ?: 0 > 1)
            cachedPvzList?.sortBy {
              it.distance
            }

          val mapWithourIdenticalPvzList: MutableList<Pvz> = cachedPvzList?.let { filterIdenticalPvz(it) } ?: run { mutableListOf<Pvz>() }

          source.onNext(State.success(cachedPvzList!!))
          mapSource.onNext(State.success(mapWithourIdenticalPvzList))
          findPvzByAddress(lastAddress)

        },
        onError = {
          source.onNext(State.error(it))
          mapSource.onNext(State.error(it))
        }
      )
  }

  /**
   * Maps each pack info State to a Pvz request that uses the pack weight. An Error state becomes a
   * failed stream, and any other State throws IllegalStateException inside flatMapSingle, which
   * also ends the stream with an error.
   */
  private fun pvzListFromPackInfo(): Observable<List<Pvz>> {
    return packInfoSource
      .flatMapSingle {
        when (it) {
          is State.Error -> Single.error<List<Pvz>> { it.error }
          is State.Success -> api.getPvzList(PvzRequest(city.fiasid, weight = it.value.weight))
          else -> throw IllegalStateException()
        }
      }
  }

  /**
   * Starts from init, refresh and changeCity. With a cache present it re-emits only to source, so
   * mapSource and filterSource keep their last values.
   */
  private fun loadPvzListWithMap() {
    mainDisposable?.dispose()
    mode = MODE.ALL
    if (cachedPvzList != null) {
      source.onNext(State.success(cachedPvzList!!))
    } else {
      cachedPvzMap.clear()
      source.onNext(State.loading())
      mapSource.onNext(State.loading())
      filterSource.onNext(State.loading())
      val pvzListObs = pvzListFromPackInfo()

      // Delivery types that still fail after the retries become an empty list, so the Pvz list is
      // still shown.
      val deliveryTypesObs = getFilters()
        .onErrorReturn {
          emptyList()
        }
        .toObservable()

      // The delivery-type stream emits once, so zip yields a single combined result even if
      // packInfoSource emits again.
      mainDisposable = Observable.zip(pvzListObs, deliveryTypesObs) {
        pvz, filter -> return@zip PvzFilterResponse(pvz, filter)
      }.subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
         .subscribeBy(
         onNext = {
           if (it.filters.isEmpty()) {
             // With no filters, filterSource reports an error and listCheckTypes keeps its
             // previous contents.
             filterSource.onNext(State.error(WrongAboutLoyaltyResponse()))
           } else {
             listCheckTypes = mutableListOf()
             // A variant is kept when any of its items is named "pickup".
             it.filters.forEach {
               it.items?.let { list ->
                 if (list.any { it.name == DELIVERY_TYPE_PICKUP}) {
                   listCheckTypes.add(it)
                 }
               }
             }

             filterSource.onNext(State.success(listCheckTypes))
           }

           cachedPvzList = it.pvz as MutableList<Pvz>?
           cachedPvzList?.forEach {
             it.workTimeString = it.workTime?.let(workTimeFormatter::format)

             this.cachedPvzMap[it.keyPosition]?.add(it) ?: run{
               this.cachedPvzMap[it.keyPosition] = mutableListOf(it)
             }
           }

           searchNamePvz(cachedPvzList!!)

           myLocation?.let {
              // Distances are computed after names are set, and sorting happens before
              // deduplication, so the map list follows the distance order.
              location ->
             cachedPvzList?.forEach {
               it.distance = getDistanceBetween(it.position, location)
               it.workTimeString = it.workTime?.let(workTimeFormatter::format)
             }

             if (cachedPvzList?.size ?: 0 > 1)
               cachedPvzList?.sortBy {
                 it.distance
               }
           }

           // Список для карты, без повторения пвз с одинаковыми координатами
           cachedPvzList?.let {
             // The map list is built from the sorted cache, and both subjects receive copies.
             mapWithoutIdenticalPvzList = filterIdenticalPvz(it)
           }

           source.onNext(State.success(cachedPvzList!!.toMutableList()))
           mapSource.onNext(State.success(mapWithoutIdenticalPvzList.toMutableList()))
           if (myLocation == null && isMyLocationEnabled)
           requestMyLocation()
         },
           onError = {
           source.onNext(State.error(it))
             mapSource.onNext(State.error(it))
         }
       )
    }
  }

  /**
   * Searches by address within the current city and chosen ids, and stores the result in
   * searchedPvzList for later location updates. The result is not deduplicated, and mapSource is
   * left unchanged.
   */
  fun findPvzByAddress(address: String) {
    mainDisposable?.dispose()
    mode = MODE.SEARCH
    source.onNext(State.loading())
    mainDisposable = packInfoSource
      .flatMapSingle {
        when (it) {
          is State.Error -> Single.error<List<Pvz>> { it.error }
          is State.Success -> {
            // lastAddress is set only once pack info has succeeded.
            lastAddress = address
            api.getPvzList(PvzRequest(city.fiasid, listCSChoose, address, weight = it.value.weight))
          }
          else -> throw IllegalStateException()
        }
      }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeBy(
        onNext = {
          val pvzList = it as MutableList<Pvz>
          myLocation?.let {
            location ->
            pvzList.forEach {
              it.distance = getDistanceBetween(it.position, location)
            }

            if (pvzList.size > 1)
              pvzList.sortBy { it.distance }
          }

          pvzList.forEach {
            pvz ->
            pvz.workTimeString = pvz.workTime?.let(workTimeFormatter::format)
          }

          searchNamePvz(pvzList)

          searchedPvzList = pvzList
          source.onNext(State.success(pvzList))
        },
        onError = {
          source.onNext(State.error(it))
        }
      )
  }

  /**
   * Command 0 drops the cache and calls loadPvzList. Other command values are ignored.
   */
  fun subscribeToApplicatonCommands() {
    applicationBusDisposable = RxApplicationBus.instance.commands
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeBy(
        onNext = {
          when (it) {
            0 -> {
              cachedPvzList = null
              loadPvzList()
            }
          }
        }
      )
  }

  /**
   * Takes the last known location, recomputes distances and re-sorts both lists in place, then
   * re-emits the list that matches mode. mapSource is not updated, and a failure changes nothing.
   */
  fun requestMyLocation() {
    locationDisposable?.dispose()

    locationDisposable = LocationUtils(context).getLastKnownLocation()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeBy(
        onNext = {
          myLocation = it

          searchedPvzList?.forEach {
            pvz ->
            pvz.distance = getDistanceBetween(pvz.position, it)
          }

          if (searchedPvzList?.size ?: 0 > 1)
            searchedPvzList?.sortBy { it.distance }

          cachedPvzList?.forEach {
            pvz ->
            pvz.distance = getDistanceBetween(pvz.position, it)
          }

          if (cachedPvzList?.size ?: 0 > 1)
            cachedPvzList?.sortBy { it.distance }

          when (mode) {
            MODE.SEARCH -> searchedPvzList?.let { listPvz ->
              source.onNext(State.success(listPvz))
            }
            MODE.ALL -> cachedPvzList?.let { list ->
              source.onNext(State.success(list))
            }
          }
        },
        onError = {
        }
      )
  }

  /**
   * Works like the success path of requestMyLocation, but runs synchronously with the location
   * given by the caller.
   */
  fun calculateDistanceForPvzList(location: Location) {
    myLocation = location
    searchedPvzList?.forEach {
      it.distance = getDistanceBetween(it.position, location)
    }

    if (searchedPvzList?.size ?: 0 > 1)
      searchedPvzList?.sortBy { it.distance }

    cachedPvzList?.forEach {
      it.distance = getDistanceBetween(it.position, location)
    }

    if (cachedPvzList?.size ?: 0 > 1)
      cachedPvzList?.sortBy { it.distance }

    when (mode) {
      MODE.SEARCH -> searchedPvzList?.let { listPvz ->
          source.onNext(State.success(listPvz))
      }
      MODE.ALL -> cachedPvzList?.let { list ->
          source.onNext(State.success(list))
      }
    }
  }

  /**
   * Both lists are cleared, so the load requests data for the new city instead of re-emitting.
   */
  fun changeCity(city: City) {
    this.city = city
    cachedPvzList = null
    searchedPvzList = null
    loadPvzListWithMap()
  }

  /**
   * Location.distanceTo returns metres as a float, and toLong truncates it, so 152.9 becomes 152.
   */
  fun getDistanceBetween(latlng1: Location, latlng2: Location): Long {
    return Math.abs(latlng1.distanceTo(latlng2).toLong())
  }

  /**
   * The key must equal a Pvz keyPosition exactly. It returns null when no Pvz from the last load
   * shares that position.
   */
  fun getPvzListAtLocation(latLng: Pair<Double?, Double?>) : List<Pvz>? {
    return cachedPvzMap[latLng]
  }

  /**
   * Returns the first Pvz of each group in cachedPvzMap. The order follows HashMap iteration, not
   * distance. Groups are created with one element, so first() always has an item.
   */
  private fun getPvzWithoutDuplicate(pvzList: List<Pvz>) : List<Pvz> {
    return cachedPvzMap
      .toList()
      .map{
        it.second.first()
      }
      .toMutableList()
  }

  /**
   * Loads Pvz inside the visible map rectangle using the pack weight. It rebuilds cachedPvzMap
   * from that result and sends the whole list, sorted by distance when possible, to mapSource
   * only, leaving source and the cached lists as they were.
   */
  fun loadPvzListInsideBounds(
    visibleRegion: VisibleRegion
  ) {
    val topRight = visibleRegion.topRight
    val bottomLeft = visibleRegion.bottomLeft
    // The bounds are sent as south-west then north-east corners. For example, corners (55.7, 37.5)
    // and (55.8, 37.7) give "55.7,37.5,55.8,37.7".
    val coords = "${bottomLeft.latitude},${bottomLeft.longitude},${topRight.latitude},${topRight.longitude}"
    mapDisposable?.dispose()

    mapDisposable = packInfoSource
      .flatMapSingle {
        when (it) {
          is State.Error -> Single.error<List<Pvz>> { it.error }
          is State.Success -> api.getPvzList(coords, it.value.weight)
          else -> throw IllegalStateException()
        }
      }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeBy(
        onNext = {

          cachedPvzMap.clear()

          it?.listIterator()?.forEach {
            it.workTimeString = it.workTime?.let(workTimeFormatter::format)
            // res is the group after adding when the key already existed, or null for the first
            // Pvz at a position.
            val res: MutableList<Pvz>? = this.cachedPvzMap[it.keyPosition]?.apply{
              add(it)
            } ?: run {
              this.cachedPvzMap[it.keyPosition] = mutableListOf(it)
              null
            }

            // A Pvz is logged only when it is the second or later one at the same position.
            if (res?.size ?: 0 > 1) {
              Log.d("PVZ_LIST", it.addressAsString)
            }

          }

          myLocation?.let {
            location ->

            if (it != null)
            for (pvz in it) {
              pvz.distance = getDistanceBetween(pvz.position, location)
              pvz.workTimeString = pvz.workTime?.let(workTimeFormatter::format)
            }

            // The list returned by the response is sorted in place through the cast.
            if (it != null && it.size > 1)
              (it as MutableList<Pvz>).sortBy { it.distance }
          }

          mapSource.onNext(State.success(it!!))
          if (myLocation == null && isMyLocationEnabled)
            requestMyLocation()
        },
        onError = {
          mapSource.onNext(State.error(it))
        }
      )
  }

  /**
   * This requests pack info again. The Pvz list is re-fetched only if the cache was cleared, and
   * otherwise the cached list is just re-emitted.
   */
  fun refresh() {
    loadPackInfo()
    loadPvzListWithMap()
  }

  /**
   * Disposes the six subscriptions. The subjects are not completed and keep their last values.
   */
  fun unsubscribe() {
    mapDisposable?.dispose()
    mainDisposable?.dispose()
    packInfoDisposable?.dispose()
    locationDisposable?.dispose()
    applicationBusDisposable?.dispose()
    deliveryApplyDisposable?.dispose()
  }
}
