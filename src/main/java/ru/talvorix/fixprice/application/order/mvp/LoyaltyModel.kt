/*
 * Reduces FeatureModel's feature list to one flag, true when any feature has the alias
 * loyaltyProgram, and hands it out as a Single backed by an AsyncSubject.
 */
package ru.talvorix.fixprice.application.order.mvp

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.AsyncSubject
import ru.talvorix.fixprice.common.FeatureModel
import ru.talvorix.fixprice.common.mvp.RootModel

class LoyaltyModel(
    private val featureModel: FeatureModel
) : RootModel() {

    private var disposable: Disposable? = null

    fun sourceLoyalty(): Single<Boolean> {

        val subject = AsyncSubject.create<Boolean>()
        val single = featureModel.source().map { feature -> feature.feature?.any { it.alias == "loyaltyProgram" } == true }

        // The upstream request starts as soon as sourceLoyalty is called, not when the returned
        // Single is subscribed. AsyncSubject keeps the final value, so a late subscriber still
        // gets it.
        disposable  = single.subscribeBy(
            onError = { subject.onError(it) },
            onSuccess = {
                subject.onNext(it)
                subject.onComplete()
            }
        )

        return subject.singleOrError()
    }
}
