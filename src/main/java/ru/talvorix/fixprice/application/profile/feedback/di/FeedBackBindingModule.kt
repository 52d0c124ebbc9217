/*
 * Dagger bindings for the feedback screen. The main presenter is built from the context, two APIs
 * and the profile model; the pop-up presenter is built from the context and the pop-up module.
 */
package ru.talvorix.fixprice.application.profile.feedback.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.profile.feedback.mvp.FeedBackPresenter
import ru.talvorix.fixprice.application.profile.feedback.mvp.FeedbackPopupPresenter
import ru.talvorix.fixprice.common.mvp.PopupModule
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.CommonApi
import ru.talvorix.fixprice.rest.MenuApi

@Module
class FeedBackBindingModule {

    /**
     * Scoped, so one FeedBackPresenter serves the whole FeedBackScope.
     */
    @FeedBackScope
    @Provides
    fun provideFeedBackPresenter(
        context: Context,
        api: CommonApi,
        profileModel: ProfileModelV2,
        menuApi: MenuApi
    ): FeedBackPresenter = FeedBackPresenter(context, api, profileModel, menuApi)

    /**
     * Carries no scope, so Dagger builds a new pop-up presenter on every injection.
     */
    @Provides
    fun provideFeedbackPopupPresenter(
        context: Context,
        popupModule: PopupModule
    ): FeedbackPopupPresenter = FeedbackPopupPresenter(context, popupModule)
}
