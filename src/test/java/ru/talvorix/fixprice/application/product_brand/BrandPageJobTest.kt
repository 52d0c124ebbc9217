/*
 * Drives the app from a product card to its brand's page and on to that brand's list for one
 * category, asserting what each screen shows. The card for product 105 is launched and its brand
 * view clicked. The brand activity is then picked out of the intents the host recorded. The page's
 * recycler rows are read for the category header and the brand's products. Tapping the category
 * then opens the brand list, whose title and rows are checked. Each screen is read only after
 * host.settle sees its expected text, so the steps must run in this order.
 */
package ru.talvorix.fixprice.application.product_brand

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.product.ProductActivity
import ru.talvorix.fixprice.application.product_brand.product_brand_list.ProductBrandListActivity
import ru.talvorix.fixprice.application.product_brand.ui.ProductBrandActivity
import ru.talvorix.fixprice.start.AppHost

/** Job 7: a product card's brand leads to the brand's page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class BrandPageJobTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun cardBrandOpensBrandPageWithItsCategoriesAndProducts_categoryOpensBrandList() {
        host.toMainScreen()
        val card = host.launch(ProductActivity.newIntent(host.app, 105))
        host.settle { host.texts(card).takeIf { "Байховый чёрный чай." in it } }
        card.findViewById<View>(R.id.brand).performClick()
        // Draws recorded started intents one at a time until one names the brand activity,
        // skipping any others the click started; generateSequence ends at the first null, and
        // first then throws if no match was found.
        val brand = host.launch(generateSequence { host.nextStarted() }.first { it.component?.className == ProductBrandActivity::class.java.name })
        val list = brand.findViewById<RecyclerView>(R.id.main_recyclerView)
        // Each row is reduced to its first text, and the wait ends only once the tea product has
        // loaded, so the later assertion sees the full list.
        val rows = host.settle { host.rows(list).map { it.firstOrNull() }.takeIf { "Чай чёрный 25 пакетиков" in it } }
        assertEquals("Домашний лес", host.texts(brand).first())
        // nothing failed: no retry shows
        assertFalse("Повторить" in host.texts(brand))
        // the brand's category, then its two products
        assertEquals(listOf("Напитки", "Вода питьевая 1,5 л", "Чай чёрный 25 пакетиков"), rows.filter { it == "Напитки" || it!!.contains(' ') && it != "Товары других категорий" })
        // Returns to the top of the list before the category row is tapped by its text.
        list.scrollToPosition(0); host.idle()
        host.tap(brand, "Напитки")
        val brandList = host.launch(host.next(ProductBrandListActivity::class.java))
        val listed = brandList.findViewById<RecyclerView>(R.id.main_recyclerView)
        host.settle { host.rows(listed).map { it.firstOrNull() }.takeIf { "Вода питьевая 1,5 л" in it && "Чай чёрный 25 пакетиков" in it } }
        // titled with the category, as both of the list's starts name it
        assertEquals("Напитки", host.texts(brandList).first())
    }
}
