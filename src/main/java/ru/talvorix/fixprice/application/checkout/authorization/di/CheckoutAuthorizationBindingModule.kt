/*
 * Dagger module that builds the checkout authorization presenter from context, checkout API, timer
 * manager and menu API. The constructor takes them in exactly that order.
 */
package ru.talvorix.fixprice.application.checkout.authorization.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.checkout.authorization.mvp.CheckoutAuthorizationPresenter
import ru.talvorix.fixprice.rest.CheckoutApi
import ru.talvorix.fixprice.rest.MenuApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2

@Module
class CheckoutAuthorizationBindingModule {

    /**
     * The scope annotation makes Dagger hand out one presenter instance per
     * CheckoutAuthorizationScope component.
     */
    @CheckoutAuthorizationScope
    @Provides
    fun provideCheckoutAuthorizationPresenter(
        context: Context,
        api: CheckoutApi,
        timer: TimerManagerVer2,
        menuApi: MenuApi
    ): CheckoutAuthorizationPresenter = CheckoutAuthorizationPresenter(context, api, timer, menuApi)
}
