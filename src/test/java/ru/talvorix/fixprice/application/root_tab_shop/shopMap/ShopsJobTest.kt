/*
 * Checks the Shops tab through its fragment's view binding and its Yandex map view. Tapping the
 * search bar opens the city's shop list, which typing narrows by address. Tapping a list row
 * expands the shop's bottom sheet and moves the camera to the shop. On the map, tapping an empty
 * spot collapses the sheet and tapping another shop's screen point opens that shop's card. A query
 * that matches nothing shows the nothing-found text.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopMap

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.mapkit.ScreenPoint
import com.yandex.mapkit.geometry.Point
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.start.AppHost

/** Job 36: the shops tab shows the shops of the chosen city on the map and in the list; search and a shop's card. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class ShopsJobTest {

    /**
     * A new AppHost for each test. The w360dp-h800dp screen fixes the map size, and with it the
     * screen points used below.
     */
    @get:Rule
    val host = AppHost()

    /**
     * Reads the address of every laid-out row, top to bottom. Rows outside the layout are not
     * included.
     */
    private fun rows(tab: RootTabShopFragment) = tab.binding.searchBlock.searchResultsList.let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.address_shop_text_view).text.toString() }
    }

    /**
     * Sends a down and an up at the same point, both with the same timestamp and no meta state, so
     * the map sees one tap. idle lets it handle the tap.
     */
    private fun tap(view: View, at: ScreenPoint) {
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at.x, at.y, 0))
        host.idle()
    }

    @Test
    fun shopsOfTheCityOnMapAndList_searchByAddress_shopCard() {
        val main = host.toMainScreen()
        host.closeOnboarding(main)
        val tab = host.openTab(main, R.id.shop, RootTabShopFragment::class.java)

        // the chosen city's shops (Moscow in data.json), in the list that a tap on the search bar at the tab's bottom opens
        val search = tab.binding.searchBlock.srtSearchView
        assertTrue(host.reachable(search))
        host.tap(search)
        val moscow = listOf("Москва, ул. Тверская, 7", "Москва, ул. Арбат, 24", "Москва, Ленинский пр-кт, 30")
        // Waits for exactly three rows and for the list itself to be reachable.
        host.settle { rows(tab).takeIf { it.size == 3 && host.reachable(tab.binding.searchBlock.searchResultsList) } }
        assertEquals(moscow, rows(tab))
        assertEquals("Москва", tab.binding.cityHeader.text.toString())
        // The third row is the Leninsky shop, whose temporary-closed mark must be shown.
        val closed = tab.binding.searchBlock.searchResultsList.getChildAt(2)
        assertTrue(closed.findViewById<View>(R.id.temporaryClosed).isShown)

        // a search by address, typed into the search field
        val query = tab.binding.searchBlock.srtSearchView.findViewById<EditText>(R.id.search_bar_text)
        query.setText("арбат")
        // Typing "арбат" must narrow the list to the single matching address.
        host.settle { rows(tab).takeIf { it == listOf("Москва, ул. Арбат, 24") } }

        // the shop tapped in the list: its card over the map, the camera on the shop
        tab.binding.searchBlock.searchResultsList.getChildAt(0).performClick()
        // The sheet is expanded only when it reaches STATE_EXPANDED. Other states keep settle
        // waiting.
        host.settle { tab.shopInfoBottomSheetBehavior.state.takeIf { it == BottomSheetBehavior.STATE_EXPANDED } }
        assertEquals("Москва, ул. Арбат, 24", tab.binding.shopInfoSheet.title.text.toString())
        // its hours (09:00-21:00) as the time it closes or opens, and the button that builds a route
        assertTrue(Regex("Открыто до 21:00|Откроется в 09:00").matches(tab.binding.shopInfoSheet.openTill.text))
        assertEquals("Построить маршрут", tab.binding.shopInfoSheet.shopInfoPayWayBtn.text.toString())
        assertEquals(View.GONE, tab.binding.shopInfoSheet.backToShopBtn.visibility) // "Назад" is the order map's alone
        tab.binding.yandexMapView.map.cameraPosition.let { camera ->
            assertEquals(ZOOM_FOR_CLICK_LIST_SHOP, camera.zoom)
            // The longitude is compared with a tolerance of 1e-6 degrees.
            assertEquals(37.591, camera.target.longitude, 1e-6) // above the card: only the latitude shifts
        }

        // on the map, zoomed out: a tap beside the shops closes the card, a tap on another shop opens its card
        val map = tab.binding.yandexMapView
        // Three zoom-out clicks bring all of the city's shops into the map's view.
        repeat(3) { tab.binding.zoomOutBtn.performClick() }
        // The point (5, 5) is near the top-left corner, away from the shop markers, so the tap
        // misses every shop.
        tap(map, ScreenPoint(5f, 5f))
        host.settle { tab.shopInfoBottomSheetBehavior.state.takeIf { it == BottomSheetBehavior.STATE_COLLAPSED } }
        // worldToScreen takes latitude then longitude. The result is checked to lie within the
        // map's width and height, so the tap below lands on the map.
        val tverskaya = map.mapWindow.worldToScreen(Point(55.7585, 37.611))!!
        assertTrue(tverskaya.x in 0f..map.width.toFloat() && tverskaya.y in 0f..map.height.toFloat())
        tap(map, tverskaya)
        host.settle { tab.binding.shopInfoSheet.title.text.takeIf { it == "Москва, ул. Тверская, 7" } }

        // nothing found: the list says so
        query.setText("нет такой улицы")
        // The nothing-found text is a view that is hidden until the list is empty. Its text must
        // equal the app's string resource.
        host.settle { tab.binding.searchBlock.searchListText.takeIf { it.isShown } }
        assertEquals(main.getString(R.string.could_not_find_stores_on_the_specified_request), tab.binding.searchBlock.searchListText.text.toString())
    }
}
