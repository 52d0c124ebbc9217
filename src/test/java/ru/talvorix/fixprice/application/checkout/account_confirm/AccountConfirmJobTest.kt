/*
 * Walks two loyalty-account confirmations end to end through AppHost and StubServer. The first is
 * a logged-in user spending bonuses on an online payment at checkout. The second is the confirm
 * button on the profile's loyalty card. Each test registers a user, reaches the main screen and
 * logs in, in that order. It then moves screen by screen: host.next takes the intent a screen
 * started, that intent is launched, and host.settle polls until its lambda returns non-null.
 * Results between screens are handed back with Robolectric's receiveResult. StubServer's orders
 * and users are read last.
 */
package ru.talvorix.fixprice.application.checkout.account_confirm

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.example.edittextmask.MaskedEditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talvorix.dialogmodule.BaseDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.checkout.account_confirm.confirm_phone.ui.AccountConfirmPhoneActivity
import ru.talvorix.fixprice.application.checkout.account_confirm.request_code.ui.AccountRequestCodeActivity
import ru.talvorix.fixprice.application.checkout.main.ui.CheckoutActivity
import ru.talvorix.fixprice.application.checkout.order_payment.ui.CheckoutOrderPaymentActivity
import ru.talvorix.fixprice.application.checkout.orderFromCart
import ru.talvorix.fixprice.application.profile.bonus_request_code.ui.BonusRequestCodeActivity
import ru.talvorix.fixprice.application.profile.confirm_code_phone.ui.BonusConfirmPhoneActivity
import ru.talvorix.fixprice.application.root_tab_title.ui.TitleCardActivity
import ru.talvorix.fixprice.start.AppHost
import stubs.server.StubServer

/** Job 16: the loyalty account confirmed by SMS, at checkout before bonuses are spent and from the loyalty card. */
@RunWith(RobolectricTestRunner::class)
class AccountConfirmJobTest {

    @get:Rule
    val host = AppHost()

    @Test
    fun spendingBonusesOnlineAsksForSmsCode_thenOrderSpendsThem() {
        host.registerUser()   // 200 welcome bonuses
        val main = host.toMainScreen()
        host.logIn()
        host.orderFromCart(main)
        // The intent started for CheckoutActivity is launched, and settle waits until the screen's
        // texts contain the shop address, which shows the checkout has loaded.
        val checkout = host.launch(host.next(CheckoutActivity::class.java))
        host.settle { host.texts(checkout).takeIf { "Москва, ул. Тверская, 7" in it } }
        checkout.findViewById<ViewGroup>(R.id.replacementOptionList).getChildAt(0)
            .findViewById<View>(R.id.replacement_option).performClick()
        val payments = checkout.findViewById<ViewGroup>(R.id.paymentTypeLinearLayout)
        (0 until payments.childCount).map { payments.getChildAt(it).findViewById<TextView>(R.id.payment_type_value) }
            .first { it.text == "Картой онлайн" }.performClick()
        // Tapping decreaseRb is what brings up the spendable amount that the next line waits for.
        checkout.findViewById<View>(R.id.decreaseRb).performClick()
        // 30% of the 45 ₽ order
        host.settle { checkout.findViewById<TextView>(R.id.loyaltyPointsAmount).takeIf { it.text.toString() == "13" } }
        // 30 percent of 45 is 13.5, and both the amount field and the hint show 13.
        assertEquals("Можно списать 13 баллов", checkout.findViewById<TextView>(R.id.availablePoints).text.toString())
        Thread.sleep(700)   // the button ignores a tap within 600 ms of the last one
        // With bonuses chosen and the account unconfirmed, this press starts
        // AccountRequestCodeActivity rather than placing the order.
        checkout.findViewById<View>(R.id.payment).performClick()

        val toRequest = host.next(AccountRequestCodeActivity::class.java)
        // Built with a Robolectric controller rather than host.launch, so the same screen can be
        // recreated below as on rotation.
        val requestScreen = Robolectric.buildActivity(AccountRequestCodeActivity::class.java, toRequest).setup()
        host.idle()
        var request = requestScreen.get()
        assertEquals("9001234567", request.findViewById<MaskedEditText>(R.id.phone).rawText.toString())
        // the screen asks for a confirmation, and the consent under the button names what it agrees to
        assertEquals("Подтверждение аккаунта", request.title.toString())
        assertEquals("Нажимая кнопку, вы соглашаетесь на обработку персональных данных",
            host.settle { request.findViewById<TextView>(R.id.user_agreement).text.toString().takeIf { it.isNotBlank() } })
        // Requesting the SMS starts the confirm screen, and its intent is kept so its result can
        // be delivered to the request screen later.
        request.findViewById<View>(R.id.sms_btn).performClick()
        val toConfirm = host.next(AccountConfirmPhoneActivity::class.java)
        // turning the device re-creates the request screen, which must not open the confirm screen again
        request = requestScreen.recreate().get()
        host.idle()
        // Pulls started intents until none is left or one targets the confirm screen; finding one
        // fails the test.
        assertNull(generateSequence { shadowOf(host.app).nextStartedActivity }
            .firstOrNull { it.component?.className == AccountConfirmPhoneActivity::class.java.name })
        val confirm = host.launch(toConfirm) as FragmentActivity
        val code = confirm.findViewById<TextView>(R.id.code)

        code.setText("0000")
        val dialog = host.settle { confirm.supportFragmentManager.findFragmentByTag(BaseDialog.TAG) as DialogFragment? }
        assertEquals("Неверный код подтверждения", dialog.requireView().findViewById<TextView>(R.id.title).text.toString())
        dialog.dismiss()
        // The refused code leaves the server with no order, so nothing is placed before
        // confirmation.
        assertTrue(StubServer.state.orders.isEmpty())

        code.setText(StubServer.lastSmsCode("9001234567"))
        host.settle { confirm.takeIf { it.isFinishing } }
        // the host hands each screen's result to the one that asked for it
        shadowOf(request).receiveResult(toConfirm, shadowOf(confirm).resultCode, shadowOf(confirm).resultIntent)
        assertTrue(request.isFinishing)
        shadowOf(checkout).receiveResult(toRequest, shadowOf(request).resultCode, shadowOf(request).resultIntent)

        host.next(CheckoutOrderPaymentActivity::class.java)
        val order = StubServer.state.orders.single()
        // 13 bonuses off the 45 total leaves 32, and the 200 welcome bonuses drop to 187.
        assertEquals(-13.0, order.getAsJsonObject("bonuses").get("bonusDelta").asDouble, 0.0)
        assertEquals(32.0, order.get("total").asDouble, 0.0)
        assertEquals(187.0, StubServer.state.users.values.single().balance, 0.0)
    }

