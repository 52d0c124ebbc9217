/*
 * Closes the onboarding tour, opens the catalog tab and follows the pop-up banner that the main
 * screen then launches. Tapping the banner's image sends MainActivity an intent with target and
 * value extras, and that intent leads to the loyalty screen. The test waits for the tour to detach
 * before switching tabs, since the banner shows only once the tour is gone.
 */
package ru.talvorix.fixprice.application.popup.ui

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.profile.about_loyalty.ui.AboutLoyaltyActivity
import ru.talvorix.fixprice.application.root.MainActivity
import ru.talvorix.fixprice.start.AppHost
import ru.talvorix.showcaseview.ShowCaseView

/**
 * Job 42: a root screen asks the server for its pop-up banner (v1/popup/suitable); the main screen
 * shows it in PopUpActivity once the onboarding tour is closed, and a tap leads where it points.
 */
@RunWith(RobolectricTestRunner::class)
class PopupBannerJobTest {

    @get:Rule
    val host = AppHost(tour = true)

    @Test
    fun catalogTabPopsUpItsBanner_tapLeadsWhereItPoints() {
        val main = host.toMainScreen()
        host.settle { ShowCaseView.findAttachedInstance(main) }.findViewById<View>(R.id.closeButton).performClick()
        // Waits until no tour is attached, not just until the close click.
        host.settle { main.takeIf { ShowCaseView.findAttachedInstance(it) == null } }
        main.findViewById<View>(R.id.catalog).performClick()

        val popup = host.launch(host.next(PopUpActivity::class.java))
        popup.findViewById<View>(R.id.image).performClick()
        // The banner's destination comes back as extras on a MainActivity intent instead of as a
        // direct start.
        val back = host.next(MainActivity::class.java)
        assertEquals("screen", back.getStringExtra("target"))
        assertEquals("loyalty", back.getStringExtra("value"))
        // Relaunching MainActivity with those extras must start AboutLoyaltyActivity, which is
        // taken next.
        host.launch(back)
        host.next(AboutLoyaltyActivity::class.java)
    }
}
