// Stand-in for FragNav (com.ncapdevi:frag-nav), which no registry here serves: a working
// replacement of its controller. It keeps one stack of fragments per tab in the given container:
// root fragments from the RootFragmentListener (all at once when isCreateEager), push/pop within
// the current tab, tab switches, stack clears and resets, and its state in the activity's Bundle
// (fragments are found again by their tags after the FragmentManager restores them). The
// TransactionListener hears onTabTransaction on initialize and on each tab switch, and
// onFragmentTransaction whenever the shown fragment changes after initialize.
package com.ncapdevi.fragnav

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.ncapdevi.fragnav.tabhistory.CurrentTabStrategy
import com.ncapdevi.fragnav.tabhistory.NavigationStrategy

class FragNavController(
    private val fragmentManager: FragmentManager,
    @IdRes private val containerId: Int
) {

    var rootFragmentListener: RootFragmentListener? = null
    var transactionListener: TransactionListener? = null
    var fragNavLogger: FragNavLogger? = null
    var isCreateEager = false
    var fragmentHideStrategy = DETACH
    var navigationStrategy: NavigationStrategy = CurrentTabStrategy()

    var currentStackIndex: Int = NO_TAB
        private set

    private val stacks = ArrayList<ArrayList<String>>()
    private val added = HashMap<String, Fragment>()
    private var tagCount = 0
    private var switchingBack = false

    val currentFrag: Fragment?
        get() = stacks.getOrNull(currentStackIndex)?.lastOrNull()?.let { find(it) }

    val isRootFragment: Boolean
        get() = (stacks.getOrNull(currentStackIndex)?.size ?: 0) <= 1

    fun getStack(index: Int): List<Fragment>? = stacks.getOrNull(index)?.mapNotNull { find(it) }

    fun initialize(index: Int, savedInstanceState: Bundle?) {
        val count = rootFragmentListener?.numberOfRootFragments
            ?: throw IllegalStateException("A RootFragmentListener is needed before initialize")
        if (savedInstanceState != null && restore(savedInstanceState, count)) {
            transactionListener?.onTabTransaction(currentFrag, currentStackIndex)
            return
        }
        stacks.clear()
        repeat(count) { stacks.add(ArrayList()) }
        currentStackIndex = index
        val ft = begin(null)
        if (isCreateEager) {
            for (i in 0 until count) {
                val tag = add(ft, i, rootFragmentListener!!.getRootFragment(i))
                if (i != index) hide(ft, find(tag)!!, onSwitch = true)
            }
        } else {
            add(ft, index, rootFragmentListener!!.getRootFragment(index))
        }
        commit(ft)
        transactionListener?.onTabTransaction(currentFrag, currentStackIndex)
    }

    @JvmOverloads
    fun switchTab(index: Int, transactionOptions: FragNavTransactionOptions? = null) {
        require(index in stacks.indices) { "Tab index $index is not one of the ${stacks.size} tabs" }
        if (index == currentStackIndex) return
        val ft = begin(transactionOptions)
        currentFrag?.let { hide(ft, it, onSwitch = true) }
        val from = currentStackIndex
        currentStackIndex = index
        val top = stacks[index].lastOrNull()?.let { find(it) }
        if (top == null) {
            stacks[index].clear()
            add(ft, index, rootFragmentListener!!.getRootFragment(index))
        } else {
            show(ft, top)
        }
        commit(ft)
        if (!switchingBack) navigationStrategy.onTabSwitched(from, index)
        transactionListener?.onTabTransaction(currentFrag, currentStackIndex)
        // The shown fragment changed: the host sets up its screen for it as after a push or pop.
        transactionListener?.onFragmentTransaction(currentFrag, TransactionType.REPLACE)
    }

    @JvmOverloads
    fun pushFragment(fragment: Fragment?, transactionOptions: FragNavTransactionOptions? = null) {
        if (fragment == null || currentStackIndex == NO_TAB) return
        val ft = begin(transactionOptions)
        currentFrag?.let { hide(ft, it, onSwitch = false) }
        add(ft, currentStackIndex, fragment)
        commit(ft)
        transactionListener?.onFragmentTransaction(currentFrag, TransactionType.PUSH)
    }

    /**
     * Pops the current tab's top fragment; at a tab's root the navigation strategy decides.
     * False when nothing was popped, so the caller's own back handling goes on.
     */
    @JvmOverloads
    fun popFragment(transactionOptions: FragNavTransactionOptions? = null): Boolean {
        val stack = stacks.getOrNull(currentStackIndex) ?: return false
        if (stack.size <= 1) {
            switchingBack = true
            try {
                return navigationStrategy.popAtRoot(currentStackIndex, transactionOptions)
            } finally {
                switchingBack = false
            }
        }
        val ft = begin(transactionOptions)
        remove(ft, stack.removeAt(stack.size - 1))
        currentFrag?.let { show(ft, it) }
        commit(ft)
        transactionListener?.onFragmentTransaction(currentFrag, TransactionType.POP)
        return true
    }

    /** Pops the current tab down to its root fragment. */
    @JvmOverloads
    fun clearStack(transactionOptions: FragNavTransactionOptions? = null) {
        val stack = stacks.getOrNull(currentStackIndex) ?: return
        if (stack.size <= 1) return
        val ft = begin(transactionOptions)
        while (stack.size > 1) remove(ft, stack.removeAt(stack.size - 1))
        currentFrag?.let { show(ft, it) }
        commit(ft)
        transactionListener?.onFragmentTransaction(currentFrag, TransactionType.POP)
    }

    /** Replaces the current tab's whole stack with [fragment] as its new root. */
    fun resetStack(fragment: Fragment) = resetStack(currentStackIndex, fragment)

    /** Replaces tab [index]'s whole stack with [fragment] as its new root. */
    fun resetStack(index: Int, fragment: Fragment) {
        val stack = stacks.getOrNull(index) ?: return
        val ft = begin(null)
        while (stack.isNotEmpty()) remove(ft, stack.removeAt(stack.size - 1))
        val tag = add(ft, index, fragment)
        if (index != currentStackIndex) hide(ft, find(tag)!!, onSwitch = true)
        commit(ft)
        if (index == currentStackIndex) {
            transactionListener?.onFragmentTransaction(currentFrag, TransactionType.REPLACE)
        }
    }

    fun switchStackWithPush(index: Int, fragment: Fragment) {
        switchTab(index)
        pushFragment(fragment)
    }

    fun onSaveInstanceState(outState: Bundle?) {
        outState ?: return
        outState.putInt(KEY_INDEX, currentStackIndex)
        outState.putInt(KEY_TAG_COUNT, tagCount)
        outState.putInt(KEY_STACK_COUNT, stacks.size)
        stacks.forEachIndexed { i, stack -> outState.putStringArrayList(KEY_STACK + i, ArrayList(stack)) }
        outState.putIntArray(KEY_HISTORY, navigationStrategy.saveState())
    }

    private fun restore(state: Bundle, count: Int): Boolean {
        if (!state.containsKey(KEY_INDEX) || state.getInt(KEY_STACK_COUNT) != count) return false
        stacks.clear()
        for (i in 0 until count) {
            stacks.add(ArrayList(state.getStringArrayList(KEY_STACK + i) ?: emptyList()))
        }
        currentStackIndex = state.getInt(KEY_INDEX)
        tagCount = state.getInt(KEY_TAG_COUNT)
        state.getIntArray(KEY_HISTORY)?.let { navigationStrategy.restoreState(it) }
        return true
    }

    private fun find(tag: String): Fragment? = added[tag] ?: fragmentManager.findFragmentByTag(tag)

    private fun begin(options: FragNavTransactionOptions?): FragmentTransaction =
        fragmentManager.beginTransaction().apply {
            // Only reordering and shared elements are applied; the library also sets the options'
            // custom animations, transition and transition style.
            if (options != null) {
                setReorderingAllowed(options.reordering)
                options.sharedElements.forEach { (view, name) -> addSharedElement(view, name) }
            }
        }

    private fun add(ft: FragmentTransaction, index: Int, fragment: Fragment): String {
        val tag = "${fragment.javaClass.name}${++tagCount}"
        ft.add(containerId, fragment, tag)
        added[tag] = fragment
        stacks[index].add(tag)
        return tag
    }

    private fun remove(ft: FragmentTransaction, tag: String) {
        find(tag)?.let { ft.remove(it) }
        added.remove(tag)
    }

    /** Takes a fragment off the screen: hidden or detached as the hide strategy says. */
    private fun hide(ft: FragmentTransaction, fragment: Fragment, onSwitch: Boolean) {
        // Any value other than HIDE and DETACH_ON_NAVIGATE_HIDE_ON_SWITCH detaches here, including
        // 2, which the library defines as REMOVE and answers by removing the fragment.
        val detach = when (fragmentHideStrategy) {
            HIDE -> false
            DETACH_ON_NAVIGATE_HIDE_ON_SWITCH -> !onSwitch
            else -> true
        }
        if (detach) ft.detach(fragment) else ft.hide(fragment)
    }

    /** Puts a hidden or detached fragment back on the screen (a no-op for a shown one). */
    private fun show(ft: FragmentTransaction, fragment: Fragment) {
        ft.attach(fragment)
        ft.show(fragment)
    }

    private fun commit(ft: FragmentTransaction) {
        ft.commit()
        try {
            fragmentManager.executePendingTransactions()
        } catch (e: IllegalStateException) {
            fragNavLogger?.error("Pending fragment transactions could not run now", e)
        }
        added.keys.retainAll { tag -> stacks.any { tag in it } }
    }

    enum class TransactionType { PUSH, POP, REPLACE }

    interface TransactionListener {
        fun onTabTransaction(fragment: Fragment?, index: Int)
        fun onFragmentTransaction(fragment: Fragment?, transactionType: TransactionType)
    }

    interface RootFragmentListener {
        val numberOfRootFragments: Int
        fun getRootFragment(index: Int): Fragment
    }

    companion object {
        const val NO_TAB = -1
        const val TAB1 = 0
        const val TAB2 = 1
        const val TAB3 = 2
        const val TAB4 = 3
        const val TAB5 = 4

        /** Fragments taken off the screen are detached (their views destroyed). */
        const val DETACH = 0
        /** Fragments taken off the screen are hidden (their views kept). */
        const val HIDE = 1
        /** Detached when another fragment is pushed over them, hidden on a tab switch. */
        const val DETACH_ON_NAVIGATE_HIDE_ON_SWITCH = 3

        private const val KEY_INDEX = "fragnav_current_index"
        private const val KEY_TAG_COUNT = "fragnav_tag_count"
        private const val KEY_STACK_COUNT = "fragnav_stack_count"
        private const val KEY_STACK = "fragnav_stack_"
        private const val KEY_HISTORY = "fragnav_history"
    }
}
