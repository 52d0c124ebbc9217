package ru.talvorix.fixprice.application.root_tab_cart

import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils
import ru.talvorix.fixprice.application.root.onboarding.ONBOARDING_WAS_SHOWN_PREFERNRCE_TAG
import android.view.View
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
import org.robolectric.annotation.GraphicsMode
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.checkout.authorization.ui.CheckoutAuthorizationActivity
import ru.talvorix.fixprice.application.product.ProductActivity
import ru.talvorix.fixprice.start.AppHost
import stubs.server.StubServer
import stubs.server.int

/** Cart tab: receipt shop chosen first, a product added from the cart's slider, its count changed, the minimum sum, ordering; a product the shop lacks, with similar products; the first product added from its card; a count changed again while the first change is on its way. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CartJobTest {

    @get:Rule
    val host = AppHost()

    @Test
    fun addChangeCountAndOrder() {
        // the tour was seen on an earlier run (OnboardingJobTest runs it)
        SharedPrefsUtils.setBooleanPreference(host.app, ONBOARDING_WAS_SHOWN_PREFERNRCE_TAG, true)
        val main = host.toMainScreen()
        openEmptyCartWithShop(main)

        // the empty cart offers novelties; the first is added
        val novelty = host.settle { main.findViewById<RecyclerView>(R.id.novelty_products).takeIf { it.isShown && "Шоколад молочный 90 г" in host.texts(main) } }
        novelty.getChildAt(0).findViewById<View>(R.id.in_cart_btn).performClick()
        val products = main.findViewById<RecyclerView>(R.id.products)
        host.settle { products.takeIf { it.isShown && "55 ₽" in host.texts(main) } }
        // the footer that the empty cart hid comes back with the first line
        assertTrue(main.findViewById<View>(R.id.footer_frame).isShown)
        assertEquals(1, StubServer.state.sessions.values.single { it.guest.cart.isNotEmpty() }.guest.cart[101]!!.int("count"))
        // 55 ₽ is below the 100 ₽ minimum: the order waits (the footer says so, at the list's end)
        products.scrollToPosition(products.adapter!!.itemCount - 1)
        host.idle()
        assertTrue(host.texts(main).any { it.startsWith("Минимальная сумма заказа 100") })
        assertFalse(main.findViewById<View>(R.id.set_order_btn).isEnabled)
        host.draw(main)

        products.scrollToPosition(0)
        host.idle()
        host.cartLine(products, "Шоколад молочный 90 г")!!.findViewById<View>(R.id.plus).performClick()
        host.settle { main.takeIf { "110 ₽" in host.texts(main) && "2 шт." in host.texts(main) } }
        assertEquals(2, StubServer.state.sessions.values.single { it.guest.cart.isNotEmpty() }.guest.cart[101]!!.int("count"))
        assertTrue(main.findViewById<View>(R.id.set_order_btn).isEnabled)

        // a guest orders through phone confirmation
        host.tap(main.findViewById(R.id.set_order_btn))
        host.next(CheckoutAuthorizationActivity::class.java)

        // a product other shops have, not the chosen one: added from its category, it is out of stock in the cart, with similar products offered
        main.findViewById<View>(R.id.catalog).performClick()
        host.tap(main, "Продукты")
        val catalog = main.findViewById<RecyclerView>(R.id.main_recyclerView)
        val marmalade = host.settle { host.rows(catalog).indexOfFirst { "Мармелад фруктовый 200 г" in it }.takeIf { it >= 0 } }
        catalog.scrollToPosition(marmalade); host.idle()
        catalog.findViewHolderForAdapterPosition(marmalade)!!.itemView.findViewById<View>(R.id.in_cart_btn).performClick()
        host.settle { StubServer.state.sessions.values.single { it.guest.cart.isNotEmpty() }.guest.cart[103] }
        host.openTab(main, R.id.cart, RootTabCartFragment::class.java)
        val similar = host.settle { main.findViewById<RecyclerView>(R.id.products)?.takeIf { it.isShown && "Мармелад фруктовый 200 г" in host.texts(it) }
            ?.let { host.cartLine(it, "Мармелад фруктовый 200 г") }?.findViewById<View>(R.id.choose_similar_btn) }
        host.tap(similar)
        val sheet = host.settle { host.visible<RootTabCartFragment>(main)?.childFragmentManager?.findFragmentByTag(SimilarProductsBottomSheetFragment.TAG)?.view }
        // the other sweets first
        host.settle { host.texts(sheet).takeIf { "Шоколад молочный 90 г" in it } }
    }

    @Test
    fun firstProductFromItsCardShowsInTheEmptyCart() {
        val main = host.toMainScreen()
        openEmptyCartWithShop(main)
        // the empty cart's novelty opens its card, where it goes into the cart; back on the Cart tab, its line shows
        host.tap(main, "Шоколад молочный 90 г")
        val card = host.launch(host.nextOf(ProductActivity::class.java))
        host.tap(host.settle { card.findViewById<View>(R.id.card).takeIf { it.isShown && "Шоколад молочный 90 г" in host.texts(card) } })
        host.settle { StubServer.state.sessions.values.singleOrNull { it.guest.cart.isNotEmpty() } }
        card.onBackPressed()
        host.settle { main.findViewById<RecyclerView>(R.id.products).takeIf { it.isShown }?.let { host.cartLine(it, "Шоколад молочный 90 г") } }
    }

    @Test
    fun countChangedAgainWhileTheFirstIsOnItsWayEndsOnTheServer() {
        val main = host.toMainScreen()
        openEmptyCartWithShop(main)
        // the novelty's card offers the other sweets: the cookies go into the cart from there
        host.tap(main, "Шоколад молочный 90 г")
        val card = host.launch(host.nextOf(ProductActivity::class.java))
        val similar = card.findViewById<RecyclerView>(R.id.similar_goods)
        fun cookies() = host.settle { (0 until similar.childCount).map { similar.getChildAt(it) }.firstOrNull { "Печенье овсяное 300 г" in host.texts(it) } }
        host.tap(cookies().findViewById(R.id.in_cart_btn))
        val plus = host.settle { cookies().findViewById<View>(R.id.plus_btn).takeIf { it.isShown } }
        // on a slow network the count goes up again while the first change is on its way: the server ends with 3
        StubServer.state.countDelay = 3000
        host.tap(plus)
        Thread.sleep(1000)
        assertTrue(plus.isEnabled)
        host.tap(plus)
        host.settle { StubServer.state.sessions.values.single { it.guest.cart.isNotEmpty() }.guest.cart[102]!!.int("count").takeIf { it == 3 } }
    }

    /** The Cart tab with no receipt method yet: it asks for one, and pickup from a shop is chosen. */
    private fun openEmptyCartWithShop(main: FragmentActivity) {
        host.openTab(main, R.id.cart, RootTabCartFragment::class.java)
        host.tap(host.settle { main.findViewById<View>(R.id.pickup_choose_button)?.takeIf { it.isShown } })
        host.choosePickupShop(main)
    }
}
