/*
 * Dagger module for the purchase detail screen. It reads the argument Bundle held by
 * PurchaseHistoryDetailActivity's bundleService and builds a HistoryDetailPresenter from the
 * transaction id and currency symbol in it, with both kept once per HistoryScope.
 */
package ru.talvorix.fixprice.application.purchase_history.di

import android.content.Context
import android.os.Bundle

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.purchase_history.mvp.HistoryDetailPresenter
import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryDetailActivity
import ru.talvorix.fixprice.rest.ProfileApi

@Module
class HistoryBindingModule {

    /**
     * The Bundle parameter is filled by provideBundle below, so the presenter's arguments always
     * come from the activity's bundleService.
     */
    @Provides @HistoryScope
    fun provideProductListPresenter(
        context: Context,
        api: ProfileApi,
        bundle: Bundle
    ): HistoryDetailPresenter = with(bundle) {
        // getLong gives 0 when "transactionId" is missing, and getString falls back to its
        // supplied default.
        HistoryDetailPresenter(
            context,
            api,
            getLong("transactionId"),
            getString("currencySymbol", "")
        )
    }

    @Provides @HistoryScope
    fun provideBundle(activity: PurchaseHistoryDetailActivity) = activity.bundleService.data
}
