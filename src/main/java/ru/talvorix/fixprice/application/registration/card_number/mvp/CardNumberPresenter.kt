/*
 * Presenter that checks a typed card number against the registration API and drives the
 * card-number view through its view state. On first attach it asks for the keyboard. Each check
 * locks the form, splits the number into two request fields and shows progress while the call
 * runs.
 */
package ru.talvorix.fixprice.application.registration.card_number.mvp

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.registration.card_number.CardNumberRequest
import ru.talvorix.fixprice.rest.RegistrationApi
import ru.talvorix.fixprice.utils.ErrorHandlerV2

@InjectViewState
class CardNumberPresenter(
        var context: Context,
        var api: RegistrationApi
) : RootPresenter<CardNumberView>() {

    var disposable: Disposable? = null

    override fun onFirstViewAttach() {
        viewState.openKeyBoard()
    }

    fun checkCardNumber(cardNumber: String) {
        // Drops any earlier check still in flight, so only the latest result reaches the view.
        disposable?.dispose()
        viewState.lockForm()

        // Input "1234567890123" gives number "123456789" and pincode "0123"; fewer than nine
        // characters throws.
        val inn = cardNumber.substring(0..8)
        val pinCode = cardNumber.substring(9)

        val request = CardNumberRequest().apply {
            number = inn
            pincode = pinCode
        }

        // A successful check leaves the form locked; only the error branch unlocks it.
        disposable = api.checkCardNumber(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { viewState.showProgress(true) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onSuccess = { viewState.showProgress(false); viewState.onCardNumberAvailable() },
                        onError = {
                            viewState.showProgress(false)
                            viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                            viewState.unlockForm()
                        }
                )
    }
}
