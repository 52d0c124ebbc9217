/*
 * Dagger module for the phone confirmation screen. Its Intent binding reads the intent of
 * CheckoutChooseLocationActivity, and the presenter provider does not take it. The presenter is
 * built once per RegistrationConfirmPhoneScope component from the context, registration API, timer
 * and menu API, in the constructor's order of api before timer.
 */
package ru.talvorix.fixprice.application.registration.request_code_phone.di

import android.content.Context
import android.content.Intent
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.checkout.checkout_address.ui.CheckoutChooseLocationActivity
import ru.talvorix.fixprice.application.registration.request_code_phone.mvp.RegistrationConfirmPhonePresenter
import ru.talvorix.fixprice.rest.MenuApi
import ru.talvorix.fixprice.rest.RegistrationApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2

@Module
class RegistrationConfirmPhoneBindingModule {

    @Provides
    fun provideBundle(activity: CheckoutChooseLocationActivity): Intent = activity.intent

    @RegistrationConfirmPhoneScope
    @Provides
    fun provideRegistrationConfirmPhonePresenter(
        context: Context,
        timerManager: TimerManagerVer2,
        api: RegistrationApi,
        menuApi: MenuApi
    ): RegistrationConfirmPhonePresenter = RegistrationConfirmPhonePresenter(context, api, timerManager, menuApi)
}
