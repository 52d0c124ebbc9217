/*
 * Follows account deletion from the authorized profile tab through settings, personal data, the
 * deletion screen and its bottom sheet, into the phone and SMS-code activities, checking the stub
 * server's user table at each turn. shown<T>() waits for a visible fragment of type T in the main
 * activity, so each tap lands on the screen the previous tap brought up. A wrong code is tried
 * first: the server must reject it and keep the user. The real code then removes the user.
 * Continuing from the done screen must bring back the logged-out profile tab. The class runs in
 * Robolectric's native graphics mode.
 */
package ru.talvorix.fixprice.application.profile.delete_account

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_confirm_code.ui.ConfirmPhoneDeleteAccountActivity
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_done.ui.DeleteAccountDoneActivity
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_main.ui.DeleteAccountBottomSheetFragment
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_main.ui.DeleteAccountMainFragment
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_sms_code.ui.DeleteAccountSmsCodeActivity
import ru.talvorix.fixprice.application.profile.personal_data_management.ui.PersonalDataManagementFragment
import ru.talvorix.fixprice.application.profile.settings.ui.SettingsFragment
import ru.talvorix.fixprice.application.root_tab_profile.authorized.ui.AuthorizedFragment
import ru.talvorix.fixprice.application.root_tab_profile.unauthorized.ui.RootTabUnauthorizedFragment
import ru.talvorix.fixprice.start.AppHost
import stubs.server.StubServer

/** Job 30: personal data -> delete -> the sheet -> the phone -> the SMS code (a wrong one first) -> done; the account is gone, and "Продолжить" logs the app out. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeleteAccountJobTest {

    @get:Rule
    val host = AppHost()

    /**
     * Returns the first visible fragment of type T among the activity's fragments, waiting while
     * there is none.
     */
    private inline fun <reified T : Fragment> FragmentActivity.shown(): T =
        host.settle { supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isVisible } }

    @Test
    fun accountDeletedAfterSmsCode_wrongCodeKeepsIt() {
        val main = host.toMainScreen()
        host.closeOnboarding(main)
        host.registerUser()
        host.logIn()
        main.findViewById<View>(R.id.profile).performClick()
        host.tap(main.shown<AuthorizedFragment>().requireView().findViewById(R.id.settings_menu_item))
        host.tap(main.shown<SettingsFragment>().requireView().findViewById(R.id.change_personal_data_text))
        host.tap(main.shown<PersonalDataManagementFragment>().requireView().findViewById(R.id.delete_button))
        val deletion = main.shown<DeleteAccountMainFragment>()
        host.tap(deletion.requireView().findViewById(R.id.continue_delete_account_button))
        // The bottom sheet lives in the deletion fragment's child fragment manager, not the
        // activity's, and its view is awaited there.
        val sheet = host.settle { deletion.childFragmentManager.fragments.filterIsInstance<DeleteAccountBottomSheetFragment>().firstOrNull()?.view }
        host.tap(sheet.findViewById(R.id.delete_button))

        val phone = host.launch(host.nextOf(ConfirmPhoneDeleteAccountActivity::class.java))
        phone.findViewById<TextView>(R.id.phone).text = "9001234567"
        host.tap(phone.findViewById(R.id.sms_btn))
        val sms = host.launch(host.nextOf(DeleteAccountSmsCodeActivity::class.java))
        // The !! fails the test if the server issued no code for this phone.
        val code = StubServer.lastSmsCode("9001234567")!!
        val field = sms.findViewById<TextView>(R.id.code)
        // Picks a code sure to differ from the real one: a real "0000" gets "1111", anything else
        // gets "0000". No button is tapped, and the wait below on the server's try count shows the
        // code was checked on input.
        field.text = if (code == "0000") "1111" else "0000"
        host.settle { StubServer.state.sms["9001234567"]?.tries?.takeIf { it == 1 } }   // rejected by the server
        // The field is waited on until it accepts input again after the rejection.
        host.settle { field.takeIf { it.isEnabled } }
        assertTrue(StubServer.state.users.containsKey("9001234567"))

        // The real code alone should lead to the done screen and remove the user.
        field.text = code
        val done = host.launch(host.nextOf(DeleteAccountDoneActivity::class.java))
        assertFalse(StubServer.state.users.containsKey("9001234567"))

        // "Продолжить" logs the app out: the profile tab is the logged-out one again
        host.tap(done.findViewById(R.id.continue_delete_account_button))
        // After continuing, the visible profile fragment must be the logged-out one, with "Войти"
        // on screen.
        main.shown<RootTabUnauthorizedFragment>()
        host.settle { main.takeIf { "Войти" in host.texts(it) } }
        host.draw(main)
    }
}
