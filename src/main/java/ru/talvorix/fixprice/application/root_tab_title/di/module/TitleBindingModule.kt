/*
 * Dagger module that builds the home tab's presenters, each bound in TitleScope. Dagger resolves
 * every constructor argument (context, models, database, API, interactors) from the enclosing
 * graph, and each method only forwards them in constructor order. Because the bindings are scoped,
 * every Provider.get() within one TitleScope component returns the same presenter instance, so the
 * fragment's moxyPresenter delegates share it. TitleSliderPresenter is the only one built without
 * a Context. BannerPresenter and PromoPresenter both take OnboardingInteractor, which
 * BannerPresenter uses to decide whether load errors are shown.
 */
package ru.talvorix.fixprice.application.root_tab_title.di.module

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.root.onboarding.OnboardingInteractor
import ru.talvorix.fixprice.application.root_tab_title.di.scope.TitleScope
import ru.talvorix.fixprice.application.root_tab_title.mvp.BannerPresenter
import ru.talvorix.fixprice.application.root_tab_title.mvp.CardPresenter
import ru.talvorix.fixprice.application.root_tab_title.mvp.PromoPresenter
import ru.talvorix.fixprice.application.root_tab_title.mvp.RecomendedPresenter
import ru.talvorix.fixprice.application.root_tab_title.mvp.StoriesPresenter
import ru.talvorix.fixprice.application.root_tab_title.mvp.TitleSliderPresenter
import ru.talvorix.fixprice.application.root_tab_title.mvp.model.TitleSliderListModel
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.common.dif_cost.DifCostModel
import ru.talvorix.fixprice.common.mvp.BannerModel
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.common.mvp.PromoListProductsModel
import ru.talvorix.fixprice.common.mvp.RecomendedProductListModel
import ru.talvorix.fixprice.common.mvp.cart.CartModel
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.rest.TitleApi

@Module
class TitleBindingModule {
    @Provides
    @TitleScope
    fun provideBannerPresenter(
        context: Context,
        bannerModel: BannerModel,
        onboardingInteractor: OnboardingInteractor
    ): BannerPresenter {
        return BannerPresenter(context, bannerModel, onboardingInteractor)
    }

    @Provides
    @TitleScope
    fun provideRecomendedPresenter(
        context: Context,
        recomendedModel: RecomendedProductListModel
    ): RecomendedPresenter {
        return RecomendedPresenter(context, recomendedModel)
    }

    /**
     * Despite the method name, the result is a PromoPresenter built from the promo product model.
     */
    @Provides
    @TitleScope
    fun provideSpecialPresenter(
        context: Context,
        promoModel: PromoListProductsModel,
        onboardingInteractor: OnboardingInteractor
    ): PromoPresenter {
        return PromoPresenter(context, promoModel, onboardingInteractor)
    }

    /**
     * CardPresenter receives the cart and favorites models because its refresh reloads favorites
     * first and the cart after them.
     */
    @Provides
    @TitleScope
    fun provideCardPresenter(
        context: Context,
        profileModel: ProfileModelV2,
        cartModel: CartModel,
        favoritesModel: FavoritesModel
    ): CardPresenter {
        return CardPresenter(context, profileModel, cartModel, favoritesModel)
    }

    @Provides
    @TitleScope
    fun provideTitleSliderPresenter(
        titleSliderListModel: TitleSliderListModel,
        cartModel: CartModel,
        userAgeConfirmationModel: UserAgeConfirmationModel,
        fixPriceDataBase: FixPriceDataBase,
        favoritesModel: FavoritesModel,
        difCostModel: DifCostModel
    ): TitleSliderPresenter {
        return TitleSliderPresenter(
            titleSliderListModel,
            cartModel,
            userAgeConfirmationModel,
            fixPriceDataBase,
            favoritesModel,
            difCostModel
        )
    }

    @Provides
    @TitleScope
    fun provideStoriesPresenter(
        context: Context,
        fixPriceDataBase: FixPriceDataBase,
        titleApi: TitleApi,
        profileModel: ProfileModelV2
    ): StoriesPresenter {
        return StoriesPresenter(context, fixPriceDataBase, titleApi, profileModel)
    }
}
