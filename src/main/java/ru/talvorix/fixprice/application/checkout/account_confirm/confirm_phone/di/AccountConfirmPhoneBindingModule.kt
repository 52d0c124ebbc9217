/*
 * Dagger module, scoped to AccountConfirmPhoneScope, that builds the phone-confirmation presenter.
 * provideBundle exposes the activity's launching Intent, which may be null, and the presenter
 * provider reads its "phone" extra from that Intent.
 */
package ru.talvorix.fixprice.application.checkout.account_confirm.confirm_phone.di

import android.content.Context
import android.content.Intent

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.checkout.account_confirm.confirm_phone.mvp.AccountConfirmPhonePresenter
import ru.talvorix.fixprice.application.checkout.account_confirm.confirm_phone.ui.AccountConfirmPhoneActivity
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.CheckoutApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2

@Module
class AccountConfirmPhoneBindingModule {

    @Provides
    @AccountConfirmPhoneScope
    fun provideAccountConfirmPhonePresenter(
        context: Context
        , api: CheckoutApi
        , timerManager: TimerManagerVer2
        , profileModel: ProfileModelV2
        , intent: Intent?
    ): AccountConfirmPhonePresenter {
        return AccountConfirmPhonePresenter(
            context
            , api
            , timerManager
            , profileModel
            , intent?.getStringExtra("phone")
        )
    }

    @Provides
    @AccountConfirmPhoneScope
    fun provideBundle(activity: AccountConfirmPhoneActivity): Intent? {
        return activity.intent
    }
}
