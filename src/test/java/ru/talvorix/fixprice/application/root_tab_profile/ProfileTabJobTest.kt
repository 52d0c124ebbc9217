/*
 * Checks the Profile tab for a guest and for a logged-in user. A guest sees the login and
 * registration buttons, the tab titles and the guest menu. After the user is registered and logged
 * in through the host, the authorized fragment shows the user's name, the loyalty balance as a
 * whole number and the full menu. Logging out brings the guest fragment back and leaves no server
 * session with a user.
 */
package ru.talvorix.fixprice.application.root_tab_profile

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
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
import ru.talvorix.fixprice.application.root_tab_profile.unauthorized.ui.RootTabUnauthorizedFragment
import ru.talvorix.fixprice.start.AppHost
import stubs.server.StubServer

/** Job 43: the profile tab for a guest, then for a logged-in user (name, balance), and logout. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabJobTest {

    /**
     * A new AppHost for each test. The w360dp-h800dp screen on the test fixes whether the last
     * rows are reachable.
     */
    @get:Rule
    val host = AppHost()

    /**
     * Waits for a visible fragment of type T in the activity's own fragment manager and returns
     * it. reified lets filterIsInstance use T at run time.
     */
    private inline fun <reified T : Fragment> FragmentActivity.shown(): T =
        host.settle { supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isVisible } }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun guestSeesLogin_userSeesNameAndBalance_logoutReturnsToGuest() {
        val main = host.toMainScreen()
        host.closeOnboarding(main)
        main.findViewById<View>(R.id.profile).performClick()
        main.shown<RootTabUnauthorizedFragment>()
        assertTrue(host.texts(main).containsAll(listOf("Войти", "Зарегистрироваться")))
        // every tab reads its title, and the guest's menu rows their screens
        assertEquals(listOf("Главная", "Каталог", "Корзина", "Магазины", "Профиль"), host.texts(main.findViewById<View>(R.id.bottom_nav)))
        assertTrue(host.texts(main).containsAll(listOf("Избранные товары", "О программе лояльности", "Помощь", "Правовая информация", "Работа у нас")))

        host.registerUser()
        host.logIn()
        val profile = main.shown<AuthorizedFragment>().requireView()
        // The name fills in after the profile loads, so the test waits until it is not empty
        // before comparing it.
        host.settle { profile.findViewById<TextView>(R.id.name_tv).text.takeIf { it.isNotEmpty() } }
        assertEquals("Анна", profile.findViewById<TextView>(R.id.name_tv).text.toString())
        // Only one user exists, so single() reads the balance without a phone key.
        val balance = StubServer.state.users.values.single().balance
        // "%.0f" drops the fraction, so 120.4 would read "120". The text must match that.
        assertEquals("%.0f".format(balance), profile.findViewById<TextView>(R.id.active_balls_tv).text.toString())
        assertTrue(balance > 0)
        assertTrue(host.texts(profile).containsAll(listOf("Мои покупки", "Избранные товары", "Любимые категории", "Избранные адреса",
            "Промокоды", "О программе лояльности", "Помощь", "Правовая информация", "Работа у нас", "Выйти из аккаунта")))
        // nothing failed: no retry; the list scrolls to its last entries
        assertFalse(host.texts(profile).contains("Повторить"))
        assertTrue(host.reachable(profile.findViewById(R.id.work_block)))

        profile.findViewById<View>(R.id.exit_block).performClick()
        main.shown<RootTabUnauthorizedFragment>()
        assertTrue(StubServer.state.sessions.values.none { it.user != null })
    }
}
