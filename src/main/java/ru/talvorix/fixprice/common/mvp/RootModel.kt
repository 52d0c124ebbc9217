/*
 * Base for models sharing a loading flag, which asyncSingle sets when the wrapped Single is
 * subscribed and clears when it ends.
 */
package ru.talvorix.fixprice.common.mvp

import io.reactivex.SingleTransformer
import io.reactivex.schedulers.Schedulers

open class RootModel {

    var loading = false

    protected fun <T> asyncSingle(): SingleTransformer<T, T> {
        return SingleTransformer<T, T> {
            it.subscribeOn(Schedulers.io())
                .doOnSubscribe { loading = true }
                .doFinally { loading = false }
        }
    }

}
