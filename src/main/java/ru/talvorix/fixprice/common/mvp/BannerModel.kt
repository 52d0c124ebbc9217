/*
 * Supplies home-slider banners through a BehaviorSubject, reading a Room method cache first and
 * falling back to the banner API. Results and failures are both wrapped in Notification, so the
 * subject is never terminated and late subscribers get the latest outcome. A successful server
 * response is written back under the same cache key, and refresh clears that key before reloading.
 * The loading flag from RootModel blocks overlapping server requests.
 */
package ru.talvorix.fixprice.common.mvp

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Notification
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import ru.talvorix.fixprice.application.marking_methods.toJsonString
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.rest.TitleApi
import ru.talvorix.fixprice.rest.entity.BannerData
import ru.talvorix.fixprice.utils.CityHelper
import ru.talvorix.fixprice.utils.RetryWithDelayF

class BannerModel(var context: Context, var api: TitleApi, private val room: FixPriceDataBase) : RootModel() {

    // create subject
    val bannerList = BehaviorSubject.create<Notification<List<BannerData>>>()

    fun loadBannerList(listener: (() -> Unit)? = null) {
        // When no shop city is set, nothing is loaded or emitted and the listener is not called.
        CityHelper.getShopCity() ?: return

        room.methodCacheDao().getCacheRx("homeSlider")
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                        onSuccess = {
                            if (it.isEmpty()) {
                                loadFromServer(listener)
                            } else {
                                val type = object : TypeToken<List<BannerData>>() {}.type
                                // Only the first cached string is parsed, as a JSON array of
                                // BannerData.
                                val cashed = Gson().fromJson<List<BannerData>>(it[0], type)
                                bannerList.onNext(Notification.createOnNext(cashed))
                                listener?.invoke()
                            }
                        },
                        onError = {
                            bannerList.onNext(Notification.createOnError(it))
                            listener?.invoke()
                        }
                )
    }

    private fun loadFromServer(listener: (() -> Unit)? = null) {
        // A call made while a request is running returns here without emitting or calling the
        // listener.
        if (loading) return
        api.getBanners()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    loading = true
                }.doFinally {
                    loading = false
                }
                .retryWhen(RetryWithDelayF(5, 1000))
                .doOnSuccess { saveCache(it) }
                .subscribeBy(
                        onSuccess = {
                            bannerList.onNext(Notification.createOnNext(it))
                            listener?.invoke()
                        },
                        onError = {
                            bannerList.onNext(Notification.createOnError(it))
                            listener?.invoke()
                        })
    }

    private fun saveCache(data: List<BannerData>) {
        room.methodCacheDao().updateCache("homeSlider", data.toJsonString())
    }

    fun refresh() {
        // Clearing the key makes later loadBannerList calls go to the server; the reload gets no
        // listener, and a failed delete skips it.
        room.methodCacheDao().deleteCacheRx("homeSlider")
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                        onComplete = {
                            loadFromServer()
                        },
                        onError = { /*NOP*/ }
                )
    }
}
