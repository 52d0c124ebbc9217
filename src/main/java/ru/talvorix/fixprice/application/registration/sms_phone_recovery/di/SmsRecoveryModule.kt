/*
 * Dagger module for SMS password recovery, covering two activities under SmsRecoveryScope.
 * SmsRecoveryPresenter and RecoverySmsCodePresenter are each built once per scoped component. The
 * code presenter reads phone and name from the extras of RecoverySmsCodeActivity, while the
 * unscoped Intent binding comes from SmsRecoveryActivity.
 */
package ru.talvorix.fixprice.application.registration.sms_phone_recovery.di

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.registration.sms_phone_recovery.mvp.RecoverySmsCodePresenter
import ru.talvorix.fixprice.application.registration.sms_phone_recovery.mvp.SmsRecoveryPresenter
import ru.talvorix.fixprice.application.registration.sms_phone_recovery.ui.RecoverySmsCodeActivity
import ru.talvorix.fixprice.application.registration.sms_phone_recovery.ui.SmsRecoveryActivity
import ru.talvorix.fixprice.common.mvp.ConfigModel
import ru.talvorix.fixprice.rest.MenuApi
import ru.talvorix.fixprice.rest.RegistrationApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2

@Module
class SmsRecoveryModule {

    @Provides
    fun provideIntent(activity: SmsRecoveryActivity): Intent = activity.intent

    @SmsRecoveryScope
    @Provides
    fun provideSmsRecoveryPresenter(
        context: Context,
        api: RegistrationApi,
        timerManager: TimerManagerVer2,
        configModel: ConfigModel,
        menuApi: MenuApi
    ): SmsRecoveryPresenter = SmsRecoveryPresenter(context, api, timerManager, configModel, menuApi)

    /**
     * Bundle.getString returns null for an absent key, so the presenter receives a null phone or
     * name if the activity was started without them.
     */
    @SmsRecoveryScope
    @Provides
    fun provideRegistrationSmsCodePresenter(
        context: Context,
        api: RegistrationApi,
        timerManager: TimerManagerVer2,
        bundle: Bundle,
        configModel: ConfigModel
    ): RecoverySmsCodePresenter = RecoverySmsCodePresenter(
        context, api, timerManager, bundle.getString("phone"), bundle.getString("name"), configModel
    )

    /**
     * Falls back to an empty Bundle when the intent has no extras, so the provider above always
     * has a Bundle to read.
     */
    @SmsRecoveryScope
    @Provides
    fun provideBundle(
        activity: RecoverySmsCodeActivity
    ): Bundle = activity.intent.extras ?: Bundle()
}
