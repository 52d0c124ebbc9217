/*
 * Dagger module for the authorized profile. It asks dagger-android for an injector of
 * PromocodeFragment in its own subcomponent, and it provides ProfilePresenter from dependencies
 * that the enclosing graph must supply.
 */
package ru.talvorix.fixprice.application.root_tab_profile.authorized.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import ru.talvorix.fixprice.application.catalog_product_list.mvp.PromotionModel
import ru.talvorix.fixprice.application.evaluation.CheckUserXKey
import ru.talvorix.fixprice.application.evaluation.mvp.EvaluationModel
import ru.talvorix.fixprice.application.profile.promocode.di.PromocodeModule
import ru.talvorix.fixprice.application.profile.promocode.di.PromocodeScope
import ru.talvorix.fixprice.application.profile.promocode.ui.PromocodeFragment
import ru.talvorix.fixprice.application.root_tab_profile.authorized.mvp.ProfilePresenter
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.common.mvp.PromoListProductsModel
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.rest.ProfileApi
import ru.talvorix.fixprice.rest.RegistrationApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2

@Module
abstract class ProfileBindingModule {

    /**
     * The fragment's subcomponent is scoped to PromocodeScope and also installs PromocodeModule,
     * so the bindings from that module are visible only inside that fragment's graph.
     */
    @PromocodeScope
    @ContributesAndroidInjector(modules = [PromocodeModule::class])
    abstract fun providePromocodeFragment(): PromocodeFragment

    /**
     * The provides method lives in the companion because an abstract module cannot have instance
     * provides methods.
     */
    companion object {

        /**
         * ProfileScope keeps one presenter per component of that scope. Every parameter must be
         * bound in the graph, and the parameters are passed on in the constructor's order.
         */
        @ProfileScope
        @Provides
        fun provideProfilePresenter(
            context: Context,
            api: RegistrationApi,
            profileApi: ProfileApi,
            profileModel: ProfileModelV2,
            timerManager: TimerManagerVer2,
            checkUserXKey: CheckUserXKey,
            evaluationModel: EvaluationModel,
            promoListProductsModel: PromoListProductsModel,
            ixPriceDataBase: FixPriceDataBase,
            promotionModel: PromotionModel
        ): ProfilePresenter = ProfilePresenter(
            context, api, profileApi, profileModel, timerManager, checkUserXKey, evaluationModel,
            promoListProductsModel, ixPriceDataBase, promotionModel
        )
    }
}
