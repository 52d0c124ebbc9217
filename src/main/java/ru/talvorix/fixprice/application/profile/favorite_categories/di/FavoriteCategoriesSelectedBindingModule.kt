/*
 * Provides the presenter for the selected favorite categories. Dagger calls it with Context,
 * ProfileApi and ProfileModelV2 from the graph, and @FavoriteCategoriesSelectedScope makes it
 * reuse one presenter for the life of that scoped component.
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.di

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.profile.favorite_categories.mvp.FavoriteCategoriesSelectedPresenter
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.ProfileApi

@Module
class FavoriteCategoriesSelectedBindingModule {
    @Provides
    @FavoriteCategoriesSelectedScope
    fun provideFavoriteCategoriesSelectedPresenter(context: Context,
                                                   api: ProfileApi, profileModel: ProfileModelV2): FavoriteCategoriesSelectedPresenter {
        return FavoriteCategoriesSelectedPresenter(context, api, profileModel)
    }
}
