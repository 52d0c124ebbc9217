/*
 * Dagger module that builds the complain shop-list presenter from the injected Context, CommonApi
 * and ProfileModel.
 */
package ru.talvorix.fixprice.application.complain_shop_list.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.complain_shop_list.mvp.ComplainShopListPresenter
import ru.talvorix.fixprice.common.mvp.ProfileModel
import ru.talvorix.fixprice.rest.CommonApi

@Module
class ComplainShopListBindingModule {

    /**
     * Scoped to ComplainShopListScope, so every injection within that scope shares one presenter.
     */
    @Provides
    @ComplainShopListScope
    fun provideComplainShopListPresenter(
        context: Context,
        api: CommonApi,
        profileModel: ProfileModel
        ): ComplainShopListPresenter = ComplainShopListPresenter(context, api, profileModel)
}
