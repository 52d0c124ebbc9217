package ru.talvorix.fixprice.application.order.ui

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.profile.my_purchases.ui.MyPurchasesFragment
import ru.talvorix.fixprice.application.profile.order_payment.ui.ProfileOrderPaymentActivity
import ru.talvorix.fixprice.application.root_tab_profile.authorized.ui.AuthorizedFragment
import ru.talvorix.fixprice.start.AppHost
import stubs.server.StubServer

/** Job 18: an order from My purchases opens the order screen, which shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h4000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderJobTest {

    @get:Rule
    val host = AppHost()

    /** Logged in, profile -> My purchases -> Orders: the list of orders (its first row is a month's header). */
    private fun myOrders(): RecyclerView {
        val main = host.toMainScreen()
        host.logIn()
        host.openTab(main, R.id.profile, AuthorizedFragment::class.java)
        host.settle { host.visible<AuthorizedFragment>(main) }!!.requireView().findViewById<View>(R.id.my_purchases_block).performClick()
        val purchases = host.settle { host.visible<MyPurchasesFragment>(main) }
        // the screen may switch to the tab of its most recent entry once both lists load: tap Orders until it shows
        val list = purchases.binding.ordersContent.orderList
        host.settle { purchases.binding.myPurchaseMenu.myOrderButton.performClick(); host.idle(); list.takeIf { it.isShown && it.childCount > 1 } }
        repeat(5) { host.idle() }
        host.settle { purchases.binding.myPurchaseMenu.myOrderButton.performClick(); host.idle(); list.takeIf { it.isShown && it.childCount > 1 } }
        return list
    }

    @Test
    fun orderFromMyPurchasesOpensItsScreen_andIsCancelled() {
        host.registerUser()
        val order = host.placeOrder(productId = 102, payType = 1)   // online, not paid yet: it waits for payment
        myOrders().getChildAt(1).performClick()
        val payment = Robolectric.buildActivity(OrderRequiredPaymentActivity::class.java, host.next(OrderRequiredPaymentActivity::class.java)).setup().also { host.idle() }
        var screen: Activity = payment.get()
        val texts = host.settle { host.texts(screen).takeIf { t -> t.any { "${order.get("id")}" in it } } }
        assertTrue(texts.toString(), texts.joinToString().let { "Ожидает оплаты" in it && "Печенье овсяное" in it })
        host.draw(screen)
        // a shop order cancelled in the app: no pickup point's button, no how-to-cancel, no points rows without points
        assertTrue(listOf(R.id.pvz_info_btn, R.id.btn_how_to_cancel, R.id.points_balance_block, R.id.delivery_time_label)
            .none { screen.findViewById<View>(it).isShown })
        // one pay button: the payment block's own, or the bottom one when the block is hidden
        assertEquals(1, listOf(R.id.pay_btn, R.id.pay_btn_bottom).count { screen.findViewById<View>(it).isShown })
        // pay, then the screen turns: it does not start the payment again by itself
        host.tap(listOf(R.id.pay_btn, R.id.pay_btn_bottom).map { screen.findViewById<View>(it) }.single { it.isShown }, 1000L)
        host.next(ProfileOrderPaymentActivity::class.java)
        screen = turn(payment)
        assertTrue(generateSequence { shadowOf(host.app).nextStartedActivity }.none { it.component?.className == ProfileOrderPaymentActivity::class.java.name })

        // cancel with a reason the screen offers: the shop cancels it, the screen closes with the result
        screen.findViewById<View>(R.id.cancel_order_btn).performClick()
        val variants = screen.findViewById<RecyclerView>(R.id.cancel_variants)
        host.settle { variants.takeIf { it.childCount > 0 } }!!.getChildAt(0).performClick()
        screen.findViewById<View>(R.id.cancel_sheet_btn).performClick()
        host.settle { screen.takeIf { it.isFinishing } }
        assertTrue(StubServer.state.orders.single().get("orderStatusId").asInt == 8)
    }

    /** An order paid on the payment page has nothing left to pay: it opens the order screen, not the payment one. */
    @Test
    fun paidOrderFromMyPurchasesOpensTheOrderScreen() {
        host.registerUser()
        val order = host.placeOrder(productId = 102, payType = 1)
        URL(StubServer.baseUrl() + "pay/${order.get("id")}/${order.get("token").asString}/done").readText()
        val list = myOrders()
        list.getChildAt(1).performClick()
        val screen = host.launch(host.next(OrderPaidActivity::class.java))
        host.settle { host.texts(screen).takeIf { t -> t.any { "${order.get("id")}" in it } } }
        // cancelled there: the screen hands the order back and the list shows it cancelled
        screen.findViewById<View>(R.id.cancel_order_btn).performClick()
        val variants = screen.findViewById<RecyclerView>(R.id.cancel_variants)
        host.settle { variants.takeIf { it.childCount > 0 } }!!.getChildAt(0).performClick()
        screen.findViewById<View>(R.id.cancel_sheet_btn).performClick()
        host.returnResult(screen, generateSequence(list.context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().first())
        host.settle { host.texts(list).takeIf { "Отменён" in it } }
    }

    /** The link of the last order's mail, opened outside the app: the system hands it to the app. */
    private fun openMailedOrder(): ActivityController<OrderPaidActivity> {
        val link = Uri.parse(StubServer.outbox().last().substringAfter(": order ").substringBefore(","))
        val view = Intent(Intent.ACTION_VIEW, link).setPackage(host.app.packageName)
        val target = host.app.packageManager.resolveActivity(view, 0)!!.activityInfo
        host.launch(view.setClassName(target.packageName, target.name))
        return Robolectric.buildActivity(OrderPaidActivity::class.java, host.nextOf(OrderPaidActivity::class.java)).setup().also { host.idle() }
    }

    @Test
    fun orderLinkOpensTheOrder_andItsShopOnTheMap() {
        host.registerUser()
        val order = host.placeOrder()
        host.toMainScreen()
        val mailed = openMailedOrder()   // logged out: the link's token opens it
        val screen = mailed.get()
        host.settle { host.texts(screen).takeIf { t -> t.any { "${order.get("id")}" in it } } }
        host.draw(screen)

        host.tap(screen.findViewById(R.id.shop_map_btn))
        val map = host.launch(host.next(OrderShopMapActivity::class.java)) as OrderShopMapActivity
        host.settle { map.mAddress.takeIf { it.text.toString() == order.get("address").asString } }
        val camera = map.mMapView.map.cameraPosition
        assertEquals(17f, camera.zoom)
        assertEquals(order.get("longitude").asDouble, camera.target.longitude, 1e-6) // above the sheet: only the latitude shifts
        // the order screen turns: it does not open the map again by itself
        turn(mailed)
        assertTrue(generateSequence { shadowOf(host.app).nextStartedActivity }.none { it.component?.className == OrderShopMapActivity::class.java.name })
    }

    /** The device turns: [screen]'s activity is made anew, as on a rotation (its presenters stay); the new screen. */
    private fun turn(screen: ActivityController<out Activity>): Activity = screen.recreate().get().also { host.idle() }

    /** A pickup-point order, placed on the server as from another device. */
    private fun placePickupPointOrder(pvzId: Int) {
        val key = host.sessionKey()
        host.post("v1/cart", """{"productId":101,"count":1}""", key)
        host.post("v1/order/pickup-point", """{"pickupPointId":$pvzId,"payment":{"typeId":1}}""", key)
    }

    @Test
    fun pickupPointOrder_itsPointOnTheMap() {
        host.registerUser()
        placePickupPointOrder(502)
        host.toMainScreen()
        val screen = openMailedOrder().get()
        host.settle { host.texts(screen).takeIf { "Пункт выдачи Постамат" in it } }
        host.draw(screen, "OrderPaidActivity-pickupPoint")
        // not a shop order, not just paid, cancelled in the app, not by Russian Post
        assertTrue(listOf(R.id.pickup_block, R.id.shop_map_btn, R.id.thanks_block, R.id.app_evaluation, R.id.btn_how_to_cancel, R.id.delivery_time_label)
            .none { screen.findViewById<View>(it).isShown })
        // the point's details load after the order: until then the button says they could not be had
        val open = host.settle { host.tap(screen.findViewById(R.id.pvz_info_btn)); shadowOf(host.app).nextStartedActivity }
        assertEquals(OrderPvzMapActivity::class.java.name, open.component?.className)
        val map = host.launch(open)
        host.settle { host.texts(map).takeIf { "Москва, ул. Арбат, 3" in it } }
    }

}
