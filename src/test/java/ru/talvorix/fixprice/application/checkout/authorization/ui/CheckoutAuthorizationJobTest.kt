/*
 * Checks a guest's phone confirmation at checkout. A wrong SMS code brings up the error dialog.
 * The code StubServer last sent finishes the confirm screen and starts the checkout with the phone
 * as an extra. Reopening the phone step for the already confirmed number goes straight back to the
 * checkout. The outbox size taken before that second visit proves that no new message went out.
 */
package ru.talvorix.fixprice.application.checkout.authorization.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.talvorix.dialogmodule.BaseDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.checkout.confirmGuestPhone
import ru.talvorix.fixprice.application.checkout.confirm_code_phone.ui.CheckoutConfirmCodeActivity
import ru.talvorix.fixprice.application.checkout.main.ui.CheckoutActivity
import ru.talvorix.fixprice.application.checkout.orderFromCart
import ru.talvorix.fixprice.start.AppHost
import stubs.server.StubServer

/** Job 15: a guest's phone confirmed by SMS at checkout. */
@RunWith(RobolectricTestRunner::class)
class CheckoutAuthorizationJobTest {

    @get:Rule
    val host = AppHost()

    @Test
    fun guestConfirmsPhoneBySmsCode_wrongCodeIsRefused_confirmedPhoneNeedsNoNewCode() {
        host.orderFromCart(host.toMainScreen())
        host.confirmGuestPhone("9005550011")
        val confirm = host.launch(host.next(CheckoutConfirmCodeActivity::class.java)) as FragmentActivity
        val code = confirm.findViewById<TextView>(R.id.code)

        // Any code but the one sent is refused with the dialog found under BaseDialog.TAG, which
        // is dismissed before the right code is typed.
        code.setText("0000")
        val dialog = host.settle { confirm.supportFragmentManager.findFragmentByTag(BaseDialog.TAG) as DialogFragment? }
        assertEquals("Неверный код подтверждения", dialog.requireView().findViewById<TextView>(R.id.title).text.toString())
        dialog.dismiss()

        code.setText(StubServer.lastSmsCode("9005550011"))
        // The correct code starts the checkout as soon as it is typed, with no button press.
        val toCheckout = host.next(CheckoutActivity::class.java)
        assertEquals("9005550011", toCheckout.getStringExtra("phone"))
        assertTrue(confirm.isFinishing)
        val checkout = host.launch(toCheckout)
        host.settle { host.texts(checkout).takeIf { "+7 (900) 555-00-11" in it } }

        // the phone tapped on the checkout: the confirmed number goes straight back, with no new SMS
        val sent = StubServer.state.outbox.size
        checkout.findViewById<View>(R.id.deliveryPhone).performClick()
        val auth = host.launch(host.next(CheckoutAuthorizationActivity::class.java))
        // Waits until the authorization screen has filled its phone field before the SMS request
        // is pressed.
        host.settle { auth.findViewById<TextView>(R.id.phone).takeIf { it.text.isNotEmpty() } }
        auth.findViewById<View>(R.id.request_sms).performClick()
        assertEquals("9005550011", host.next(CheckoutActivity::class.java).getStringExtra("phone"))
        // An unchanged outbox means the request returned to the checkout without sending a code.
        assertEquals(sent, StubServer.state.outbox.size)
    }
}
