/*
 * Contract for moving around the main screen's tabs. Fragments use it to push and pop fragments on
 * the current stack, replace a stack's root, change or target a tab by index and set a tab's
 * window title.
 */
package ru.talvorix.fixprice.application.root

import android.view.View
import androidx.fragment.app.Fragment
import com.ncapdevi.fragnav.FragNavTransactionOptions

/**
 * Navigation inside the main screen's tabs, implemented by MainActivity; fragments reach it through
 * RootFragment.fragmentNavigation.
 */
interface FragmentNavigation {
    /**
     * With no shared-element pairs given, the push is made with no transition pairs.
     */
    fun pushFragment(fragment: Fragment, sharedElementList: List<Pair<View, String>>? = null)
    fun pushFragment(fragment: Fragment, fragNavTransactionOptions: FragNavTransactionOptions)
    fun popFragment(fragNavTransactionOptions: FragNavTransactionOptions? = null): Boolean
    fun resetStack(fragment: Fragment)
    fun resetStack(index: Int, fragment: Fragment)
    fun switchToTab(index: Int)
    fun pushFragmentOntoSelectedStack(fragment: Fragment, index: Int)
    fun setWindowTitle(title: String, tabId: Int)
    fun onBackPressed()
}
