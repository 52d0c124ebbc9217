/*
 * Dagger module for the new password screen. It exposes NewPasswordActivity's intent as an
 * unscoped binding and builds one NewPasswordPresenter per NewPasswordScope component from the
 * context, registration API and ConfigModel.
 */
package ru.talvorix.fixprice.application.registration.new_password.di

import android.content.Context
import android.content.Intent
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.registration.new_password.mvp.NewPasswordPresenter
import ru.talvorix.fixprice.application.registration.new_password.ui.NewPasswordActivity
import ru.talvorix.fixprice.common.mvp.ConfigModel
import ru.talvorix.fixprice.rest.RegistrationApi

@Module
class NewPasswordModule {

    @Provides
    fun provideBundle(activity: NewPasswordActivity): Intent = activity.intent

    @NewPasswordScope
    @Provides
    fun provideNewPasswordPresenter(
        context: Context,
        api: RegistrationApi,
        configModel: ConfigModel
    ): NewPasswordPresenter = NewPasswordPresenter(context, api, configModel)
}
