/*
 * A Dagger module that builds a RecomendedListPresenter with no dependencies, one instance per
 * RecomendedListScope.
 */
package ru.talvorix.fixprice.application.recomended_product_list.di

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.recomended_product_list.mvp.RecomendedListPresenter

@Module
class RecomendedListBindingModule {
    @Provides
    @RecomendedListScope
    fun provideRecomendedListPresenter(): RecomendedListPresenter {
        return RecomendedListPresenter()
    }
}
