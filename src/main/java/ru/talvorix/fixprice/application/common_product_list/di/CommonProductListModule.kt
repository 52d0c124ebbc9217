/*
 * Dagger module that builds the product list presenter for one CommonProductListActivity, scoped
 * by CommonProductListScope. The activity supplies the alias of the product set through its
 * bundleService. All other dependencies come from the graph and pass straight to the presenter.
 */
package ru.talvorix.fixprice.application.common_product_list.di

import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.common_product_list.mvp.CommonProductListPresenter
import ru.talvorix.fixprice.application.common_product_list.ui.CommonProductListActivity
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.common.dif_cost.DifCostModel
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.common.mvp.cart.CartModel
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.rest.ProductApi

@Module
class CommonProductListModule {

    @Provides
    @CommonProductListScope
    fun provideCommonProductListPresenter(
            activity: CommonProductListActivity,
            productApi: ProductApi,
            cartModel: CartModel,
            userAgeConfirmationModel: UserAgeConfirmationModel,
            fixPriceDataBase: FixPriceDataBase,
            favoritesModel: FavoritesModel,
            difCostModel: DifCostModel,
            profileModelV2: ProfileModelV2,
    ): CommonProductListPresenter {
        // The alias is read under "EXTRA_KEY_ALIAS". The cast throws if the value is missing or is
        // not a String, so the activity has to be started with it.
        val productsAlias = activity.bundleService.get("EXTRA_KEY_ALIAS") as String
        return CommonProductListPresenter(productApi, productsAlias, cartModel, userAgeConfirmationModel, fixPriceDataBase, favoritesModel, difCostModel, profileModelV2)
    }
}
