/*
 * Drives checkout from the cart for guests and logged-in users through AppHost and StubServer. It
 * runs in Robolectric's native graphics mode, in which host.draw renders screens. guestCheckout is
 * the shared guest path: add a product, confirm the phone with the last SMS code, launch the
 * checkout and wait for the shop address. The order tests then fill the receiver, pick a
 * replacement option and a payment type, and press the order button. They read back either the
 * order StubServer stored or the error the screen shows. The last two tests change the pickup
 * point on the checkout's map, and set up courier delivery to a flat with a delivery slot.
 */
package ru.talvorix.fixprice.application.checkout.main.ui

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.checkout.confirm_code_phone.ui.CheckoutConfirmCodeActivity
import ru.talvorix.fixprice.application.checkout.confirmGuestPhone
import ru.talvorix.fixprice.application.checkout.orderFromCart
import ru.talvorix.fixprice.application.delivery_type.choosePickup.ui.ChoosePickupActivity
import ru.talvorix.fixprice.application.delivery_type.choosePickup.ui.ChoosePickupTypeActivity
import ru.talvorix.fixprice.application.delivery_type.flat.ui.ChooseFlatActivity
import ru.talvorix.fixprice.application.delivery_type.pvz.CheckoutChoosePvzActivity
import ru.talvorix.fixprice.application.delivery_type.pvz.ChoosePvzActivity
import ru.talvorix.fixprice.application.order.ui.OrderPaidActivity
import ru.talvorix.fixprice.application.root_tab_cart.RootTabCartFragment
import ru.talvorix.fixprice.databinding.FinalPaymentBlockBinding
import ru.talvorix.fixprice.start.AppHost
import stubs.server.Catalog
import stubs.server.StubServer
import stubs.server.o
import stubs.server.put

