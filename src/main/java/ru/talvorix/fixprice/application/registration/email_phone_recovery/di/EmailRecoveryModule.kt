/*
 * Dagger module for the e-mail recovery screen. The presenter is scoped to EmailRecoveryScope, so
 * a component of that scope reuses one instance built from the context, registration API, timer
 * and config. The Intent binding is unscoped and reads EmailRecoveryActivity.intent each time it
 * is injected.
 */
package ru.talvorix.fixprice.application.registration.email_phone_recovery.di

import android.content.Context
import android.content.Intent
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.registration.email_phone_recovery.mvp.EmailRecoveryPresenter
import ru.talvorix.fixprice.application.registration.email_phone_recovery.ui.EmailRecoveryActivity
import ru.talvorix.fixprice.common.mvp.ConfigModel
import ru.talvorix.fixprice.rest.RegistrationApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2

@Module
class EmailRecoveryModule {

    @EmailRecoveryScope
    @Provides
    fun provideEmailPhoneRecoveryPresenter(
        context: Context,
        api: RegistrationApi,
        timer: TimerManagerVer2,
        configModel: ConfigModel
    ): EmailRecoveryPresenter = EmailRecoveryPresenter(context, api, timer, configModel)

    @Provides
    fun provideBundle(activity: EmailRecoveryActivity): Intent = activity.intent
}
