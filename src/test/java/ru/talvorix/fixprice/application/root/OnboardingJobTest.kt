/*
 * Checks the onboarding tour that a ShowCaseView lays over the bottom tabs of the main screen. The
 * first test walks through the five steps: each step's title must match and the matching tab must
 * be selected. The last step's button closes the tour, the Home tab is selected again and the
 * shown flag is stored in shared preferences. The second test sets that flag before the main
 * screen opens and expects no tour.
 */
package ru.talvorix.fixprice.application.root

import android.widget.Button
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.root.onboarding.ONBOARDING_WAS_SHOWN_PREFERNRCE_TAG
import ru.talvorix.fixprice.start.AppHost
import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils
import ru.talvorix.showcaseview.ShowCaseView

/** Job 2: the onboarding tour over the bottom tabs on the first main screen, and not once it was shown. */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobTest {

    /**
     * tour = true asks this AppHost to let the tour run. The tests in other files run without it.
     */
    @get:Rule
    val host = AppHost(tour = true)

    @Test
    fun tourWalksTheFiveTabsOnFirstMainScreen_andIsStoredAsShown() {
        val main = host.toMainScreen()
        val tour = host.settle { ShowCaseView.findAttachedInstance(main) }
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
        val titles = listOf(R.string.onboarding_title_title, R.string.onboarding_catalog_title, R.string.onboarding_cart_title,
            R.string.onboarding_shop_title, R.string.onboarding_profile_title).map { main.getString(it) }
        val tabIds = listOf(R.id.title, R.id.catalog, R.id.cart, R.id.shop, R.id.profile)
        // Step 0 is already on screen, so "next" is clicked only from step 1 on, which makes four
        // clicks for five steps.
        titles.forEachIndexed { step, title ->
            if (step > 0) tour.findViewById<Button>(R.id.nextButton).performClick()
            host.settle { tour.findViewById<TextView>(R.id.titleTextView).takeIf { it.text == title } }
            host.settle<BottomNavigationView> { tabs.takeIf { it.selectedItemId == tabIds[step] } }
        }
        // On the last step the next button reads "got it" instead of "next".
        assertEquals(main.getString(R.string.onboarding_got_it), tour.findViewById<Button>(R.id.nextButton).text)
        tour.findViewById<Button>(R.id.nextButton).performClick()

        // The tour is over once no ShowCaseView is attached to the main activity.
        host.settle { main.takeIf { ShowCaseView.findAttachedInstance(it) == null } }
        assertEquals(R.id.title, tabs.selectedItemId)
        assertTrue(SharedPrefsUtils.getBooleanPreference(main, ONBOARDING_WAS_SHOWN_PREFERNRCE_TAG, false))
    }

    @Test
    fun noTourWhenItWasShownBefore() {
        // The flag is written through the application context before the main screen exists, so
        // the main screen reads it at start.
        SharedPrefsUtils.setBooleanPreference(host.app, ONBOARDING_WAS_SHOWN_PREFERNRCE_TAG, true)
        val main = host.toMainScreen()
        // Waits until the root_bg view is no longer shown, so the main screen has settled before
        // the test checks that no tour is attached.
        host.settle { main.findViewById<android.view.View>(R.id.root_bg).takeIf { !it.isShown } }
        assertNull(ShowCaseView.findAttachedInstance(main))
    }
}
