/*
 * Builds the confirm-phone screen's presenter inside BonusConfirmPhoneScope. provideBundle exposes
 * the activity's launching intent, and the presenter provider reads the "phone" extra from it.
 */
package ru.talvorix.fixprice.application.profile.confirm_code_phone.di

import android.content.Context
import android.content.Intent

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.profile.bonus_confirm_phone.di.BonusConfirmPhoneScope
import ru.talvorix.fixprice.application.profile.confirm_code_phone.mvp.BonusConfirmPhonePresenter
import ru.talvorix.fixprice.application.profile.confirm_code_phone.ui.BonusConfirmPhoneActivity
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.ProfileApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2

@Module
class BonusConfirmPhoneBindingModule {

    /**
     * One presenter is created per scope. If the intent is null or has no "phone" extra, the
     * presenter gets a null phone, and its SMS and code requests then return early.
     */
    @Provides
    @BonusConfirmPhoneScope
    fun provideBonusConfirmPhonePresenter(context: Context, api: ProfileApi, timerManager: TimerManagerVer2, profileModel: ProfileModelV2, intent: Intent?): BonusConfirmPhonePresenter =
            BonusConfirmPhonePresenter(context, api, timerManager, profileModel, intent?.getStringExtra("phone"))

    /**
     * Hands the activity's intent, which may be null, to the presenter provider above.
     */
    @Provides
    @BonusConfirmPhoneScope
    fun provideBundle(activity: BonusConfirmPhoneActivity): Intent? = activity.intent

}
