/*
 * Covers the subscriptions screen reached through profile and settings, for a logged-in user and
 * for a guest. The first test accepts the e-receipt offer on the profile, turns on SMS and sees
 * the server account change, then taps the e-receipt switch and is sent to confirm an e-mail, with
 * the server flag left off. The second checks that a guest sees the push switch and no retry
 * button. The shown helper waits for a visible fragment of a type, which lets each step go on only
 * after the last screen has appeared.
 */
package ru.talvorix.fixprice.application.profile.subscriptions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.profile.confirm_email_150_200.ui.ConfirmEmail150_200Activity
import ru.talvorix.fixprice.application.profile.electronic_check.ui.ElectronicCheckDialog
import ru.talvorix.fixprice.application.profile.settings.ui.SettingsFragment
import ru.talvorix.fixprice.application.profile.subscriptions.ui.SubscriptionsActivity
import ru.talvorix.fixprice.application.root_tab_profile.authorized.ui.AuthorizedFragment
import ru.talvorix.fixprice.application.root_tab_profile.unauthorized.ui.RootTabUnauthorizedFragment
import ru.talvorix.fixprice.start.AppHost
import stubs.server.StubServer

/**
 * Job 29: the e-receipt offer on the profile, settings -> subscriptions (SMS kept on the server), and the
 * e-receipt switch, which needs a confirmed e-mail first.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionsJobTest {

    /**
     * The rule supplies the app, the stub server and the screen helpers.
     */
    @get:Rule
    val host = AppHost()

    /**
     * settle retries until a visible fragment of type T exists in this activity and returns it.
     */
    private inline fun <reified T : Fragment> FragmentActivity.shown(): T =
        host.settle { supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isVisible } }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun eReceiptOfferAccepted_smsSubscriptionSaved_eReceiptAsksForConfirmedEmail() {
        val main = host.toMainScreen()
        // The onboarding tour is closed before registering and logging in, so it does not cover
        // the profile.
        host.closeOnboarding(main)
        host.registerUser()
        host.logIn()
        main.findViewById<View>(R.id.profile).performClick()
        val profile = main.shown<AuthorizedFragment>()
        // The e-receipt offer appears as a child dialog of the profile; settle waits until it has
        // a view.
        val offer = host.settle { profile.childFragmentManager.fragments.filterIsInstance<ElectronicCheckDialog>().firstOrNull()?.view }
        host.tap(offer.findViewById(R.id.background))
        val account = StubServer.state.users.values.single()
        // Accepting the offer sets virtualCheckNotified on the server; settle waits for true.
        host.settle { account.profile.get("virtualCheckNotified")?.asBoolean?.takeIf { it } }

        assertTrue(host.reachable(profile.requireView().findViewById(R.id.settings_menu_item)))
        host.tap(profile.requireView().findViewById(R.id.settings_menu_item))
        // Settings opens as a fragment inside the main activity, then subscriptions as its own
        // activity.
        host.tap(main.shown<SettingsFragment>().requireView().findViewById(R.id.subscriptions_text))
        val screen = host.launch(host.nextOf(SubscriptionsActivity::class.java))
        val sms = screen.findViewById<View>(R.id.sms_checkBox)
        // The progress bar going away marks the end of the subscriptions load.
        host.settle { screen.findViewById<View>(R.id.progress_bar).takeIf { it.visibility != View.VISIBLE } }
        // SMS starts off on the server.
        assertFalse(account.subscription.get("sendSMS").asBoolean)
        host.tap(sms)
        // One tap saves the change on the server; settle waits until sendSMS is true.
        host.settle { account.subscription.get("sendSMS").asBoolean.takeIf { it } }

        host.tap(screen.findViewById(R.id.electronic_check_wrapper))
        // Without a confirmed e-mail the switch leads to the confirm screen instead of turning on.
        host.nextOf(ConfirmEmail150_200Activity::class.java)
        // The server flag stays off, since nothing was confirmed.
        assertFalse(account.profile.get("sendEmailCheck").asBoolean)
    }

    @Test
    fun guestOpensSettingsFromProfileToolbar_subscriptionsShowPushSwitchAndNoRetry() {
        val main = host.toMainScreen()
        val profile = host.openTab(main, R.id.profile, RootTabUnauthorizedFragment::class.java)
        // For a guest the settings item may appear later, so the view itself is awaited.
        host.tap(host.settle { profile.requireView().findViewById<View>(R.id.settings_menu_item) })
        host.tap(main.shown<SettingsFragment>().requireView().findViewById(R.id.subscriptions_text))
        val screen = host.launch(host.nextOf(SubscriptionsActivity::class.java))
        assertTrue(screen.findViewById<View>(R.id.push_checkBox).isShown)
        // The guest's screen has no Повторить button.
        assertFalse(host.texts(screen).contains("Повторить"))
    }
}
