/*
 * Dagger bindings for the new-password screen: the presenter is built once per scope from shared
 * services and the current profile, and the activity's Intent is exposed.
 */
package ru.talvorix.fixprice.application.profile.editing_password.di

import android.content.Context
import android.content.Intent
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.profile.editing_password.mvp.SettingNewPasswordPresenter
import ru.talvorix.fixprice.application.profile.editing_password.ui.SettingNewPasswordActivity
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.MenuApi
import ru.talvorix.fixprice.rest.ProfileApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2

@Module
class SettingNewPasswordModule {

    /**
     * Scoped: one presenter instance per scope.
     */
    @SettingNewPasswordScope
    @Provides
    fun providePresenter(
        context: Context,
        api: ProfileApi,
        timerManager: TimerManagerVer2,
        profile: ProfileModelV2,
        menuApi: MenuApi
    ): SettingNewPasswordPresenter =
        SettingNewPasswordPresenter(context, api, timerManager, profile, menuApi)

    /**
     * Unscoped, so each injection reads activity.intent again; the presenter above does not take
     * it.
     */
    @Provides
    fun provideBundle(activity: SettingNewPasswordActivity): Intent = activity.intent
}
