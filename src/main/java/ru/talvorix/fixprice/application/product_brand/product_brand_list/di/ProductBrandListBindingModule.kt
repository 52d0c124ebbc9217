/*
 * Supplies the presenter and the product-list model for ProductBrandListActivity within
 * ProductBrandListScope. The model takes catalog ids and names from the activity's launch intent,
 * and the presenter combines that model with shared models from the wider graph.
 */
package ru.talvorix.fixprice.application.product_brand.product_brand_list.di

import android.content.Context
import android.content.Intent

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductListModel
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductListPresenter
import ru.talvorix.fixprice.application.catalog_product_list.mvp.PromotionModel
import ru.talvorix.fixprice.application.evaluation.CheckUserXKey
import ru.talvorix.fixprice.application.evaluation.mvp.EvaluationModel
import ru.talvorix.fixprice.application.product_brand.product_brand_list.ProductBrandListActivity
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.common.dif_cost.DifCostModel
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.common.mvp.cart.CartModel
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.rest.ProductApi

/**
 * Модуль Даггера экрана списка товаров бренда
 */
@Module
class ProductBrandListBindingModule {
    /**
     * Scoped, so the activity's Provider returns the same presenter within one scope.
     */
    @ProductBrandListScope
    @Provides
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
        difCostModel: DifCostModel
    ): ProductListPresenter {
        // The constructor takes its arguments by position in its own order, which differs from
        // this method's parameters: userAgeConfirmationModel goes after checkUserXKey.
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
            difCostModel
        )
    }

    /**
     * Exposes the launching intent as nullable so that provideProductListModel can read its
     * extras.
     */
    @ProductBrandListScope
    @Provides
    fun provideBundle(activity: ProductBrandListActivity): Intent? {
        return activity.intent
    }

    @ProductBrandListScope
    @Provides
    fun provideProductListModel(
        productApi: ProductApi,
        dataBase: FixPriceDataBase,
        favoritesModel: FavoritesModel,
        promotionModel: PromotionModel,
        intent: Intent?
    ): ProductListModel {
        // A null intent leaves all four values null, and a missing id extra gives -1L. When the
        // screen is launched from openSubcatalog with id 42, catalogId and subcatalogId are both
        // 42, and catalogName is null because that path does not put it.
        val catalogId = intent?.getLongExtra("catalogId", -1L)
        val catalogName = intent?.getStringExtra("catalogName")
        val subCatalogName = intent?.getStringExtra("subCatalogName")
        val subcatalogId = intent?.getLongExtra("subCatalogId", -1L)
        // catalogId is passed twice, as the third and the last argument.
        return ProductListModel(
            productApi,
            dataBase,
            catalogId,
            catalogName,
            subCatalogName,
            favoritesModel,
            promotionModel,
            subcatalogId,
            catalogId
        )
    }
}
