// Stand-in for FragNav (com.ncapdevi:frag-nav), which no registry here serves: the host's tab
// switch, called when going back through the tab history.
package com.ncapdevi.fragnav

interface FragNavSwitchController {
    fun switchTab(index: Int, transactionOptions: FragNavTransactionOptions?)
}
