/*
 * Checks catalog search on the Catalog tab. Typing into the search box lists categories first and
 * then products. Opening a product writes the query into the catalog_search_history table, which
 * the test reads from the app's SQLite database. An unknown word gives a nothing-found message.
 * The search is then cleared and run again inside one category, which must list each match only
 * once after all stages of the search have answered.
 */
package ru.talvorix.fixprice.application.root_tab_catalog_list

import android.database.sqlite.SQLiteDatabase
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
import ru.talvorix.fixprice.application.catalog_product_list.ui.ProductListFragment
import ru.talvorix.fixprice.application.product.ProductActivity
import ru.talvorix.fixprice.start.AppHost

/** Job 6: searching the catalog tab for categories and products; the query joins the search history; a search inside a category. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class CatalogSearchJobTest {
    /**
     * A new AppHost for each test. The w360dp-h800dp screen fixes the layout the list checks
     * depend on.
     */
    @get:Rule
    val host = AppHost()

    @Test
    fun searchFindsCategoriesAndProducts_openedResultSavesQuery_unknownWordSaysNothingFound() {
        val main = host.toMainScreen()
        host.closeOnboarding(main)
        main.findViewById<View>(R.id.catalog).performClick()
        val box = host.settle { main.findViewById<TextView>(R.id.search_bar_text)?.takeIf { it.isShown } }
        val results = main.findViewById<RecyclerView>(R.id.search_results_list)

        box.text = "посуд"
        // Only the first text of each row is compared, which is the title of a header, category or
        // product.
        val rows = host.settle { host.rows(results).map { it.firstOrNull() }.takeIf { "Губки для посуды 5 шт" in it } }
        // the categories, then the products, whose names or brands hold the word
        assertEquals(listOf("Категории", "Бытовая химия", "Посуда", "Товары", "Средство для мытья посуды 500 мл", "Губки для посуды 5 шт"), rows)
        host.tap(main, "Губки для посуды 5 шт")
        host.next(ProductActivity::class.java)
        // The database is opened read-only, so the test never writes to the app's data, and it is
        // closed once read.
        val db = SQLiteDatabase.openDatabase(host.app.getDatabasePath("fix_price.db").path, null, SQLiteDatabase.OPEN_READONLY)
        // settle keeps querying until the history has at least one row, since the write may land
        // after the product opens. The cursor is read row by row until moveToNext returns false.
        val saved = host.settle { db.rawQuery("SELECT search_query FROM catalog_search_history", null).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }.takeIf { it.isNotEmpty() } }
        db.close()
        assertEquals(listOf("посуд"), saved)

        box.text = "ананас"
        host.settle { host.texts(main).takeIf { "По запросу «ананас» ничего не найдено" in it } }

        // inside a category: its own products, and the search over the other categories leaves the searched one out
        box.text = ""
        host.tap(main, "Продукты")
        val inCategory = host.settle { host.visible<ProductListFragment>(main)?.view?.findViewById<View>(R.id.srt_search_view)?.findViewById<TextView>(R.id.search_bar_text) }
        inCategory.text = "чай"
        val list = main.findViewById<RecyclerView>(R.id.main_recyclerView)
        host.settle { host.rows(list).map { it.firstOrNull() }.takeIf { "Чай чёрный 25 пакетиков" in it } }
        // Twenty rounds of 50 ms sleeps and idles, about a second, let later search answers
        // arrive. A result shown twice would then be caught by the count below.
        repeat(20) { Thread.sleep(50); host.idle() }   // the later stages of the search answer too
        assertEquals(1, host.rows(list).count { "Чай чёрный 25 пакетиков" in it })
    }
}
