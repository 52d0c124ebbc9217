/*
 * Checks the two ways a forgotten password is replaced, both checked against the StubServer's
 * stored password. toRecovery registers a user and goes from the profile tab through the login
 * screen to the e-mail recovery screen. From there, one test goes by SMS, where the name must
 * match the registered one. The other test sends an e-mail and opens its link the way the system
 * would deliver it. Both tests end in setNewPassword, which needs a NewPasswordActivity that is
 * already launched.
 */
package ru.talvorix.fixprice.application.registration.sms_phone_recovery

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.registration.auth_with_password.ui.EmailSendActivity
import ru.talvorix.fixprice.application.registration.auth_with_password.ui.RegistrationAuthWithPasswordActivity
import ru.talvorix.fixprice.application.registration.email_phone_recovery.ui.EmailRecoveryActivity
import ru.talvorix.fixprice.application.registration.new_password.ui.NewPasswordActivity
import ru.talvorix.fixprice.application.registration.sms_phone_recovery.ui.RecoverySmsCodeActivity
import ru.talvorix.fixprice.application.registration.sms_phone_recovery.ui.SmsRecoveryActivity
import ru.talvorix.fixprice.application.root_tab_profile.unauthorized.ui.RootTabUnauthorizedFragment
import ru.talvorix.fixprice.start.AppHost
import stubs.server.StubServer

/** Job 24: a forgotten password is replaced after an SMS code, or after the link from an e-mail. */
@RunWith(RobolectricTestRunner::class)
class RecoverPasswordJobTest {

    @get:Rule
    val host = AppHost()

    /**
     * The same phone is used for registration, for the recovery requests and for the lookups on
     * the server.
     */
    private val phone = "9001234567"

    /** Profile tab -> log in -> "forgot password": the e-mail recovery screen. */
    private fun toRecovery(): EmailRecoveryActivity {
        // Each test calls this once, so the user is registered once per test.
        host.registerUser(phone, "secret1")
        val main = host.toMainScreen()
        host.openTab(main, R.id.profile, RootTabUnauthorizedFragment::class.java).requireView()
            .findViewById<View>(R.id.login).performClick()
        val login = host.launch(host.next(RegistrationAuthWithPasswordActivity::class.java))
        // Checks the labels of the forgot link and the login button before the link is tapped.
        assertEquals(listOf("Забыли пароль?", "Войти"),
            listOf(R.id.forgot_password, R.id.request_sms_button).map { login.findViewById<TextView>(it).text.toString() })
        host.tap(login.findViewById(R.id.forgot_password))
        return host.launch(host.next(EmailRecoveryActivity::class.java)) as EmailRecoveryActivity
    }

    /**
     * Both fields get the same text, because the change is expected to go through only when the
     * repeat matches. idle lets the screen react to the text before the button is tapped, and the
     * helper returns only after the screen is finishing.
     */
    private fun setNewPassword(screen: NewPasswordActivity, password: String) {
        screen.findViewById<TextView>(R.id.new_password).setText(password)
        screen.findViewById<TextView>(R.id.repeat_new_password).setText(password)
        host.idle()
        host.tap(screen.findViewById(R.id.change_password_btn))
        host.settle { screen.takeIf { it.isFinishing } }
    }

    @Test
    fun recoverBySmsCode_wrongNameRefused() {
        host.tap(toRecovery().findViewById(R.id.phone_btn))
        val request = host.launch(host.next(SmsRecoveryActivity::class.java)) as SmsRecoveryActivity
        request.findViewById<TextView>(R.id.phone).setText(phone)
        request.findViewById<TextView>(R.id.name).setText("Мария")
        request.findViewById<View>(R.id.sms_btn).performClick()
        // A wrong name must be refused by a dialog. The message is the list of dialog texts, so a
        // failure shows what was said.
        assertTrue(host.dialogTexts(request).toString(), "Имя не совпадает с указанным при регистрации" in host.dialogTexts(request))

        // The name is corrected in place on the same screen, and the request is sent again.
        request.findViewById<TextView>(R.id.name).setText("Анна")
        request.findViewById<View>(R.id.sms_btn).performClick()
        val code = host.launch(host.next(RecoverySmsCodeActivity::class.java))
        // Typing the server's last SMS code is enough to move on to the new password screen.
        code.findViewById<TextView>(R.id.code).setText(StubServer.lastSmsCode(phone))
        setNewPassword(host.launch(host.next(NewPasswordActivity::class.java)) as NewPasswordActivity, "newpass1")
        assertEquals("newpass1", StubServer.state.users.getValue(phone).password)
    }

    @Test
    fun recoverByEmailLink() {
        val recovery = toRecovery()
        recovery.findViewById<TextView>(R.id.email).setText("anna@example.org")
        recovery.findViewById<View>(R.id.send_email_button).performClick()
        val sent = host.launch(host.next(EmailSendActivity::class.java))
        assertTrue(host.texts(sent).toString(), host.texts(sent).any { "anna@example.org" in it })

        // the user opens the link from the mail: the system hands it to the app
        val link = Uri.parse(StubServer.outbox().last().substringAfter(": "))
        // Limiting the intent to the app's package makes resolveActivity pick the app's own
        // handler. The handler is then named explicitly, so host.launch starts that activity.
        val view = Intent(Intent.ACTION_VIEW, link).setPackage(host.app.packageName)
        val target = host.app.packageManager.resolveActivity(view, 0)!!.activityInfo
        host.launch(view.setClassName(target.packageName, target.name))
        setNewPassword(host.launch(host.next(NewPasswordActivity::class.java)) as NewPasswordActivity, "newpass2")
        assertEquals("newpass2", StubServer.state.users.getValue(phone).password)
    }
}
