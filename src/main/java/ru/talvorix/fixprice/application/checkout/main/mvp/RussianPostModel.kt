/*
 * Fetches the parent chain for a FIAS id and picks the "msk" or "other" Russian Post delivery-time
 * message by the last parent's id. It then publishes the outcome on commands as a
 * RussianPostMessage. A new check disposes the previous subscription, so only the latest request
 * can emit. A non-empty description yields SUCCESS_BODY, and anything else yields ERROR.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.ParentRequest
import ru.talvorix.fixprice.common.mvp.RootModel
import ru.talvorix.fixprice.rest.CheckoutApi

class RussianPostModel(val checkoutApi: CheckoutApi) : RootModel() {
    val commands: Observable<RussianPostMessage>
        get() = commandsSubject
    /**
     * PublishSubject passes on only the events emitted after subscription, so observers must
     * subscribe before starting a check. Events arrive on an io thread.
     */
    private val commandsSubject = PublishSubject.create<RussianPostMessage>()
    private var mainDisposable: Disposable? = null

    fun checkAddressOfTheDeliveryCity(fias: String) {
        mainDisposable?.dispose()
        checkoutApi.checkParents(ParentRequest(fias))
            .toObservable()
            .switchMapSingle {
                // An empty parent list makes lastOrNull return null, which selects "other" unless
                // null is in AVAILABLE_CITIES.
                checkoutApi.getCommunicationAboutTheDeliveryTimeOfTheRussianPost(if (it.lastOrNull()?.id in AVAILABLE_CITIES) "msk" else "other")
            }
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.isSuccessful) {
                    val description = it.body()?.description ?: ""
                    if (description.isNotEmpty()) commandsSubject.onNext(RussianPostMessage(SUCCESS_BODY, description))
                    else commandsSubject.onNext(RussianPostMessage(ERROR, null))
                } else commandsSubject.onNext(RussianPostMessage(ERROR, null))
            }, {
                // The subject is never completed, so later checks can still publish after a
                // failure.
                commandsSubject.onNext(RussianPostMessage(ERROR, null, it))
            }).also {
                mainDisposable = it
            }
    }
}
