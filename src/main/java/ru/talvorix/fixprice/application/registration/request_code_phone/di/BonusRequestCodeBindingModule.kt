/*
 * Dagger module that gives the bonus code request screen its presenter and the intent that started
 * the activity, both scoped to BonusRequestCodeScope.
 */
package ru.talvorix.fixprice.application.registration.request_code_phone.di

import android.content.Context
import android.content.Intent

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.profile.bonus_request_code.di.BonusRequestCodeScope
import ru.talvorix.fixprice.application.profile.bonus_request_code.ui.BonusRequestCodeActivity
import ru.talvorix.fixprice.application.registration.request_code_phone.mvp.BonusRequestCodePresenter
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.MenuApi
import ru.talvorix.fixprice.rest.ProfileApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2

@Module
class BonusRequestCodeBindingModule {

    /**
     * Passes the API before the timer manager to match the presenter constructor's order; the
     * scope annotation yields one presenter per scope.
     */
    @Provides
    @BonusRequestCodeScope
    fun provideBonusRequestCodePresenter(
        context: Context,
        timerManager: TimerManagerVer2,
        api: ProfileApi,
        profileModel: ProfileModelV2,
        menuApi: MenuApi
    ): BonusRequestCodePresenter =
        BonusRequestCodePresenter(
            context,
            api,
            timerManager,
            profileModel,
            menuApi
        )

    /**
     * Exposes the starting intent so scoped objects can inject it directly.
     */
    @Provides
    @BonusRequestCodeScope
    fun provideBundle(activity: BonusRequestCodeActivity): Intent = activity.intent
}
