/*
 * Dagger module that builds two presenters under HelpScope, so a component carrying that scope
 * hands out one shared instance of each. Dagger supplies Context, CommonApi, ProfileModelV2 and
 * PopupModule from elsewhere in the graph.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.di

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.profile.about_loyalty.mvp.HelpPopupPresenter
import ru.talvorix.fixprice.application.profile.about_loyalty.mvp.HelpPresenter
import ru.talvorix.fixprice.application.profile.help.di.HelpScope
import ru.talvorix.fixprice.common.mvp.PopupModule
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.CommonApi

@Module
class HelpBindingModule {

    /**
     * The return type is inferred from the constructor call, so Dagger binds the concrete
     * HelpPresenter type.
     */
    @Provides
    @HelpScope
    fun provideHelpPresenter(
        context: Context,
        api: CommonApi,
        profileModel: ProfileModelV2
    ) = HelpPresenter(context, api, profileModel)

    @Provides
    @HelpScope
    fun provideHelpPopupPresenter(
        context: Context,
        popupModule: PopupModule
    ) = HelpPopupPresenter(context, popupModule)
}
