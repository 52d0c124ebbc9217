/*
 * Drives the app through a Robolectric AppHost rule and checks the app's screens against the
 * StubServer's state. The single test registers a user, opens the guest profile tab and moves to
 * the password login screen. It first submits a wrong password and expects a refusal, then the
 * right one, which closes the login screen and shows the authorized profile. Finally it logs out
 * and checks that no server session still carries a user.
 */
package ru.talvorix.fixprice.application.registration.auth_with_password

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.registration.auth_with_password.ui.RegistrationAuthWithPasswordActivity
import ru.talvorix.fixprice.application.root_tab_profile.authorized.ui.AuthorizedFragment
import ru.talvorix.fixprice.application.root_tab_profile.unauthorized.ui.RootTabUnauthorizedFragment
import ru.talvorix.fixprice.start.AppHost
import stubs.server.StubServer

/** Job 22: log in from the profile tab (a wrong password is refused), then log out from the profile. */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    /**
     * A fresh AppHost for each test; every step below goes through it, so the steps must run in
     * this order.
     */
    @get:Rule
    val host = AppHost()

    @Test
    fun logInFromProfileTab_wrongPasswordRefused_thenLogOut() {
        host.registerUser("9001234567", "secret1")
        val main = host.toMainScreen()
        val guest = host.openTab(main, R.id.profile, RootTabUnauthorizedFragment::class.java)
        guest.requireView().findViewById<View>(R.id.login).performClick()
        val login = host.launch(host.next(RegistrationAuthWithPasswordActivity::class.java)) as RegistrationAuthWithPasswordActivity

        // Both fields are refilled on every call, so the second attempt does not depend on what
        // the first one left behind.
        fun submit(password: String) {
            login.findViewById<TextView>(R.id.phone).setText("9001234567")
            login.findViewById<TextView>(R.id.password).setText(password)
            login.findViewById<View>(R.id.request_sms_button).performClick()
        }
        submit("wrong1")
        // The assertion message is the list of dialog texts, so a failure shows what the dialog
        // said instead.
        assertTrue(host.dialogTexts(login).toString(), "Неверный пароль" in host.dialogTexts(login))
        assertFalse(login.isFinishing)
        // A refused password must not leave any server session tied to a user.
        assertEquals(0, StubServer.state.sessions.values.count { it.user != null })

        submit("secret1")
        // settle waits until the block returns a non-null value and then returns it, so this waits
        // for the login screen to finish.
        host.settle { login.takeIf { it.isFinishing } }
        val profile = host.settle { main.supportFragmentManager.fragments.firstOrNull { it is AuthorizedFragment && it.isVisible } }
        assertEquals(1, StubServer.state.sessions.values.count { it.user?.phone == "9001234567" })

        // The logout row is on the profile fragment found above, and the test then waits for the
        // guest fragment to come back.
        profile.requireView().findViewById<View>(R.id.exit_block).performClick()
        host.settle { main.supportFragmentManager.fragments.firstOrNull { it is RootTabUnauthorizedFragment && it.isVisible } }
        assertEquals(0, StubServer.state.sessions.values.count { it.user != null })
    }
}
