/*
 * Loads the top city list from CommonApi, marks cities whose name repeats, and publishes success
 * or error as a Notification on a BehaviorSubject; the loading flag skips calls made while a
 * request is running.
 */
package ru.talvorix.fixprice.common.mvp

import android.content.Context
import io.reactivex.Notification
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import ru.talvorix.fixprice.rest.CommonApi
import ru.talvorix.fixprice.rest.entity.City

class CityModel(var context: Context, var api: CommonApi) : RootModel() {

    // create subject
    val cityList = BehaviorSubject.create<Notification<List<City>>>()

    fun loadCityList() {
        if (loading) return
        api.getTopCityList()
                .subscribeOn(Schedulers.io())
                .map { list ->
                    val hash = LinkedHashMap<String, Int>()
                    // Counts each name; for names A, B, A the map becomes A=2, B=1, so both A
                    // cities get hasDouble true and B gets false.
                    list.forEach { city -> hash[city.name] = (hash[city.name] ?: 0) + 1 }
                    list.forEach { city -> city.hasDouble = (hash[city.name] ?: 0) > 1 }
                    return@map list
                }
                .doOnSubscribe {
                    loading = true
                }.doFinally {
                    loading = false
                }
                .subscribeBy(
                        onSuccess = {
                            cityList.onNext(Notification.createOnNext(it))
                        },
                        onError = {
                            cityList.onNext(Notification.createOnError(it))
                        }
                )
    }
}
