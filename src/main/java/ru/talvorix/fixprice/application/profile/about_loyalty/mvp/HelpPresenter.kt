/*
 * Declares the help screen presenter, with its context, API and profile model held as mutable
 * properties; its body adds nothing to RootPresenter.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.mvp

import android.content.Context

import moxy.InjectViewState

import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.CommonApi

@InjectViewState
class HelpPresenter(
    var context: Context,
    var api: CommonApi,
    var profileModel: ProfileModelV2
) : RootPresenter<HelpView>() {

}
