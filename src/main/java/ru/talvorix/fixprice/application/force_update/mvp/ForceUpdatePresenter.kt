/*
 * Chooses once, on the first attach, which update-screen variant to show from the "forceFlag"
 * extra and the login state. It then turns a tap on the update button into opening the store page
 * through the view state.
 */
package ru.talvorix.fixprice.application.force_update.mvp

import android.content.Context
import moxy.InjectViewState
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.common.BundleService
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.CommonApi

/**
 * Asks the user to update the app. The "forceFlag" extra blocks the app until the update: a
 * logged-in user then still gets the loyalty card on this screen; otherwise the screen can be
 * closed.
 */
@InjectViewState
class ForceUpdatePresenter(
    private val context: Context,
    private val api: CommonApi,
    private val bundleService: BundleService,
    private val profileModel: ProfileModelV2
) : RootPresenter<ForceUpdateView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // A missing or non-Boolean value counts as false, which leads to the closable update()
        // screen.
        val force = bundleService["forceFlag"] as? Boolean ?: false
        when {
            // This branch must stay above the plain force branch, which would also match a
            // logged-in user. isLogin() is only asked when force is true.
            force && profileModel.isLogin() -> viewState.showForceUpdateWithCard()
            force -> viewState.forceUpdate()
            else -> viewState.update()
        }
    }

    fun onUpdateClicked() {
        viewState.openApplicationPage()
    }
}
