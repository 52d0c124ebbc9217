/*
 * Dagger module that builds the two presenters of the promo list screen, each under PromoListScope
 * so one instance is shared within that scope. The Context, PromoListProductsModel and PopupModule
 * they take must be provided elsewhere in the graph.
 */
package ru.talvorix.fixprice.application.promo_list.di

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.promo_list.mvp.PromoListPresenter
import ru.talvorix.fixprice.application.promo_list.mvp.PromoPopupPresenter
import ru.talvorix.fixprice.common.mvp.PopupModule
import ru.talvorix.fixprice.common.mvp.PromoListProductsModel

@Module
class PromoListBindingModule {

    @Provides
    @PromoListScope
    fun providePromoListPresenter(
            context: Context,
            promoListProductsModel: PromoListProductsModel
    ): PromoListPresenter = PromoListPresenter(context, promoListProductsModel)

    @Provides
    @PromoListScope
    fun providePromoPopupPresenter(
            context: Context,
            popupModule: PopupModule
    ): PromoPopupPresenter = PromoPopupPresenter(context, popupModule)

}
