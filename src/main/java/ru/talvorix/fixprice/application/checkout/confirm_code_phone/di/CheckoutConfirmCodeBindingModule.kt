/*
 * Dagger module for the confirm-code scope: it exposes the activity's launch Intent and builds
 * CheckoutConfirmCodePresenter from it, reading the phone from the "phone" extra.
 */
package ru.talvorix.fixprice.application.checkout.confirm_code_phone.di

import android.content.Context
import android.content.Intent

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.checkout.confirm_code_phone.mvp.CheckoutConfirmCodePresenter
import ru.talvorix.fixprice.application.checkout.confirm_code_phone.ui.CheckoutConfirmCodeActivity
import ru.talvorix.fixprice.rest.CheckoutApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2

@Module
class CheckoutConfirmCodeBindingModule {
    @CheckoutConfirmCodeScope
    @Provides
    fun provideCheckoutConfirmCodePresenter(
        context: Context,
        api: CheckoutApi,
        timerManager: TimerManagerVer2,
        intent: Intent?
    ): CheckoutConfirmCodePresenter {
        // A null Intent or a missing extra leaves phone null, and the presenter's SMS and code
        // requests then return before calling the API.
        return CheckoutConfirmCodePresenter(
            context = context,
            api = api,
            timerManager = timerManager,
            phone = intent?.getStringExtra("phone")
        )
    }

    @CheckoutConfirmCodeScope
    @Provides
    fun provideBundle(activity: CheckoutConfirmCodeActivity): Intent = activity.intent
}
