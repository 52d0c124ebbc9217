/*
 * Logs whether this is the customer's first order or a repeat order, judged by the size of the
 * fetched order history, and sends it to two analytics channels.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.application.order.rest.OrderHistoryResponseDTO
import ru.talvorix.fixprice.common.analytics.AnalyticsService

private object LogOrderHistoryEvents : (List<OrderHistoryResponseDTO>) -> Unit {
    override fun invoke(orderHistoryResponse: List<OrderHistoryResponseDTO>) {
        val firstOrder: String
        val firstOrderEvent: String
        // A history of zero or one orders counts as a first order. For example, a size of 1 logs
        // first_order, while a size of 2 logs repeat_order.
        if (orderHistoryResponse.size < 2) {
            firstOrder = "Первый заказ"
            firstOrderEvent = "first_order"
        } else {
            firstOrder = "Повторный заказ"
            firstOrderEvent = "repeat_order"
        }
        // The Russian label goes only to Yandex Metrica and the English key only to Firebase or
        // Huawei, so each channel receives exactly one event.
        FixPriceApplication.getInstance().logEvent(firstOrder, null, AnalyticsService.SendingEventsMode.ONLY_YANDEX_METRICA)
        FixPriceApplication.getInstance().logEvent(firstOrderEvent, null, AnalyticsService.SendingEventsMode.ONLY_FIREBASE_OR_HUAWEI)
    }
}
