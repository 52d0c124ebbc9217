/*
 * Dagger module for the bonus history screen. It builds a HistoryDetailPresenter from the
 * transaction id and currency symbol in PurchaseHistoryBonusActivity's bundleService data, and
 * keeps one instance of each per HistoryScope.
 */
package ru.talvorix.fixprice.application.purchase_history.di

import android.content.Context
import android.os.Bundle

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.purchase_history.mvp.HistoryDetailPresenter
import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryBonusActivity
import ru.talvorix.fixprice.rest.ProfileApi

@Module
class HistoryBonusBindingModule {

    /**
     * The Bundle comes from provideBundle in this module. Because the keys match the other detail
     * modules, callers must put "transactionId" and "currencySymbol" into the bonus activity's
     * bundle.
     */
    @Provides @HistoryScope
        fun provideProductListPresenter(
        context: Context,
        api: ProfileApi,
        bundle: Bundle
    ): HistoryDetailPresenter = with(bundle) {
        HistoryDetailPresenter(
            context,
            api,
            getLong("transactionId"),
            getString("currencySymbol", "")
        )
    }

    @Provides @HistoryScope
        fun provideBundle(activity: PurchaseHistoryBonusActivity) = activity.bundleService.data
}
