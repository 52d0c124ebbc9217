/*
 * Edits personal data from settings and checks that the stub server saved it. It then reopens the
 * editor to check that the saved region comes back and that a new region leaves the locality
 * required. choose() launches the chooser the editor started, searches, clicks the first row and
 * waits for the chooser to finish. It then delivers the chooser's result code and intent to the
 * editor through Robolectric shadows, using the same intent that started it. On the second visit,
 * a refused save must leave the server's city unchanged.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.rengwuxian.materialedittext.MaterialEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse
import ru.talvorix.fixprice.application.profile.editing_personal_data.common.ui.EditingPersonalActivity
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.ui.EditingLocalityChooserActivity
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_region.ui.EditingRegionChooserActivity
import ru.talvorix.fixprice.application.profile.personal_data_management.ui.PersonalDataManagementFragment
import ru.talvorix.fixprice.application.profile.settings.ui.SettingsFragment
import ru.talvorix.fixprice.application.root_tab_profile.authorized.ui.AuthorizedFragment
import ru.talvorix.fixprice.start.AppHost
import stubs.server.StubServer

/** Job 27: settings -> personal data -> the editor; region and locality from their choosers; saved on the server. */
@RunWith(RobolectricTestRunner::class)
class EditPersonalDataJobTest {

    @get:Rule
    val host = AppHost()

    private inline fun <reified T : Fragment> FragmentActivity.shown(): T =
        host.settle { supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isVisible } }

    /** Picks the first search result of a chooser that [editor] started, and hands its result back. */
    private fun choose(editor: Activity, chooserClass: Class<*>, query: String) {
        // The started intent is kept because receiveResult needs it to match the result to its
        // request.
        val started = host.nextOf(chooserClass)
        val chooser = host.launch(started)
        val search = host.settle { chooser.findViewById<View>(R.id.srt_search_view).let { editText(it) } }
        search.setText(query)
        val list = chooser.findViewById<RecyclerView>(R.id.region_list)
        host.settle { list.takeIf { it.childCount > 0 } }.getChildAt(0).performClick()
        // Waiting for the chooser to finish ensures its result code and intent are set before they
        // are read.
        host.settle { chooser.takeIf { it.isFinishing } }
        shadowOf(editor).receiveResult(started, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        // idle lets the editor apply the returned region or locality.
        host.idle()
    }

    /**
     * Depth-first search: an EditText returns itself, a group returns the first non-null result of
     * its children, and any other view gives null.
     */
    private fun editText(v: View): EditText? = when (v) {
        is EditText -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { editText(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun editsNameBirthdayRegionAndLocality_savedOnServer() {
        val main = host.toMainScreen()
        host.closeOnboarding(main)
        host.registerUser()
        host.logIn()
        main.findViewById<View>(R.id.profile).performClick()
        host.tap(main.shown<AuthorizedFragment>().requireView().findViewById<View>(R.id.settings_menu_item))
        host.tap(main.shown<SettingsFragment>().requireView().findViewById<View>(R.id.change_personal_data_text))
        host.tap(main.shown<PersonalDataManagementFragment>().requireView().findViewById<View>(R.id.edit_button))
        val editor = host.launch(host.nextOf(EditingPersonalActivity::class.java))
        val surname = editor.findViewById<TextView>(R.id.surname)
        // Waits until the editor shows the loaded surname, so the new surname is set after the
        // form is filled.
        host.settle { surname.text.toString().takeIf { it.isNotEmpty() } }
        surname.text = "Петрова"

        host.tap(editor.findViewById<View>(R.id.region_view))
        choose(editor, EditingRegionChooserActivity::class.java, "Москва")
        host.tap(editor.findViewById<View>(R.id.location_view))
        choose(editor, EditingLocalityChooserActivity::class.java, "Москва")
        host.tap(editor.findViewById<View>(R.id.birth_date))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // idle lets the editor take in the date accepted from the picker's preset.
        host.idle()
        host.tap(editor.findViewById<View>(R.id.save_btn))
        // The editor finishing after save marks the changes as accepted.
        host.settle { editor.takeIf { it.isFinishing } }

        // single() throws unless the stub server holds exactly one user.
        val profile = StubServer.state.users.values.single().profile
        assertEquals("Петрова", profile.get("lastName").asString)
        assertEquals("Москва", profile.get("city").asString)

        // again: the saved region comes back from the address search; a new region drops the locality, which is then required
        host.tap(main.shown<PersonalDataManagementFragment>().requireView().findViewById<View>(R.id.edit_button))
        val again = host.launch(host.nextOf(EditingPersonalActivity::class.java))
        // The reopened editor is read only after its progress layout is gone.
        host.settle { again.findViewById<View>(R.id.progress_layout).takeIf { it.visibility == View.GONE } }
        host.tap(again.findViewById<View>(R.id.location_view))
        // The locality chooser's intent is only inspected, not launched. It carries the region as
        // a parcelable under region_entity; getParcelableExtra gives null when that is absent,
        // which makes the id comparison fail.
        val region = host.nextOf(EditingLocalityChooserActivity::class.java)
            .getParcelableExtra<AddressFiasResponse>("region_entity")
        // The region id must equal the profile's saved fiasRegion, which shows the editor restored
        // it.
        assertEquals(profile.get("fiasRegion").asString, region?.id)
        host.tap(again.findViewById<View>(R.id.region_view))
        // A new region drops the chosen locality.
        choose(again, EditingRegionChooserActivity::class.java, "Петербург")
        host.tap(again.findViewById<View>(R.id.save_btn))
        // The save is refused with the locality error, the editor stays open, and the server keeps
        // its earlier city.
        assertEquals(again.getString(R.string.cns_must_not_be_empty), again.findViewById<MaterialEditText>(R.id.location).error)
        assertFalse(again.isFinishing)
        assertEquals("Москва", profile.get("city").asString)
    }
}
