/*
 * Shows a mixed list of filter rows (header, price, brand, divided price, type, special price) in
 * a RecyclerView and tracks which of them are selected. View holders report clicks by position
 * through the listener interfaces this adapter implements, and the adapter forwards the matching
 * view state to the outer FilterClickListener. The select and deselect methods are called from
 * outside; each one flips the row's flag, updates the matching selection field and redraws.
 * saveState takes a snapshot that onCancel restores, and clear resets every selection on the
 * current rows.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.catalog_product_list.ui.listeners.FilterBrandClickListener
import ru.talvorix.fixprice.application.catalog_product_list.ui.listeners.FilterClickListener
import ru.talvorix.fixprice.application.catalog_product_list.ui.listeners.FilterDividedPriceClickListener
import ru.talvorix.fixprice.application.catalog_product_list.ui.listeners.FilterPriceClickListener
import ru.talvorix.fixprice.application.catalog_product_list.ui.listeners.FilterSpecialPriceClickListener
import ru.talvorix.fixprice.application.catalog_product_list.ui.listeners.FilterTypeClickListener
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewholders.FilterBrandViewHolder
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewholders.FilterDividedPriceViewHolder
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewholders.FilterHeaderViewHolder
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewholders.FilterPriceViewHolder
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewholders.FilterSpecialPriceViewHolder
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewholders.FilterTypeViewHolder
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterBaseViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterBrandViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterDividedPriceViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterHeaderViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterPriceViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterSpecialPriceViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterTypeViewState

/**
 * The adapter is itself the click listener for the price, divided price, special price, brand and
 * type rows, and passes `this` into those holders when it creates them.
 */
