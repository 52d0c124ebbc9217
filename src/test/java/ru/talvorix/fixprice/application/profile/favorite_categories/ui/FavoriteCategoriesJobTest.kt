/*
 * Walks a registered, logged-in user from the profile tab into the favourite-categories picker and
 * back, through the AppHost rule that drives the app against StubServer. The first test picks
 * three categories, watches the save button stay off until the third pick, and checks that the
 * server account holds the chosen ids and the profile names them. The second seeds ids on the
 * server before login and checks that the profile then opens the screen of already selected
 * categories instead of the picker. StubServer.state is read and changed directly to stand for
 * another device, so the order is: change state, then open or refresh the screen.
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.ui

import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils
import ru.talvorix.fixprice.application.root.onboarding.ONBOARDING_WAS_SHOWN_PREFERNRCE_TAG
import android.widget.Button
import android.widget.TextView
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
import ru.talvorix.fixprice.application.root_tab_profile.authorized.ui.AuthorizedFragment
import ru.talvorix.fixprice.start.AppHost
import stubs.server.StubServer

/** Job 35: profile -> favourite categories; the user picks three, saves, and the server holds them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class FavoriteCategoriesJobTest {

    /**
     * The rule provides the app, the stub server and the helpers to launch, tap, settle and read
     * screens.
     */
    @get:Rule
    val host = AppHost()

    @Test
    fun userPicksThreeCategories_saveWaitsForTheFullCount_serverHoldsThem() {
        // The account has to exist on the server before logIn can use it.
        host.registerUser()
        // the tour was seen on an earlier run (OnboardingJobTest runs it)
        SharedPrefsUtils.setBooleanPreference(host.app, ONBOARDING_WAS_SHOWN_PREFERNRCE_TAG, true)
        val main = host.toMainScreen()
        host.logIn()
        // The profile tab shows its authorized fragment only after logIn.
        val profile = host.openTab(main, R.id.profile, AuthorizedFragment::class.java).requireView()
        // none chosen yet: the block invites a choice and opens the picker
        host.settle {
            // settle keeps retrying until the block shows the invitation text, so the wait lasts
            // until the profile data has loaded.
            profile.findViewById<TextView>(R.id.favorite_categories_description)
                .takeIf { it.isShown && it.text.toString() == main.getString(R.string.choose_categories) }
        }
        host.tap(profile.findViewById(R.id.favorite_categories_block))
        // The tap only schedules the picker; next takes that started intent and launch brings the
        // activity up.
        val screen = host.launch(host.next(FavoriteCategoriesActivity::class.java))
        val list = screen.findViewById<RecyclerView>(R.id.favorite_categories_list)
        val save = screen.findViewById<Button>(R.id.btn_save)
        // Four rows: one header plus three root categories.
        host.settle { list.takeIf { it.adapter!!.itemCount == 4 } }
        // header, then the root categories that are not for adults
        assertEquals(listOf("Продукты", "Для дома", "Праздники"), host.rows(list).drop(1).map { it.first() })

        // Scrolls first so the row has a view holder to click, and idles after each step so the
        // click's effects land before the next assertion.
        fun pick(position: Int) {
            list.scrollToPosition(position); host.idle()
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick(); host.idle()
        }
        // Positions 1 and 2 are the first two categories, because row 0 is the header.
        pick(1); pick(2)
        // fewer than three: save stays off and asks for one more
        assertFalse(save.isEnabled)
        // With 2 of 3 chosen the button reads 3 - 2 = 1 more.
        assertEquals("Выберите ещё 1 категорию", save.text.toString())
        pick(3)
        assertTrue(save.isEnabled)
        // Save is tapped only after the third pick has enabled it.
        host.tap(save)

        host.settle { screen.findViewById<TextView>(R.id.title_text_bottom_sheet).takeIf { it.text.toString() == "Любимые категории сохранены" } }
        // The server holds ids 1, 2 and 3 in pick order, matching rows 1 to 3.
        assertEquals(listOf(1, 2, 3), StubServer.state.users.values.single().likeGroups)
        host.tap(screen.findViewById(R.id.btn_ok_favorite_category_bottom_sheet))
        // Confirming the sheet closes the picker.
        assertTrue(screen.isFinishing)
        // the profile block, loaded again after the save, names them
        host.settle { profile.findViewById<TextView>(R.id.favorite_categories_description).takeIf { it.text.toString() == "Продукты, Для дома, Праздники" } }
    }

    @Test
    fun categoriesChosenEarlier_openTheSelectedScreen() {
        host.registerUser()
        // Ids 1 and 3 are stored before login, so the profile loads them on its first fetch.
        StubServer.state.users.values.single().likeGroups += listOf(1, 3)   // chosen on another device
        val main = host.toMainScreen()
        host.logIn()
        val profile = host.openTab(main, R.id.profile, AuthorizedFragment::class.java).requireView()
        // Ids 1 and 3 are named Продукты and Праздники, the first and third categories.
        host.settle { profile.findViewById<TextView>(R.id.favorite_categories_description).takeIf { it.text.toString() == "Продукты, Праздники" } }
        host.tap(profile.findViewById(R.id.favorite_categories_block))
        // With categories already chosen the block opens the selected list, not the picker.
        val screen = host.launch(host.next(FavoriteCategoriesSelectedActivity::class.java))
        val list = screen.findViewById<RecyclerView>(R.id.like_groups)
        host.settle { list.takeIf { it.adapter!!.itemCount == 2 } }
        assertEquals(listOf(listOf("Продукты"), listOf("Праздники")), host.rows(list))
        // The count on screen matches the two seeded ids; the message shows every text on screen
        // if it is missing.
        assertTrue(host.texts(screen).toString(), "Выбрано категорий: 2" in host.texts(screen))

        // chosen anew on another device: the profile, pulled to refresh, names the new ones
        StubServer.state.users.values.single().likeGroups.apply { clear(); addAll(listOf(1, 2)) }
        // Only a refresh reloads the profile; the server change alone shows nothing until then.
        host.pullToRefresh(profile.findViewById(R.id.refresh))
        // Ids 1 and 2 now read Продукты, Для дома.
        host.settle { profile.findViewById<TextView>(R.id.favorite_categories_description).takeIf { it.text.toString() == "Продукты, Для дома" } }
    }
}
