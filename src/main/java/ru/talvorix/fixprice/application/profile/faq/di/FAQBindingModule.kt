/*
 * Gives Dagger two FAQ-scoped presenters built from an injected Context: the FAQ list presenter
 * also takes CommonApi, and the popup presenter takes PopupModule.
 */
package ru.talvorix.fixprice.application.profile.faq.di

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.profile.faq.mvp.FAQPopupPresenter
import ru.talvorix.fixprice.application.profile.faq.mvp.FAQPresenter
import ru.talvorix.fixprice.common.mvp.PopupModule
import ru.talvorix.fixprice.rest.CommonApi

@Module
class FAQBindingModule {

    @Provides
    @FAQScope
    fun provideFAQPresenter(
        context: Context,
        api: CommonApi
    ): FAQPresenter {
        return FAQPresenter(
            context,
            api
        )
    }

    @Provides
    @FAQScope
    fun provideFAQPopupPresenter(
        context: Context,
        popupModule: PopupModule
    ): FAQPopupPresenter =
        FAQPopupPresenter(
            context,
            popupModule
        )
}
