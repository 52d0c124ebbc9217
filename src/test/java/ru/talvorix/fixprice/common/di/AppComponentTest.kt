/*
 * Checks the dependency graph end to end: FixPriceApplication, created by Robolectric, must have
 * its injected fields set after onCreate. A SplashActivity taken through create must then get a
 * presenter from its injected provider.
 */
package ru.talvorix.fixprice.common.di

import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.application.splash.ui.SplashActivity

/** The object graph: the application builds it in onCreate, and screens are injected from it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FixPriceApplication::class)
class AppComponentTest {

    @Test
    fun applicationBuildsTheComponentAndScreensGetTheirPresentersFromIt() {
        val app = RuntimeEnvironment.getApplication() as FixPriceApplication
        // onCreate injected the application's own fields
        assertNotNull(app.bootstrap)
        assertNotNull(app.observer)
        assertNotNull(app.typeface)

        // the launcher activity is injected through AndroidInjection with the app's graph
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        // get() asks the provider for a new instance, so the presenter's own dependencies must
        // resolve from the graph as well.
        assertNotNull(splash.presenterProvider.get())
    }
}
