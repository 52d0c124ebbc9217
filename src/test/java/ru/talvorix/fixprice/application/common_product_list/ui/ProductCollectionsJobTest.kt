/*
 * Opens product lists in the two ways the app offers and compares the names they show with
 * StubServer's products. A slider's all link on the home feed opens CommonProductListActivity.
 * That screen must also show an error while StubServer is stopped, and recover through try again
 * once the server is restarted on the port of base_url. Pushes are simulated by launching
 * MainActivity with target and value extras, which must open ProductFilterActivity with products
 * chosen by id or by filter. The tall screen qualifier lets the lists lay out more rows at once.
 */
package ru.talvorix.fixprice.application.common_product_list.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.product_filter.ui.ProductFilterActivity
import ru.talvorix.fixprice.application.root.MainActivity
import ru.talvorix.fixprice.start.AppHost
import stubs.server.StubServer

/**
 * Job 4: the home feed's "all" link of a slider opens the collection of the slider's alias with the
 * server's products; a push's product ids or product filter open the products list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class ProductCollectionsJobTest {
    @get:Rule
    val host = AppHost()

    /** The product names the screen's list shows, once loaded (a row without a cart button says why above its name). */
    private fun names(screen: Activity): List<String> {
        val list = screen.findViewById<RecyclerView>(R.id.main_recyclerView)
        // Each row is reduced to its first text other than the out-of-stock note, so a blocked row
        // still yields its name. settle retries while the list is empty or any row has no text.
        return host.settle { host.rows(list).takeIf { rows -> rows.isNotEmpty() && rows.all { it.isNotEmpty() } } }.map { it.first { text -> text != "Нет в наличии" } }
    }

    @Test
    fun sliderAllOpensItsCollection_errorWhenServerUnreachable() {
        val main = host.toMainScreen()
        val sliders = main.findViewById<RecyclerView>(R.id.rv_sliders)
        host.settle { host.rows(sliders).map { it.first() }.takeIf { "Новинки" in it } }
        // Scrolling to the top makes sure the first slider's holder exists before its all link is
        // tapped.
        sliders.scrollToPosition(0); host.idle()
        host.tap(sliders.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.tv_slider_all))
        val open = host.next(CommonProductListActivity::class.java)
        // The intent is kept so the same collection can be launched again after the server stops.
        val collection = host.launch(open)
        assertEquals("Новинки", collection.title)
        // the server's products of the alias "novinki" (its filter: new products)
        val news = listOf("Шоколад молочный 90 г", "Губки для посуды 5 шт", "Кружка с рисунком 350 мл", "Гирлянда светодиодная 5 м")
        assertEquals(news, names(collection))
        // the QR-marked garland, without a shop chosen, can't go in the cart: its row says so
        assertEquals(listOf("Нет в наличии", "Гирлянда светодиодная 5 м"), host.rows(collection.findViewById(R.id.main_recyclerView)).first { "Гирлянда светодиодная 5 м" in it }.take(2))

        // the server out of reach: the screen says so; "try again" loads it once the server answers
        StubServer.stop()
        val offline = host.launch(open)
        host.settle { offline.findViewById<View>(R.id.error_block).takeIf { it.isShown } }
        assertEquals("Сеть не отвечает", offline.findViewById<TextView>(R.id.error_text).text.toString())
        // Restarting on the port of the app's base URL lets the app's requests reach the server
        // again.
        StubServer.start(java.net.URI(host.app.getString(R.string.base_url)).port)
        host.tap(offline.findViewById(R.id.try_again_btn))
        assertEquals(news, names(offline))
    }

    @Test
    fun pushOpensProductsByIdsAndByFilter() {
        host.toMainScreen()
        // the main screen as a push's notification opens it: the push's data as extras
        fun push(target: String, value: String) =
            host.launch(Intent(host.app, MainActivity::class.java).putExtra("target", target).putExtra("value", value))
        push("product", "103,104")
        // Products 103 and 104 must be listed in the order the push gave them.
        assertEquals(listOf("Мармелад фруктовый 200 г", "Вода питьевая 1,5 л"), names(host.launch(host.nextOf(ProductFilterActivity::class.java))))
        push("product_filter", """{"filter":{"isSeason":true}}""")
        assertEquals(listOf("Шары ёлочные 6 шт", "Мармелад фруктовый 200 г", "Кружка с рисунком 350 мл", "Гирлянда светодиодная 5 м", "Мишура 2 м"),
            names(host.launch(host.nextOf(ProductFilterActivity::class.java))))
    }
}
