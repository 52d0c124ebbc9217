/*
 * Supplies the rating screen's presenter for the Dagger scope RateOrderCreateScope. It takes the
 * fragment's argument bundle and unpacks it into the presenter's constructor values, together with
 * the API and the profile model.
 */
package ru.talvorix.fixprice.application.rate_order.rate_order_create.di

import android.content.Context
import android.os.Bundle

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.rate_order.rate_order_create.RateOrderApi
import ru.talvorix.fixprice.application.rate_order.rate_order_create.mvp.RateOrderCreatePresenter
import ru.talvorix.fixprice.application.rate_order.rate_order_create.ui.RateOrderFragment
import ru.talvorix.fixprice.common.mvp.ProfileModelV2

@Module
class RateOrderCreateBindingModule {

    @Provides
    @RateOrderCreateScope
    fun provideBundle(fragment: RateOrderFragment): Bundle? {
        return fragment.arguments
    }

    @Provides
    @RateOrderCreateScope
    fun provideRateOrderCreatePresenter(context: Context, bundle: Bundle?, apiRate: RateOrderApi,
                                        profileModel: ProfileModelV2): RateOrderCreatePresenter {
        // If the "fromProfile" key is absent, fromProfile defaults to true. If the fragment has no
        // arguments at all, all four bundle values arrive as null.
        return RateOrderCreatePresenter(context, bundle?.getBoolean("fromProfile", true), bundle?.getInt("numEmoji"),
                bundle?.getString("orderId"),
                bundle?.getString("token"), apiRate, profileModel)
    }
}
