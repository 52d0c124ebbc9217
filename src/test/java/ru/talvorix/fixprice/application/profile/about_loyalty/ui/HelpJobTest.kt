/*
 * Two Robolectric tests drive the help screens from the guest profile tab against StubServer,
 * using the per-test AppHost rule for navigation, taps and `settle`, whose non-null result stands
 * in for the view or record it looked up. The first test opens the FAQ and checks the server's
 * texts. It then fills the feedback form with the shop-work subject and a shop picked on the
 * complaint shop list. It checks that a short message is refused and reads back the complaint the
 * stub recorded. The second test turns the stub's menu route into a 500 error before feedback
 * opens, and checks that a subject can still be chosen.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rengwuxian.materialedittext.MaterialEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.complain_shop_list.ui.ComplainShopListActivity
import ru.talvorix.fixprice.application.profile.faq.ui.FAQActivity
import ru.talvorix.fixprice.application.profile.feedback.ui.FeedbackActivityV2
import ru.talvorix.fixprice.application.root_tab_profile.unauthorized.ui.RootTabUnauthorizedFragment
import ru.talvorix.fixprice.start.AppHost
import stubs.server.StubServer

/** Job 37: help from the profile tab: the FAQ, and feedback with a complaint about a shop that reaches the server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class HelpJobTest {

    @get:Rule
    val host = AppHost()

    /**
     * The stub's feedback list also gets analytics events and push clicks, which carry no
     * `subjectId`, so only real feedback posts are kept here.
     */
    private fun sent() = StubServer.state.feedback.filter { it.has("subjectId") }

    @Test
    fun faqAndComplaintAboutAShop() {
        val main = host.toMainScreen()
        host.closeOnboarding(main)
        val profile = host.openTab(main, R.id.profile, RootTabUnauthorizedFragment::class.java)
        host.tap(profile.requireView().findViewById(R.id.help_block))
        val help = host.launch(host.next(HelpActivity::class.java))

        // the FAQ: the server's sections and questions
        host.tap(help, "Вопросы и ответы")
        val faq = host.launch(host.next(FAQActivity::class.java))
        host.settle { faq.findViewById<RecyclerView>(R.id.expand_list).takeIf { it.childCount > 0 } }
        assertTrue(host.texts(faq).containsAll(listOf("Заказы", "Как оформить заказ?", "Бонусная карта", "Как потратить бонусы?")))

        // feedback: the subject "shop's work" is a complaint, which asks for the shop
        host.tap(help, "Обратная связь")
        val feedback = host.launch(host.next(FeedbackActivityV2::class.java))
        host.tap(feedback.findViewById(R.id.theme))
        // Four is the number of subjects the stub data is expected to give. Only those four rows
        // are searched, by text, so their order does not matter, and `first` throws if none reads
        // "Работа магазина".
        val subjects = host.settle { feedback.findViewById<RecyclerView>(R.id.subject_list).takeIf { it.childCount == 4 } }
        host.tap((0 until 4).map { subjects.getChildAt(it) }.first { it.findViewById<TextView>(R.id.subject_text).text == "Работа магазина" })
        host.settle { feedback.findViewById<View>(R.id.shop_input).takeIf { it.isShown } }
        assertEquals("Работа магазина", feedback.findViewById<TextView>(R.id.theme).text.toString())

        host.tap(feedback.findViewById(R.id.shop))
        val shops = host.launch(host.next(ComplainShopListActivity::class.java))
        val list = host.settle { shops.findViewById<RecyclerView>(R.id.search_results_list).takeIf { it.childCount > 0 } }
        host.tap(list.getChildAt(0))
        // Picking a shop finishes the list screen with a result instead of opening anything new.
        assertTrue(shops.isFinishing)
        // Robolectric does not pass a finished activity's result back on its own, so the shop
        // list's result code and intent are fed to the feedback screen by hand, matched to the
        // intent it started for a result.
        shadowOf(feedback).receiveResult(shadowOf(feedback).nextStartedActivityForResult.intent, shadowOf(shops).resultCode, shadowOf(shops).resultIntent)
        host.idle()
        assertEquals("Москва, ул. Тверская, 7", feedback.findViewById<TextView>(R.id.shop).text.toString())

        feedback.findViewById<TextView>(R.id.name).text = "Анна"
        feedback.findViewById<TextView>(R.id.email).text = "anna@example.org"
        // a message under 15 characters is refused on the form, nothing is sent
        feedback.findViewById<TextView>(R.id.message).text = "Грязно"
        host.tap(feedback.findViewById(R.id.send_btn))
        // "Грязно" is 6 characters, under the 15-character minimum.
        assertEquals(feedback.getString(R.string.message_must_be_at_least_15_characters_long), feedback.findViewById<MaterialEditText>(R.id.message).error)
        // An empty list shows the refused form posted nothing with a subject.
        assertEquals(emptyList<Any>(), sent())

        // This message is 23 characters long, so it passes the minimum.
        feedback.findViewById<TextView>(R.id.message).text = "Грязно у касс и очередь"
        host.tap(feedback.findViewById(R.id.send_btn))
        val complaint = host.settle { sent().firstOrNull() }
        // `asString` turns Gson number primitives into text too, so this holds whether the app
        // sends the ids as numbers or as strings.
        assertEquals(listOf("2", "1", "Анна", "anna@example.org", "Грязно у касс и очередь"),
            listOf("subjectId", "shopId", "name", "email", "message").map { complaint.get(it).asString })
        host.settle { feedback.findViewById<View>(R.id.feedback_apply_btn).takeIf { it.isShown } }
    }

    @Test
    fun feedbackSubjectsWhenTheMenuFails() {
        val main = host.toMainScreen()
        host.closeOnboarding(main)
        val profile = host.openTab(main, R.id.profile, RootTabUnauthorizedFragment::class.java)
        host.tap(profile.requireView().findViewById(R.id.help_block))
        val help = host.launch(host.next(HelpActivity::class.java))

        // the menu (the personal data link) fails after its retries; the subjects still come, and one can be picked
        StubServer.state.menuDown = true
        host.tap(help, "Обратная связь")
        val feedback = host.launch(host.next(FeedbackActivityV2::class.java))
        host.settle { feedback.findViewById<View>(R.id.load_menu_error_block).takeIf { it.isShown } }
        host.tap(feedback.findViewById(R.id.theme))
        val subjects = host.settle { feedback.findViewById<RecyclerView>(R.id.subject_list).takeIf { it.childCount == 4 } }
        host.tap((0 until 4).map { subjects.getChildAt(it) }.first { it.findViewById<TextView>(R.id.subject_text).text == "Работа магазина" })
        assertEquals("Работа магазина", feedback.findViewById<TextView>(R.id.theme).text.toString())
    }
}