class FilterAdapter(
    val context: Context,
    var listener: FilterClickListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    FilterBrandClickListener,
    FilterPriceClickListener,
    FilterDividedPriceClickListener,
    FilterTypeClickListener,
    FilterSpecialPriceClickListener {

    init {
        // Stable ids come from getItemId, which returns the position, so a row's id changes
        // whenever the list is reordered.
        setHasStableIds(true)
    }

    /**
     * Snapshot written by saveState and returned by onCancel; it holds clones, so later flag
     * changes on mItems do not reach it.
     */
    private var mSaveStateItems = listOf<FilterBaseViewState>()

    /**
     * Copies of the selection fields taken by saveState; until saveState runs they are empty, or
     * null for the Boolean fields, and onCancel restores those values.
     */
    var mSaveStatePrices: MutableList<Long> = mutableListOf()
    var mSaveStateBrands: MutableList<Long> = mutableListOf()
    private var mSaveSelectedTypes = mutableSetOf<FilterTypeViewState.Subtype>()
    private var mSaveDividedPrice: Boolean? = null
    private var mSaveSpecialPrice: Boolean? = null

    private var mItems = listOf<FilterBaseViewState>()
    /**
     * Ids of the selected price rows. `add` allows duplicates, so selecting the same price twice
     * stores its id twice, and `remove` then drops only one occurrence.
     */
    var selectedPrices: MutableList<Long> = mutableListOf()
        private set
    var selectedBrands: MutableList<Long> = mutableListOf()
        private set
    /**
     * Backing set for selectedTypes. The getter exposes this same set, but onCancel replaces it,
     * so a reference read earlier stops tracking changes after a cancel.
     */
    private var _selectedTypes = mutableSetOf<FilterTypeViewState.Subtype>()
    val selectedTypes: Set<FilterTypeViewState.Subtype>
        get() = _selectedTypes
    /**
     * Has three states: null at first and after clear, true after selectDividerPrice, and false
     * after deselectDividerPrice. specialPrice only becomes true or null.
     */
    var dividedPrice: Boolean? = null
    var specialPrice: Boolean? = null

    /**
     * Replaces the whole list without diffing and leaves the selection fields as they are.
     */
    fun swapList(items: List<FilterBaseViewState>) {
        mItems = items
        notifyDataSetChanged()
    }

    fun saveState() {
        // Each state is cloned so the snapshot keeps its isSelect flags while the live rows
        // change.
        mSaveStateItems = mItems.map { it.clone() }.toList()
        mSaveStatePrices = selectedPrices.toMutableList()
        mSaveStateBrands = selectedBrands.toMutableList()
        mSaveSelectedTypes = _selectedTypes.toMutableSet()
        mSaveDividedPrice = dividedPrice
        mSaveSpecialPrice = specialPrice
    }

    /**
     * Does not touch mItems; the caller has to pass the returned list to swapList to show it. The
     * snapshot collections become the live ones, so selections made afterwards also change the
     * snapshot until saveState runs again.
     */
    fun onCancel(): List<FilterBaseViewState> {
        selectedPrices = mSaveStatePrices
        selectedBrands = mSaveStateBrands
        _selectedTypes = mSaveSelectedTypes
        dividedPrice = mSaveDividedPrice
        specialPrice = mSaveSpecialPrice
        return mSaveStateItems
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // An unknown view type falls back to a header holder.
        return when (viewType) {
            TYPE_HEADER -> onCreateHeaderViewHolder(parent)
            TYPE_PRICE -> onCreatePriceViewHolder(parent)
            TYPE_BRAND -> onCreateBrandViewHolder(parent)
            TYPE_DIVIDED_PRICE -> onCreateDividedPriceViewHolder(parent)
            TYPE_TYPE -> onCreateTypeViewHolder(parent)
            TYPE_SPECIAL_PRICE -> onCreateSpecialPriceViewHolder(parent)
            else -> onCreateHeaderViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItemViewType also reads itemType, so the holder created for this position matches the
        // cast here. An unmatched itemType leaves the holder unbound.
        val item = mItems[position]
        when (item.itemType) {
            TYPE_HEADER -> (holder as FilterHeaderViewHolder).bind(item as FilterHeaderViewState)
            TYPE_PRICE -> (holder as FilterPriceViewHolder).bind(item as FilterPriceViewState)
            TYPE_BRAND -> (holder as FilterBrandViewHolder).bind(item as FilterBrandViewState)
            TYPE_DIVIDED_PRICE -> (holder as FilterDividedPriceViewHolder).bind(item as FilterDividedPriceViewState)
            // Only the type holder receives the context at bind time.
            TYPE_TYPE -> (holder as FilterTypeViewHolder).bind(context, item as FilterTypeViewState)
            TYPE_SPECIAL_PRICE -> (holder as FilterSpecialPriceViewHolder).bind(item as FilterSpecialPriceViewState)
        }
    }

    /**
     * Headers get no click listener, unlike every other row type.
     */
    private fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.catalog_filter_header_item, parent, false).let {
                FilterHeaderViewHolder(it)
            }
    }

    /**
     * The price, divided price and special price rows all inflate the same layout and differ only
     * in the holder class.
     */
    private fun onCreatePriceViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return LayoutInflater.from(parent.context).inflate(R.layout.catalog_filter_price_item, parent, false).let {
            FilterPriceViewHolder(context, it, this)
        }
    }

    private fun onCreateDividedPriceViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return LayoutInflater.from(parent.context).inflate(R.layout.catalog_filter_price_item, parent, false).let {
            FilterDividedPriceViewHolder(context, it, this)
        }
    }

    private fun onCreateSpecialPriceViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return LayoutInflater.from(parent.context).inflate(R.layout.catalog_filter_price_item, parent, false).let {
            FilterSpecialPriceViewHolder(context, it, this)
        }
    }

    private fun onCreateBrandViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return LayoutInflater.from(parent.context).inflate(R.layout.catalog_filter_brand_item, parent, false).let {
            FilterBrandViewHolder(it, this)
        }
    }

    private fun onCreateTypeViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return LayoutInflater.from(parent.context).inflate(R.layout.catalog_filter_type_item, parent, false).let {
            FilterTypeViewHolder(it, this)
        }
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(adapterPosition: Int): Int {
        return mItems[adapterPosition].itemType
    }

    /**
     * The `as` cast throws if the reported position no longer holds a row of this type, for
     * example after swapList has run since the bind.
     */
    override fun onTypeClick(position: Int) {
        val item = mItems[position] as FilterTypeViewState
        listener.onTypeClicked(item)
    }

    override fun onBrandClick(position: Int) {
        val item = mItems[position] as FilterBrandViewState
        listener.onBrandClicked(item)
    }

    override fun onPriceClick(position: Int) {
        val item = mItems[position] as FilterPriceViewState
        listener.onFilterPriceClicked(item)
    }

    override fun onDividedPriceClick(position: Int) {
        val item = mItems[position] as FilterDividedPriceViewState
        listener.onDividedPriceClicked(item)
    }

    override fun onSpecialPriceClick(position: Int) {
        val item = mItems[position] as FilterSpecialPriceViewState
        listener.onSpecialPriceClicked(item)
    }

    fun selectBrand(viewState: FilterBrandViewState) {
        // Finds the row by brand id and name rather than by identity, so a copy, such as a clone
        // from the snapshot, still selects the live row. The non-null cast throws if no row
        // matches.
        val item = mItems.firstOrNull { fbvs ->
            (fbvs as? FilterBrandViewState)?.brand?.id.let { id ->
                id == (viewState).brand?.id && (fbvs as? FilterBrandViewState)?.brand?.name == viewState.brand?.name
            }
        } as FilterBrandViewState
        // The index is looked up after the match so that only that one row is redrawn.
        val idx = mItems.indexOf(item)
        item.isSelect = true
        item.brand?.id?.let { id -> selectedBrands.add(id) }
        notifyItemChanged(idx)
    }

    fun deselectBrand(viewState: FilterBrandViewState) {
        // Unlike selectBrand, this locates the row with indexOf on the given object, so it must be
        // an element of mItems, or equal to one, for the right row to be redrawn.
        val idx = mItems.indexOf(viewState)
        viewState.isSelect = false
        viewState.brand?.id?.let { id -> selectedBrands.remove(id) }
        notifyItemChanged(idx)
    }

    /**
     * Every price, divided price, special price and type method redraws the whole list, not just
     * one row.
     */
    fun deselectPrice(viewState: FilterPriceViewState) {
        viewState.isSelect = false
        viewState.price?.id?.let { selectedPrices.remove(it) }
        notifyDataSetChanged()
    }

    fun selectPrice(viewState: FilterPriceViewState) {
        viewState.isSelect = true
        viewState.price?.id?.let { selectedPrices.add(it) }
        notifyDataSetChanged()
    }

    fun selectDividerPrice(viewState: FilterDividedPriceViewState) {
        viewState.isSelect = true
        dividedPrice = true
        notifyDataSetChanged()
    }

    fun deselectDividerPrice(viewState: FilterDividedPriceViewState) {
        viewState.isSelect = false
        // Deselecting stores false here, while deselectSpecialPrice stores null; only clear sets
        // dividedPrice back to null.
        dividedPrice = false
        notifyDataSetChanged()
    }

    fun selectSpecialPrice(viewState: FilterSpecialPriceViewState) {
        viewState.isSelect = true
        specialPrice = true
        notifyDataSetChanged()
    }

    fun deselectSpecialPrice(viewState: FilterSpecialPriceViewState) {
        viewState.isSelect = false
        specialPrice = null
        notifyDataSetChanged()
    }

    /**
     * The set ignores duplicates, so selecting the same subtype twice records it once and a single
     * deselect removes it.
     */
    fun typeSelectChanged(viewState: FilterTypeViewState, isSelect: Boolean) {
        viewState.isSelected = isSelect
        if (isSelect) {
            _selectedTypes.add(viewState.subtype)
        } else {
            _selectedTypes.remove(viewState.subtype)
        }
        notifyDataSetChanged()
    }

    fun clear() {
        // Flags are reset in place on the current rows only. The saved snapshot holds clones, so
        // onCancel can still bring back the earlier selection.
        mItems.forEach {
            when (it) {
                is FilterPriceViewState -> it.isSelect = false
                is FilterBrandViewState -> it.isSelect = false
                is FilterDividedPriceViewState -> it.isSelect = false
                is FilterTypeViewState -> it.isSelected = false
                is FilterSpecialPriceViewState -> it.isSelect = false
            }
        }
        selectedPrices.clear()
        selectedBrands.clear()
        dividedPrice = null
        specialPrice = null
        _selectedTypes.clear()
        notifyDataSetChanged()
    }

    // Item types as returned by FilterBaseViewState.itemType
    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_PRICE = 1
        const val TYPE_BRAND = 2
        const val TYPE_DIVIDED_PRICE = 3
        const val TYPE_TYPE = 4
        const val TYPE_SPECIAL_PRICE = 5
    }
}
