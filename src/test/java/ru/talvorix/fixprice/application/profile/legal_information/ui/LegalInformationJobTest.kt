/*
 * Opens legal information from a guest's profile tab, checks that the documents come from the
 * server and that tapping one asks the system to view its link, then stops the stub server and
 * checks that the screen shows an error snackbar.
 */
package ru.talvorix.fixprice.application.profile.legal_information.ui

import android.view.View
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.root_tab_profile.unauthorized.ui.RootTabUnauthorizedFragment
import ru.talvorix.fixprice.start.AppHost
import stubs.server.StubServer

/** Job 38: legal information from the profile tab: the server's documents, each opened by its link. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class LegalInformationJobTest {

    /**
     * The rule supplies the app, the stub server and the screen helpers.
     */
    @get:Rule
    val host = AppHost()

    /**
     * Both cases run in one method because stopping the server comes last and leaves nothing for
     * later steps.
     */
    @Test
    fun documentsListedAndOpened_errorWhenServerUnreachable() {
        val main = host.toMainScreen()
        // The onboarding tour is closed first so the profile tab can be reached.
        host.closeOnboarding(main)
        val profile = host.openTab(main, R.id.profile, RootTabUnauthorizedFragment::class.java)
        host.tap(profile.requireView().findViewById(R.id.legal_info_block))
        val legal = host.launch(host.next(LegalInformationActivity::class.java))
        // settle waits until the list has drawn at least one row, which means the server's
        // document list has arrived.
        val list = host.settle { legal.findViewById<RecyclerView>(R.id.legal_files).takeIf { it.childCount > 0 } }
        val first = list.getChildAt(0)
        assertEquals("Пользовательское соглашение.pdf", first.findViewById<TextView>(R.id.text_view).text.toString())
        host.tap(first.findViewById(R.id.container))
        // The tap starts an ACTION_VIEW intent; the link it carries is fetched straight from the
        // stub server to check it serves the document's text.
        val open = host.nextStarted()
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertTrue(URL(open.dataString).readText().contains("Настоящее соглашение регулирует"))

        // the server out of reach: the screen says so
        StubServer.stop()
        // The profile from the first visit is reused; only the server is gone.
        host.tap(profile.requireView().findViewById(R.id.legal_info_block))
        val offline = host.launch(host.next(LegalInformationActivity::class.java))
        // A shown snackbar is the only sign of the failure that the test waits for.
        host.settle { offline.findViewById<View>(com.google.android.material.R.id.snackbar_text)?.takeIf { it.isShown } }
    }
}
