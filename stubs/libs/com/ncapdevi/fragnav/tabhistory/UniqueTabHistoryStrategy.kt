// Stand-in for FragNav (com.ncapdevi:frag-nav), which no registry here serves: back from a tab's
// root returns to the tabs visited before, each tab listed once (the latest visit counts).
package com.ncapdevi.fragnav.tabhistory

import com.ncapdevi.fragnav.FragNavSwitchController
import com.ncapdevi.fragnav.FragNavTransactionOptions

class UniqueTabHistoryStrategy(private val fragNavSwitchController: FragNavSwitchController) :
    NavigationStrategy {

    private val history = ArrayList<Int>()

    override fun onTabSwitched(fromIndex: Int, toIndex: Int) {
        if (fromIndex < 0) return
        history.remove(fromIndex)
        history.add(fromIndex)
        history.remove(toIndex)
    }

    override fun popAtRoot(currentIndex: Int, transactionOptions: FragNavTransactionOptions?): Boolean {
        history.remove(currentIndex)
        if (history.isEmpty()) return false
        val previous = history.removeAt(history.size - 1)
        fragNavSwitchController.switchTab(previous, transactionOptions)
        return true
    }

    override fun saveState(): IntArray = history.toIntArray()

    override fun restoreState(state: IntArray) {
        history.clear()
        history.addAll(state.toList())
    }
}
