package ru.talvorix.fixprice.application.checkout.main.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.checkout.confirm_code_phone.ui.CheckoutConfirmCodeActivity
import ru.talvorix.fixprice.application.checkout.confirmGuestPhone
import ru.talvorix.fixprice.application.checkout.orderFromCart
import ru.talvorix.fixprice.application.order.ui.OrderPaidActivity
import ru.talvorix.fixprice.start.AppHost
import stubs.server.StubServer

/** Job 14: checkout from the cart — receipt, receiver, replacement, payment, promo code — to an order. */
@RunWith(RobolectricTestRunner::class)
class CheckoutJobTest {

    @get:Rule
    val host = AppHost()

    @Test
    fun guestPlacesStorePickupOrderPaidOnReceipt() {
        host.orderFromCart(host.toMainScreen())
        host.confirmGuestPhone("9005550011")
        val confirm = host.launch(host.next(CheckoutConfirmCodeActivity::class.java))
        confirm.findViewById<TextView>(R.id.code).setText(StubServer.lastSmsCode("9005550011"))
        val checkout = host.launch(host.next(CheckoutActivity::class.java))
        host.settle { host.texts(checkout).takeIf { "Москва, ул. Тверская, 7" in it } }
        assertTrue(host.texts(checkout).containsAll(listOf("Самовывоз из магазина", "+7 (900) 555-00-11", "Товаров: 1")))

        // a promo code the server gives only from 500 ₽
        checkout.findViewById<TextView>(R.id.promocodeEditText).setText("ZIMA100")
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
        Thread.sleep(700)   // the button ignores a tap within 600 ms of the last one
        checkout.findViewById<View>(R.id.payment).performClick()

        val paid = host.next(OrderPaidActivity::class.java)
        val order = StubServer.state.orders.single()
        assertEquals(order.get("id").asInt, paid.getIntExtra("orderId", 0))
        assertEquals("M101", order.get("pfm").asString)
        assertEquals(2, order.get("payTypeId").asInt)
        assertEquals("anna@example.org", order.get("email").asString)
        assertEquals(45.0, order.get("total").asDouble, 0.0)
        host.settle { checkout.takeIf { it.isFinishing } }
    }
}
