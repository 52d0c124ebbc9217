/*
 * Dagger module for the account request-code screen: inside AccountRequestCodeScope it builds one
 * AccountRequestCodePresenter from the injected context, timer manager, checkout API, profile
 * model and menu API, and it exposes the activity's launch Intent to the same graph.
 */
package ru.talvorix.fixprice.application.checkout.account_confirm.request_code.di

import android.content.Context
import android.content.Intent

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.checkout.account_confirm.request_code.mvp.AccountRequestCodePresenter
import ru.talvorix.fixprice.application.checkout.account_confirm.request_code.ui.AccountRequestCodeActivity
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.CheckoutApi
import ru.talvorix.fixprice.rest.MenuApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2

@Module
class AccountRequestCodeBindingModule {

    @AccountRequestCodeScope
    @Provides
    fun provideAccountRequestCodePresenter(context: Context,
                                           timerManager: TimerManagerVer2,
                                           api: CheckoutApi,
                                           profileModel: ProfileModelV2,
                                           menuApi: MenuApi
    ) =
            AccountRequestCodePresenter(context, api, timerManager, profileModel, menuApi)

    @AccountRequestCodeScope
    @Provides
    fun provideBundle(activity: AccountRequestCodeActivity): Intent = activity.intent
}
