/*
 * Tags list items with a type: HEADER is 0, POSITION is 1.
 */
package ru.talvorix.fixprice.common.mvp.items

interface HolderDelimiter {
    val type: Int

    companion object {
        const val HEADER = 0
        const val POSITION = 1
    }
}
