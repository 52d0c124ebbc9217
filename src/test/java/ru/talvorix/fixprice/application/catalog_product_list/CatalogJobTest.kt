/*
 * A Robolectric journey through the running app: the catalog, a category, its product list, cart
 * buttons, a refused count, sorting and two stacked filters. Local helpers read rows as lists of
 * texts, and each step waits for an expected list shape before asserting.
 */
package ru.talvorix.fixprice.application.catalog_product_list

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.start.AppHost

/** Job 5: the catalog tab, a category's products, their sorting and filters. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class CatalogJobTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun categoryProductsSortedAndFiltered_filterWithoutMatchesSaysSo() {
        val main = host.toMainScreen()
        host.closeOnboarding(main)
        main.findViewById<View>(R.id.catalog).performClick()
        host.tap(main, "Продукты")
        val list = main.findViewById<RecyclerView>(R.id.main_recyclerView)
        val filters = main.findViewById<RecyclerView>(R.id.filter_list)
        // Each row's first text, null for a row with no text; subcategory rows show up here too.
        fun shown() = host.rows(list).map { it.firstOrNull() }
        // Keeps only the five known product titles, dropping subcategories and other row texts.
        fun titles() = shown().filter { it in TITLES }
        // The sort and filter buttons are looked up inside the list, so it is scrolled to the top
        // and settled before the tap, which also checks they are reachable.
        fun tapIn(rv: RecyclerView, id: Int) { rv.scrollToPosition(0); host.idle(); host.tap(rv.findViewById<View>(id).also { assertTrue(host.reachable(it)) }) }
        fun pick(vararg labels: String) {
            tapIn(list, R.id.filter_btn)
            for (label in labels) {
                // A label that no row holds gives -1, and the !! below then fails the test.
                val row = host.rows(filters).indexOfFirst { label in it }
                // Scrolled into view first, since the holder is null for a row that is not bound.
                filters.scrollToPosition(row); host.idle()
                filters.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
            }
            host.tap(main, "Применить")
        }

        // the subcategories above the category's five products
        host.settle { titles().takeIf { it.size == 5 } }
        assertEquals(listOf("Сладости", "Напитки"), shown().take(2))

        // a product not in the cart shows "В корзину" and no counter; in the cart, the counter and no "В корзину"
        // (its first "В корзину" asks how to receive goods: a shop; the next one puts it in)
        fun chocolate() = host.rows(list).first { "Шоколад молочный 90 г" in it }.filter { it in CART_CONTROLS }
        fun toCart() {
            val row = host.rows(list).indexOfFirst { "Шоколад молочный 90 г" in it }
            list.scrollToPosition(row); host.idle()
            host.tap(list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById(R.id.in_cart_btn))
        }
        assertEquals(listOf("В корзину"), chocolate())
        toCart()
        host.choosePickupShop(main)
        toCart()
        // The minus appears once the second tap has added the item.
        host.settle { chocolate().takeIf { "−" in it } }
        assertEquals(listOf("−", "1", "+"), chocolate())

        // a count typed over the water's limit (12 in one hand) is refused: the row leaves its progress, its count again
        fun water() = host.rows(list).first { "Вода питьевая 1,5 л" in it }.filter { it in CART_CONTROLS }
        val waterRow = host.rows(list).indexOfFirst { "Вода питьевая 1,5 л" in it }
        list.scrollToPosition(waterRow); host.idle()
        host.tap(list.findViewHolderForAdapterPosition(waterRow)!!.itemView.findViewById(R.id.in_cart_btn))
        host.settle { water().takeIf { "−" in it } }
        list.scrollToPosition(waterRow); host.idle()
        list.findViewHolderForAdapterPosition(waterRow)!!.itemView.findViewById<EditText>(R.id.countAmount).apply { requestFocus(); setText("13") }
        Thread.sleep(1500); host.idle() // the typed count goes out once typing pauses (800 ms)
        host.settle { water().takeIf { "1" in it } }
        // The refused count falls back to 1, the count before typing.
        assertEquals(listOf("−", "1", "+"), water())

        tapIn(list, R.id.sort_btn)
        host.tap(main, "Сначала дешевле")
        // Cheapest first puts the water at the top.
        host.settle { titles().takeIf { it.first() == "Вода питьевая 1,5 л" } }
        assertEquals(listOf("Вода питьевая 1,5 л", "Шоколад молочный 90 г", "Мармелад фруктовый 200 г"), titles().take(3))

        // one brand: its three products, still cheapest first
        pick("Сладкий час")
        host.settle { titles().takeIf { it.size == 3 } }
        // The brand's products keep the cheapest-first order chosen before.
        assertEquals(listOf("Шоколад молочный 90 г", "Мармелад фруктовый 200 г", "Печенье овсяное 300 г"), titles())

        // that brand at a price none of its products has
        pick("35 ₽")
        host.settle { shown().takeIf { "Нет товаров по заданным критериям фильтра" in it } }
        // No product title is left, only the empty-state text.
        assertEquals(emptyList<String>(), titles())
    }

    companion object {
        val CART_CONTROLS = setOf("В корзину", "−", "1", "+")
        val TITLES = setOf("Шоколад молочный 90 г", "Печенье овсяное 300 г", "Мармелад фруктовый 200 г", "Вода питьевая 1,5 л", "Чай чёрный 25 пакетиков")
    }
}
