/*
 * Opens the promotions list the way the main screen would, checks that each promotion appears once
 * after the list's sources are joined, then opens one and checks its status line, which is built
 * from its dates.
 */
package ru.talvorix.fixprice.application.promo_list

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.promo.PromoActivity
import ru.talvorix.fixprice.start.AppHost

/** Job 34: the promotions list, and one promotion opened from it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class PromotionsJobTest {
    /**
     * The rule supplies the app, the stub server and the screen helpers.
     */
    @get:Rule
    val host = AppHost()

    @Test
    fun promotionListOpensAPromotion() {
        host.toMainScreen()
        // as the main screen opens it for a "promotions" destination
        val list = host.launch(Intent(host.app, PromoListActivity::class.java))
        // settle waits until the known promotion is among the texts on screen.
        val shown = host.settle { host.texts(list).takeIf { "Скидка 20% на чай" in it } }
        // the last, running and future lists joined: each promotion once
        assertEquals(listOf(1, 1), listOf("Скидка 20% на чай", "Праздничные украшения").map { t -> shown.count { it == t } })
        // Tapping the title starts the single promotion's activity.
        host.tap(list, "Скидка 20% на чай")
        val promo = host.launch(host.next(PromoActivity::class.java))
        host.settle { host.texts(promo).takeIf { "Скидка 20% на чай" in it } }
        // the status line worked out from its dates
        val status = promo.findViewById<TextView>(R.id.promo_status).text.toString()
        // Only the prefix is checked, since the dates after it depend on the stub's data.
        assertTrue(status, status.startsWith("Акция действует с "))
    }
}
