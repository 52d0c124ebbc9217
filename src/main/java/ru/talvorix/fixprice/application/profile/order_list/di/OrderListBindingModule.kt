/*
 * Tells Dagger how to build OrderListPresenter from a context, the order history API and three
 * models. The scope annotation on the method means one presenter per instance of the scoped
 * component.
 */
package ru.talvorix.fixprice.application.profile.order_list.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.order.mvp.LoyaltyModel
import ru.talvorix.fixprice.application.profile.order_list.mvp.OrderListPresenter
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.common.mvp.ProfileModel
import ru.talvorix.fixprice.rest.OrderHistoryApi

@Module
class OrderListBindingModule {

    @OrderListScope
    @Provides
    fun provideOrderListPresenter(
        context: Context,
        api: OrderHistoryApi,
        profileModel: ProfileModel,
        userAgeConfirmationModel: UserAgeConfirmationModel,
        loyaltyModel: LoyaltyModel
    ): OrderListPresenter =
        OrderListPresenter(context, api, profileModel, userAgeConfirmationModel, loyaltyModel)
}
