/*
 * Pays a guest's order online through the payment page, twice. First the buyer refuses, which
 * leaves the order unpaid and opens the required-payment screen; then the buyer pays from that
 * screen's button. tapOnPaymentPage fetches the page the WebView last loaded directly over HTTP
 * and finds a link by its id. It follows redirects by hand, offering each address to the app's
 * WebViewClient until the client takes one. The server order's payStatusId is read after each
 * attempt to show its outcome.
 */
package ru.talvorix.fixprice.application.checkout.order_payment.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.checkout.confirmGuestPhone
import ru.talvorix.fixprice.application.checkout.confirm_code_phone.ui.CheckoutConfirmCodeActivity
import ru.talvorix.fixprice.application.checkout.main.ui.CheckoutActivity
import ru.talvorix.fixprice.application.checkout.orderFromCart
import ru.talvorix.fixprice.application.order.ui.OrderRequiredPaymentActivity
import ru.talvorix.fixprice.application.profile.order_payment.ui.ProfileOrderPaymentActivity
import ru.talvorix.fixprice.start.AppHost
import stubs.server.StubServer

/**
 * Job 17: paying online in the payment page's WebView. The host's part is the WebView's: it loads the
 * page the app asked for from the stand-in server, follows the link the buyer taps (and the server's
 * redirect), and hands each new address to the app's WebViewClient, as a device's WebView does.
 */
@RunWith(RobolectricTestRunner::class)
class OrderPaymentJobTest {

    @get:Rule
    val host = AppHost()

    @Test
    fun refusedPaymentLeavesOrderUnpaid_thenPaidFromTheOrderScreen() {
        host.orderFromCart(host.toMainScreen())
        host.confirmGuestPhone("9005550011")
        val confirm = host.launch(host.next(CheckoutConfirmCodeActivity::class.java))
        confirm.findViewById<TextView>(R.id.code).setText(StubServer.lastSmsCode("9005550011"))
        val checkout = host.launch(host.next(CheckoutActivity::class.java))
        host.settle { host.texts(checkout).takeIf { "Москва, ул. Тверская, 7" in it } }
        checkout.findViewById<TextView>(R.id.deliveryFullname).setText("Иванова Анна")
        checkout.findViewById<TextView>(R.id.deliveryEmail).setText("anna@example.org")
        checkout.findViewById<ViewGroup>(R.id.replacementOptionList).getChildAt(0)
            .findViewById<View>(R.id.replacement_option).performClick()
        val payments = checkout.findViewById<ViewGroup>(R.id.paymentTypeLinearLayout)
        (0 until payments.childCount).map { payments.getChildAt(it).findViewById<TextView>(R.id.payment_type_value) }
            .first { it.text == "Картой онлайн" }.performClick()
        Thread.sleep(700)   // the button ignores a tap within 600 ms of the last one
        // With online payment chosen, this press starts the checkout's payment screen, not the
        // paid screen.
        checkout.findViewById<View>(R.id.payment).performClick()

        // the checkout's payment page: the buyer refuses to pay
        val checkoutPayment = host.launch(host.next(CheckoutOrderPaymentActivity::class.java))
        // The order already exists on the server when the payment page opens, before any payment.
        val order = StubServer.state.orders.single()
        tapOnPaymentPage(checkoutPayment, "fail")
        // A refusal finishes the checkout's payment screen and starts
        // OrderRequiredPaymentActivity.
        val required = host.launch(host.next(OrderRequiredPaymentActivity::class.java))
        assertTrue(checkoutPayment.isFinishing)
        assertEquals(1, order.get("payStatusId").asInt)   // not paid

        // paid again from the order's screen
        Thread.sleep(1100)
        // settle waits until the pay button shows, and then it is tapped.
        host.settle { required.findViewById<View>(R.id.pay_btn).takeIf { it.isShown } }.performClick()
        val profilePayment = host.launch(host.next(ProfileOrderPaymentActivity::class.java))
        tapOnPaymentPage(profilePayment, "pay")
        assertTrue(profilePayment.isFinishing)
        // The profile payment screen reports success both through RESULT_OK and through the paid
        // extra.
        assertEquals(Activity.RESULT_OK, shadowOf(profilePayment).resultCode)
        assertTrue(shadowOf(profilePayment).resultIntent.getBooleanExtra("paid", false))
        assertEquals(2, order.get("payStatusId").asInt)   // paid
    }

    /** The WebView's part: the page the app loaded, the link with [id] tapped, redirects followed. */
    private fun tapOnPaymentPage(screen: Activity, id: String) {
        val webView = screen.findViewById<WebView>(R.id.webView)
        // settle waits until the WebView has been asked to load a URL, and that page is then
        // fetched from StubServer.
        val page = host.settle { shadowOf(webView).lastLoadedUrl }
        val html = URL(page).readText()
        // The pattern needs id directly before href, and a missing link throws on the non-null
        // assertion.
        var url = Regex("id=\"$id\" href=\"([^\"]+)\"").find(html)!!.groupValues[1]
        val client = shadowOf(webView).webViewClient
        // Each address goes to the app's client first. While the client declines, the address is
        // requested with automatic redirects off, and its Location header becomes the next
        // address.
        while (!client.shouldOverrideUrlLoading(webView, url)) {
            val c = URL(url).openConnection() as HttpURLConnection
            c.instanceFollowRedirects = false
            // No Location header ends the loop even though the client has taken no address.
            url = c.getHeaderField("Location") ?: break
            c.disconnect()
        }
        // Idling lets the work the client started when it took the address run before the caller
        // asserts.
        host.idle()
    }
}
