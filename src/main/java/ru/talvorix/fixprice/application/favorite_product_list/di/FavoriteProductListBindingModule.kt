/*
 * Dagger module for the favourite-products screen. It builds the model and the presenter inside
 * FavoriteProductListScope, so within one scope the presenter receives the same model instance
 * that this module creates. Both get CartModel and FavoritesModel from the enclosing graph.
 */
package ru.talvorix.fixprice.application.favorite_product_list.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.favorite_product_list.mvp.FavoriteProductListModel
import ru.talvorix.fixprice.application.favorite_product_list.mvp.FavoriteProductListPresenter
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.common.mvp.cart.CartModel
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.rest.FavoriteProductApi

@Module
class FavoriteProductListBindingModule {

    @Provides
    @FavoriteProductListScope
    fun provideProductListPresenter(context: Context, productListModel: FavoriteProductListModel,
                                    cartModel: CartModel, userAgeConfirmationModel: UserAgeConfirmationModel,
                                    room: FixPriceDataBase,
                                    favoritesModel: FavoritesModel
    ): FavoriteProductListPresenter =
            FavoriteProductListPresenter(context, productListModel, cartModel, userAgeConfirmationModel, room, favoritesModel)

    /**
     * Building the model at once starts loading the cart and the favourites, because the model
     * does so in its constructor.
     */
    @Provides
    @FavoriteProductListScope
    fun provideProductListModel(productApi: FavoriteProductApi, cartModel: CartModel,
                                favoritesModel: FavoritesModel
    ): FavoriteProductListModel =
            FavoriteProductListModel(productApi, cartModel, favoritesModel)
}
