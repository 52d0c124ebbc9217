/*
 * Walks a guest's favourite products. The test chooses a pickup shop from the cart so the home
 * screen lists novelties, then hearts the first one. It finds that product in the profile tab's
 * favourites, unhearts it there, and searches the list for a word that matches nothing. favorites
 * collects ids from every stub session's guest, so each heart tap is checked on the server side.
 */
package ru.talvorix.fixprice.application.favorite_product_list.ui

import ru.talvorix.fixprice.application.root_tab_cart.RootTabCartFragment
import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils
import ru.talvorix.fixprice.application.root.onboarding.ONBOARDING_WAS_SHOWN_PREFERNRCE_TAG
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.start.AppHost
import stubs.server.StubServer

/** Favourite products: a heart on a product card, the favourites list in the profile tab, removal from it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class FavoritesJobTest {

    @get:Rule
    val host = AppHost()

    /**
     * flatMap over all sessions, so the ids are found whichever session the app used.
     */
    private fun favorites() = StubServer.state.sessions.values.flatMap { it.guest.favorites }

    @Test
    fun heartAddsToFavoritesListHeartRemoves() {
        // the tour was seen on an earlier run (OnboardingJobTest runs it)
        SharedPrefsUtils.setBooleanPreference(host.app, ONBOARDING_WAS_SHOWN_PREFERNRCE_TAG, true)
        val main = host.toMainScreen()
        host.openTab(main, R.id.cart, RootTabCartFragment::class.java)
        host.tap(host.settle { main.findViewById<View>(R.id.pickup_choose_button)?.takeIf { it.isShown } })
        host.choosePickupShop(main)
        // The wait ends only when the list is shown and the chocolate's name is among the screen's
        // texts; the first row's heart is then expected to favourite product 101.
        val novelty = host.settle { main.findViewById<RecyclerView>(R.id.novelty_products).takeIf { it.isShown && "Шоколад молочный 90 г" in host.texts(main) } }
        novelty.getChildAt(0).findViewById<View>(R.id.icon_favorite).performClick()
        host.settle { favorites().takeIf { it.isNotEmpty() } }
        // Exactly one favourite, id 101, which the favourites list below shows as the chocolate.
        assertEquals(listOf(101), favorites())

        // the profile tab's favourites show it
        main.findViewById<View>(R.id.bottom_nav).findViewById<View>(R.id.profile).performClick()
        host.tap(host.settle { main.findViewById<View>(R.id.favorite_block)?.takeIf { it.isShown } })
        // Waits for the favourites list to be shown with at least one row.
        val list = host.settle { main.findViewById<RecyclerView>(R.id.main_recyclerView)?.takeIf { it.isShown && it.childCount > 0 } }
        assertEquals("Шоколад молочный 90 г", list.getChildAt(0).findViewById<android.widget.TextView>(R.id.product_description).text.toString())

        // its heart takes it out: the row stays, dimmed, until the list is reloaded
        list.getChildAt(0).findViewById<View>(R.id.heart_btn).performClick()
        host.settle { favorites().takeIf { it.isEmpty() } }
        // The removed row's in-cart button is disabled, which is how the dimmed row shows.
        assertFalse(list.getChildAt(0).findViewById<View>(R.id.in_cart_btn).isEnabled)

        // a search that matches nothing in the favourites says so
        val screen = host.settle { host.visible<FavoriteProductListFragment>(main) }.requireView()
        // Typing into the search field filters the list; "торт" matches no favourite.
        screen.findViewById<android.widget.TextView>(R.id.search_bar_text).text = "торт"
        host.settle { screen.findViewById<View>(R.id.empty_block).takeIf { it.isShown } }
        assertTrue(main.getString(R.string.favorites_empty) in host.texts(screen))
    }
}
