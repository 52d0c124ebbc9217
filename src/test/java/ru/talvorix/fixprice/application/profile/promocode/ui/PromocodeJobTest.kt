/*
 * Follows a logged-in user through the profile's promo-code screen three times through one helper:
 * a valid code adds 100 to the server balance and shows the success sheet, the same code again
 * keeps the screen open with an error and no new bonus, and an empty send asks for the field. The
 * server account object is read directly, so balance and stored codes are compared before and
 * after each send. The profile's balance text changes only after a pull to refresh.
 */
package ru.talvorix.fixprice.application.profile.promocode.ui

import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils
import ru.talvorix.fixprice.application.root.onboarding.ONBOARDING_WAS_SHOWN_PREFERNRCE_TAG
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.root_tab_profile.authorized.ui.AuthorizedFragment
import ru.talvorix.fixprice.start.AppHost
import stubs.server.StubServer

/** Job 33: profile -> Promo codes; a valid code is activated (bonuses added), a used one is refused, an empty one is asked for. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class PromocodeJobTest {

    /**
     * The rule supplies the app, the stub server and the screen helpers.
     */
    @get:Rule
    val host = AppHost()

    /**
     * The three sends share one account, so their order matters: the second send is refused only
     * because the first succeeded.
     */
    @Test
    fun validCodeActivatesAndAddsBonuses_usedCodeShowsError() {
        host.registerUser()
        // the tour was seen on an earlier run (OnboardingJobTest runs it)
        SharedPrefsUtils.setBooleanPreference(host.app, ONBOARDING_WAS_SHOWN_PREFERNRCE_TAG, true)
        val main = host.toMainScreen()
        host.logIn()
        val profile = host.openTab(main, R.id.profile, AuthorizedFragment::class.java)
        // The same account object is read again after each send, so it shows the server's changes
        // live.
        val account = StubServer.state.users.values.single()
        val before = account.balance
        val balance = profile.requireView().findViewById<TextView>(R.id.active_balls_tv)
        // %.0f prints the balance without decimals, so a balance of 200.0 reads 200.
        host.settle { balance.takeIf { it.text.toString() == "%.0f".format(before) } }

        // Opens the promo-code screen from the profile, waits for its sheet to expand, types the
        // code unless it is empty, and taps send; it returns the screen so the caller can read its
        // error.
        fun send(code: String): PromocodeFragment {
            host.tap(profile.requireView().findViewById(R.id.promocodes_block))
            // The screen is a child fragment of the profile, not an activity.
            val screen = host.settle { profile.childFragmentManager.fragments.filterIsInstance<PromocodeFragment>().firstOrNull { it.isVisible } }
            val sheet = BottomSheetBehavior.from(profile.requireView().findViewById<View>(R.id.fl_bottom_sheet))
            // settle needs a non-null result, so the state check is mapped to true or null.
            host.settle { if (sheet.state == BottomSheetBehavior.STATE_EXPANDED) true else null }
            // Both the input and the button must be reachable on a 360 by 800 dp screen before the
            // tap is trusted.
            assertTrue(host.reachable(screen.requireView().findViewById(R.id.et_promocode_input)) && host.reachable(screen.requireView().findViewById(R.id.bt_send)))
            // An empty code leaves the field as it is, so the send goes out with nothing typed.
            if (code.isNotEmpty()) screen.requireView().findViewById<TextView>(R.id.et_promocode_input).setText(code)
            host.tap(screen.requireView().findViewById(R.id.bt_send))
            return screen
        }

        // Spaces and lowercase are sent on purpose; the server ends up holding FIX100.
        send(" fix100 ")
        // the screen closes and the "successful promo code" sheet slides up
        host.settle { if (profile.childFragmentManager.findFragmentByTag(PromocodeFragment.FRAGMENT_BACKSTACK_TAG) == null) true else null }
        val sheet = BottomSheetBehavior.from(profile.requireView().findViewById<View>(R.id.successful_promo_code))
        host.settle { if (sheet.state == BottomSheetBehavior.STATE_EXPANDED) true else null }
        assertEquals(listOf("FIX100"), account.promocodes)
        // The tolerance allows for the balance being a floating-point number.
        assertEquals(before + 100, account.balance, 0.001)
        host.tap(profile.requireView().findViewById(R.id.btn_ok_successful))
        // the profile, pulled to refresh, shows the new balance
        host.pullToRefresh(profile.requireView().findViewById(R.id.refresh))
        // The displayed balance now reads the old value plus 100.
        host.settle { balance.takeIf { it.text.toString() == "%.0f".format(before + 100) } }

        val again = send("FIX100")
        val error = again.requireView().findViewById<TextView>(R.id.tv_error)
        host.settle { error.takeIf { it.visibility == View.VISIBLE } }
        assertEquals("Промокод уже активирован", error.text.toString())
        // A refused code leaves the balance where it was.
        assertEquals(before + 100, account.balance, 0.001)
        // The screen stays open so the user can change the code.
        assertEquals(true, again.isVisible)

        // sent with nothing typed: the message says so in words
        host.tap(again.requireView().findViewById(R.id.bt_cancel))
        val empty = send("").requireView().findViewById<TextView>(R.id.tv_error)
        assertEquals("Заполните обязательное поле", host.settle { empty.takeIf { it.visibility == View.VISIBLE } }.text.toString())
    }
}
