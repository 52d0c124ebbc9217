/*
 * Loads shop lists from CommonApi on the io scheduler and publishes them through two
 * BehaviorSubjects of Notification-wrapped lists. Failures arrive as error notifications rather
 * than terminating the subjects, so later loads can still publish. Construction immediately starts
 * a city load. Every loader disposes the single shared disposable first, so starting any search
 * cancels whichever request was still running. Only the city load feeds mapList and fills the
 * cache; the location, address and subway searches update shopList alone.
 */
package ru.talvorix.fixprice.application.root_tab_shop.models

import android.content.Context

import io.reactivex.Notification
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import ru.talvorix.fixprice.common.mvp.RootModel
import ru.talvorix.fixprice.rest.CommonApi
import ru.talvorix.fixprice.utils.CityHelper
import ru.talvorix.fixprice.utils.LocationUtils
import ru.talvorix.fixprice.utils.RetryWithDelayF

class ShopModel(var context: Context, var api: CommonApi) : RootModel() {

    /**
     * BehaviorSubject replays the latest notification to each new subscriber, so a screen that
     * subscribes after a load has finished still receives its result.
     */
    val shopList = BehaviorSubject.create<Notification<List<ShopInfo>>>()
    val mapList = BehaviorSubject.create<Notification<List<ShopInfo>>>()

    var disposable: Disposable? = null

    init {
        reloadModel()
    }

    fun reloadModel() {
        loadShopsByCityId()
    }

    var cityDisposable: Disposable? = null

    /**
     * Each location the stream emits becomes a coordinate lookup. An error from either the
     * location source or the API ends this subscription and is published to shopList as an error
     * notification.
     */
    fun loadShopsByCurrentLocation() {

        this.disposable?.dispose()

        this.disposable =
            LocationUtils(context)
                .getLastKnownLocation()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapSingle {
                    api.getShopsByLatLng(it.longitude, it.latitude)
                }
                .subscribeBy(
                    onNext = {
                        shopList.onNext(Notification.createOnNext(it))
                    },
                    onError = {
                        shopList.onNext(Notification.createOnError(it))
                    }
                )
    }

    /**
     * Builds the same location-to-coordinates pipeline and also publishes to shopList only.
     */
    fun loadShopsByCurrentLocationAndGetCity() {

        this.disposable?.dispose()

        this.disposable =
            LocationUtils(context)
                .getLastKnownLocation()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapSingle {
                    api.getShopsByLatLng(it.longitude, it.latitude)
                }
                .subscribeBy(
                    onNext = {
                        shopList.onNext(Notification.createOnNext(it))
                    },
                    onError = {
                        shopList.onNext(Notification.createOnError(it))
                    }
                )
    }

    /**
     * Assigned only after a successful city load; while it is non-null, loadShopsByCityId answers
     * from it.
     */
    var cachedShopList: List<ShopInfo>? = null

    fun loadShopsByCityId() {

        val city = CityHelper.shopCity

        // With no shop city selected, nothing is requested and neither subject receives a
        // notification.
        if (city == null) {
            return
        }

        // The cached list is re-emitted to shopList only, with no network call; mapList keeps
        // whatever it last held.
        cachedShopList?.let {
            shopList.onNext(Notification.createOnNext(it))
            return
        }

        // A repeated call while a city request is in flight keeps that request instead of
        // restarting it.
        if (loading) return

        this.disposable?.dispose()
        this.disposable =
            api
                .getShopsByCityId(city.id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { loading = true }
                .doFinally { loading = false }
                .retryWhen(RetryWithDelayF(5, 1000))
                .subscribeBy(
                    onSuccess = {
                        shopList.onNext(Notification.createOnNext(it))
                        mapList.onNext(Notification.createOnNext(it))

                        cachedShopList = it
                    },
                    onError = {
                        shopList.onNext(Notification.createOnError(it))
                        mapList.onNext(Notification.createOnError(it))
                    }
                )
    }

    fun findShopsByAddress(address: CharSequence) {

        val city = CityHelper.shopCity

        if (city == null) {
            return
        }

        this.disposable?.dispose()
        this.disposable =
            api.getShopsByAddress(city.id, address.toString())
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onSuccess = {
                        shopList.onNext(Notification.createOnNext(it))
                    },
                    onError = {
                        shopList.onNext(Notification.createOnError(it))
                    }
                )
    }

    /**
     * Needs no selected city; the subway id alone selects the shops.
     */
    fun findShopsBySubwayId(subwayId: Int) {
        this.disposable?.dispose()
        this.disposable =
            api
                .findShopsBySubwayId(subwayId)
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onSuccess = {
                        shopList.onNext(Notification.createOnNext(it))
                    },
                    onError = {
                        shopList.onNext(Notification.createOnError(it))
                    }
                )
    }

    /**
     * MODE declares only FROM_CITY, which mode holds by default.
     */
    var mode: MODE = MODE.FROM_CITY

    enum class MODE {
        FROM_CITY
    }
}
