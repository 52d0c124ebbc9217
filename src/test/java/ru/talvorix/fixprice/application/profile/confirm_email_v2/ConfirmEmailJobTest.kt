/*
 * Registers and logs in a stub user, requests e-mail confirmation from the profile tab, then opens
 * the link the stub server mailed and checks that the server marks the e-mail confirmed. The link
 * is taken from the stub server's outbox. openLink resolves it through the package manager to
 * whichever of the app's activities declares it, so the test follows the app's manifest intent
 * filters. Opening the link brings up ConfirmEmailV2Activity again, which leads on to
 * ConfirmedEmailV2Activity.
 */
package ru.talvorix.fixprice.application.profile.confirm_email_v2

import android.content.Intent
import android.net.Uri
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.profile.confirm_email_v2.ui.ConfirmEmailV2Activity
import ru.talvorix.fixprice.application.profile.confirm_email_v2.ui.ConfirmedEmailV2Activity
import ru.talvorix.fixprice.application.root_tab_profile.authorized.ui.AuthorizedFragment
import ru.talvorix.fixprice.application.root_tab_profile.unauthorized.ui.RootTabUnauthorizedFragment
import ru.talvorix.fixprice.start.AppHost
import stubs.server.StubServer
import stubs.server.bool

/** Job 26: confirm the e-mail from the profile: the mail is sent, its link opens the app, which confirms it and shows it confirmed. */
@RunWith(RobolectricTestRunner::class)
class ConfirmEmailJobTest {

    @get:Rule
    val host = AppHost()

    /** The user opens a link from the mail: the system hands it to the app. */
    private fun openLink(link: String) {
        // setPackage limits resolution to the app's own activities. resolveActivity returns null
        // when nothing matches, and the !! turns that into a failure.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(host.app.packageName)
        val target = host.app.packageManager.resolveActivity(view, 0)!!.activityInfo
        // The resolved class is set explicitly so the host can launch it directly.
        host.launch(view.setClassName(target.packageName, target.name))
    }

    @Test
    fun confirmEmailFromProfile_byTheMailedLink() {
        host.registerUser()
        val main = host.toMainScreen()
        host.openTab(main, R.id.profile, RootTabUnauthorizedFragment::class.java)
        host.logIn()
        val profile = host.settle { main.supportFragmentManager.fragments.firstOrNull { it is AuthorizedFragment && it.isVisible } }
        host.settle { profile.requireView().findViewById<View>(R.id.confirm_email_apply_btn).takeIf { it.isShown } }.performClick()
        val confirm = host.launch(host.next(ConfirmEmailV2Activity::class.java))
        confirm.findViewById<View>(R.id.get_new_code_btn).performClick()
        // The outbox entry that holds the confirm path is cut after its first ": " to leave the
        // link; if that separator is missing, substringAfter returns the whole entry.
        val link = host.settle { StubServer.outbox().lastOrNull { "/profile/confirm/" in it } }.substringAfter(": ")
        // the screen took the server's answer: the button waits out its timer (the app noted where the link leads)
        host.settle { confirm.findViewById<View>(R.id.get_new_code_btn).takeIf { !it.hasOnClickListeners() } }
        // Before the link is opened, the server still has the e-mail unconfirmed.
        assertEquals(false, StubServer.state.users.getValue("9001234567").profile.bool("emailConfirmed"))

        openLink(link)
        host.launch(host.nextOf(ConfirmEmailV2Activity::class.java))
        host.launch(host.nextOf(ConfirmedEmailV2Activity::class.java))
        assertEquals(true, StubServer.state.users.getValue("9001234567").profile.bool("emailConfirmed"))
    }
}
