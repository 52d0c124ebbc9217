/*
 * A Robolectric check that compiled resource ids from the app and its libraries resolve to the
 * named resources.
 */
package ru.talvorix.fixprice

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The build's aapt step: the app's and the libraries' resources reach Robolectric with the ids of R. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuildResourcesTest {

    @Test
    fun resourcesResolveThroughTheGeneratedIds() {
        // One Resources object answers for the app's and the libraries' ids alike.
        val resources = RuntimeEnvironment.getApplication().resources
        // the checked-in androidx.lifecycle.runtime.R keeps its number, and the apk gives it the same id
        assertEquals(0x7f0a07fe, androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner)
        // The name lookup proves the id points at that entry in the packaged resources, not just
        // that the constant matches.
        assertEquals("view_tree_lifecycle_owner",
            resources.getResourceEntryName(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner))
        // The app's own string resolves through the app's R.
        assertEquals("FixPrice", resources.getString(R.string.app_name))
        // a library package's R (material) resolves in the same apk
        assertEquals("abc_action_bar_home_description",
            resources.getResourceEntryName(com.google.android.material.R.string.abc_action_bar_home_description))
    }
}
