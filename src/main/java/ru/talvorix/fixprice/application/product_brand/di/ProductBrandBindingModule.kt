/*
 * Dagger bindings for the brand product screen, all under ProductBrandScope. The activity's launch
 * Intent is exposed as a nullable binding. The presenter and model providers each read the brand
 * id from that Intent on their own. The presenter also receives the "catalogName" extra, which
 * becomes its brandName.
 */
package ru.talvorix.fixprice.application.product_brand.di

import android.content.Context
import android.content.Intent

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.catalog_product_list.mvp.PromotionModel
import ru.talvorix.fixprice.application.evaluation.CheckUserXKey
import ru.talvorix.fixprice.application.evaluation.mvp.EvaluationModel
import ru.talvorix.fixprice.application.product_brand.mvp.ProductBrandPresenter
import ru.talvorix.fixprice.application.product_brand.mvp.models.ProductBrandModel
import ru.talvorix.fixprice.application.product_brand.ui.ProductBrandActivity
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.common.dif_cost.DifCostModel
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.common.mvp.cart.CartModel
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.rest.ProductApi

@Module
class ProductBrandBindingModule {

    @ProductBrandScope
    @Provides
    fun provideBundle(activity: ProductBrandActivity): Intent? {
        // The Intent is provided as nullable, so both providers below must handle a missing
        // Intent.
        return activity.intent
    }

    @ProductBrandScope
    @Provides
    fun provideProductBrandPresenter(
        context: Context,
        productBrandModel: ProductBrandModel,
        cartModel: CartModel,
        fixPriceDataBase: FixPriceDataBase,
        userAgeConfirmationModel: UserAgeConfirmationModel,
        evaluationModel: EvaluationModel,
        profileModel: ProfileModelV2,
        checkUserXKey: CheckUserXKey,
        favoritesModel: FavoritesModel,
        difCostModel: DifCostModel,
        intent: Intent?
    ): ProductBrandPresenter {
        // There are two fallbacks: a null Intent yields 0, while an Intent without the "brandId"
        // extra yields -1.
        val brandId = intent?.getLongExtra("brandId", -1L) ?: 0L
        // This value is passed as the presenter's brandName parameter, which it shows on the
        // preselected brand filter; a missing extra or Intent gives an empty name.
        val catalogName = intent?.getStringExtra("catalogName") ?: ""
        // The arguments are positional and follow the constructor's order, not this function's
        // parameter order; userAgeConfirmationModel moves after checkUserXKey.
        return ProductBrandPresenter(context, productBrandModel, cartModel, fixPriceDataBase, evaluationModel, profileModel, checkUserXKey, userAgeConfirmationModel, favoritesModel, difCostModel, brandId, catalogName)
    }

    @ProductBrandScope
    @Provides
    fun provideProductBrandModel(productApi: ProductApi, favoritesModel: FavoritesModel, promotionModel: PromotionModel, intent: Intent?): ProductBrandModel {
        // This uses the same extraction rule as the presenter provider, so the model and the
        // presenter see the same brand id for a given Intent.
        val brandId = intent?.getLongExtra("brandId", -1L) ?: 0L
        return ProductBrandModel(productApi, favoritesModel, promotionModel, brandId)
    }
}
