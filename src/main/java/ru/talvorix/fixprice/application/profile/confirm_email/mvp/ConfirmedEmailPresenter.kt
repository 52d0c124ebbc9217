/*
 * When OK is pressed, signals ProfileModelV2 that the email is confirmed only when the entry point
 * is a checkout-confirm deep link, then closes the screen.
 */
package ru.talvorix.fixprice.application.profile.confirm_email.mvp

import moxy.InjectViewState

import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.utils.LastDeepLinkOperation

@InjectViewState
class ConfirmedEmailPresenter(val profileModelV2: ProfileModelV2, val entryPoint: LastDeepLinkOperation?) : RootPresenter<ConfirmedEmailView>() {

    fun onOkBtnClick() {
        // A null entryPoint makes the safe call yield null, so nothing is emitted, yet the screen
        // still closes.
        if (entryPoint?.type == LastDeepLinkOperation.Type.CHECKOUT_CONFIRM) {
            profileModelV2.emailConfirmedSource.onNext(true)
        }

        viewState.closeActivity()
    }

}
