/*
 * Loads the novelty product list from TitleApi and publishes each result, success or failure, as a
 * Notification on a BehaviorSubject. Because errors travel as values, the subject stays open for
 * later loads. The inherited loading flag drops calls made while a request is pending, and
 * noveltyItems keeps the last successful list, starting empty.
 */
package ru.talvorix.fixprice.common.mvp

import android.content.Context
import io.reactivex.Notification
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductItemV2
import ru.talvorix.fixprice.rest.TitleApi

class NoveltyProductListModel(var context: Context,
                              var api: TitleApi) : RootModel() {

    val noveltyProductList = BehaviorSubject.create<Notification<List<ProductItemV2>>>()
    var noveltyItems: List<ProductItemV2> = mutableListOf()

    /**
     * The listener runs after either outcome. It does not run when the call is skipped because a
     * load is already pending.
     */
    fun loadNoveltyList(listener: (() -> Unit)? = null) {

        if (loading) return

        api.getNoveltyProductList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { loading = true }
                .doFinally { loading = false }
                .subscribeBy(
                        onError = {
                            noveltyProductList.onNext(Notification.createOnError(it))
                            listener?.invoke()
                        }, onSuccess = {
                    noveltyProductList.onNext(Notification.createOnNext(it))
                    noveltyItems = it
                    listener?.invoke()
                })
    }
}
