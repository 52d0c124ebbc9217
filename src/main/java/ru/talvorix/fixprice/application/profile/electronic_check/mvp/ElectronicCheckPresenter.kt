/*
 * Moxy presenter for the electronic-check dialog. It keeps the profile API, ProfileModelV2 and the
 * possibly null arguments Bundle, and adds nothing beyond RootPresenter.
 */
package ru.talvorix.fixprice.application.profile.electronic_check.mvp

import android.os.Bundle

import moxy.InjectViewState

import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.ProfileApi

@InjectViewState
class ElectronicCheckPresenter(
        val profileApi: ProfileApi,
        val profileModelV2: ProfileModelV2,
        val bundle: Bundle?
): RootPresenter<ElectronicCheckView>()
