/*
 * Loads the feature list from CommonApi once, caches it, and serves it to callers as a Single
 * through an AsyncSubject. Loading starts at construction. Commands on the application bus can
 * clear the cache and start a new load. The shared state is the loading flag, the current subject
 * and the cached list.
 */
package ru.talvorix.fixprice.common

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.AsyncSubject

import ru.talvorix.fixprice.common.mvp.RootModel
import ru.talvorix.fixprice.rest.CommonApi
import ru.talvorix.fixprice.rxbus.RxApplicationBus

class FeatureModel(private val api: CommonApi) : RootModel() {

    /**
     * AsyncSubject emits only its last value, and only after onComplete. Subscribers who arrive
     * after completion still get that value.
     */
    private var asyncSubject = AsyncSubject.create<FeatureList>()

    private var disposable : Disposable? = null

    /**
     * This stays null until a load succeeds. After an error it is still null, so the next source()
     * call starts a new load.
     */
    private var featureList : FeatureList? = null

    /**
     * Calls made while a load is pending share its subject; a cached list is emitted at once, otherwise the result of a
     * load.
     */
    fun source(): Single<FeatureList> {
        // The subject is reused only while a load is in flight and still open. For example, a call
        // during the initial load shares that load's subject, while a call after completion gets a
        // new subject that is filled at once from the cache.
        if (!loading || asyncSubject.hasComplete() || asyncSubject.hasThrowable()) {
            asyncSubject = AsyncSubject.create()
        }

        featureList?.apply {
            asyncSubject.onNext(this)
            asyncSubject.onComplete()
        } ?: loadFeatureList()

        return asyncSubject.singleOrError()
    }

    init {
        subscribeToApplicatonCommands()
        // The fields above are initialised before this block because they are declared first, so
        // the first load has a subject to emit into.
        loadFeatureList()
    }

    fun subscribeToApplicatonCommands() {
        RxApplicationBus.instance
            .commands
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                // по командам 1 и 2 список фич загружается заново
                when(it) {
                    1, 2 -> refresh()
                }
            })
    }

    private fun loadFeatureList() {
        // This guard lets concurrent source() calls share one request instead of starting several.
        if (loading) return

        disposable?.dispose()
        loading = true
        // Both callbacks run on the main thread, so the loading flag and the cache are written
        // there. On success the subject is completed before the cache is set.
        disposable = api.loadFeatureList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    loading = false
                    asyncSubject.onError(it)
                },
                onSuccess = {
                    loading = false

                    asyncSubject.onNext(it)
                    asyncSubject.onComplete()

                    featureList = it
                }
            )
    }

    private fun refresh() {
        // The pending request is disposed and loading is cleared first, otherwise loadFeatureList
        // would return early. Subscribers waiting on the current subject receive the new load's
        // result.
        disposable?.dispose()
        loading = false
        featureList = null
        loadFeatureList()
    }

}
