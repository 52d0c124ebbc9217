/*
 * Dagger module for the catalog product list screen. It reads the fragment's arguments Bundle and
 * turns its keys into the catalog ids and names given to ProductListModel. It then builds
 * ProductListPresenter from that model and from shared models, keeping one instance of each per
 * RootTabCatalogScope.
 */
package ru.talvorix.fixprice.application.catalog_product_list.di

import android.content.Context
import android.os.Bundle
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductListModel
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductListPresenter
import ru.talvorix.fixprice.application.catalog_product_list.mvp.PromotionModel
import ru.talvorix.fixprice.application.catalog_product_list.ui.ProductListFragment
import ru.talvorix.fixprice.application.evaluation.CheckUserXKey
import ru.talvorix.fixprice.application.evaluation.mvp.EvaluationModel
import ru.talvorix.fixprice.application.root_tab_catalog_list.di.RootTabCatalogScope
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.common.dif_cost.DifCostModel
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.common.mvp.cart.CartModel
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.rest.ProductApi

@Module
class ProductListBindingModule {

    @Provides
    @RootTabCatalogScope
    fun provideProductListPresenter(
        context: Context,
        productListModel: ProductListModel,
        cartModel: CartModel,
        fixPriceDataBase: FixPriceDataBase,
        userAgeConfirmationModel: UserAgeConfirmationModel,
        evaluationModel: EvaluationModel,
        profileModel: ProfileModelV2,
        checkUserXKey: CheckUserXKey,
        favoritesModel: FavoritesModel,
        difCostModel : DifCostModel
    ): ProductListPresenter {
        // The arguments are positional up to favoritesModel, so their order must follow
        // ProductListPresenter's constructor, which takes checkUserXKey before
        // userAgeConfirmationModel. difCostModel is passed by name.
        return ProductListPresenter(
            context,
            productListModel,
            cartModel,
            fixPriceDataBase,
            evaluationModel,
            profileModel,
            checkUserXKey,
            userAgeConfirmationModel,
            favoritesModel,
            difCostModel = difCostModel

        )
    }

    @Provides
    @RootTabCatalogScope
    fun provideBundle(fragment: ProductListFragment): Bundle? {
        // This is null when the fragment was created without arguments, and
        // provideProductListModel handles that case.
        return fragment.arguments
    }

    @Provides
    @RootTabCatalogScope
    fun provideProductListModel(
        productApi: ProductApi,
        dataBase: FixPriceDataBase,
        bundle: Bundle?,
        favoritesModel: FavoritesModel,
        promotionModel: PromotionModel
    ): ProductListModel {
        // With a null bundle, every id and name here is null rather than its default. With a
        // bundle, a missing key gives -1 for ids and the given fallback string for names; for
        // example, a bundle without catalogId gives -1. The keys must match those the fragment's
        // arguments were stored under.
        return ProductListModel(
            productApi,
            dataBase,
            bundle?.getLong("catalogId", -1),
            bundle?.getString("catalogName", "Список товаров"),
            bundle?.getString("subCatalogName", ""),
            favoritesModel,
            promotionModel,
            bundle?.getLong("subcatalogId", -1),
            parentCatalogId = bundle?.getLong("parentCatalogId", -1)
        )
    }
}
