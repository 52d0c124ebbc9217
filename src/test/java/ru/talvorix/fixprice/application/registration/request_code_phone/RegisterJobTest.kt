/*
 * Checks registration by phone against the StubServer, from the guest profile tab to a logged-in
 * user. The phone screen asks the server for an SMS code. The code screen is tested first with a
 * wrong code and then with the server's real code. The registration form is then filled in: name,
 * e-mail, password, gender from a dialog, a birth date from a date picker and a loyalty card from
 * its own activity, whose result is passed back to the form by hand. Once the form is applied, the
 * server holds the new user's profile and one logged-in session.
 */
package ru.talvorix.fixprice.application.registration.request_code_phone

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.registration.card.ui.RegistrationCardActivity
import ru.talvorix.fixprice.application.registration.card_number.ui.CardNumberActivity
import ru.talvorix.fixprice.application.registration.confirm_code_phone.ui.RegistrationSmsCodeActivity
import ru.talvorix.fixprice.application.registration.request_code_phone.ui.RegistrationConfirmPhoneActivity
import ru.talvorix.fixprice.application.root_tab_profile.authorized.ui.AuthorizedFragment
import ru.talvorix.fixprice.application.root_tab_profile.unauthorized.ui.RootTabUnauthorizedFragment
import ru.talvorix.fixprice.start.AppHost
import stubs.server.StubServer
import stubs.server.str

/**
 * Job 23: register from the profile tab: phone, the SMS code (a wrong one is refused), the
 * registration form with a loyalty card, then the user is logged in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class RegisterJobTest {

    /**
     * Each test gets its own AppHost. The fixed w360dp-h800dp screen above matters, because
     * reachable() checks depend on the screen size.
     */
    @get:Rule
    val host = AppHost()

    @Test
    fun registerByPhoneAndSmsCode_withCard_thenLoggedIn() {
        val phone = "9005550011"
        val main = host.toMainScreen()
        val guest = host.openTab(main, R.id.profile, RootTabUnauthorizedFragment::class.java).requireView()
        // Both buttons must be reachable on the guest screen before registration is tapped.
        assertTrue(host.reachable(guest.findViewById(R.id.login)) && host.reachable(guest.findViewById(R.id.registration)))
        guest.findViewById<View>(R.id.registration).performClick()
        val request = host.launch(host.next(RegistrationConfirmPhoneActivity::class.java))
        request.findViewById<TextView>(R.id.phone).setText(phone)
        request.findViewById<View>(R.id.sms_btn).performClick()

        val sms = host.launch(host.next(RegistrationSmsCodeActivity::class.java)) as RegistrationSmsCodeActivity
        // the resend button counts down in minutes and seconds; the help link asks about the code
        host.settle { host.texts(sms).firstOrNull { Regex("Получить новый код \\(\\d:\\d\\d\\)").matches(it) } }
        assertTrue("Не пришёл код?" in host.texts(sms))
        // The code is read from the stub server's record of sent SMS, so the test never hard-codes
        // it.
        val code = StubServer.lastSmsCode(phone)!!
        // This always picks a wrong code. If the real code is 1111 the test types 2222, and for
        // any other code it types 1111. Typing the code triggers the check without a button press.
        sms.findViewById<TextView>(R.id.code).setText(if (code == "1111") "2222" else "1111")
        assertTrue("Неверный код подтверждения" in host.dialogTexts(sms))
        sms.findViewById<TextView>(R.id.code).setText(code)

        val form = host.launch(host.next(RegistrationCardActivity::class.java)) as RegistrationCardActivity
        form.findViewById<TextView>(R.id.name).setText("Ольга")
        form.findViewById<TextView>(R.id.surname).setText("Петрова")
        form.findViewById<TextView>(R.id.email).setText("olga@example.org")
        form.findViewById<TextView>(R.id.password).setText("Secret77")
        form.findViewById<View>(R.id.sex).performClick()
        // The gender dialog is a fragment tagged "genderDialog". Its view exists only once it is
        // attached, so settle waits for it before the radio button is clicked.
        host.settle { form.supportFragmentManager.findFragmentByTag("genderDialog")?.view }
            .findViewById<RadioButton>(R.id.female).performClick()
        // The date picker's positive button accepts the date it shows.
        form.findViewById<View>(R.id.birth_date).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        form.findViewById<View>(R.id.card_number).performClick()
        val cardIntent = host.next(CardNumberActivity::class.java)
        val card = host.launch(cardIntent)
        assertEquals(View.GONE, card.findViewById<View>(R.id.problem_button).visibility) // before any failed try
        card.findViewById<TextView>(R.id.card_number).setText("1234567895678")
        host.settle { card.takeIf { it.isFinishing } }
        // Robolectric does not send a finished activity's result back by itself. The card screen's
        // result code and intent are therefore given to the form against the same intent that
        // started it, and idle lets the form handle them.
        shadowOf(form).receiveResult(cardIntent, shadowOf(card).resultCode, shadowOf(card).resultIntent)
        host.idle()
        // the consent reads as a sentence with its links
        assertEquals("Регистрируясь, вы соглашаетесь с условиями использования, публичной офертой и обработкой персональных данных",
            host.settle { form.findViewById<TextView>(R.id.info).text.toString().takeIf { it.isNotBlank() } })
        assertTrue(host.reachable(form.findViewById(R.id.apply_btn)))
        form.findViewById<View>(R.id.apply_btn).performClick()

        host.settle { form.takeIf { it.isFinishing } }
        // getValue fails the test if the server has no user under this phone.
        val user = StubServer.state.users.getValue(phone)
        assertEquals("Ольга" to "olga@example.org", user.profile.str("firstName") to user.profile.str("email"))
        assertEquals("123456789", user.profile.str("card"))
        // single() also checks that exactly one session is logged in.
        assertEquals(phone, StubServer.state.sessions.values.single { it.user != null }.user!!.phone)
        host.settle { main.supportFragmentManager.fragments.firstOrNull { it is AuthorizedFragment && it.isVisible } }
    }
}
