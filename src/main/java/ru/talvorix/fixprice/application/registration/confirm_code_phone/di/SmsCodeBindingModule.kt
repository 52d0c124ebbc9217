/*
 * Supplies the SMS code screen scope: the activity's launching Intent, and a presenter built with
 * that intent's "phone" extra. The extra is null when the intent or extra is absent.
 */
package ru.talvorix.fixprice.application.registration.confirm_code_phone.di

import android.content.Context
import android.content.Intent

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.registration.confirm_code_phone.mvp.RegistrationSmsCodePresenter
import ru.talvorix.fixprice.application.registration.confirm_code_phone.ui.RegistrationSmsCodeActivity
import ru.talvorix.fixprice.rest.RegistrationApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2

@Module
class SmsCodeBindingModule {

    @Provides
    @SmsCodeScope
    fun provideRegistrationSmsCodePresenter(context: Context, api: RegistrationApi, timerManager: TimerManagerVer2, intent: Intent?) = RegistrationSmsCodePresenter(context, api, timerManager, intent?.getStringExtra("phone"))

    /**
     * Returns the starting intent of the activity, which may be null, as the Intent? input above.
     */
    @Provides
    @SmsCodeScope
    fun provideBundle(activity: RegistrationSmsCodeActivity) = activity.intent
}
