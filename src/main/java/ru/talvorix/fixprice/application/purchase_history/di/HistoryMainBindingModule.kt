/*
 * Dagger module for the main purchase history list. Under HistoryMainScope it provides a
 * HistoryPresenter that pages through transactions from ProfileApi and a HistoryPopupPresenter
 * that shows only the popup banners meant for this screen.
 */
package ru.talvorix.fixprice.application.purchase_history.di

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.purchase_history.mvp.HistoryPopupPresenter
import ru.talvorix.fixprice.application.purchase_history.mvp.HistoryPresenter
import ru.talvorix.fixprice.common.mvp.PopupModule
import ru.talvorix.fixprice.rest.ProfileApi

@Module
class HistoryMainBindingModule {

    @Provides @HistoryMainScope
        fun provideHistoryPresenter(
        context: Context,
        api: ProfileApi

    ) = HistoryPresenter(context, api)

    @Provides @HistoryMainScope
    fun provideHistoryPopupPresenter(
        context: Context,
        popupModule: PopupModule
        ) = HistoryPopupPresenter(context, popupModule)
}
