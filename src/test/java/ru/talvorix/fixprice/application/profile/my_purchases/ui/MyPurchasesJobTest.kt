/*
 * Sets up a user with one paid pickup order and one courier order on the stub server, then opens
 * My purchases from the profile and checks both tabs. The orders tab lists both orders and its
 * delivery filter narrows to the courier one; the receipts tab lists the shop purchase recorded by
 * payment, and its kind filter set to returns empties the list. The last step opens the
 * purchased-goods screen and finds the bought product. Each filter step opens a bottom sheet,
 * picks a row and taps apply, and settle waits for the list to change before the next step.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui

import android.view.View
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.root_tab_profile.authorized.ui.AuthorizedFragment
import ru.talvorix.fixprice.start.AppHost
import stubs.server.StubServer

/** Job 19: profile -> My purchases lists the user's orders (by delivery type on a filter) and receipts (by kind on a filter), then the purchased goods. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h4000dp")
class MyPurchasesJobTest {

    /**
     * The rule supplies the app, the stub server, session helpers and the screen helpers.
     */
    @get:Rule
    val host = AppHost()

    /**
     * One method runs the whole flow, since every step reads the state left by the previous one.
     */
    @Test
    fun myPurchasesShowsOrdersAndReceipts_thenPurchasedGoods() {
        host.registerUser()
        // payType 1 is the type paid online, so the order has a payment page and a token.
        val order = host.placeOrder(productId = 102, payType = 1)
        // paid on the payment page, as the user's browser would: the shop records a receipt
        URL(StubServer.baseUrl() + "pay/${order.get("id")}/${order.get("token").asString}/done").readText()
        // and a courier order, from the same device
        val key = host.sessionKey()
        // The cart is filled before the courier order, which takes its goods from the cart.
        host.post("v1/cart", """{"productId":203,"count":2}""", key)
        // payment type 2 here, unlike the online-paid order above.
        host.post("v1/order/courier", """{"address":{"fiasId":"city-0001-msk-Тверская-7","house":"7","flat":"5"},"payment":{"type":2}}""", key)
        // The stub appends orders, so the last one is the courier order just placed.
        val courier = StubServer.state.orders.last()
        val main = host.toMainScreen()
        host.logIn()
        host.openTab(main, R.id.profile, AuthorizedFragment::class.java)
        val profile = host.settle { host.visible<AuthorizedFragment>(main) }
        // A direct performClick, since the profile fragment is already visible.
        profile.requireView().findViewById<View>(R.id.my_purchases_block).performClick()
        // settle returns the fragment once it is visible, so its binding is ready to use.
        val purchases = host.settle { host.visible<MyPurchasesFragment>(main) }
        // both lists loaded: the screen opens the tab of the most recent entry
        host.settle { purchases.binding.takeIf { it.ordersContent.root.isShown != it.purchasesContent.root.isShown } }

        // Switches to the orders tab whichever tab opened first.
        purchases.binding.myPurchaseMenu.myOrderButton.performClick()
        // Waits until the online-paid order's title appears, meaning the order list has loaded.
        val orders = host.settle { host.texts(main).takeIf { "Заказ №${order.get("id")} от" in it.joinToString() } }
        assertTrue(orders.toString(), "Принят" in orders && "79 ₽" in orders && "1 товар" in orders)
        // the empty list's basket picture and catalog link stay hidden under a full list
        assertFalse(orders.toString(), "Перейти в каталог" in orders || purchases.binding.ordersContent.basketImage.isShown)

        // the courier filter lists the courier order alone
        purchases.binding.myPurchasesFilterInclude.contentFilterButton.performClick()
        // The delivery-type filter sheet belongs to the orders tab.
        val filters = purchases.binding.orderFilterBottomSheet.filterList
        // The index is -1 until the Курьер row has loaded, and settle keeps retrying until it is 0
        // or more.
        val row = host.settle { host.rows(filters).indexOfFirst { "Курьер" in it }.takeIf { it >= 0 } }
        filters.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        // Nothing is filtered until apply is tapped.
        purchases.binding.orderFilterBottomSheet.applyBtn.performClick()
        // The first order vanishes and the courier order remains, so the filter works both ways.
        host.settle { host.texts(main).joinToString().takeIf { "Заказ №${order.get("id")} от" !in it && "Заказ №${courier.get("id")} от" in it } }

        // The receipts tab has its own list and filter sheet.
        purchases.binding.myPurchaseMenu.myPurchaseButton.performClick()
        // The receipt from the payment shows as a shop purchase.
        val receipts = host.settle { host.texts(main).takeIf { shown -> shown.any { it.startsWith("Покупка в магазине") } } }
        assertFalse(receipts.toString(), "Перейти в каталог" in receipts || purchases.binding.purchasesContent.basketImage.isShown)
        // the receipts' filter names its options in words; returns alone leave the shop purchase out
        purchases.binding.myPurchasesFilterInclude.contentFilterButton.performClick()
        // The kind filter is a separate sheet from the delivery one.
        val kinds = purchases.binding.purchaseFilterBottomSheet.filterList
        // Six kinds, read as words, in this order.
        assertEquals(listOf("Все", "Покупки", "Бонусы", "Скидки", "Возвраты", "Промокоды"), host.settle { host.rows(kinds).flatten().takeIf { it.isNotEmpty() } })
        // Tapping the text selects that row.
        host.tap(main, "Возвраты")
        purchases.binding.purchaseFilterBottomSheet.applyBtn.performClick()
        // Only a purchase exists, so returns alone leave no rows.
        host.settle { host.rows(purchases.binding.purchasesContent.purchaseList).takeIf { it.isEmpty() } }

        purchases.binding.myPurchaseMenu.myOrderButton.performClick()
        // The purchased-goods button is reached from the orders tab's layout.
        purchases.binding.myPurchaseLayout.purchasesGoodsButton.performClick()
        host.settle { host.visible<PurchasedGoodsFragment>(main) }
        // The product from the orders appears by name.
        host.settle { host.texts(main).firstOrNull { it.contains("Печенье овсяное") } }
    }

}
