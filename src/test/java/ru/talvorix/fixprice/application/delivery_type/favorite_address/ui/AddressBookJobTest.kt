/*
 * Walks a logged-in user's address book from the home header's receipt-method chooser. One test
 * adds a shop through the shop map and checks both the listed row and the store ids the stub
 * server saved. The other posts a flat over the server API first, then picks it and chooses it for
 * courier delivery. Both register and log in through the host, pass through ChoosePickupActivity
 * and FavoriteAddressTypeActivity, and read StubServer state directly to check what the app sent.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.ui

import android.view.MotionEvent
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
import ru.talvorix.fixprice.application.delivery_type.choosePickup.ui.ChoosePickupActivity
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.InStockShopActivity
import ru.talvorix.fixprice.ext.DEFAULT_DEBOUNCE_TIME
import ru.talvorix.fixprice.start.AppHost
import stubs.server.StubServer
import stubs.server.int

/** Address book: a logged-in user's addresses (from the receipt-method chooser), shops, a shop added from the shop map and listed; a saved flat chosen for courier delivery. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class AddressBookJobTest {

    @get:Rule
    val host = AppHost()

    @Test
    fun shopAddedToAddressBook() {
        val main = host.toMainScreen()
        host.registerUser()
        host.logIn()
        // the home header opens the receipt-method chooser, which offers the address book to a logged-in user
        host.closeOnboarding(main)
        host.tap(host.settle { main.findViewById<View>(R.id.selection_block_spz)?.takeIf { it.isShown } })
        val choose = host.launch(host.next(ChoosePickupActivity::class.java))
        host.tap(choose.findViewById(R.id.favorite_address_btn))
        val types = host.launch(host.next(FavoriteAddressTypeActivity::class.java))
        host.tap(types.findViewById(R.id.shop_btn))
        val shops = host.launch(host.next(FavoriteAddressShopActivity::class.java))
        // The empty block must show before the add button is measured, so the button is read where
        // the empty state places it.
        host.settle { shops.findViewById<View>(R.id.empty_block).takeIf { it.isShown } }
        // no saved shop yet: the add control shows its word and takes a tap where it shows
        val add = shops.findViewById<View>(R.id.add_address_btn)
        assertEquals(listOf("Добавить магазин"), host.texts(add))
        // Window coordinates of the button's top-left corner; the touch below aims at its centre,
        // e.g. a button at (40, 900) that is 280 wide and 48 high is hit at (180, 924).
        val at = IntArray(2).also { add.getLocationInWindow(it) }
        // Taps closer together than DEFAULT_DEBOUNCE_TIME may be dropped, so the wait runs 50 ms
        // past it.
        Thread.sleep(DEFAULT_DEBOUNCE_TIME + 50)
        // A real down/up pair goes through the decor view instead of performClick, so the tap
        // lands only if the control is actually hit at that point; both events use time 0 and meta
        // state 0.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            shops.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + add.width / 2f, at[1] + add.height / 2f, 0))
        val map = host.launch(host.next(InStockShopActivity::class.java))
        // Clicks the first shop in the map's search results once that row exists.
        host.settle { map.findViewById<RecyclerView>(R.id.search_results_list).getChildAt(0) }.performClick()
        // the shop's card opens once the user's saved shops are known
        host.settle { map.takeIf { "Оплата наличными и картой" in host.texts(it) } }
        host.tap(map.findViewById(R.id.select_shop_btn))
        // After the map's result is returned, the shop list is awaited until it has rows.
        host.returnResult(map, shops)
        host.settle { shops.findViewById<RecyclerView>(R.id.shops_list).takeIf { it.childCount > 0 } }
        // The header, the added shop's address, its choose button and the add control, in screen
        // order.
        assertEquals(listOf("Магазины", "Москва, ул. Тверская, 7", "Выбрать", "Добавить магазин"), host.texts(shops))
        // single requires exactly one registered user; that user's only saved shop must have
        // storeId 1.
        assertEquals(listOf(1), StubServer.state.users.values.single().shops.map { it.int("storeId") })
    }

    @Test
    fun flatFromAddressBookChosenForCourier() {
        // The user exists before the main screen starts, so the flat can be posted under the
        // user's session key first.
        host.registerUser()
        // a flat saved on another device: its street's id, the house and the flat
        val key = host.sessionKey()
        host.post("v1/address", """{"fiasId":"city-0001-msk-Тверская","house":"7","flat":"5"}""", key)
        val main = host.toMainScreen()
        host.logIn()
        host.closeOnboarding(main)
        host.tap(host.settle { main.findViewById<View>(R.id.selection_block_spz)?.takeIf { it.isShown } })
        val choose = host.launch(host.next(ChoosePickupActivity::class.java))
        host.tap(choose.findViewById(R.id.favorite_address_btn))
        val types = host.launch(host.next(FavoriteAddressTypeActivity::class.java))
        host.tap(types.findViewById(R.id.flat_btn))
        val flats = host.launch(host.next(FavoriteAddressFlatActivity::class.java))
        val list = flats.findViewById<RecyclerView>(R.id.address_list)
        // Scans the bound rows for the one whose address reads as shown; firstOrNull yields null
        // until that row is bound, which keeps the wait going.
        host.tap(host.settle { (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.address) }
            .firstOrNull { it?.text == "Москва, ул Тверская, д. 7, кв. 5" } })
        // choose_btn is looked up inside the list after the row tap, and only an enabled one ends
        // the wait.
        host.tap(host.settle { list.findViewById<View>(R.id.choose_btn)?.takeIf { it.isEnabled } })
        // with an empty cart the courier serves the flat, from the shop of its city: the screen closes
        host.settle { flats.takeIf { it.isFinishing } }
    }
}
