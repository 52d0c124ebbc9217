/*
 * Loads the season product list through TitleApi, subscribing on the io scheduler, and pushes the
 * success or error into a BehaviorSubject as a Notification. An optional callback runs afterwards.
 */
package ru.talvorix.fixprice.common.mvp

import android.content.Context
import io.reactivex.Notification
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductItemV2
import ru.talvorix.fixprice.rest.TitleApi

class SeasonProductListModel(var context: Context, var api: TitleApi) :
    RootModel() {

    val seasonProductList: BehaviorSubject<Notification<List<ProductItemV2>>> =
        BehaviorSubject.create()

    /**
     * The listener runs after the subject is updated, on success and on error alike.
     */
    fun loadSeasonList(listener: (() -> Unit)? = null) {
        // A call made while a load is running is dropped, and its listener is never invoked.
        if (loading) return

        api.getSeasonProductList()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { loading = true }
            .doFinally { loading = false }
            .subscribeBy(
                onError = {
                    seasonProductList.onNext(Notification.createOnError(it))
                    listener?.invoke()
                },
                onSuccess = {
                    seasonProductList.onNext(Notification.createOnNext(it))
                    listener?.invoke()
                }
            )
    }
}
