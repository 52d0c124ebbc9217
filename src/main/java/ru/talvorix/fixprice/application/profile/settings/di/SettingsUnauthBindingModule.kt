/*
 * Dagger module that builds SettingsUnauthPresenter; unlike SettingsBindingModule it needs no
 * RegistrationApi.
 */
package ru.talvorix.fixprice.application.profile.settings.di

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.profile.settings.mvp.SettingsUnauthPresenter
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.ProfileApi

@Module
class SettingsUnauthBindingModule {
    /**
     * Scoped, so a component of SettingsUnauthScope reuses one presenter instance.
     */
    @SettingsUnauthScope
    @Provides
    fun provideSettingsUnauthPresenter(
        context: Context,
        api: ProfileApi,
        profileModel: ProfileModelV2
    ): SettingsUnauthPresenter =
        SettingsUnauthPresenter(
            context,
            api,
            profileModel
        )
}
