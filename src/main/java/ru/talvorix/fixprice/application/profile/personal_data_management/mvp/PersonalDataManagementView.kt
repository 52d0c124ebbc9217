/*
 * Declares the two navigation actions. Both override the AddToEndSingleStrategy default with
 * OneExecutionStateStrategy, so each runs once and is not repeated when a view reattaches.
 */
package ru.talvorix.fixprice.application.profile.personal_data_management.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Интерфейс экрана редактирования персональных данных
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface PersonalDataManagementView : MvpView {
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openEditPersonalData()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openDeleteAccount()
}
