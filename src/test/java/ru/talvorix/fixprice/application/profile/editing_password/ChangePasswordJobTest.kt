/*
 * Changes the password from settings. The new-password screen checks strength and match locally,
 * then an SMS code on the confirmation screen makes the stub server store the new password. A
 * wrong code first must raise an error dialog and leave the stored password as registered. texts()
 * collects the strings under the dialog's window so its message can be searched, and shown<T>()
 * waits for a visible fragment of type T.
 */
package ru.talvorix.fixprice.application.profile.editing_password

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.profile.confirm_code_phone.ui.SettingConfirmCodeActivity
import ru.talvorix.fixprice.application.profile.editing_password.ui.SettingNewPasswordActivity
import ru.talvorix.fixprice.application.profile.settings.ui.SettingsFragment
import ru.talvorix.fixprice.application.root_tab_profile.authorized.ui.AuthorizedFragment
import ru.talvorix.fixprice.start.AppHost
import stubs.server.StubServer

/** Job 28: settings -> a new password -> the SMS code confirms it on the server; a weak password or a wrong code changes nothing. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordJobTest {

    @get:Rule
    val host = AppHost()

    private inline fun <reified T : Fragment> FragmentActivity.shown(): T =
        host.settle { supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isVisible } }

    /**
     * Recurses through the tree: a TextView, including an EditText, gives its own text, a group
     * flattens its children in order, and other views give nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun newPasswordConfirmedBySmsCode_weakPasswordAndWrongCodeRejected() {
        val main = host.toMainScreen()
        host.closeOnboarding(main)
        host.registerUser()
        host.logIn()
        main.findViewById<View>(R.id.profile).performClick()
        host.tap(main.shown<AuthorizedFragment>().requireView().findViewById(R.id.settings_menu_item))
        host.tap(main.shown<SettingsFragment>().requireView().findViewById(R.id.change_password_text))

        val screen = host.launch(host.nextOf(SettingNewPasswordActivity::class.java))
        screen.findViewById<TextView>(R.id.new_password).text = "newpass7"
        screen.findViewById<TextView>(R.id.repeat_new_password).text = "newpass7"
        // idle lets the screen run its checks on the typed values before they are read.
        host.idle()
        // "newpass7" has lower-case letters and a digit but no capital, so the weak-password error
        // shows. Both fields match, so there is no mismatch message yet.
        assertFalse(screen.findViewById<View>(R.id.change_password_btn).isEnabled)   // no capital letter
        assertTrue(screen.getString(R.string.password_weak_error) in host.texts(screen))
        assertFalse(screen.getString(R.string.passwords_do_not_match) in host.texts(screen))
        // The repeat now differs from the new password in its last digit, so the mismatch message
        // appears.
        screen.findViewById<TextView>(R.id.repeat_new_password).text = "newpass8"
        host.idle()
        assertTrue(screen.getString(R.string.passwords_do_not_match) in host.texts(screen))
        // "NewPass7" adds capitals and is typed into both fields, which lets the change go ahead.
        screen.findViewById<TextView>(R.id.new_password).text = "NewPass7"
        screen.findViewById<TextView>(R.id.repeat_new_password).text = "NewPass7"
        host.tap(screen.findViewById(R.id.change_password_btn))
        val confirm = host.launch(host.nextOf(SettingConfirmCodeActivity::class.java))
        val account = StubServer.state.users.values.single()
        val code = StubServer.lastSmsCode(account.phone)

        val field = confirm.findViewById<TextView>(R.id.code)
        // Picks a code sure to differ from the real one: a real "0000" gets "1111", anything else
        // gets "0000".
        field.text = if (code == "0000") "1111" else "0000"
        // The error appears as a DialogFragment in the confirmation activity; its dialog's window
        // is searched for the message.
        val dialog = host.settle { (confirm as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog }
        assertTrue(texts(dialog.window!!.decorView).contains("Неверный код подтверждения"))
        dialog.dismiss()
        // The wrong code leaves the account's stored password at its registered value.
        assertEquals("secret1", account.password)

        field.text = code
        // The confirmation screen finishing after the real code marks the change as accepted.
        host.settle { confirm.takeIf { it.isFinishing } }
        assertEquals("NewPass7", account.password)
    }
}