    @Test
    fun loyaltyCardConfirmsAccountBySmsCode() {
        host.registerUser()
        val main = host.toMainScreen()
        host.logIn()
        host.closeOnboarding(main)
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.profile
        // The null-safe lookup lets settle keep polling while the profile tab is still being
        // built.
        host.settle { main.findViewById<View>(R.id.card_block)?.takeIf { it.isShown } }.performClick()
        val card = host.launch(host.next(TitleCardActivity::class.java))
        val barcode = card.findViewById<ImageView>(R.id.barcode)
        val cardCode = host.settle { (barcode.drawable as? BitmapDrawable)?.bitmap }
        host.settle { card.findViewById<View>(R.id.confirm_btn)?.takeIf { it.isShown } }.performClick()
        val request = host.launch(host.next(BonusRequestCodeActivity::class.java))
        request.findViewById<View>(R.id.sms_btn).performClick()
        // the main screen behind may start its pop-up banner meanwhile
        val confirm = host.launch(generateSequence { host.nextStarted() }
            .first { it.component?.className == BonusConfirmPhoneActivity::class.java.name })
        confirm.findViewById<TextView>(R.id.code).setText(StubServer.lastSmsCode("9001234567"))
        host.settle { confirm.takeIf { it.isFinishing } }
        // RESULT_OK and the server's flag together show that the server accepted the code and the
        // caller was told.
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).resultCode)
        assertTrue(StubServer.state.users.values.single().bonusPhoneConfirmed)
        // the card as the reloaded profile says: bonuses may be spent, no confirm button, the bonus token's barcode
        host.settle { host.texts(card).takeIf { "Теперь Вам доступно списание баллов" in it } }
        assertFalse(card.findViewById<View>(R.id.confirm_btn).isShown)
        // sameAs compares pixels, so this fails if the card still shows the barcode it drew before
        // the confirmation.
        assertFalse((barcode.drawable as BitmapDrawable).bitmap.sameAs(cardCode))
    }
}
