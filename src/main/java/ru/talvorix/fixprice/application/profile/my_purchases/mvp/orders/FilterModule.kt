/*
 * Tracks which order filters are selected, keeping the option whose value is "all" mutually
 * exclusive with the specific ones. setupFilter seeds the options once and selects "all". Clicks,
 * clear and cancel then change selectedFilters and each option's isSelected flag together and
 * report through the listener. A snapshot of the options' flags is taken at setup, on clear and
 * whenever flatFilters is read, and onCancel restores it.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.mvp.orders

import ru.talvorix.fixprice.application.profile.my_purchases.data.model.TypeFilters
import ru.talvorix.fixprice.application.profile.my_purchases.ui.adapter.FilterViewState

class FilterModule(val listener: FilterListener) {
    private var allButton: TypeFilters? = null
    /**
     * Count of options other than "all"; once that many specific filters are picked, the selection
     * turns back into "all".
     */
    private var filterCount = 0
    private val selectedFilters = mutableListOf<TypeFilters>()
    private val filterOptions = mutableListOf<TypeFilters>()
    /**
     * Detached copies of the options with their selected flags, written by saveLastSelectedFilters
     * and read back by onCancel.
     */
    private var lastFilters: List<TypeFilters> = emptyList()

    companion object {
        private const val ALL_BUTTON = "all"
    }

    private fun reset() {
        selectedFilters.clear()
        filterOptions.clear()
        allButton = null
        filterCount = 0
    }

    fun setupFilter(options: List<TypeFilters>): List<FilterViewState> {
        // Options are seeded only once: later calls ignore the argument and return the stored
        // list, while an empty first list leaves filterOptions empty, so the next call seeds
        // again.
        if (filterOptions.isNotEmpty()) {
            return filterOptions
        }

        reset()
        filterOptions.addAll(options)

        // Example: [all, a, b] gives filterCount 2 and selectedFilters [all].
        options.forEach {
            if (it.value == ALL_BUTTON) {
                allButton = it
                selectCommonOption()
            } else {
                filterCount += 1
            }
        }

        saveLastSelectedFilters()
        return options
    }

    private fun selectCommonOption() {
        allButton?.isSelected = true
        allButton?.let { selectedFilters.add(it) }
        onCommonFilterSelected()
    }

    fun handleClickedFilter(filter: TypeFilters) {
        addFilter(filter)

        // Clicking "all" drops every specific selection whatever its own new state; clicking a
        // specific one removes "all" first, so the size check below counts only specific filters.
        if (filter.value == ALL_BUTTON) {
            onCommonFilterSelected()
        } else {
            removeCommonFilterIfItSelected()
            checkSelectionAllItemsExceptCommonOne()
        }

        calculateFilterCount()
        listener.onFilterHandled()
    }

    private fun checkSelectionAllItemsExceptCommonOne() {
        // Example: with filterCount 2 and a already picked, clicking b makes the size 2, so the
        // selection collapses to just "all".
        if (selectedFilters.size == filterCount) {
            selectCommonOption()
        }
    }

    private fun addFilter(filter: TypeFilters) {
        if (selectedFilters.contains(filter)) {
            filter.isSelected = false
            selectedFilters.remove(filter)
        } else {
            selectedFilters.add(filter)
            filter.isSelected = true
        }
    }

    fun calculateFilterCount() {
        val count = selectedFilters.count { it.value != ALL_BUTTON }
        listener.onTotalCountCalculated(count)
    }

    fun isAnyOptionSelected(): Boolean {
        return selectedFilters.count { it.value != ALL_BUTTON } > 0
    }

    val flatFilters: String?
        // Null when only "all" or nothing is picked, otherwise e.g. "a, b"; the snapshot is saved
        // on every read, including when no filter is applied.
        get() = selectedFilters.filter { it.value != ALL_BUTTON }
            .also { saveLastSelectedFilters() }
            .takeIf { it.isNotEmpty() }
            ?.joinToString { it.value }

    private fun onCommonFilterSelected() {
        // filter builds a separate list, so removing from selectedFilters inside forEach does not
        // change the list being iterated.
        selectedFilters.filter { it.value != ALL_BUTTON }
            .forEach {
                it.isSelected = false
                selectedFilters.remove(it)
            }
    }

    private fun removeCommonFilterIfItSelected() {
        val isCommonFilterSelected = selectedFilters.firstOrNull { it.value == ALL_BUTTON }
        isCommonFilterSelected?.isSelected = false
        isCommonFilterSelected?.let { selectedFilters.remove(it) }
    }

    private fun unselectedFilters() {
        allButton?.isSelected = true
        // Adds "all" only when it is not already selected, so the list holds it once.
        allButton?.takeIf { it !in selectedFilters }?.let { selectedFilters.add(it) }

        onCommonFilterSelected()
        calculateFilterCount()
        listener.onFilterHandled()
    }

    fun onClearFilter() {
        unselectedFilters()
        // The list is reloaded unfiltered after a clear, so a later cancel goes back to this state.
        saveLastSelectedFilters()
    }

    private fun saveLastSelectedFilters() {
        // Copies are stored so that later toggles on the live options leave the snapshot
        // unchanged; isSelected is set on each copy explicitly.
        lastFilters = filterOptions.map { option ->
            option.copy().also { it.isSelected = option.isSelected }
        }
    }

    private fun restoreLastSelectedFilters() {
        filterOptions.forEach { option ->
            val lastSelected = lastFilters.firstOrNull { it.value == option.value }
            lastSelected?.let {
                option.isSelected = it.isSelected
            }
        }

        selectedFilters.clear()
        // selectedFilters is rebuilt from the restored flags, in option order.
        selectedFilters.addAll(filterOptions.filter { it.isSelected })
    }


    fun onCancel() {
        restoreLastSelectedFilters()
        listener.onFilterHandled()
        calculateFilterCount()
    }
}
