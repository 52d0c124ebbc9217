/*
 * Builds the location-choosing presenter from the data the screen was opened with. provideBundle
 * exposes the activity's launching Intent, and the presenter provider reads the "fullAddress"
 * parcelable and "commentForCourier" string extras from it. Each extra becomes null when the
 * intent or that extra is absent. Both bindings live in CheckoutChooseLocationScope.
 */
package ru.talvorix.fixprice.application.checkout.checkout_address.di

import android.content.Context
import android.content.Intent

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.CheckoutChooseLocationPresenter
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.FullFiasAddress
import ru.talvorix.fixprice.application.checkout.checkout_address.ui.CheckoutChooseLocationActivity
import ru.talvorix.fixprice.rest.CommonApi

@Module
class CheckoutChooseLocationBindingModule {

    @Provides
    @CheckoutChooseLocationScope
    fun provideCheckoutChooseLocationPresenter(context: Context,
                                               commonApi: CommonApi,
                                               intent: Intent?) =
        CheckoutChooseLocationPresenter(
            context,
            commonApi,
            intent?.getParcelableExtra<FullFiasAddress>("fullAddress"),
            intent?.getStringExtra("commentForCourier"))

    /**
     * Returns the activity's Intent itself, typed as nullable so the presenter provider above can
     * pass nulls instead of failing.
     */
    @Provides
    @CheckoutChooseLocationScope
    fun provideBundle(activity: CheckoutChooseLocationActivity): Intent? = activity.intent
}
