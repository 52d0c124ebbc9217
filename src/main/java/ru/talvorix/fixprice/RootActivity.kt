/*
 * Base for screens: it builds a BundleService from the saved state and launch intent, injects
 * itself via Dagger, styles the status bar and only then calls super.onCreate. On save, the
 * service's values are copied into the outgoing bundle, so they come back as savedInstanceState
 * next time. It also offers finish calls with transitions, keyboard hiding and URL opening.
 */
package ru.talvorix.fixprice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import moxy.MvpAppCompatActivity
import ru.talvorix.fixprice.common.BundleService

/**
 * Базовая активити на основе [MvpAppCompatActivity],
 * реализует [HasAndroidInjector] для внедрения зависимостей через Dagger.
 */
open class RootActivity : MvpAppCompatActivity(), HasAndroidInjector {

    /**
     * Filled by AndroidInjection.inject and handed out through androidInjector() to fragments
     * hosted here.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    lateinit var bundleService: BundleService

    override fun androidInjector() = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {

        // Created first, so subclasses can read it as soon as injection and super.onCreate run.
        bundleService = BundleService(savedInstanceState, intent)

        // Dagger-android activities must be injected before super.onCreate, because fragments
        // restored there may already ask this activity for their injector.
        AndroidInjection.inject(this)

        setupStatusBar()

        super.onCreate(savedInstanceState)
    }

    protected open fun setupStatusBar() {
        with(window) {
            // The status bar colour takes effect only with this flag set and the translucent flag
            // cleared.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = ContextCompat.getColor(this@RootActivity, R.color.status_bar_color)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super, so these values land in the same bundle the next onCreate
        // receives.
        outState.putAll(bundleService.all)
        super.onSaveInstanceState(outState)
    }

    open fun finishExit() {
        super.finish()
        overridePendingTransitionExit()
    }

    open fun finishEnter() {
        super.finish()
        // overridePendingTransitionEnter is empty here, so the system default transition plays
        // unless a subclass overrides it.
        overridePendingTransitionEnter()
    }

    protected open fun overridePendingTransitionExit() {
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    protected open fun overridePendingTransitionEnter() {}

    open fun hideSoftInput() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Find the currently focused view, so we can grab the correct window token from it.
        val view = currentFocus

        if (view != null)
            // With no focused view, nothing is hidden.
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    open fun hideKeyboard(activity: Activity) {

        val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // REMOVE KEYBOARD FROM SCREEN
        // check if no view has focus:
        val currentFocusedView = activity.currentFocus

        // Unlike hideSoftInput, this always makes the call; when nothing has focus it uses a new
        // unattached View, whose window token is null.
        inputManager.hideSoftInputFromWindow((currentFocusedView ?: View(activity)).windowToken, 0)
    }

    fun openUrlInBrowser(url: String) {
        var urlFormat = url

        if (!urlFormat.startsWith("http://") && !urlFormat.startsWith("https://"))
            urlFormat = "http://" + url

        val i = Intent(Intent.ACTION_VIEW, Uri.parse(urlFormat))
        // Throws ActivityNotFoundException if no installed app handles the VIEW intent.
        startActivity(i)
    }
}
