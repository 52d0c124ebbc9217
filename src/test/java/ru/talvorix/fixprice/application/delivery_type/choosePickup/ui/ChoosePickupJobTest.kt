/*
 * Drives a guest from the cart tab through the receipt-method chooser, the pickup-type screen and
 * the pickup-point list, then checks that the header's settings screen shows the chosen point.
 * Each step waits on the view it needs, launches the activity the previous tap started, and hands
 * results back down the stack, so the main screen learns of the choice last.
 */
package ru.talvorix.fixprice.application.delivery_type.choosePickup.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talvorix.fixprice.application.root_tab_cart.RootTabCartFragment
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.delivery_type.pickup_settings.ui.PickupSettingsActivity
import ru.talvorix.fixprice.application.delivery_type.pvz.ChoosePvzActivity
import ru.talvorix.fixprice.start.AppHost

/** How to receive goods: a pickup point chosen from the cart's request; the home header then opens its settings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class ChoosePickupJobTest {

    /**
     * As a JUnit rule the host wraps each test method on its own.
     */
    @get:Rule
    val host = AppHost()

    @Test
    fun pickupPointChosenThenShownInSettings() {
        val main = host.toMainScreen()
        host.openTab(main, R.id.cart, RootTabCartFragment::class.java)
        host.tap(host.settle { main.findViewById<View>(R.id.pickup_choose_button)?.takeIf { it.isShown } })
        val choose = host.launch(host.next(ChoosePickupActivity::class.java))
        host.tap(choose.findViewById(R.id.pickup_btn))
        val type = host.launch(host.next(ChoosePickupTypeActivity::class.java))
        host.tap(type.findViewById(R.id.pvz_btn))
        val pvz = host.launch(host.next(ChoosePvzActivity::class.java))
        // getChildAt returns null until at least two rows are laid out, which keeps the block null
        // until then; the second row is the one chosen.
        host.settle { pvz.findViewById<RecyclerView>(R.id.search_results_list).getChildAt(1) }.performClick()
        // Lets the work of the row click run before apply is tapped.
        host.idle()
        host.tap(pvz.findViewById(R.id.apply_btn))
        // Results go back innermost first, pvz to type, type to choose, choose to main, so each
        // screen holds its child's result before returning its own.
        host.returnResult(pvz, type)
        host.returnResult(type, choose)
        host.returnResult(choose, main)
        // the cart has its receipt method now: the empty cart shows
        host.settle { main.findViewById<View>(R.id.empty_frame).takeIf { it.isShown } }

        // the home header opens the settings of the chosen method
        main.findViewById<View>(R.id.bottom_nav).findViewById<View>(R.id.title).performClick()
        host.tap(host.settle { main.findViewById<View>(R.id.selection_block_spz)?.takeIf { it.isShown } })
        val settings = host.launch(host.next(PickupSettingsActivity::class.java))
        // The label and address must belong to the point chosen in the list above.
        assertEquals("Адрес пункта выдачи заказов", settings.findViewById<TextView>(R.id.address_label).text.toString())
        assertEquals("Москва, ул. Арбат, 3", settings.findViewById<TextView>(R.id.address).text.toString())
    }
}
