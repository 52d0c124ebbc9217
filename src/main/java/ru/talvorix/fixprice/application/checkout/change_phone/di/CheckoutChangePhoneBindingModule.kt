/*
 * Dagger module that exposes the change-phone activity's Intent and builds the presenter from it.
 * The presenter receives the "phone" extra that started the screen.
 */
package ru.talvorix.fixprice.application.checkout.change_phone.di

import android.content.Context
import android.content.Intent
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.checkout.change_phone.mvp.CheckoutChangePhonePresenter
import ru.talvorix.fixprice.application.checkout.change_phone.ui.CheckoutChangePhoneActivity
import ru.talvorix.fixprice.rest.CheckoutApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2

@Module
class CheckoutChangePhoneBindingModule {

    /**
     * Returns the Intent, not a Bundle, despite the name. The presenter provider below depends on
     * this binding.
     */
    @CheckoutChangePhoneScope
    @Provides
    fun provideBundle(activity: CheckoutChangePhoneActivity): Intent = activity.intent

    /**
     * getStringExtra yields null when the intent has no "phone" extra, and that value goes to the
     * presenter unchanged.
     */
    @CheckoutChangePhoneScope
    @Provides
    fun provideCheckoutChangePhonePresenter(
        context: Context,
        api: CheckoutApi,
        timerManager: TimerManagerVer2,
        intent: Intent
    ): CheckoutChangePhonePresenter =
        CheckoutChangePhonePresenter(context, api, timerManager, intent.getStringExtra("phone"))
}
