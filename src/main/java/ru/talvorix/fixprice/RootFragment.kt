/*
 * Base plain fragment: onAttach injects it through dagger-android, then takes the host context as
 * FragmentNavigation. onDestroy drops the TitleManager title stored under its tag. Subclasses
 * supply onFragmentSelected and getWindowTag, and keyboard hiding and URL opening are shared
 * helpers.
 */
package ru.talvorix.fixprice

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import moxy.MvpAppCompatFragment
import ru.talvorix.fixprice.application.root.FragmentNavigation
import ru.talvorix.fixprice.common.TitleManager

/**
 * Базовый фрагмент на основе [MvpAppCompatFragment],
 * реализует [HasAndroidInjector] для внедрения зависимостей через Dagger.
 *
 */
abstract class RootFragment : MvpAppCompatFragment(), HasAndroidInjector {

    /**
     * Set during onAttach injection; it serves child fragments asking this fragment for an
     * injector.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    var fragmentNavigation: FragmentNavigation? = null


    override fun androidInjector() = androidInjector

    abstract fun onFragmentSelected()
    abstract fun getWindowTag(): String

    override fun onAttach(context: Context) {
        // Injected before super.onAttach, using the nearest injector among parent fragment,
        // activity and application.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        try {
            // fragmentNavigation stays null until attach; a host without the interface causes a
            // ClassCastException naming that host.
            fragmentNavigation = context as FragmentNavigation?
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement FragmentNavigation ")
        }

    }

    open fun hideSoftInput() {
        activity?.let {
            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            // Find the currently focused view, so we can grab the correct window token from it.
            val view = it.currentFocus

            if (view != null)
                // HIDE_NOT_ALWAYS hides the keyboard unless the user opened it explicitly; with no
                // focused view, nothing happens.
                imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun onDestroy() {
        TitleManager.getInstance().removeTitle(tag)
        // The removal uses the fragment tag, not getWindowTag().
        super.onDestroy()
    }

    fun openUrlInBrowser(url: String) {
        var urlFormat = url

        if (!urlFormat.startsWith("http://") && !urlFormat.startsWith("https://"))
            urlFormat = "http://" + url

        val i = Intent(Intent.ACTION_VIEW, Uri.parse(urlFormat))
        startActivity(i)
    }

}
