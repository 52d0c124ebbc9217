/*
 * Base presenter that ties Rx subscriptions to the presenter's lifetime: asyncSingle runs a
 * Single's work on a background scheduler, delivers the result on the Android main thread and adds
 * each subscription to one CompositeDisposable, which onDestroy disposes.
 */
package ru.talvorix.fixprice

import io.reactivex.Scheduler
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import moxy.MvpPresenter
import moxy.MvpView

open class RootPresenter<View : MvpView> : MvpPresenter<View>() {
    private val compositeDisposable = CompositeDisposable()

    override fun onDestroy() {
        compositeDisposable.dispose()
        compositeDisposable.clear()
        super.onDestroy()
    }

    fun unsubscribeOnDestroy(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    protected fun disposeFromObserver(target: Disposable?) {
        target?.dispose()
    }

    protected open fun <T> asyncSingle(): SingleTransformer<T, T> = asyncSingle(Schedulers.io())

    /**
     * The disposable is added in doOnSubscribe, so any subscription made through this transformer
     * is disposed in onDestroy without the caller keeping a reference to it.
     */
    protected fun <T> asyncSingle(scheduler: Scheduler): SingleTransformer<T, T> = SingleTransformer {
        it.subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(this::unsubscribeOnDestroy)
    }
}
