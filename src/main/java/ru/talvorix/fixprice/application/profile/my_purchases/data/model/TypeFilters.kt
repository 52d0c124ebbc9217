/*
 * Selectable filter option pairing a request value with its shown title.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.data.model

import ru.talvorix.fixprice.application.profile.my_purchases.ui.adapter.FilterViewState

data class TypeFilters(
    var value: String,
    override var title: String
) : FilterViewState {
    /**
     * Declared outside the constructor, so equals and hashCode ignore selection.
     */
    override var isSelected: Boolean = false
}
