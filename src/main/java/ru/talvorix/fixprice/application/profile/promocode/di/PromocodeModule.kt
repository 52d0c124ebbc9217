/*
 * Dagger module that builds both promocode presenters within PromocodeScope, so one component of
 * that scope reuses a single instance of each. The screen presenter gets the profile API for
 * sending codes, and the popup presenter gets the shared popup module.
 */
package ru.talvorix.fixprice.application.profile.promocode.di

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.profile.promocode.mvp.PromocodePopupPresenter
import ru.talvorix.fixprice.application.profile.promocode.mvp.PromocodePresenter
import ru.talvorix.fixprice.common.mvp.PopupModule
import ru.talvorix.fixprice.rest.ProfileApi

@Module
class PromocodeModule {

    @PromocodeScope
    @Provides
    fun providePromocodePresenter(
            context: Context,
            profileApi: ProfileApi
    ): PromocodePresenter = PromocodePresenter(context, profileApi)

    @PromocodeScope
    @Provides
    fun providePromocodePopupPresenter(
        context: Context,
        popupModule: PopupModule
    ): PromocodePopupPresenter = PromocodePopupPresenter(context, popupModule)
}
