/*
 * Supplies the cart tab's Dagger bindings: the cart, slider, novelty slider and similar-products
 * presenters, plus the recommended model. Each is built by passing the injected models, API
 * clients and database straight to its constructor. Every binding carries RootTabCartScope, so
 * within one component of that scope each object is built once and then shared. The
 * similar-products presenter also receives the arguments Bundle of
 * SimilarProductsBottomSheetFragment through the companion provider, so that fragment must be in
 * the graph wherever this presenter is requested.
 */
package ru.talvorix.fixprice.application.root_tab_cart.di

import android.content.Context
import android.os.Bundle

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.root.onboarding.OnboardingInteractor
import ru.talvorix.fixprice.application.root_tab_cart.SimilarProductsBottomSheetFragment
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartPresenter
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartSimilarProductsPresenter
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartSliderPresenter
import ru.talvorix.fixprice.application.root_tab_cart.mvp.NoveltySliderPresenter
import ru.talvorix.fixprice.application.root_tab_cart.mvp.RecommendedModel
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.common.dif_cost.DifCostModel
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.common.mvp.cart.CartModel
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.rest.CartApi
import ru.talvorix.fixprice.rest.MenuApi
import ru.talvorix.fixprice.rest.ProductApi
import ru.talvorix.fixprice.rest.TitleApi

@Module
class CartBindingModule {

    companion object {
        /**
         * Placed in the companion so Dagger can call it without a module instance. Because the
         * binding is scoped, the fragment's arguments are read once, at first request. A fragment
         * opened without arguments yields null, and the presenter receives that null unchanged.
         */
        @Provides
        @RootTabCartScope
        fun provideBundleService(fragment: SimilarProductsBottomSheetFragment): Bundle? = fragment.arguments
    }

    @RootTabCartScope
    @Provides
    fun provideCartPresenter(
        context: Context,
        cartModel: CartModel,
        profileModel: ProfileModelV2,
        onboardingInteractor: OnboardingInteractor,
        userAgeConfirmationModel: UserAgeConfirmationModel,
        favoritesModel: FavoritesModel,
        difCostModel: DifCostModel,
        menuApi: MenuApi,
    ): CartPresenter {
        // The arguments follow the CartPresenter constructor order. The MenuApi is kept by the
        // presenter for its personal-data link lookup.
        return CartPresenter(
            context,
            cartModel,
            profileModel,
            onboardingInteractor,
            userAgeConfirmationModel,
            favoritesModel,
            difCostModel,
            menuApi,
        )
    }

    @RootTabCartScope
    @Provides
    fun provideSliderPresenter(
        api: TitleApi,
        cartModel: CartModel,
        userAgeConfirmationModel: UserAgeConfirmationModel,
        fixPriceDataBase: FixPriceDataBase,
        favoritesModel: FavoritesModel,
    ): CartSliderPresenter {
        return CartSliderPresenter(
            api,
            cartModel,
            userAgeConfirmationModel,
            fixPriceDataBase,
            favoritesModel,
        )
    }

    @RootTabCartScope
    @Provides
    fun provideRecommendedModel(
        context: Context,
        api: CartApi,
    ): RecommendedModel {
        return RecommendedModel(context, api)
    }

    @RootTabCartScope
    @Provides
    fun provideCartSimilarProductPresenter(
        context: Context,
        productApi: ProductApi,

        bundle: Bundle?,

        cartModel: CartModel,

        userAgeConfirmationModel: UserAgeConfirmationModel,
        favoritesModel: FavoritesModel,

        ): CartSimilarProductsPresenter {
        // The nullable Bundle from provideBundleService is forwarded unchanged, so the presenter
        // has to handle a missing arguments bundle itself.
        return CartSimilarProductsPresenter(
            context,
            productApi,
            bundle,
            cartModel,
            userAgeConfirmationModel,
            favoritesModel,
        )
    }


    @RootTabCartScope
    @Provides
    fun provideNoveltySliderPresenter(
        api: TitleApi,
        cartModel: CartModel,
        userAgeConfirmationModel: UserAgeConfirmationModel,
        fixPriceDataBase: FixPriceDataBase,
        favoritesModel: FavoritesModel,
    ): NoveltySliderPresenter {
        // Built from the same five dependencies, in the same order, as the cart slider presenter
        // above; only the presenter class differs.
        return NoveltySliderPresenter(
            api,
            cartModel,
            userAgeConfirmationModel,
            fixPriceDataBase,
            favoritesModel,
        )
    }
}
