/*
 * Turns the stub user into a limited profile, with registration type 130 and blank name and
 * e-mail, and completes it from the profile tab. The stub server's profile must then reach type
 * 100 with the entered values. Region and locality come from chooser activities: choose() launches
 * the chooser the form started, types into its search field, clicks the first result and returns
 * the result to the form through host.returnResult. The locality field stays disabled until a
 * region is picked. Changing the region after a locality was chosen leaves the form refusing to
 * send until a locality is chosen again.
 */
package ru.talvorix.fixprice.application.profile.complete_profile

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.rengwuxian.materialedittext.MaterialEditText
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowInstrumentation
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.profile.complete_profile.type_130.ui.CompleteProfile130Activity
import ru.talvorix.fixprice.application.profile.confirm_email_130.ui.ConfirmEmail130Activity
import ru.talvorix.fixprice.application.profile.editing_locality_v2.ui.EditingLocalityChooserActivityV2
import ru.talvorix.fixprice.application.profile.editing_region_v2.ui.EditingRegionChooserActivityV2
import ru.talvorix.fixprice.application.root_tab_profile.authorized.ui.AuthorizedFragment
import ru.talvorix.fixprice.start.AppHost
import stubs.server.StubServer
import stubs.server.put

/** Job 25: a limited profile (registered at a shop's till: phone only) is completed from the profile tab; region and locality from their choosers. */
@RunWith(RobolectricTestRunner::class)
class CompleteProfileJobTest {

    @get:Rule
    val host = AppHost()

    /** Picks the first search result for [query] in the chooser that [form] started, and hands its result back. */
    private fun choose(form: Activity, chooserClass: Class<*>, query: String) {
        // The chooser is the next activity of the given class that the form started.
        val chooser = host.launch(host.nextOf(chooserClass))
        // The search view holds its text field somewhere in its tree, so editText() digs it out;
        // the wait lasts until one is found.
        host.settle { editText(chooser.findViewById(R.id.srt_search_view)) }.setText(query)
        val list = chooser.findViewById<RecyclerView>(R.id.region_list)
        // The first result row is clicked only after the list has rows.
        host.settle { list.takeIf { it.childCount > 0 } }.getChildAt(0).performClick()
        host.returnResult(chooser, form)
    }

    /**
     * Depth-first search: an EditText returns itself, a group returns the first non-null result of
     * its children in child order, and any other view gives null.
     */
    private fun editText(v: View): EditText? = when (v) {
        is EditText -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { editText(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun limitedProfileCompletedWithRegionAndLocality_fullOnServer() {
        // a user's finger on the screen: touch mode, which the region field asks for
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true)
        host.registerUser()
        // single() throws unless the stub server holds exactly one user.
        val profile = StubServer.state.users.values.single().profile
        // Overwrites the registered user's profile so the app sees a limited account: type 130
        // with empty name, surname and e-mail.
        profile.put("registrationType" to 130, "firstName" to "", "lastName" to "", "email" to "")
        val main = host.toMainScreen()
        host.logIn()
        val tab = host.openTab(main as FragmentActivity, R.id.profile, AuthorizedFragment::class.java).requireView()
        host.settle { tab.findViewById<View>(R.id.limited_profile_block).takeIf { it.isShown } }
        host.tap(tab.findViewById(R.id.finish_registration))
        val form = host.launch(host.next(CompleteProfile130Activity::class.java))
        val locality = form.findViewById<MaterialEditText>(R.id.locality)
        // The locality field starts disabled because no region is chosen yet.
        host.settle { locality.takeIf { !it.isEnabled } }

        // the name is required: nothing is sent without it
        host.tap(form.findViewById(R.id.applyButton))
        assertEquals("Укажите имя", form.findViewById<MaterialEditText>(R.id.name).error)
        assertEquals(130, profile.get("registrationType").asInt)

        form.findViewById<TextView>(R.id.name).text = "Анна"
        form.findViewById<TextView>(R.id.last_name).text = "Иванова"
        form.findViewById<TextView>(R.id.email).text = "anna@example.org"
        // The birth-date picker's positive button accepts its preset date, which the final
        // assertion expects to be today minus 18 years.
        host.tap(form.findViewById(R.id.birth_date))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // a locality chosen, then another region: the form is not sent with a city outside it
        host.tap(form.findViewById(R.id.region))
        choose(form, EditingRegionChooserActivityV2::class.java, "Тверская")
        host.tap(locality)
        choose(form, EditingLocalityChooserActivityV2::class.java, "Тверь")
        // The form's region is changed after the locality Тверь was chosen under the Тверская
        // region.
        host.tap(form.findViewById(R.id.region))
        val regions = host.launch(host.nextOf(EditingRegionChooserActivityV2::class.java))
        host.settle { editText(regions.findViewById(R.id.srt_search_view)) }.setText("Москва")
        val list = regions.findViewById<RecyclerView>(R.id.region_list)   // first holds the form's region
        // Unlike choose(), this waits for a row that mentions the query before clicking the first
        // row.
        host.settle { list.takeIf { host.texts(it).any { t -> "Москва" in t } } }.getChildAt(0).performClick()
        host.returnResult(regions, form)
        // The form is refused with the locality error, because the chosen locality belonged to the
        // old region.
        host.tap(form.findViewById(R.id.applyButton))
        assertEquals("Выберите населенный пункт", locality.error)
        host.tap(locality)
        // A locality in the new region lets the form pass.
        choose(form, EditingLocalityChooserActivityV2::class.java, "Москва")
        assertEquals("Москва", locality.text.toString())
        host.tap(form.findViewById(R.id.applyButton))
        // Being sent on to the e-mail confirmation screen is the sign that the form was accepted.
        host.nextOf(ConfirmEmail130Activity::class.java)

        // A completed submit moves the server profile from type 130 to 100.
        assertEquals(100, profile.get("registrationType").asInt)
        // the picker offers 18 years back at most; the server keeps the date as it gives it back
        assertEquals(listOf("Анна", "Иванова", "anna@example.org", "Москва", LocalDate.now().minusYears(18).toString()),
            listOf("firstName", "lastName", "email", "city", "birthday").map { profile.get(it).asString })
    }
}
