/*
 * Places an order, takes the feedback link from the stub server's outbox and opens it as the
 * system would, then fills in the rating form and checks the JSON the server stores. The same link
 * is then opened twice more: once the order is rated it leads straight to the thanks screen, and
 * once the order is deleted from the server it shows the load error with a retry. openLink
 * resolves the link through the package manager, so the app's manifest decides which activity
 * takes it.
 */
package ru.talvorix.fixprice.application.rate_order.rate_order_create.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.rate_order.thanks_rate_create_order.ui.ThanksRateCreateOrderActivity
import ru.talvorix.fixprice.start.AppHost
import stubs.server.StubServer

/** Job 20: the order mail's feedback link opens the app; the logged-in user rates the order and gets the thanks screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class RateOrderJobTest {

    /**
     * The rule supplies the app, the stub server and the screen helpers.
     */
    @get:Rule
    val host = AppHost()

    /** The user opens a link from the mail: the system hands it to the app. */
    private fun openLink(link: String): FragmentActivity {
        // The package is set so only this app's activities can match the link.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(host.app.packageName)
        // The !! fails here if no activity in the app handles the link.
        val target = host.app.packageManager.resolveActivity(view, 0)!!.activityInfo
        // The resolved activity is named explicitly before launch, since the helper launches a
        // given component.
        return host.launch(view.setClassName(target.packageName, target.name)) as FragmentActivity
    }

    /**
     * The three openings run in order on one order, since each depends on the state the one before
     * left.
     */
    @Test
    fun ratesOrderFromMailLink_thenLinkAgainShowsThanks() {
        // Register, open, log in, then order: the link is for a logged-in user's order.
        host.registerUser()
        host.toMainScreen()
        host.logIn()
        val order = host.placeOrder()
        // last picks the newest mail line that holds /feedback, and the link is whatever follows
        // "feedback ".
        val link = StubServer.outbox().last { "/feedback" in it }.substringAfter("feedback ")

        val main = openLink(link)
        // The form is a fragment in the activity the link opened; settle waits until it is
        // visible.
        val screen = host.settle { main.supportFragmentManager.fragments.firstOrNull { it is RateOrderFragment && it.isVisible } }.requireView()
        // settle waits until the question list has drawn rows.
        val questions = host.settle { screen.findViewById<RecyclerView>(R.id.list_questions_rate_create_order).takeIf { it.childCount > 0 } }
        assertEquals("Как вам ваш последний заказ?", screen.findViewById<TextView>(R.id.info_last_order_rate_create_order).text.toString())
        // Two questions, one per row.
        assertEquals(listOf(listOf("Целостность товаров"), listOf("Точность сборки")), host.rows(questions))
        val send = screen.findViewById<View>(R.id.bt_send_bad_rate_create_order)
        val comment = screen.findViewById<TextView>(R.id.user_comment_rate_create_order)
        host.tap(screen.findViewById(R.id.emoji5_evaluation))
        // Rating 5 with nothing disliked hides the comment field.
        assertFalse(comment.isShown) // the top face with nothing disliked asks for no comment
        host.tap(screen.findViewById(R.id.emoji4_evaluation))
        // Rating 4 shows the comment field.
        assertTrue(comment.isShown)
        assertFalse(send.isEnabled) // every question still needs an answer
        // A like on the first question and a dislike on the second answer both.
        questions.getChildAt(0).findViewById<View>(R.id.emoji_like_evaluation).performClick()
        questions.getChildAt(1).findViewById<View>(R.id.emoji_dislike_evaluation).performClick()
        // Send turns on once every question has an answer.
        assertTrue(send.isEnabled)
        comment.text = "Не тот товар"
        host.tap(send)

        host.nextOf(ThanksRateCreateOrderActivity::class.java)
        val rating = StubServer.state.orders.single { it.get("id") == order.get("id") }.getAsJsonObject("rating")
        // integrity is true from the like on Целостность товаров and accuracy false from the
        // dislike on Точность сборки, rating is 4 from the fourth face, and the string compare
        // also fixes the key order.
        assertEquals("""{"orderInfo":false,"equipment":false,"integrity":true,"accuracy":false,"comment":"Не тот товар","rating":4}""", rating.toString())

        // The order is rated: its link now goes straight to the thanks screen.
        openLink(link)
        // A rated order skips the form.
        host.nextOf(ThanksRateCreateOrderActivity::class.java)

        // The order is gone from the server: its link shows the load error with its repeat, not the rating form.
        StubServer.state.orders.removeIf { it.get("id") == order.get("id") }
        // The order was removed from the server state just before this opening.
        val failed = openLink(link)
        val error = host.settle { failed.supportFragmentManager.fragments.firstOrNull { it is RateOrderFragment && it.isVisible } }.requireView()
        // Waits until the error description is on screen.
        val shown = host.settle { host.texts(error).takeIf { failed.getString(R.string.description_error) in it } }
        assertTrue(shown.toString(), "Повторить" in shown)
        // Neither the send button nor the rating faces show in the error state.
        assertFalse(shown.toString(), "Отправить" in shown || error.findViewById<View>(R.id.emoji4_evaluation).isShown)
    }
}
