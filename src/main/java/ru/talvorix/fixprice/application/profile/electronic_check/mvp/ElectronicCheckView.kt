/*
 * Moxy view contract for the electronic-check dialog; it declares no methods for
 * AddToEndSingleStrategy to apply to.
 */
package ru.talvorix.fixprice.application.profile.electronic_check.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface ElectronicCheckView: MvpView
