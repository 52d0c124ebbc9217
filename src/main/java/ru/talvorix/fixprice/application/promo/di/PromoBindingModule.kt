/*
 * Builds the promo screen's Dagger graph: the bundle service is taken from the hosting
 * PromoActivity, and the presenter is built from that service plus the context and API, with both
 * provided once per PromoScope.
 */
package ru.talvorix.fixprice.application.promo.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.promo.PromoActivity
import ru.talvorix.fixprice.application.promo.mvp.PromoPresenter
import ru.talvorix.fixprice.common.BundleService
import ru.talvorix.fixprice.rest.CommonApi

@Module
class PromoBindingModule {
    companion object {

        @PromoScope
        @Provides
        fun provideBundleService(context: PromoActivity): BundleService = context.bundleService
    }

    @PromoScope
    @Provides
    fun providePromoPresenter(
            context: Context,
            api: CommonApi,
            bundleService: BundleService
    ): PromoPresenter {
        // The cast needs an Int stored under "promoId"; if the value is missing or has another
        // type, the cast throws here.
        val promoId = bundleService["promoId"] as Int

        return PromoPresenter(
                context,
                api,
                promoId)
    }

}
