/*
 * Fetches recommended products for the current shop city through TitleApi and publishes each
 * outcome into a BehaviorSubject, so subscribers receive the latest result or error as a
 * Notification. The loading flag inherited from RootModel blocks a second request while one is
 * running.
 */
package ru.talvorix.fixprice.common.mvp

import android.content.Context
import io.reactivex.Notification
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import ru.talvorix.fixprice.application.root_tab_catalog_list.model.ProductItem
import ru.talvorix.fixprice.common.mvp.items.RecommendationRequest
import ru.talvorix.fixprice.rest.TitleApi
import ru.talvorix.fixprice.utils.CityHelper

class RecomendedProductListModel(
    var context: Context,
    var api: TitleApi
) : RootModel() {

    /**
     * Errors are wrapped in Notification values instead of terminating the subject, so it keeps
     * emitting after a failed load.
     */
    val recomendedList: BehaviorSubject<Notification<List<ProductItem>>> = BehaviorSubject.create()

    fun loadRecomendedList() {
        if (!loading) {
            val city = CityHelper.getShopCity()
            // With no shop city chosen, nothing is requested and the subject keeps its previous
            // value.
            if (city != null) {
                api.getRecomendedList(RecommendationRequest("token", city.id))
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { loading = true }
                    .doFinally { loading = false }
                    .subscribeBy(
                        onError = { recomendedList.onNext(Notification.createOnError(it)) },
                        onSuccess = { recomendedList.onNext(Notification.createOnNext(it)) }
                    )
            }
        }
    }
}
