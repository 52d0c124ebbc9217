/*
 * Checks the profile tab's app-rating block for a logged-in user. A five-star mark goes straight
 * to the server and the block says thanks. A two-star mark opens a sheet that refuses a short
 * comment and sends the mark only with a longer one. profileTab and rate share the steps, and
 * appRating reads the single stub user's profile so each test can check what reached the server.
 */
package ru.talvorix.fixprice.application.evaluation.ui

import android.view.View
import android.widget.TextView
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

/** Job 21: a logged-in user rates the app in the profile tab's evaluation block. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class RateAppJobTest {

    @get:Rule
    val host = AppHost()

    /**
     * Registration and login come after the main screen is up; openTab returns the authorized
     * fragment, whose view holds the evaluation block.
     */
    private fun profileTab(): View {
        val main = host.toMainScreen()
        host.registerUser()
        host.logIn()
        return host.openTab(main, R.id.profile, AuthorizedFragment::class.java).requireView()
    }

    /**
     * star is a view id such as R.id.star5_evaluation; bt_action then submits the chosen star.
     */
    private fun rate(profile: View, star: Int) {
        val block = host.settle { profile.findViewById<View>(R.id.app_evaluation_block).takeIf { it.isShown } }
        host.tap(block.findViewById(star))
        host.tap(block.findViewById(R.id.bt_action))
    }

    /**
     * Null until a mark is stored; otherwise the stored value as an Int. single fails if there is
     * not exactly one user.
     */
    private fun appRating() = StubServer.state.users.values.single().profile.get("appRating")?.asInt

    @Test
    fun goodMarkIsSentAndThanked() {
        val profile = profileTab()
        rate(profile, R.id.star5_evaluation)
        // the block thanks the user once the server took the mark
        host.settle { profile.findViewById<TextView>(R.id.title_evaluation).takeIf { it.text.toString() == "Спасибо!" } }
        assertEquals(5, appRating())
    }

    @Test
    fun badMarkNeedsALongerComment() {
        val profile = profileTab()
        rate(profile, R.id.star2_evaluation)
        // the sheet asks what to improve, and thanks for the comment only once it is sent
        val sheet = profile.findViewById<View>(R.id.bad_rating_layout)
        fun thanks() = host.texts(sheet).filter { it.startsWith("Спасибо") }
        // Before anything is sent, the ask string is the only text starting with "Спасибо".
        assertEquals(listOf(profile.context.getString(R.string.bad_rating_ask_comment)), thanks())
        val comment = profile.findViewById<TextView>(R.id.user_comment)
        // A five-letter comment is refused: the error shows and no mark is stored.
        comment.text = "Плохо"
        host.tap(profile.findViewById(R.id.bt_send_bad_mark))
        assertTrue(profile.findViewById<View>(R.id.text_error).isShown)
        assertEquals(null, appRating())

        comment.text = "Каталог долго грузится"
        host.tap(profile.findViewById(R.id.bt_send_bad_mark))
        // Waits until the server holds a mark, then checks that it is 2.
        host.settle { appRating() }
        assertEquals(2, appRating())
        host.settle { profile.findViewById<View>(R.id.thank_text_after_evaluation).takeIf { it.isShown } }
        assertEquals(listOf(profile.context.getString(R.string.bad_rating_thanks_after_comment)), thanks())
        // Once the comment is sent, the evaluation block is hidden.
        assertTrue(!profile.findViewById<View>(R.id.app_evaluation_block).isShown)
    }
}
