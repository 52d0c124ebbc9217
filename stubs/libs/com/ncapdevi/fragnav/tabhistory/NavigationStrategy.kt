// Stand-in for FragNav (com.ncapdevi:frag-nav), which no registry here serves: what a pop at a
// tab's root does.
package com.ncapdevi.fragnav.tabhistory

import com.ncapdevi.fragnav.FragNavTransactionOptions

/**
 * FragNav makes NavigationStrategy a sealed class with no members, but here the strategy itself
 * carries the tab history behaviour.
 */
interface NavigationStrategy {
    /** A tab switch from [fromIndex] to [toIndex] that the user made. */
    fun onTabSwitched(fromIndex: Int, toIndex: Int) {}

    /** A pop at the root of [currentIndex]: true when it was handled by going to another tab. */
    fun popAtRoot(currentIndex: Int, transactionOptions: FragNavTransactionOptions?): Boolean = false

    fun saveState(): IntArray = IntArray(0)

    fun restoreState(state: IntArray) {}
}

/** The default: a pop at a tab's root is not handled, so the host's back press goes on. */
class CurrentTabStrategy : NavigationStrategy
