/*
 * Dagger module for the checkout screen. It turns the activity's intent extras into a Bundle and
 * passes the "phone" value with eleven injected dependencies into CheckoutPresenter. Both bindings
 * share CheckoutScope, so one Bundle and one presenter live per scope component.
 */
package ru.talvorix.fixprice.application.checkout.main.di

import android.content.Context
import android.os.Bundle
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.catalog_product_list.di.CheckoutScope
import ru.talvorix.fixprice.application.checkout.main.mvp.CheckoutPresenter
import ru.talvorix.fixprice.application.checkout.main.mvp.RussianPostModel
import ru.talvorix.fixprice.application.checkout.main.ui.CheckoutActivity
import ru.talvorix.fixprice.application.order.mvp.LoyaltyModel
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.common.mvp.PromoListProductsModel
import ru.talvorix.fixprice.common.mvp.cart.CartModel
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.rest.CheckoutApi
import ru.talvorix.fixprice.rest.MenuApi
import ru.talvorix.fixprice.rest.OrderHistoryApi
import ru.talvorix.fixprice.rest.PromotionApi

@Module
class CheckoutBindingModule {

    /**
     * The constructor order differs from the parameter order: profileModel comes before room, and
     * cartModel after them, so reordering parameters must keep the call matching. A missing phone
     * extra never reaches the presenter as null.
     */
    @CheckoutScope
    @Provides
    fun provideCheckoutPresenter(
        context: Context,
        checkoutApi: CheckoutApi,
        cartModel: CartModel,
        room: FixPriceDataBase,
        profileModel: ProfileModelV2,
        bundle: Bundle,
        russianPostModel: RussianPostModel,
        menuApi: MenuApi,
        promoListProductsModel: PromoListProductsModel,
        loyaltyModel: LoyaltyModel,
        promotionApi: PromotionApi,
        apiOrderHistory: OrderHistoryApi
    ): CheckoutPresenter = CheckoutPresenter(
        context, checkoutApi, profileModel, room, cartModel, bundle.getString("phone") ?: "",
        russianPostModel, menuApi, promoListProductsModel, loyaltyModel, promotionApi, apiOrderHistory
    )

    /**
     * intent.extras is null when the activity was started without extras. A new Bundle then stands
     * in, so the phone lookup above returns null and hits its fallback.
     */
    @CheckoutScope
    @Provides
    fun provideBundle(activity: CheckoutActivity): Bundle = activity.intent.extras ?: Bundle()
}
