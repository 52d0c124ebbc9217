/*
 * Binds FavoriteLoadingCategoriesPresenter for the @FavoriteLoadingCategoriesScope component,
 * built from Context, ProfileApi and ProfileModelV2 in the graph, and keeps one instance per
 * scope.
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.di

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.profile.favorite_categories.mvp.FavoriteLoadingCategoriesPresenter
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.ProfileApi

@Module
class FavoriteLoadingCategoriesBindingModule {

    /**
     * Dagger matches this binding by its return type, so the method name can repeat one used in
     * another module.
     */
    @Provides
    @FavoriteLoadingCategoriesScope
    fun provideFavoriteCategoriesPresenter(context: Context,
                                           api: ProfileApi, profileModel: ProfileModelV2): FavoriteLoadingCategoriesPresenter {
        return FavoriteLoadingCategoriesPresenter(context, api, profileModel)
    }
}
