/*
 * Dagger module for the delete-account SMS screen. It exposes the activity's launching Intent and
 * builds the presenter from it, reading the "phone" and "comment" extras. Each extra is null when
 * the intent or the extra is absent. Both providers are bound to DeleteAccountSmsCodeScope.
 */
package ru.talvorix.fixprice.application.profile.delete_account.delete_account_sms_code.di

import android.content.Context
import android.content.Intent

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.profile.delete_account.delete_account_sms_code.mvp.DeleteAccountSmsCodePresenter
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_sms_code.ui.DeleteAccountSmsCodeActivity
import ru.talvorix.fixprice.rest.DeletedApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2

@Module
class DeleteAccountSmsCodeModule {
    @Provides
    @DeleteAccountSmsCodeScope
    fun provideDeleteAccountSmsCodePresenter(context: Context, api: DeletedApi, timerManager: TimerManagerVer2, intent: Intent?)
            = DeleteAccountSmsCodePresenter(context, api, timerManager, intent?.getStringExtra("phone"), intent?.getStringExtra("comment"))

    @Provides
    @DeleteAccountSmsCodeScope
    fun provideBundle(activity: DeleteAccountSmsCodeActivity): Intent = activity.intent
}
