package ru.talvorix.fixprice.application.profile.faq.ui

/**
 * Позволит фиксировать разворачивание и сворачивание групп из активити/фрагмента
 *
 */
interface OnExpandColapseListener {
    /**
     * The position is the index of the group that was expanded or collapsed.
     */
    fun onExpand(position: Int)
    fun onCollapse(position: Int)
}