/** Job 14: checkout from the cart — receipt, receiver, replacement, payment, promo code — to an order; the pickup point on its map; courier to a flat in a slot. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CheckoutJobTest {

    @get:Rule
    val host = AppHost()

    @Test
    fun guestPlacesStorePickupOrderPaidOnReceipt() {
        val checkout = guestCheckout()
        // The screen's texts must include the shop pickup method, the formatted phone and an item
        // count of one.
        assertTrue(host.texts(checkout).containsAll(listOf("Самовывоз из магазина", "+7 (900) 555-00-11", "Товаров: 1")))
        // the checkout lists each receipt method once
        val methods = checkout.findViewById<ViewGroup>(R.id.deliveryTypes)
        val titles = (0 until methods.childCount).map { methods.getChildAt(it).findViewById<TextView>(R.id.delivery_type).text.toString() }
        // distinct keeps the first occurrences in order, so the lists are equal only when no title
        // repeats.
        assertEquals(titles.distinct(), titles)
        host.draw(checkout)

        // a promo code the server gives only from 500 ₽
        checkout.findViewById<TextView>(R.id.promocodeEditText).setText("ZIMA100")
        // The server refuses the code for an order below its minimum, and the refusal text appears
        // in successfulPromocodeText.
        checkout.findViewById<View>(R.id.promocodeApplyBtn).performClick()
        val promoError = checkout.findViewById<TextView>(R.id.successfulPromocodeText)
        host.settle { promoError.takeIf { it.isShown } }
        assertEquals("Промокод действует от 500 ₽", promoError.text.toString())

        // without the receiver's name and e-mail nothing is ordered
        checkout.findViewById<View>(R.id.payment).performClick()
        host.idle()
        assertTrue(checkout.findViewById<View>(R.id.deliveryFillingGeneralError).isShown)
        assertTrue(StubServer.state.orders.isEmpty())

        checkout.findViewById<TextView>(R.id.deliveryFullname).setText("Иванова Анна")
        checkout.findViewById<TextView>(R.id.deliveryEmail).setText("anna@example.org")
        checkout.findViewById<ViewGroup>(R.id.replacementOptionList).getChildAt(0)
            .findViewById<View>(R.id.replacement_option).performClick()
        val payments = checkout.findViewById<ViewGroup>(R.id.paymentTypeLinearLayout)
        (0 until payments.childCount).map { payments.getChildAt(it).findViewById<TextView>(R.id.payment_type_value) }
            .first { it.text == "Наличными или картой при получении" }.performClick()
        // Idles so that the totals block lays out for the chosen payment type before any positions
        // are compared.
        host.idle()
        // the totals of a store order paid on receipt: each label that shows has its sum on its line, and no other row shows (a blank text is none)
        with(FinalPaymentBlockBinding.bind(checkout.findViewById(R.id.finalPaymentBlock))) {
            val rows = listOf(deliveryTotalCountHeaderNew to deliveryTotalCountNew, totalWeightHeader to totalWeight,
                totalWithoutCardHeaderNew to totalWithoutCardNew, totalWithCardHeader to totalWithCard, totalBenefitWithCardHeader to totalBenefitWithCard)
            // A sum counts as on its label's line when their vertical spans overlap. For example,
            // a sum from 40 to 60 beside a label from 45 to 70 passes, and a sum from 80 to 100
            // does not.
            for ((label, sum) in rows) assertTrue(label.text.toString(), sum.isShown && sum.top < label.bottom && sum.bottom > label.top)
            // Collects the visible children of the block, leaving out ConstraintHelper views and
            // TextViews whose text is blank.
            val shown = (0 until root.childCount).map { root.getChildAt(it) }.filter { it.isShown && it !is ConstraintHelper && (it as? TextView)?.text?.isBlank() != true }
            // The five pairs flatten to ten views, and the visible set must be exactly those ten,
            // so any extra row that shows fails.
            assertEquals(rows.flatMap { it.toList() }.toSet(), shown.toSet())
        }
        Thread.sleep(700)   // the button ignores a tap within 600 ms of the last one
        checkout.findViewById<View>(R.id.payment).performClick()

        // The paid screen receives the order's id, which must match the id StubServer assigned.
        val paid = host.next(OrderPaidActivity::class.java)
        val order = StubServer.state.orders.single()
        assertEquals(order.get("id").asInt, paid.getIntExtra("orderId", 0))
        assertEquals("M101", order.get("pfm").asString)
        assertEquals(2, order.get("payTypeId").asInt)
        assertEquals("anna@example.org", order.get("email").asString)
        // The total is the single product's 45, because the promo code was refused earlier.
        assertEquals(45.0, order.get("total").asDouble, 0.0)
        // The checkout finishes on its own once the order is placed.
        host.settle { checkout.takeIf { it.isFinishing } }
    }

    /** A guest's checkout at the shop, with the first novelty (or the one titled [title]) in the cart. */
    private fun guestCheckout(title: String? = null): CheckoutActivity {
        host.orderFromCart(host.toMainScreen(), title)
        host.confirmGuestPhone("9005550011")
        // Typing the last code sent to the number is enough to start the checkout, with no button
        // press.
        val confirm = host.launch(host.next(CheckoutConfirmCodeActivity::class.java))
        confirm.findViewById<TextView>(R.id.code).setText(StubServer.lastSmsCode("9005550011"))
        val checkout = host.launch(host.next(CheckoutActivity::class.java)) as CheckoutActivity
        // Waiting for the shop address makes sure the checkout has loaded before callers touch its
        // views.
        host.settle { host.texts(checkout).takeIf { "Москва, ул. Тверская, 7" in it } }
        return checkout
    }

    @Test
    fun markedGoodsAtAShopAreNotPaidOnline() {
        val checkout = guestCheckout("Гирлянда светодиодная 5 м")
        val payments = checkout.findViewById<ViewGroup>(R.id.paymentTypeLinearLayout)
        val items = (0 until payments.childCount).map { payments.getChildAt(it) }
        // Only enabled payment types are tapped, each in turn, before the states are compared.
        for (item in items) item.findViewById<View>(R.id.payment_type_value).takeIf { it.isEnabled }?.let { host.tap(it) }
        // online payment is the one turned off, and only it shows its info icon
        val online = items.map { it.findViewById<TextView>(R.id.payment_type_value).text == "Картой онлайн" }
        assertEquals(online, items.map { !it.findViewById<View>(R.id.payment_type_value).isEnabled })
        assertEquals(online, items.map { it.findViewById<View>(R.id.icon_info).isShown })
        // the payment types drawn above the order button
        payments.requestRectangleOnScreen(Rect(0, 0, payments.width, payments.height + checkout.findViewById<View>(R.id.payment).height), true)
        host.idle()
        host.draw(checkout, "CheckoutMarkedGoods")
    }

    @Test
    fun orderTheServerRefusesShowsItsMessage() {
        val checkout = guestCheckout()
        checkout.findViewById<TextView>(R.id.deliveryFullname).setText("Иванова Анна")
        checkout.findViewById<TextView>(R.id.deliveryEmail).setText("anna@example.org")
        checkout.findViewById<ViewGroup>(R.id.replacementOptionList).getChildAt(0)
            .findViewById<View>(R.id.replacement_option).performClick()
        host.tap(checkout, "Наличными или картой при получении")
        // meanwhile the shop sells out
        Catalog.product(101)!!.o("stock")!!.put("1" to 0)
        host.tap(checkout.findViewById(R.id.payment))
        // The server's refusal, naming the missing product, is shown in errorText.
        val error = host.settle { checkout.findViewById<TextView>(R.id.errorText).takeIf { it.isShown } }
        assertEquals("Нет в наличии: Шоколад молочный 90 г", error.text.toString())
        host.draw(checkout, "CheckoutRefused")
    }

    @Test
    fun userWithEmailButNoLastNameIsAskedOnlyForTheName() {
        host.registerUser()
        // The last name is blanked on the server profile before login, so the profile still has
        // the first name and e-mail.
        StubServer.state.users.values.single().profile.put("lastName" to "")
        val main = host.toMainScreen()
        host.logIn()
        host.orderFromCart(main)
        val checkout = host.launch(host.next(CheckoutActivity::class.java))
        // The missing-info block appears with the first name already filled in.
        val name = host.settle { checkout.findViewById<TextView>(R.id.deliveryNoUserInfoFIO).takeIf { it.isShown } }
        assertEquals("Анна", name.text.toString())
        // the e-mail the profile holds is not asked for again
        assertFalse(checkout.findViewById<View>(R.id.deliveryNoUserInfoEmail).isShown)
        host.draw(checkout)
    }

    @Test
    fun pickupPointChangedOnTheCheckoutMap() {
        host.registerUser()
        val main = host.toMainScreen()
        host.logIn()
        // a pickup point as the way to receive goods, chosen from the cart; then a product and the order button
        host.openTab(main, R.id.cart, RootTabCartFragment::class.java)
        // The pickup chooser is opened from the cart tab's button. Each later screen is launched
        // from the intent the one before it started.
        host.tap(host.settle { main.findViewById<View>(R.id.pickup_choose_button)?.takeIf { it.isShown } })
        val choose = host.launch(host.next(ChoosePickupActivity::class.java))
        host.tap(choose.findViewById(R.id.pickup_btn))
        val type = host.launch(host.next(ChoosePickupTypeActivity::class.java))
        host.tap(type.findViewById(R.id.pvz_btn))
        val pvz = host.launch(host.next(ChoosePvzActivity::class.java))
        host.settle { pvz.findViewById<RecyclerView>(R.id.search_results_list).getChildAt(1) }.performClick()
        host.tap(pvz.findViewById(R.id.apply_btn))
        // Results go back in reverse order of launch: point list to pickup type, pickup type to
        // chooser, chooser to main.
        host.returnResult(pvz, type)
        host.returnResult(type, choose)
        host.returnResult(choose, main)
        val novelty = host.settle { main.findViewById<RecyclerView>(R.id.novelty_products)?.takeIf { it.isShown && it.childCount > 0 } }
        host.tap(novelty.getChildAt(0).findViewById(R.id.in_cart_btn))
        // Waits until the user's cart on StubServer is non-empty, so the order button acts on a
        // filled cart.
        host.settle { StubServer.state.users.values.single().cart.takeIf { it.isNotEmpty() } }
        host.tap(main.findViewById(R.id.set_order_btn))
        val checkout = host.launch(host.next(CheckoutActivity::class.java))
        host.settle { host.texts(checkout).takeIf { "Москва, ул. Арбат, 3" in it } }

        // another point, on the checkout's map: from the server's list
        host.tap(checkout.findViewById(R.id.pvzEdit2))
        host.tap(checkout.findViewById(R.id.agreeButton))
        val map = host.launch(host.next(CheckoutChoosePvzActivity::class.java)) as CheckoutChoosePvzActivity
        val list = map.binding.searchBlock.searchResultsList
        // pick reopens the search list from the top bar and waits for the server's three points.
        // It scrolls the row into view so that its view holder exists, then taps it.
        fun pick(row: Int) {
            map.binding.searchBlock.topBar.performClick()
            host.settle { list.takeIf { it.adapter?.itemCount == 3 } }
            list.scrollToPosition(row); host.idle()
            host.tap(list.findViewHolderForAdapterPosition(row)!!.itemView)
        }
        // a post office the app's carriers don't serve: ordering there is impossible
        pick(0)
        // The first point expands the sheet that says ordering is impossible.
        host.settle { map.impossiblePlaceOrderBottomSheetBehavior.state.takeIf { it == BottomSheetBehavior.STATE_EXPANDED } }
        pick(2)
        // The third point enables apply and fills the info sheet's address.
        host.settle { map.binding.shopInfoSheet.applyBtn.takeIf { it.isEnabled } }
        assertEquals("Москва, ул. Покровка, 10", map.binding.shopInfoSheet.address.text.toString())
        host.draw(map)
        host.tap(map.binding.shopInfoSheet.applyBtn)
        host.returnResult(map, checkout)
        // kept among the user's pickup points on the server, as the default
        assertEquals("505", StubServer.state.users.values.single().pickupPoints.single { it.get("default").asBoolean }.get("pickupPointId").asString)

        // the checkout closes; the next one shows the new point
        host.tap(main.findViewById(R.id.set_order_btn))
        val again = host.launch(host.next(CheckoutActivity::class.java))
        host.settle { host.texts(again).takeIf { "Москва, ул. Покровка, 10" in it } }
    }

    @Test
    fun courierOrderToAFlatWithADeliverySlot() {
        host.registerUser()
        // the user's cart, filled on another device: 498 ₽, above the courier's minimum
        val key = host.sessionKey()
        // Two units of product 203 go into the user's cart on the server before the app logs in,
        // so the cart tab must pick them up after login.
        host.post("v1/cart", """{"productId":203,"count":2}""", key)
        val main = host.toMainScreen()
        host.logIn()
        host.closeOnboarding(main)
        // courier delivery to a flat, from the home header: the street picked from the suggestions, then its house
        host.tap(host.settle { main.findViewById<View>(R.id.selection_block_spz)?.takeIf { it.isShown } })
        val choose = host.launch(host.next(ChoosePickupActivity::class.java))
        host.tap(choose.findViewById(R.id.delivery_btn))
        val flat = host.launch(host.next(ChooseFlatActivity::class.java))
        flat.findViewById<TextView>(R.id.address).text = "Москва Тверская"
        // The typed query brings up suggestions, and the matching street is tapped by its text.
        host.tap(flat, "Москва, ул Тверская")
        flat.findViewById<TextView>(R.id.house).text = "7"
        // The first house row is tapped through its openTill view once the list shows.
        host.tap(host.settle { flat.findViewById<RecyclerView>(R.id.house_list).takeIf { it.isShown }?.getChildAt(0)?.findViewById<View>(R.id.openTill) })
        flat.findViewById<TextView>(R.id.flat).text = "5"
        // settle waits until done_btn is enabled after the flat number has been typed.
        host.tap(host.settle { flat.findViewById<View>(R.id.done_btn).takeIf { it.isEnabled } })
        host.returnResult(flat, choose)
        host.returnResult(choose, main)

        host.openTab(main, R.id.cart, RootTabCartFragment::class.java)
        host.tap(host.settle { main.findViewById<View>(R.id.set_order_btn)?.takeIf { it.isShown && it.isEnabled } })
        val checkout = host.launch(host.next(CheckoutActivity::class.java))
        host.settle { host.texts(checkout).takeIf { "Доставка курьером" in it } }
        // the delivery slots: the second of the first day
        host.tap(host.settle { checkout.findViewById<View>(R.id.datetimeBgBlock)?.takeIf { it.isShown } })
        val slots = checkout.findViewById<RecyclerView>(R.id.dateList)
        // The holder at adapter position 1 may not exist until layout, so settle retries until it
        // does. The shown time must then contain the slot's start.
        host.tap(host.settle { slots.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<View>(R.id.position) })
        host.settle { checkout.findViewById<TextView>(R.id.deliveryDatetime).text.toString().takeIf { "14:00" in it } }
        checkout.findViewById<TextView>(R.id.deliveryFullname).setText("Иванова Анна")
        checkout.findViewById<TextView>(R.id.deliveryEmail).setText("anna@example.org")
        checkout.findViewById<ViewGroup>(R.id.replacementOptionList).getChildAt(0)
            .findViewById<View>(R.id.replacement_option).performClick()
        val payments = checkout.findViewById<ViewGroup>(R.id.paymentTypeLinearLayout)
        (0 until payments.childCount).map { payments.getChildAt(it).findViewById<TextView>(R.id.payment_type_value) }
            .first { it.text == "Наличными или картой при получении" }.performClick()
        Thread.sleep(700)   // the button ignores a tap within 600 ms of the last one
        checkout.findViewById<View>(R.id.payment).performClick()

        host.next(OrderPaidActivity::class.java)
        // the flat with its house, and the slot, as the order holds them
        val order = StubServer.state.orders.single()
        // The order keeps the address as one string and also split into delivery fields, together
        // with the slot's start and end.
        assertEquals("courier", order.get("deliveryType").asString)
        assertEquals("Москва, ул Тверская, д. 7, кв. 5", order.get("address").asString)
        val delivery = order.getAsJsonObject("delivery")
        assertEquals(listOf("Москва", "ул Тверская", "7", "5", "14:00", "18:00"),
            listOf("city", "street", "house", "apartment", "timeFrom", "timeTo").map { delivery.get(it).asString })
    }
}
