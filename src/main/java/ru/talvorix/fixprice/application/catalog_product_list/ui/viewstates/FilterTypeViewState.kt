/*
 * Type filter item for one of three subtypes, each tied to a string resource id for its title.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates

import ru.talvorix.fixprice.R

class FilterTypeViewState(
    val subtype: Subtype,
    var isSelected: Boolean = false
) : FilterBaseViewState {

    override val itemType = FilterBaseViewState.TYPE

    /**
     * Passes the same subtype and the current isSelected, since enum constants are shared
     * singletons.
     */
    override fun clone(): FilterBaseViewState {
        return FilterTypeViewState(subtype, isSelected)
    }

    enum class Subtype(val titleId: Int) {
        HIT(R.string.hit_type),
        NEW(R.string.new_type),
        ACTION(R.string.action_type)
    }
}
