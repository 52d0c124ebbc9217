/*
 * Dagger module that builds the promo code presenter and its popup presenter within
 * PromoCodeScope, so each scoped component holds one of each. Context, ProfileApi and PopupModule
 * come from the graph.
 */
package ru.talvorix.fixprice.application.profile.promotional_u441ode.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.profile.promotional_u441ode.mvp.PromoCodePresenter
import ru.talvorix.fixprice.application.profile.promotional_u441ode.mvp.PromocodePopupPresenter
import ru.talvorix.fixprice.common.mvp.PopupModule
import ru.talvorix.fixprice.rest.ProfileApi

@Module
class PromoCodeBindingModule {

    @Provides @PromoCodeScope
    fun providePromoCodePresenter(
        context: Context,
        api: ProfileApi
    ): PromoCodePresenter = PromoCodePresenter(context, api)

    @Provides @PromoCodeScope
    fun providePromocodePopupPresenter(
        context: Context,
        popupModule: PopupModule
    ): PromocodePopupPresenter = PromocodePopupPresenter(context, popupModule)
}
