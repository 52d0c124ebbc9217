/*
 * Dagger module that builds the order-paid presenter for OrderPaidActivity. provideBundle hands
 * over the activity's bundle, and the presenter provider reads orderId, orderToken and from out of
 * it. When the bundle also carries a uri matching order/<id>/<token>/new, the id and token parsed
 * from that uri replace the bundle values. Both bindings are kept in OrderListScope.
 */
package ru.talvorix.fixprice.application.order.di

import android.content.Context
import android.os.Bundle
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.checkout.main.mvp.RussianPostModel
import ru.talvorix.fixprice.application.evaluation.CheckUserXKey
import ru.talvorix.fixprice.application.evaluation.mvp.EvaluationModel
import ru.talvorix.fixprice.application.order.mvp.LoyaltyModel
import ru.talvorix.fixprice.application.order.mvp.OrderPaidPresenter
import ru.talvorix.fixprice.application.order.ui.OrderPaidActivity
import ru.talvorix.fixprice.application.profile.order_list.di.OrderListScope
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.common.mvp.ConfigModel
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.CheckoutApi
import ru.talvorix.fixprice.rest.MenuApi
import ru.talvorix.fixprice.rest.OrderHistoryApi

@Module
class OrderPaidModule {

    @Provides
    @OrderListScope
    fun provideOrderRequiredPayPresenter(
        context: Context,
        api: OrderHistoryApi,
        bundle: Bundle,
        profileModel: ProfileModelV2,
        userAgeConfirmationModel: UserAgeConfirmationModel,
        evaluationModel: EvaluationModel,
        checkUserXKey: CheckUserXKey,
        checkoutApi: CheckoutApi,
        russianPostModel: RussianPostModel,
        configModel: ConfigModel,
        menuApi: MenuApi,
        modelLoyalty: LoyaltyModel
    ): OrderPaidPresenter {
        // Bundle.getInt yields 0 when orderId is absent, so the id then becomes "0"; getString
        // yields null for a missing token.
        var orderId = bundle.getInt("orderId").toString()
        val from = bundle.getInt("from")
        var orderToken = bundle.getString("orderToken")
        // A deep link uri overrides the order id and token taken from the bundle
        bundle.getString("uri")?.let {
            // find searches anywhere in the uri: group 1 takes the digits and group 2 the greedy
            // optional tail before /new. For example, "x/order/123/token-abc/new" gives 123 and
            // token-abc. With no match, the bundle values stay.
            val groups = "order/(\\d+)/?(.+)?/new".toRegex().find(it)?.groupValues
            groups?.takeIf(List<String>::isNotEmpty)?.also {
                // Dropping the whole-match entry lines the groups up with ID_POSITION and
                // TOKEN_POSITION. An unmatched token group appears as an empty string, so
                // "order/123/new" sets the token to empty.
                val values = it.drop(1)
                orderId = values[ID_POSITION]
                orderToken = values[TOKEN_POSITION]?.let {
                    // Only a leading token- prefix is removed, so token-abc becomes abc and other
                    // tokens pass unchanged.
                    if (it.startsWith("token-")) {
                        it.replaceFirst("token-", "")
                    } else it
                }
            }
        }

        return OrderPaidPresenter(
            context,
            api,
            profileModel,
            orderId,
            orderToken,
            from,
            userAgeConfirmationModel,
            evaluationModel,
            checkUserXKey,
            checkoutApi,
            russianPostModel,
            configModel,
            menuApi,
            modelLoyalty
        )
    }

    @OrderListScope
    @Provides
    fun provideBundle(activity: OrderPaidActivity): Bundle {
        // This bundle is the source the presenter provider parses.
        return activity.bundleService.data
    }
}
