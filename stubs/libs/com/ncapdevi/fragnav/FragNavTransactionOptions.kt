// Stand-in for FragNav (com.ncapdevi:frag-nav), which no registry here serves: options applied to
// one fragment transaction (reordering, shared elements).
package com.ncapdevi.fragnav

import android.view.View

class FragNavTransactionOptions private constructor(builder: Builder) {
    val reordering: Boolean = builder.reordering
    val sharedElements: List<Pair<View, String>> = builder.sharedElements.toList()

    class Builder internal constructor() {
        internal var reordering = false
        internal val sharedElements = mutableListOf<Pair<View, String>>()

        fun setReordering(reorderingAllowed: Boolean): Builder = apply { reordering = reorderingAllowed }

        fun addSharedElement(element: Pair<View, String>): Builder = apply { sharedElements.add(element) }

        fun build(): FragNavTransactionOptions = FragNavTransactionOptions(this)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
