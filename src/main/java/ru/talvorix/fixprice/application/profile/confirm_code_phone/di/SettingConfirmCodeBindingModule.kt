/*
 * Dagger bindings for the confirm-code screen: the activity's launching Intent is exposed, and the
 * presenter is built from two of its string extras.
 */
package ru.talvorix.fixprice.application.profile.confirm_code_phone.di

import android.content.Context
import android.content.Intent
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.profile.confirm_code_phone.mvp.SettingConfirmCodePresenter
import ru.talvorix.fixprice.application.profile.confirm_code_phone.ui.SettingConfirmCodeActivity
import ru.talvorix.fixprice.rest.ProfileApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2

@Module
class SettingConfirmCodeBindingModule {

    /**
     * Scoped, so everything injected within this scope sees one Intent.
     */
    @SettingConfirmCodeScope
    @Provides
    fun provideBundle(activity: SettingConfirmCodeActivity): Intent = activity.intent

    /**
     * getStringExtra yields null for an absent "password" or "phone" extra, and that null is what
     * the presenter receives.
     */
    @SettingConfirmCodeScope
    @Provides
    fun provideSettingConfirmCodePresenter(
        context: Context,
        api: ProfileApi,
        timerManager: TimerManagerVer2,
        intent: Intent
    ): SettingConfirmCodePresenter = SettingConfirmCodePresenter(
        context, api, timerManager, intent.getStringExtra("password"), intent.getStringExtra("phone")
    )
}
