/*
 * Dagger module for the product filter scope. It takes the launch extras of ProductFilterActivity
 * and builds the presenter from them, with one instance of each per scope. The "isProductIds" flag
 * picks which kind of "request" the presenter gets.
 */
package ru.talvorix.fixprice.application.product_filter.di

import android.content.Context
import android.os.Bundle
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.catalog_product_list.mvp.CatalogSearchRequest
import ru.talvorix.fixprice.application.product_filter.mvp.ProductFilterPresenter
import ru.talvorix.fixprice.application.product_filter.ui.ProductFilterActivity
import ru.talvorix.fixprice.common.dif_cost.DifCostModel
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.common.mvp.cart.CartModel
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.rest.ProductApi
import ru.talvorix.fixprice.rest.TitleApi

@Module
class ProductFilterBindingModule {

    /**
     * Missing extras become an empty Bundle, so the presenter provider always gets one, and
     * isProductIds then reads false.
     */
    @ProductFilterScope
    @Provides
    fun provideBundle(activity: ProductFilterActivity): Bundle = activity.intent.extras ?: Bundle()

    @ProductFilterScope
    @Provides
    fun provideProductFilterPresenter(
        context: Context,
        titleApi: TitleApi,
        productApi: ProductApi,
        cartModel: CartModel,
        bundle: Bundle,
        favoritesModel: FavoritesModel,
        profileModel: ProfileModelV2,
        difCostModel: DifCostModel,
        fixPriceDataBase: FixPriceDataBase
    ): ProductFilterPresenter = if (bundle.getBoolean("isProductIds")) {
        // With isProductIds true, "request" is read as a list of product ids, which comes through
        // as null when the key is missing.
        ProductFilterPresenter(
            context, titleApi, productApi, cartModel, favoritesModel, profileModel,
            bundle.getIntegerArrayList("request"), difCostModel, fixPriceDataBase
        )
    } else {
        // Otherwise "request" is read as a CatalogSearchRequest parcelable, null when absent.
        ProductFilterPresenter(
            context, titleApi, productApi, cartModel, favoritesModel, profileModel,
            bundle.getParcelable<CatalogSearchRequest>("request"), difCostModel, fixPriceDataBase
        )
    }
}
