/*
 * Dagger module that builds the SettingsPresenter from an injected Context, ProfileApi,
 * ProfileModelV2 and RegistrationApi.
 */
package ru.talvorix.fixprice.application.profile.settings.di

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.profile.settings.mvp.SettingsPresenter
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.ProfileApi
import ru.talvorix.fixprice.rest.RegistrationApi

@Module
class SettingsBindingModule{

    /**
     * The SettingsScope annotation makes a component of that scope hand out one shared presenter
     * rather than a new one per injection.
     */
    @SettingsScope
    @Provides
    fun provideSettingsPresenter(context: Context,
                                 api: ProfileApi,
                                 profileModel: ProfileModelV2,
                                 registrationApi: RegistrationApi
                                 ): SettingsPresenter = SettingsPresenter(context, api, profileModel, registrationApi)
}
