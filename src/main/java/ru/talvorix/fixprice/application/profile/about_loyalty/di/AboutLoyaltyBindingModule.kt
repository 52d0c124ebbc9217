/*
 * Dagger module that builds the about-loyalty screen's two presenters from injected dependencies.
 * Under AboutLoyaltyScope each presenter is created once per scoped component and shared by
 * everything that injects it there.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.profile.about_loyalty.mvp.AboutLoyaltyPopupPresenter
import ru.talvorix.fixprice.application.profile.about_loyalty.mvp.AboutLoyaltyPresenter
import ru.talvorix.fixprice.common.mvp.PopupModule
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.CommonApi
import ru.talvorix.fixprice.rest.MenuApi

@Module
class AboutLoyaltyBindingModule {

    /**
     * Context, CommonApi, ProfileModelV2 and MenuApi must already be bound in the graph, or Dagger
     * fails at compile time.
     */
    @AboutLoyaltyScope
    @Provides
    fun provideAboutLoyaltyPresenter(
        context: Context,
        api: CommonApi,
        profileModel: ProfileModelV2,
        menuApi: MenuApi
    ): AboutLoyaltyPresenter = AboutLoyaltyPresenter(context, api, profileModel, menuApi)

    @AboutLoyaltyScope
    @Provides
    fun provideAboutLoyaltyPopupPresenter(
        context: Context,
        popupModule: PopupModule
    ): AboutLoyaltyPopupPresenter = AboutLoyaltyPopupPresenter(context, popupModule)
}
