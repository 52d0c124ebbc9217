/*
 * Dagger module that assembles the account-deletion phone confirmation screen in its own scope.
 * The activity's intent is exposed as a provided value. The presenter factory reads the intent's
 * "comment" extra and passes it, together with the injected context, timer manager, deletion API,
 * menu API and profile model, into ConfirmPhoneDeleteAccountPresenter.
 */
package ru.talvorix.fixprice.application.profile.delete_account.delete_account_confirm_code.di

import android.content.Context
import android.content.Intent

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.profile.delete_account.delete_account_confirm_code.mvp.ConfirmPhoneDeleteAccountPresenter
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_confirm_code.ui.ConfirmPhoneDeleteAccountActivity
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.DeletedApi
import ru.talvorix.fixprice.rest.MenuApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2

@Module
class ConfirmPhoneDeleteAccountModule {

    @Provides @ConfirmPhoneDeleteAccountScope
    fun provideBundle(activity: ConfirmPhoneDeleteAccountActivity) = activity.intent

    @Provides
    @ConfirmPhoneDeleteAccountScope
    fun provideConfirmPhoneDeleteAccountPresenter(
        context: Context,
        timerManager: TimerManagerVer2,
        api: DeletedApi,
        intent: Intent?,
        profileModelV2: ProfileModelV2,
        menuApi: MenuApi
    ) = ConfirmPhoneDeleteAccountPresenter(
        context,
        api,
        timerManager,
        comment = intent?.getStringExtra("comment"),
        profileModelV2 = profileModelV2,
        menuApi = menuApi
    )
}
