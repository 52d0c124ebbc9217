/*
 * Supplies the favorite-categories screen's two presenters to Dagger. Each @Provides method builds
 * its presenter from Context, ProfileApi, ProfileModelV2 or PopupModule, which the enclosing
 * component must already bind, and @FavoriteCategoriesScope makes that component keep one instance
 * of each.
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.di

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.profile.favorite_categories.mvp.FavoriteCategoriesPresenter
import ru.talvorix.fixprice.application.profile.favorite_categories.mvp.FavoritePopupPresenter
import ru.talvorix.fixprice.common.mvp.PopupModule
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.ProfileApi

@Module
class FavoriteCategoriesBindingModule {

    /**
     * Because it is scoped, every injection inside one FavoriteCategoriesScope component gets the
     * same presenter, along with its running requests.
     */
    @Provides
    @FavoriteCategoriesScope
    fun provideFavoriteCategoriesPresenter(context: Context,
                                           api: ProfileApi, profileModel: ProfileModelV2): FavoriteCategoriesPresenter {
        return FavoriteCategoriesPresenter(context, api, profileModel)
    }

    @Provides
    @FavoriteCategoriesScope
    fun provideFavoritePopupPresenter(context: Context, popupModule: PopupModule): FavoritePopupPresenter {
        return FavoritePopupPresenter(context, popupModule)
    }
}
