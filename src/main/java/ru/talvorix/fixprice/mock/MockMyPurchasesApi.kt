/*
 * Stands in for the purchases REST API by answering each call from a JSON file in the app's
 * bundled assets, parsed with Gson into the types MyPurchasesApi declares. Every method opens its
 * asset afresh, reads it whole and closes the reader before parsing, so nothing is kept between
 * calls. The paged calls for orders, transactions and order products add up to two coin flips that
 * choose between an empty result, a thrown exception and the parsed file. This lets screens reach
 * their empty, error and filled states.
 */
package ru.talvorix.fixprice.mock

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import kotlin.random.Random
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.application.order.rest.Order
import ru.talvorix.fixprice.application.order.rest.OrderHistoryPage
import ru.talvorix.fixprice.application.order.rest.OrderHistoryResponseDTO
import ru.talvorix.fixprice.application.order.rest.OrderPurchasesProductDTO
import ru.talvorix.fixprice.application.profile.my_purchases.data.model.PurchasesFilterDTO
import ru.talvorix.fixprice.application.purchase_history.rest.HistoryResponseDTO
import ru.talvorix.fixprice.rest.MyPurchasesApi

class MockMyPurchasesApi: MyPurchasesApi {
    /**
     * Names of the asset files the methods read, resolved from the assets root, so each must match
     * a packaged file name exactly.
     */
    private val OrderHistory = "order_history.json"
    private val OrderHistoryPages = "order_history_pages.json"
    private val MyPurchaseOrder = "my_purchase_order.json"
    private val MyPurchaseOrderToken = "my_purchase_order_token.json"
    private val Transaction = "transactions.json"
    private val OrderFilter = "order_filters.json"
    private val OrderProductList = "order_product_list.json"

    @Throws(IOException::class)
    override suspend fun getOrderHistory(page: Int): List<OrderHistoryResponseDTO> {
        // use closes the reader even if readText fails, so the asset stream does not outlive this
        // call.
        val json =
            FixPriceApplication.getInstance().assets.open(OrderHistory).bufferedReader().use { it.readText() }
        // The anonymous TypeToken subclass keeps the element type past erasure; with a plain List
        // class, Gson would fill the list with maps instead of OrderHistoryResponseDTO objects.
        val arrayType = object : TypeToken<MutableList<OrderHistoryResponseDTO>>() {}.type

        return Gson().fromJson(json, arrayType)
    }

    override suspend fun getOrderHistory(
        page: Int?,
        limit: Int?,
        orderType: String?,
        sort: String?
    ): List<OrderHistoryResponseDTO> {
        println("[MOCK] orders: page - $page limit - $limit orderType - $orderType")

        // Two independent flips pick the outcome: an empty list with chance 1/2, an exception with
        // 1/2 × 1/2 = 1/4, and the parsed file with the remaining 1/4.
        return if (Random.nextBoolean()) {
            println("[MOCK] orders: <EMPTY>")
            mutableListOf()
        } else if (Random.nextBoolean()) {
            println("[MOCK]: <EMPTY>")
            // The exception propagates out of the suspend call, so the calling coroutine's own
            // catch or error handling runs.
            throw Exception("Custom error from mocked API")
        } else {
            val json =
                FixPriceApplication.getInstance().assets.open(OrderHistory)
                    .bufferedReader().use { it.readText() }
            val arrayType = object : TypeToken<MutableList<OrderHistoryResponseDTO>>() {}.type

            Gson().fromJson(json, arrayType)
        }
    }

    override suspend fun getOrderHistoryPages(): OrderHistoryPage {
        val json =
            FixPriceApplication.getInstance().assets.open(OrderHistoryPages).bufferedReader()
                .use { it.readText() }

        // Parsed as a single object rather than a list, so the file's top level must be a JSON
        // object.
        return Gson().fromJson(json, OrderHistoryPage::class.java)
    }

    override suspend fun getOrderById(orderId: Int): Order {
        val json =
            FixPriceApplication.getInstance().assets.open(MyPurchaseOrder)
                .bufferedReader().use { it.readText() }

        return Gson().fromJson(json, Order::class.java)
    }

    /**
     * Reads its own asset, separate from getOrderById's, so the token-based path can return
     * different order data.
     */
    override suspend fun getAnonymousOrderById(orderId: Int, token: String): Order {
        val json =
            FixPriceApplication.getInstance().assets.open(MyPurchaseOrderToken)
                .bufferedReader().use { it.readText() }

        return Gson().fromJson(json, Order::class.java)
    }

    override suspend fun getTransactions(
        page: Int?,
        limit: Int?,
        orderType: String?
    ): HistoryResponseDTO {
        println("[MOCK] transaction: page - $page limit - $limit orderType - $orderType")

        // Same split as the order list: 1/2 empty, 1/4 error and 1/4 file. The empty case is a
        // default-constructed HistoryResponseDTO, not null.
        return if (Random.nextBoolean()) {
            println("[MOCK] transaction: <EMPTY>")
            HistoryResponseDTO()
        } else if (Random.nextBoolean()) {
            println("[MOCK]: <EMPTY>")
            throw Exception("Custom error from mocked API")
        } else {
            val json =
                FixPriceApplication.getInstance().assets.open(Transaction)
                    .bufferedReader().use { it.readText() }

            Gson().fromJson(json, HistoryResponseDTO::class.java)
        }
    }

    override suspend fun getOrderProductList(
        page: Int?,
        limit: Int?,
        isActive: String?
    ): List<OrderPurchasesProductDTO> {
        println("[MOCK]: page - $page limit - $limit isActive - $isActive")

        // Same random split as the other paged calls: an empty list 1/2 of the time, an exception
        // 1/4 and the parsed products 1/4.
        return if (Random.nextBoolean()) {
            println("[MOCK]: <EMPTY>")
            mutableListOf()
        } else if (Random.nextBoolean()) {
            println("[MOCK]: <EMPTY>")
            throw Exception("Custom error from mocked API")
        } else {
            val json =
                FixPriceApplication.getInstance().assets.open(OrderProductList)
                    .bufferedReader().use { it.readText() }
            val arrayType = object : TypeToken<MutableList<OrderPurchasesProductDTO>>() {}.type

            Gson().fromJson(json, arrayType)
        }
    }

    override suspend fun getOrderFilterType(): PurchasesFilterDTO {
        val json =
            FixPriceApplication.getInstance().assets.open(OrderFilter)
                .bufferedReader().use { it.readText() }

        return Gson().fromJson(json, PurchasesFilterDTO::class.java)
    }
}
