/*
 * Registers and logs in a user, opens the profile tab, taps its card block and checks the card
 * screen against the single account on the server. It checks the card number, the active balance
 * and a drawn barcode. The same card screen then starts the balance explanation and the loyalty
 * programme screens; host.nextOf picks each started activity by class and host.launch brings it
 * up. registerUser and logIn must run before the profile tap, or AuthorizedFragment never appears.
 */
package ru.talvorix.fixprice.application.root_tab_title

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.profile.about_loyalty.ui.AboutLoyaltyActivity
import ru.talvorix.fixprice.application.root_tab_profile.authorized.explain_balance.ui.ExplainBalanceActivity
import ru.talvorix.fixprice.application.root_tab_profile.authorized.ui.AuthorizedFragment
import ru.talvorix.fixprice.application.root_tab_title.ui.TitleCardActivity
import ru.talvorix.fixprice.start.AppHost
import stubs.server.StubServer

/** Job 31: the profile's card block -> the card (number, balance, barcode from the bonus token) -> balance and programme screens. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyCardJobTest {

    @get:Rule
    val host = AppHost()

    /**
     * Returns the first visible fragment of type T, waiting through settle while the lambda yields
     * null.
     */
    private inline fun <reified T : Fragment> FragmentActivity.shown(): T =
        host.settle { supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isVisible } }

    @Test
    fun cardShowsNumberBalanceAndBarcode_opensBalanceAndProgramme() {
        val main = host.toMainScreen()
        host.closeOnboarding(main)
        host.registerUser()
        host.logIn()
        main.findViewById<View>(R.id.profile).performClick()
        host.tap(main.shown<AuthorizedFragment>().requireView().findViewById(R.id.card_block))
        val card = host.launch(host.nextOf(TitleCardActivity::class.java))
        // single() throws unless exactly one account exists, which ties the expected number and
        // balance to the user just registered.
        val account = StubServer.state.users.values.single()
        // The card number fills in later, so the exact comparisons wait for non-empty text.
        host.settle { card.findViewById<TextView>(R.id.card_number).text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("2775${account.phone}", card.findViewById<TextView>(R.id.card_number).text.toString())
        // "%.0f" rounds the balance to whole points, e.g. a balance of 120.6 is expected as
        // "Активные баллы: 121".
        assertEquals("Активные баллы: ${"%.0f".format(account.balance)}", card.findViewById<TextView>(R.id.active_balls).text.toString())
        // The barcode counts as drawn once the ImageView holds a BitmapDrawable with a bitmap.
        host.settle { (card.findViewById<ImageView>(R.id.barcode).drawable as? BitmapDrawable)?.bitmap }

        host.tap(card.findViewById(R.id.inactive_balls_info))
        host.launch(host.nextOf(ExplainBalanceActivity::class.java))
        // Both taps go to the card activity, not to the screens they launched.
        host.tap(card.findViewById(R.id.loyalty_btn))
        host.launch(host.nextOf(AboutLoyaltyActivity::class.java))
    }
}
