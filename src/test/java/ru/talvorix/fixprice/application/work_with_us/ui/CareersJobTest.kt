/*
 * Starts on the guest profile tab, whose work block must start an ACTION_VIEW intent for the
 * careers site. It then pushes WorkWithUsFragment onto the navigation stack directly. With the
 * server stopped, opening the internships must show a BaseDialog with the generic error text.
 * After the server restarts on the port taken from base_url, the dialog's button reloads, and the
 * first internship's title and description appear. Stopping the server before the tap is what
 * sends the screen down the error path.
 */
package ru.talvorix.fixprice.application.work_with_us.ui

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talvorix.dialogmodule.BaseDialog
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.profile.internships_fixstart.ui.InternshipsFixStartFragment
import ru.talvorix.fixprice.application.root.FragmentNavigation
import ru.talvorix.fixprice.application.root_tab_profile.unauthorized.ui.RootTabUnauthorizedFragment
import ru.talvorix.fixprice.start.AppHost
import stubs.server.StubServer

/**
 * Job 39: careers. The profile's "work with us" button opens the careers site; the "work with us"
 * screen leads to the internships, loaded from the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class CareersJobTest {

    @get:Rule
    val host = AppHost()

    @Test
    fun profileButtonOpensCareersSite_workWithUsLeadsToInternships() {
        val main = host.toMainScreen()
        host.closeOnboarding(main)
        val profile = host.openTab(main, R.id.profile, RootTabUnauthorizedFragment::class.java)
        host.tap(profile.requireView().findViewById(R.id.work_block))
        // The careers site opens outside the app, so the test checks the started intent's action
        // and data rather than a screen.
        val site = host.nextStarted()
        assertEquals(Intent.ACTION_VIEW, site.action)
        assertEquals("https://retailer.example/work/shop/", site.dataString)

        // the "work with us" screen on the profile's stack, as the app pushes its screens (nothing in
        // this version opens it)
        (main as FragmentNavigation).pushFragment(WorkWithUsFragment.newInstance())
        // settle hands back the fragment only once it is visible, so requireView below has a view
        // to search.
        val workWithUs = host.settle { main.supportFragmentManager.fragments.firstOrNull { it is WorkWithUsFragment && it.isVisible } }

        // the internships with the server out of reach: an error with a retry that loads them
        StubServer.stop()
        host.tap(workWithUs.requireView().findViewById(R.id.fix_start_internships_button))
        val internships = host.settle { main.supportFragmentManager.fragments.firstOrNull { it is InternshipsFixStartFragment && it.isVisible } }
        // The error dialog is looked up in the internships fragment's child fragment manager under
        // BaseDialog.TAG. The nullable cast yields null while it is absent, instead of throwing.
        val error = host.settle { internships.childFragmentManager.findFragmentByTag(BaseDialog.TAG) as BaseDialog? }
        assertEquals(main.getString(R.string.base_error_text), error.requireView().findViewById<TextView>(R.id.description).text.toString())
        // The port comes from base_url, so the restarted server listens where the app's requests
        // are sent.
        StubServer.start(java.net.URI(main.getString(R.string.base_url)).port)
        host.tap(error.requireView().findViewById(R.id.btn_ok))
        // The rows count as loaded once the histories list has children; only then are the texts
        // read.
        host.settle { internships.requireView().findViewById<RecyclerView>(R.id.histories).takeIf { it.childCount > 0 } }
        // findViewById returns the first view with each id, so these are the title and description
        // of the first internship row.
        assertEquals(listOf("Стажировка", "Стажировка для студентов в магазинах и офисе."),
            listOf(R.id.title, R.id.description).map { internships.requireView().findViewById<TextView>(it).text.toString() })
    }
}
