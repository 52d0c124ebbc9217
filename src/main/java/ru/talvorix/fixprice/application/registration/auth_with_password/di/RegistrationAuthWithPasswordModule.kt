/*
 * Dagger module for the password-login screen. It builds the presenter from injected dependencies
 * and exposes the activity's launch Intent for injection.
 */
package ru.talvorix.fixprice.application.registration.auth_with_password.di

import android.content.Context
import android.content.Intent
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.evaluation.mvp.EvaluationModel
import ru.talvorix.fixprice.application.registration.auth_with_password.mvp.RegistrationAuthWithPasswordPresenter
import ru.talvorix.fixprice.application.registration.auth_with_password.ui.RegistrationAuthWithPasswordActivity
import ru.talvorix.fixprice.common.MobilePlatformDetector
import ru.talvorix.fixprice.common.mvp.ConfigModel
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.RegistrationApi

@Module
class RegistrationAuthWithPasswordModule {

    /**
     * Scoped, so one presenter instance serves the whole RegistrationAuthWithPasswordScope
     * component and keeps its state across injections within it.
     */
    @RegistrationAuthWithPasswordScope
    @Provides
    fun provideRegistrationAuthWithPasswordPresenter(
        context: Context,
        api: RegistrationApi,
        profileModel: ProfileModelV2,
        evaluationModel: EvaluationModel,
        mobilePlatformDetector: MobilePlatformDetector,
        configModel: ConfigModel
    ): RegistrationAuthWithPasswordPresenter = RegistrationAuthWithPasswordPresenter(context, api, profileModel, evaluationModel, mobilePlatformDetector, configModel)

    /**
     * Unscoped, so each injection reads activity.intent again and gets the activity's Intent at
     * that moment.
     */
    @Provides
    fun provideBundle(activity: RegistrationAuthWithPasswordActivity): Intent = activity.intent
}
