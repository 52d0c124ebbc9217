/*
 * Handles the two buttons of an age confirmation dialog. Confirm and cancel clicks both call
 * updateUserAgeConfirmationAndClose, with true and false. Every subscription is passed to
 * unsubscribeOnDestroy, so it is tied to the presenter's lifetime.
 */
package ru.talvorix.fixprice.application.user_age_confirmation.mvp

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.ext.subscribeIgnoringException

@InjectViewState
class UserAgeConfirmationDialogPresenter(
    private val userAgeConfirmationModel: UserAgeConfirmationModel
) : RootPresenter<UserAgeConfirmationDialogVIew>() {

    fun listenConfirmButtonClicks(clicksListener: Observable<Any>) {
        unsubscribeOnDestroy(clicksListener.subscribeIgnoringException {
            updateUserAgeConfirmationAndClose(true)
        })
    }

    fun listenCancelButtonClicks(clicksListener: Observable<Any>) {
        unsubscribeOnDestroy(clicksListener.subscribeIgnoringException {
            updateUserAgeConfirmationAndClose(false)
        })
    }

    private fun updateUserAgeConfirmationAndClose(isConfirmed: Boolean) {
        // If the chosen answer already matches the stored one, nothing is written and the dialog
        // just closes. For example, with a stored true and a tap on confirm, only close runs. With
        // a stored false, the update runs first.
        if (isConfirmed == userAgeConfirmationModel.isUserAtLeast18Confirmed()) {
            viewState.close()
        } else {
            unsubscribeOnDestroy(userAgeConfirmationModel.updateUserIsAtLeast18Confirmed(isConfirmed)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.lockForm(true) }
                .doFinally { viewState.lockForm(false) }
                .subscribeIgnoringException {
                    viewState.close()
                })
        }
    }
}
