/*
 * Dagger module for the product scope, which builds the presenters for the full product screen and
 * the short product bottom sheet. Both are @ProductScope, so each is created once per scoped
 * component. The companion-object providers expose the ProductActivity's BundleService and the
 * sheet fragment's arguments Bundle as injectable values. These values, along with shared models
 * from the enclosing graph, flow into the presenter constructors.
 */
package ru.talvorix.fixprice.application.product.di

import android.content.Context
import android.os.Bundle

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.order.mvp.LoyaltyModel
import ru.talvorix.fixprice.application.product.ProductActivity
import ru.talvorix.fixprice.application.product.ShortProductBottomSheetFragment
import ru.talvorix.fixprice.application.product.mvp.ProductPresenter
import ru.talvorix.fixprice.application.product.mvp.ShortProductPresenter
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationInteractor
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.common.BundleService
import ru.talvorix.fixprice.common.dif_cost.DifCostModel
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.common.mvp.cart.CartModel
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.rest.ProductApi

@Module
class ProductBindingModule {

    companion object {
        /**
         * Requires the ProductActivity instance to be bound in the graph that uses this module.
         */
        @ProductScope
        @Provides
        fun provideBundleService(context: ProductActivity): BundleService = context.bundleService

        /** The short product sheet's arguments, which carry its "productId". */
        @ProductScope
        @Provides
        fun provideBundle(fragment: ShortProductBottomSheetFragment): Bundle? = fragment.arguments

    }

    /**
     * Receives the whole FixPriceDataBase but passes on only its receiptAddressDao.
     */
    @ProductScope
    @Provides
    fun provideProductPresenter(
            context: Context,
            api: ProductApi,
            bundleService: BundleService,
            cartModel: CartModel,
            userAgeConfirmationModel: UserAgeConfirmationModel,
            room: FixPriceDataBase,
            favoritesModel: FavoritesModel,
            profileModel: ProfileModelV2,
            loyaltyModel: LoyaltyModel,
            difCostModel: DifCostModel
    ) = ProductPresenter(
            context,
            api,
            bundleService,
            cartModel,
            userAgeConfirmationModel,
            room.receiptAddressDao(),
            favoritesModel,
            profileModel,
            loyaltyModel,
            difCostModel
    )

    /**
     * The Bundle may be null when the fragment was created without arguments. This presenter takes
     * a UserAgeConfirmationInteractor, whereas ProductPresenter takes a UserAgeConfirmationModel.
     */
    @ProductScope
    @Provides
    fun provideShortProductPresenter(
            context: Context,
            api: ProductApi,
            bundle: Bundle?,
            cartModel: CartModel,
            userAgeConfirmationInteractor: UserAgeConfirmationInteractor
    ) = ShortProductPresenter(context, api, bundle, cartModel, userAgeConfirmationInteractor)

}
