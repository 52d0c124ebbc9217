/*
 * Drives the app from launch to the first tab's home feed and checks what the served data fills it
 * with: the slider titles in order, the tea slider's products with prices, the two stories and the
 * three banner pages. Rows are read through host.rows. Each read that depends on loading sits
 * behind a host.settle block whose lambda returns null until the awaited content is present. The
 * banner tap comes last because it replaces the feed with a ProductListFragment.
 */
package ru.talvorix.fixprice.application.root_tab_title

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synnapps.carouselview.CarouselView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.catalog_product_list.ui.ProductListFragment
import ru.talvorix.fixprice.start.AppHost

/** Job 3: the home feed on the first tab: banners, product sliders, stories; a banner leads to its category. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class HomeFeedJobTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun feedShowsBannersSlidersAndStories_bannerOpensItsCategory() {
        val main = host.toMainScreen()
        host.closeOnboarding(main)
        val sliders = main.findViewById<RecyclerView>(R.id.rv_sliders)
        // The takeIf yields null until the fifth title has arrived, so the assertion below never
        // sees a half-loaded list.
        val titles = host.settle { host.rows(sliders).map { it.first() }.takeIf { "К чаю" in it } }
        assertEquals(listOf("Новинки", "Хиты продаж", "Сезонные товары", "Товары по акции", "К чаю"), titles)
        // the tea slider: its own products, by name and price
        sliders.scrollToPosition(4); host.idle()
        // The slider at position 4 has to be scrolled to and laid out first; without that there is
        // no view holder and the non-null assertion throws.
        val tea = sliders.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<RecyclerView>(R.id.rv_slider_items)
        // subList(1, 3) keeps each row's second and third texts, the name and the price, and drops
        // the first.
        assertEquals(listOf(listOf("Шоколад молочный 90 г", "45 ₽"), listOf("Печенье овсяное 300 г", "79 ₽"), listOf("Чай чёрный 25 пакетиков", "79 ₽")),
            host.rows(tea).map { it.subList(1, 3) })
        assertEquals(listOf(listOf("Новогодние идеи"), listOf("Как копить бонусы")), host.rows(main.findViewById(R.id.stories_list)))

        // the banners of the main place; the first leads to its category's products
        val banners = main.findViewById<CarouselView>(R.id.header_banner)
        assertEquals(3, banners.pageCount)
        ((banners.getChildAt(0) as ViewGroup).getChildAt(0)).performClick()
        // The clicked view is the first child of the carousel's first page. A visible
        // ProductListFragment shows the tap navigated.
        host.settle { main.supportFragmentManager.fragments.firstOrNull { it is ProductListFragment && it.isVisible } }
        val list = main.findViewById<RecyclerView>(R.id.main_recyclerView)
        // The list counts as loaded once some row's first text is the ornament product from the
        // banner's category.
        host.settle { host.rows(list).map { it.firstOrNull() }.takeIf { "Шары ёлочные 6 шт" in it } }
    }
}
