/*
 * Registers a user whose order is paid online through the stub's payment page, so the server
 * account holds a purchase besides the welcome bonus. The history screen is then launched directly
 * and its rows are checked against the account's transactions: a month header, the purchase, the
 * bonus and an end marker. Tapping the purchase row opens its detail, whose texts name the store,
 * the product and the sum.
 */
package ru.talvorix.fixprice.application.purchase_history.ui.activity

import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils
import ru.talvorix.fixprice.application.root.onboarding.ONBOARDING_WAS_SHOWN_PREFERNRCE_TAG
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.net.HttpURLConnection
import java.net.URL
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

/** Job 32: the profile's purchase history lists the account's operations from the server; a purchase opens its receipt. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class PurchaseHistoryJobTest {

    /**
     * The rule supplies the app, the stub server and the screen helpers.
     */
    @get:Rule
    val host = AppHost()

    @Test
    fun historyShowsWelcomeBonusAndPaidPurchase_purchaseOpensItsDetail() {
        // the tour was seen on an earlier run (OnboardingJobTest runs it)
        SharedPrefsUtils.setBooleanPreference(host.app, ONBOARDING_WAS_SHOWN_PREFERNRCE_TAG, true)
        val main = host.toMainScreen()
        // The account must exist before an order can be placed for it.
        host.registerUser()
        // An order paid online on another device: the server records the purchase.
        val order = host.placeOrder(payType = 1)
        // The paymentUrl with /done appended marks the order paid on the stub.
        val pay = URL(order.get("paymentUrl").asString + "/done").openConnection() as HttpURLConnection
        // Redirects are not followed, so the 302 itself is what the check sees.
        pay.instanceFollowRedirects = false
        assertEquals(302, pay.responseCode)
        // Login comes after payment, so the first history load already has the purchase.
        host.logIn()

        host.openTab(main, R.id.profile, AuthorizedFragment::class.java)
        // The profile's history listener sits on my_purchases_block, whose later My-purchases listener replaces it
        // (as in the first commit): the screen is started with the plain intent that listener builds.
        val history = host.launch(PurchaseHistoryActivity::class.java)
        val list = history.findViewById<RecyclerView>(R.id.history_list)
        // settle waits until the list has at least one row.
        host.settle { list.adapter?.itemCount?.takeIf { it > 0 } }
        val rows = host.rows(list)
        // Newest first under one month header: the paid order's purchase (45 ₽, 10 % as points), then the welcome bonus.
        val (purchase, bonus) = StubServer.state.users.values.single().transactions
        // The server keeps transactions newest first: the purchase, then the bonus.
        assertEquals(listOf("purchase", "bonus"), listOf(purchase, bonus).map { it.get("type").asString })
        assertEquals(listOf("В этом месяце"), rows[0])
        // 10 % of 45 is 4.5, and the row reads +4 балла.
        assertTrue(rows[1].toString(), rows[1].containsAll(listOf("+4 балла", "45₽", "purchase")))
        assertTrue(rows[2].toString(), rows[2].containsAll(listOf("bonus", "+200 баллов")))
        // The last row is the end marker, not a transaction.
        assertEquals(listOf("Больше операций нет"), rows.last())

        // Row 1 is the purchase, since row 0 is the month header.
        host.settle { list.findViewHolderForAdapterPosition(1) }.itemView.performClick()
        val detail = host.launch(host.nextOf(PurchaseHistoryDetailActivity::class.java))
        // The address being filled in marks the end of the detail load.
        host.settle { detail.findViewById<TextView>(R.id.address).text.takeIf { it.isNotEmpty() } }
        val shown = host.texts(detail)
        // The store name is taken from the server's transaction, so the check does not depend on
        // the stub's data.
        assertTrue(shown.toString(), shown.containsAll(listOf("Покупка", purchase.get("storeName").asString, "Шоколад молочный 90 г", "45 ₽", "4")))
    }
}
