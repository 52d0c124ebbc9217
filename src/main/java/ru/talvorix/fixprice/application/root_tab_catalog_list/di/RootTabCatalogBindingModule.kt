/*
 * Dagger module that builds the root catalog tab presenter from dependencies the component already
 * supplies, and ties the result to RootTabCatalogScope.
 */
package ru.talvorix.fixprice.application.root_tab_catalog_list.di

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.root.onboarding.OnboardingInteractor
import ru.talvorix.fixprice.application.root_tab_catalog_list.model.CatalogModel
import ru.talvorix.fixprice.application.root_tab_catalog_list.mvp.RootTabCatalogPresenter
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.common.dif_cost.DifCostModel
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel
import ru.talvorix.fixprice.orm.FixPriceDataBase

@Module
class RootTabCatalogBindingModule {

    /**
     * The component resolves every parameter. FixPriceDataBase is requested twice, and both
     * arguments come from the same binding, because the presenter constructor takes two database
     * arguments.
     */
    @Provides
    @RootTabCatalogScope
    fun provideRootTabCatalogPresenter(
        context: Context,
        catalogModel: CatalogModel,
        dataBase: FixPriceDataBase,
        onboardingInteractor: OnboardingInteractor,
        userAgeConfirmationModel: UserAgeConfirmationModel,
        favoritesModel: FavoritesModel,
        profileModel: ProfileModelV2,
        fixPriceDataBase: FixPriceDataBase,
        difCostModel: DifCostModel
    ): RootTabCatalogPresenter {
        // Arguments are passed by position, so their order must match the presenter constructor's
        // parameter order.
        return RootTabCatalogPresenter(
            context,
            catalogModel,
            dataBase,
            onboardingInteractor,
            userAgeConfirmationModel,
            favoritesModel,
            profileModel,
            fixPriceDataBase,
            difCostModel
        )
    }
}
