/*
 * Checks the update screen. The first test edits the stub server's config so the start-up check
 * finds a newer forced version, then opens ForceUpdateActivity once the tour is closed. The second
 * opens that activity directly with forceFlag for a logged-in user. serverConfig changes an entry
 * in place, so it must run before toMainScreen for the app to read the new values. The host is
 * built with tour = true, so the tour shows and the first test can close it.
 */
package ru.talvorix.fixprice.application.force_update.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.start.AppHost
import ru.talvorix.showcaseview.ShowCaseView
import stubs.server.StubServer

/**
 * Job 41: the server's config names a newer version; the app's start checks it and, once the
 * onboarding tour is closed, opens the update screen. "android.update.force" makes it the forced
 * variant, which can't be closed or left with back; a logged-in user gets it with the loyalty card.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpdateJobTest {

    @get:Rule
    val host = AppHost(tour = true)

    @Test
    fun forcedUpdateBlocksTheApp() {
        // Android creates the manifest's providers at process start, Robolectric doesn't: the startup
        // provider attaches the process lifecycle, whose start runs the app's update check
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ru.talvorix.fixprice.androidx-startup")
        // A version high enough for the check to find an update, and force makes it the
        // closable-less variant.
        serverConfig("android.update.version", "99.0")
        serverConfig("android.update.force", "true")
        val main = host.toMainScreen()
        // Waits until the tour is attached to the main screen, then closes it so the update screen
        // may open.
        val tour = host.settle { ShowCaseView.findAttachedInstance(main) }
        tour.findViewById<View>(R.id.closeButton).performClick()

        val update = host.launch(host.next(ForceUpdateActivity::class.java))
        assertFalse(update.findViewById<View>(R.id.close_button).isShown)
        // Back leaves the forced screen running.
        update.onBackPressed()
        assertFalse(update.isFinishing)
        // no store app on this host (no Play services): the screen says so and stays
        update.findViewById<View>(R.id.update_button).performClick()
        assertEquals(update.getString(R.string.google_service_not_found_text),
            update.findViewById<TextView>(R.id.tv_error_message).text.toString())
        assertFalse(update.isFinishing)
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun forcedUpdateOfALoggedInUserShowsTheCardWithoutClose() {
        // The main screen starts and the user logs in before the update screen opens, so that
        // screen sees a logged-in user and shows the card.
        host.toMainScreen()
        host.registerUser()
        host.logIn()
        // opened as MainActivity opens it for a forced update: the process start's check (the first test)
        // runs once a JVM, as androidx.startup initializes once
        val update = host.launch(ForceUpdateActivity::class.java,
            Intent(host.app, ForceUpdateActivity::class.java).putExtra("forceFlag", true))
        assertTrue(update.findViewById<View>(R.id.card_layout).isShown)
        assertFalse("Закрыть" in host.texts(update))
        // the only way on, "Обновить", shows under the card within the window
        assertTrue(host.reachable(update.findViewById(R.id.btn_update)))
    }

    /**
     * Finds the config entry with the given alias and overwrites its value in place; first throws
     * NoSuchElementException if the stub data has no such alias.
     */
    private fun serverConfig(alias: String, value: String) =
        StubServer.data.getAsJsonArray("config").map { it.asJsonObject }.first { it["alias"].asString == alias }
            .addProperty("value", value)
}
