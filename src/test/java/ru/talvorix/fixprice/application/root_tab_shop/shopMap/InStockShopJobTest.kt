/*
 * Checks the in-stock shop list of a product. The test picks a pickup shop on the Cart tab and
 * adds the novelty chocolate. It opens the chocolate's card from its cart line, waits until the
 * card has loaded the product and taps the in-stock button. The InStockShopActivity then lists the
 * city's shops that have the product, and the test checks how many there are and their addresses
 * in order.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopMap

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talvorix.fixprice.application.root_tab_cart.RootTabCartFragment
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.product.ProductActivity
import ru.talvorix.fixprice.start.AppHost

/** Where a product is in stock: from the product card (opened from the cart), the shops of the city that have it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class InStockShopJobTest {

    /**
     * A new AppHost for each test. The h1500dp height lets both shop rows be laid out as children
     * of the list.
     */
    @get:Rule
    val host = AppHost()

    @Test
    fun productCardShowsShopsWithStock() {
        val main = host.toMainScreen()
        host.openTab(main, R.id.cart, RootTabCartFragment::class.java)
        host.tap(host.settle { main.findViewById<View>(R.id.pickup_choose_button)?.takeIf { it.isShown } })
        host.choosePickupShop(main)
        val novelty = host.settle { main.findViewById<RecyclerView>(R.id.novelty_products).takeIf { it.isShown && "Шоколад молочный 90 г" in host.texts(main) } }
        novelty.getChildAt(0).findViewById<View>(R.id.in_cart_btn).performClick()
        val products = main.findViewById<RecyclerView>(R.id.products)
        // settle waits until the cart line for the chocolate is in the list, then hands back that
        // row.
        val line = host.settle { host.cartLine(products, "Шоколад молочный 90 г") }
        host.tap(line.findViewById(R.id.title_constraint))
        val card = host.launch(host.next(ProductActivity::class.java))
        // the button opens the shops once the card has loaded its product
        host.settle { card.findViewById<View>(R.id.instock_btn)?.takeIf { it.isShown && "Шоколад молочный 90 г" in host.texts(card) } }
        host.tap(card.findViewById(R.id.instock_btn), 1000)   // this button's own debounce
        val shops = host.launch(host.next(InStockShopActivity::class.java))
        // Waits until the list has laid out at least one row.
        val list = host.settle { shops.findViewById<RecyclerView>(R.id.search_results_list).takeIf { it.childCount > 0 } }
        // Moscow has three shops; the chocolate is kept by two of them
        assertEquals(2, list.adapter!!.itemCount)
        // The addresses are read from the laid-out children. With two items and a tall screen,
        // both are on screen.
        assertEquals(listOf("Москва, ул. Тверская, 7", "Москва, ул. Арбат, 24"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.address_shop_text_view).text.toString() })
    }
}
