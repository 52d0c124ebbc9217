/*
 * Sends an entered promocode to the profile API and reports the result through the Moxy view
 * state.
 */
package ru.talvorix.fixprice.application.profile.promocode.mvp

import android.content.Context

import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.rest.ProfileApi
import ru.talvorix.fixprice.utils.ErrorHandlerV2

class PromocodePresenter(
    private val context: Context,
    private val profileApi: ProfileApi
) : RootPresenter<PromocodeView>() {

    /**
     * On subscribe, the old error is cleared and the input is disabled, and doOnTerminate enables
     * it again after either success or error. A non-2xx response becomes a message built from its
     * code and error body, while a thrown failure goes through the throwable overload.
     */
    fun sendPromocode(promocode: String) {
        profileApi.sendPromocode(PromocodeRequest(promocode))
                .compose(asyncSingle())
                .doOnSubscribe {
                    viewState.showError(null)
                    viewState.setEnabledUI(false)
                }
                .doOnTerminate { viewState.setEnabledUI(true) }
                .subscribe( { response ->
                    if (response.isSuccessful) {
                        viewState.showSuccess()
                    } else {
                        viewState.showError(ErrorHandlerV2.getHandleError(context, response.code(), response.errorBody()).message)
                    }
                }, { throwable ->
                    viewState.showError(ErrorHandlerV2.getHandleError(context, throwable).message)
                })
    }
}
