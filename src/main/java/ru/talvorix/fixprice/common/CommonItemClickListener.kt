/*
 * Callback for list item clicks that passes only the clicked position.
 */
package ru.talvorix.fixprice.common

interface CommonItemClickListener<T> {
    fun onItemClick(position: Int)
}
