/*
 * Loads one page of purchased goods from the purchases API and converts each response item to the
 * domain product model. The API call and the mapping both run inside withContext on the injected
 * dispatcher, which defaults to Dispatchers.IO, so callers can suspend on it from the main thread.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.data.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.talvorix.fixprice.application.order.rest.toOrderPurchasesProduct
import ru.talvorix.fixprice.application.profile.my_purchases.domain.model.OrderPurchasesProduct
import ru.talvorix.fixprice.rest.MyPurchasesApi

class PurchasesGoodsRepositoryImpl(
    private val api: MyPurchasesApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : PurchasesGoodsRepository {
    /**
     * page, limit and isActive go to the API unchanged, nulls included. Any exception from the
     * call reaches the caller, and an empty response gives an empty list.
     */
    override suspend fun getPurchasesGoods(
        page: Int?,
        limit: Int?,
        isActive: String?
    ): List<OrderPurchasesProduct> = withContext(dispatcher) {
        api.getOrderProductList(page, limit, isActive)
            .map { it.toOrderPurchasesProduct() }
    }
}
