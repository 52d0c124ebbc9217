/*
 * Backs the product catalog screen's RecyclerView with one flat list of view states: subcatalog
 * tiles, a more-categories row, the sort/filter row, category headers, products, a rating block
 * and empty, error or progress placeholders. Each non-product row type except headers is a single
 * instance made in init, so methods find it with indexOf and move it rather than creating new
 * ones. mProducts and mSubCatalogs record which rows are products and subcatalog tiles, so those
 * rows can be removed or expanded as a group. Placement depends on call order: subcatalogs go at
 * the top, and showSortFilterHolder puts the sort/filter row below them, while products,
 * placeholders and paging results are appended at the end. The adapter also feeds Glide's
 * ListPreloader, sizing product image preloads by the first product image it measures.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder

import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.GlideRequests
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductItemV2
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductsHeader
import ru.talvorix.fixprice.application.catalog_product_list.mvp.SortType
import ru.talvorix.fixprice.application.catalog_product_list.ui.listeners.ErrorClickListener
import ru.talvorix.fixprice.application.catalog_product_list.ui.listeners.MoreCategoriesClickListener
import ru.talvorix.fixprice.application.catalog_product_list.ui.listeners.ProductItemClickListener
import ru.talvorix.fixprice.application.catalog_product_list.ui.listeners.ProductListClickListener
import ru.talvorix.fixprice.application.catalog_product_list.ui.listeners.SortFilterClickListener
import ru.talvorix.fixprice.application.catalog_product_list.ui.listeners.SubcatalogClickListener
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewholders.EmptyViewHolder
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewholders.ErrorViewHolder
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewholders.EvaluationViewHolder
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewholders.MoreCategoriesViewHolder
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewholders.ProductViewHolder
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewholders.ProductsHeaderViewHolder
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewholders.ProgressViewHolder
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewholders.SortFilterViewHolder
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewholders.SubcatalogViewHolder
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.BaseViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.EmptyViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ErrorViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.EvaluationViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.MoreCategoriesViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductsHeaderViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProgressViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.SortFilterViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.SubCatalogViewState
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.utils.DeviceProperties

/**
 * Turns clicks in view holders into calls on the listener with the clicked view state. The lambda
 * callbacks are passed unchanged into the evaluation and product holders.
 */
class ProductListAdapter(context: Context,
                         glideRequests: GlideRequests,
                         private val listener: ProductListClickListener,
                         private val listenerEvaluation: (Int) -> Unit,
                         private val listenerAddEvaluationInList: (Int) -> Unit,
                         private val closeBlockListenerEvaluation: () -> Unit,
                         private val userAgeConfirmationModel: UserAgeConfirmationModel,
                         private val promotion7Listener: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        ListPreloader.PreloadSizeProvider<BaseViewState>, ListPreloader.PreloadModelProvider<BaseViewState> {
    /**
     * Given to every ProductViewHolder at creation.
     */
    private val mContext: Context = context
    /**
     * Rows in display order; every position given by RecyclerView or a holder click indexes this
     * list. After swapList it is the caller's own list object, so later adds and removes change
     * that list too.
     */
    private var mItems: MutableList<BaseViewState> = ArrayList()
    /**
     * Full subcatalog list, including tiles hidden behind the more-categories row. It is null
     * after hideSubcatalogs has removed a non-empty list, and showSortFilterHolder and
     * expandSubList check it for both null and empty.
     */
    private var mSubCatalogs: MutableList<SubCatalogViewState>? = ArrayList()
    /**
     * Products now in mItems, in display order. hideProducts finds the start of the removal range
     * from the first element and counts mProducts.size rows from there.
     */
    private var mProducts: MutableList<ProductViewState> = ArrayList()
    /**
     * Built once in init with fitCenter. Preloads clone it before load so that each preload
     * request gets its own builder.
     */
    private val mRequestBuilder: GlideRequest<Drawable>
    /**
     * Device density text followed by a slash, passed to each ProductViewHolder.
     */
    private val mDensity: String
    /**
     * The row instances below are reused for the adapter's whole life. Methods compare by indexOf,
     * so each row is found by its instance, not by building a new one.
     */
    private val mEmptyViewState: EmptyViewState
    private val mSortFilterViewState: SortFilterViewState
    private val evaluationViewState: EvaluationViewState
    private val mMoreCategoriesViewState: MoreCategoriesViewState
    private val mProgressViewState: ProgressViewState
    private val mErrorViewState: ErrorViewState
    /**
     * Width and height of a product image, recorded once in onCreateProductViewHolder. Stays null
     * until the first product image reaches pre-draw.
     */
    private var mProductActualDimensions: IntArray? = null
    /**
     * Set by addEvaluation.
     */
    private var rating = 0
    /**
     * Number of subcatalog tiles shown before the more-categories row. With 10 subcatalogs, 6
     * tiles are shown and the row reports 4 more.
     */
    val MIN_SUBCATALOG_COUNT = 6

    /**
     * Copied into each ProductViewHolder when it is created. Set it before product rows are
     * inflated, because holders made earlier keep the old value.
     */
    var onAuthLinkClick: (() -> Unit)? = null

    /**
     * Copied at holder creation like onAuthLinkClick.
     */
    var onSpecPriceClick: (() -> Unit)? = null

    //определяет необходимость отобразить стикер
    var hideSpecPriceSticker: Boolean? = null

    //признак авторизации пользователя
    var isLogin: Boolean? = null
    /**
     * Replaces every row at once and redraws. It does not update mProducts or mSubCatalogs, so the
     * group removals below only see what earlier calls recorded.
     */
    fun swapList(items: MutableList<BaseViewState>) {
        mItems = items
        notifyDataSetChanged()
    }

    /**
     * Old tiles and the more-categories row are removed first, so repeated calls do not stack
     * tiles at the top.
     */
    fun swapSubCatalogs(subcatalogs: MutableList<SubCatalogViewState>) {
        hideSubcatalogs()
        mSubCatalogs = subcatalogs
        // Short lists are inserted whole at positions 0 to size-1, and no more-categories row is
        // needed.
        if (subcatalogs.size <= MIN_SUBCATALOG_COUNT) {
            mItems.addAll(0, subcatalogs)
            notifyItemRangeInserted(0, subcatalogs.size)
        } else {
            mItems.addAll(0, subcatalogs.subList(0, MIN_SUBCATALOG_COUNT))
            // For 10 subcatalogs, tiles 0 to 5 are shown, count becomes 4 and the row sits at
            // index 6.
            mMoreCategoriesViewState.count = (subcatalogs.size - MIN_SUBCATALOG_COUNT)
            mItems.add(MIN_SUBCATALOG_COUNT, mMoreCategoriesViewState)
            // Six tiles plus the more-categories row make seven inserted rows.
            notifyItemRangeInserted(0, MIN_SUBCATALOG_COUNT + 1)
        }
    }

    /**
     * Replaces the product rows for a new result. Rows other than subcatalogs and the sort/filter
     * row are cleared first, then the products are appended to the end of mItems.
     */
    fun swapProducts(products: MutableList<ProductViewState>) {
        hideAll()
        showSortFilterHolder()
        mProducts = products
        if (!products.isEmpty()) {
            mItems.addAll(products)
            // The reported start is the position just after the sort/filter row.
            notifyItemRangeInserted(mItems.indexOf(mSortFilterViewState) + 1, products.size)
        } else {
            // An empty result shows the no-products message; isFilter is false, so addEmpty uses
            // the search-query wording.
            showEmpty("Нет товаров", false)
        }
    }

    /**
     * Appends a page of products. When productsHeader is given and the page is not empty, a header
     * row with the category name comes before it. Placeholders are removed first so the new rows
     * are not placed after an old empty, error or progress row.
     */
    fun addProducts(newItems: MutableList<ProductViewState>, productsHeader: ProductsHeader?) {
        hideEmpty()
        hideError()
        hideProgress()
        showSortFilterHolder()
        if (productsHeader != null) {
            if (!newItems.isEmpty()) {
                mItems.add(ProductsHeaderViewState().apply {
                    headerText = productsHeader.categoryName
                })
                // The header was just appended, so its position is the last index.
                notifyItemInserted(mItems.size - 1)
            }
            // Index 1 holds a header only when the sort/filter row sits at 0 with no subcatalogs
            // above it. In that case the sort/filter row hides its own category name and header so
            // the header row is not shown twice. With fewer than two items there is no header here.
            if (mItems.getOrNull(1) is ProductsHeaderViewState) {
                mSortFilterViewState.showCategoryName = false
                mSortFilterViewState.showHeader = false
                val indexOf = mItems.indexOf(mSortFilterViewState)
                if (indexOf != -1) {
                    notifyItemChanged(indexOf)
                }
            }
        }
        // New products join both lists, so a later hideProducts removes earlier pages and this
        // page together.
        mItems.addAll(newItems)
        mProducts.addAll(newItems)
        // Start is the first new row. If mItems now holds 20 rows after adding 5, the range is 15
        // to 19.
        notifyItemRangeInserted(mItems.size - newItems.size, newItems.size)
    }

    fun notifyProductsChanged() {
        notifyDataSetChanged()
    }

    /**
     * Only the sort/filter row is refreshed, and only if it is in the list.
     */
    fun showFilterBtn(show: Boolean) {
        mSortFilterViewState.showFilterBtn = show
        val indexOf = mItems.indexOf(mSortFilterViewState)
        if (indexOf != -1) {
            notifyItemChanged(indexOf)
        }
    }

    /**
     * Inserts the sort/filter row once. It goes at the top when an empty placeholder is present or
     * there are no subcatalogs. Otherwise it goes after the more-categories row, or after the last
     * subcatalog tile when that row is gone.
     */
    private fun showSortFilterHolder() {
        if (mItems.indexOf(mSortFilterViewState) != -1) {
            return
        }
        if (mItems.indexOf(mEmptyViewState) != -1) {
            mItems.add(0, mSortFilterViewState)
        } else {
            if (mSubCatalogs == null || mSubCatalogs!!.isEmpty()) {
                mItems.add(0, mSortFilterViewState)
            } else {
                if (mItems.indexOf(mMoreCategoriesViewState) != -1) {
                    val indexOfMoreCategoriesBtn = mItems.indexOf(mMoreCategoriesViewState)
                    mItems.add(indexOfMoreCategoriesBtn + 1, mSortFilterViewState)
                } else {
                    if (mSubCatalogs != null && mSubCatalogs!!.isNotEmpty()) {
                        // After expandSubList the more-categories row is gone, so the last tile
                        // marks where subcatalogs end.
                        val lasSubcategory = mItems.findLast { it is SubCatalogViewState } as SubCatalogViewState?
                        var lastSubCategoryIndex: Int = -1
                        if (lasSubcategory != null) {
                            lastSubCategoryIndex = mItems.indexOf(lasSubcategory)
                        }
                        // If no tile is found in mItems, the row is not inserted at all.
                        if (lastSubCategoryIndex != -1) {
                            mItems.add(lastSubCategoryIndex + 1, mSortFilterViewState)
                        }
                    }
                }
            }
        }
        // A full refresh is used because the insertion point differs by branch.
        notifyDataSetChanged()
    }

    /**
     * Keeps existing products and the sort/filter row and appends the error row after them.
     */
    fun showError(message: String) {
        hideProductsHeader()
        hideProgress()
        hideEmpty()
        addError(message)
    }

    /**
     * Makes sure the sort/filter row is present, so the user can still change filters, and then
     * replaces every other status row with the empty message.
     */
    fun showEmpty(message: String, isFilter: Boolean) {
        showSortFilterHolder()
        hideProductsHeader()
        hideError()
        hideProgress()
        hideEvaluationBlock()
        addEmpty(message, isFilter)
    }

    /**
     * Removes the sort/filter row, headers and every product row, but leaves subcatalogs and
     * placeholders.
     */
    fun hideProductsList() {
        val indexOfFilterHolder = mItems.indexOf(mSortFilterViewState)
        if (indexOfFilterHolder != -1) {
            mItems.removeAt(indexOfFilterHolder)
            notifyItemRemoved(indexOfFilterHolder)
        }
        hideProductsHeader()
        hideProducts()
    }

    fun showProgress() {
        hideError()
        hideEmpty()
        addProgress()
    }

    /**
     * Clears everything except subcatalog tiles, the more-categories row and the sort/filter row.
     * That row stays in place but has its category name and header turned off.
     */
    fun hideAll() {
        hideCategoryName()
        hideProductsHeader()
        hideProducts()
        hideEmpty()
        hideError()
        hideProgress()
        hideEvaluationBlock()
    }

    private fun addError(message: String) {
        // An empty message falls back to a fixed generic request-failed text.
        mErrorViewState.message = if (TextUtils.isEmpty(message)) "Не удалось выполнить запрос" else message
        mItems.add(mErrorViewState)
        notifyItemInserted(mItems.indexOf(mErrorViewState))
    }

    /**
     * Uses the first product's current index as the start of the removed range, with
     * mProducts.size rows. Clearing mProducts afterwards makes a second call do nothing.
     */
    fun hideProducts() {
        if (mProducts.size > 0) {
            val firstProduct: ProductViewState = mProducts[0]
            val position = mItems.indexOf(firstProduct)
            mItems.removeAll(mProducts)
            notifyItemRangeRemoved(position, mProducts.size)
            mProducts.clear()
        }
    }

    /**
     * Sets mSubCatalogs to null only for a non-empty list. A full refresh follows, since removed
     * tiles and the more-categories row may not be contiguous.
     */
    private fun hideSubcatalogs() {
        mItems.remove(mMoreCategoriesViewState)
        if (mSubCatalogs != null) {
            if (mSubCatalogs!!.size > 0) {
                val firstProduct: SubCatalogViewState = mSubCatalogs!![0]
                val position: Int = mItems.indexOf(firstProduct)
                mItems.removeAll(mSubCatalogs!!)
                mSubCatalogs = null
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Does nothing when no progress row is shown; the same holds for hideEmpty and hideError.
     */
    fun hideProgress() {
        val indexProgress: Int = mItems.indexOf(mProgressViewState)
        if (indexProgress > -1) {
            mItems.removeAt(indexProgress)
            notifyItemRemoved(indexProgress)
        }
    }

    private fun hideEmpty() {
        val indexEmpty: Int = mItems.indexOf(mEmptyViewState)
        if (indexEmpty > -1) {
            mItems.removeAt(indexEmpty)
            notifyItemRemoved(indexEmpty)
        }
    }

    /**
     * Removes every header row added across paged loads, not just one, and so needs a full
     * refresh.
     */
    private fun hideProductsHeader() {
        mItems.removeAll { it is ProductsHeaderViewState }
        notifyDataSetChanged()
    }

    private fun hideError() {
        val indexError: Int = mItems.indexOf(mErrorViewState)
        if (indexError > -1) {
            mItems.removeAt(indexError)
            notifyItemRemoved(indexError)
        }
    }

    /**
     * Removes any existing empty row first, so the single instance appears once and always at the
     * end. Filter mode uses the fixed criteria text; otherwise the message is quoted inside the
     * not-found text.
     */
    private fun addEmpty(message: String, isFilter: Boolean) {
        val indexOfEmptyHolder: Int = mItems.indexOf(mEmptyViewState)
        if (indexOfEmptyHolder != -1) {
            mItems.removeAt(indexOfEmptyHolder)
        }
        val messageText = if (isFilter) "Нет товаров по заданным критериям фильтра" else "По запросу “$message“ ничего не найдено"
        mEmptyViewState.message = messageText
        mItems.add(mEmptyViewState)
        notifyItemInserted(mItems.indexOf(mEmptyViewState))
    }

    /**
     * Appends at most one progress row at the end, so repeated showProgress calls do not duplicate
     * it.
     */
    private fun addProgress() {
        if (mItems.indexOf(mProgressViewState) < 0) {
            mItems.add(mProgressViewState)
            notifyItemInserted(mItems.indexOf(mProgressViewState))
        }
    }

    /**
     * Reveals the hidden tiles behind the more-categories row and then removes that row. With 10
     * subcatalogs, tiles 6 to 9 are inserted at indexes 7 to 10 while the row is still at 6;
     * removing it moves them to 6 to 9.
     */
    fun expandSubList() {
        if (mSubCatalogs != null && mSubCatalogs!!.size > MIN_SUBCATALOG_COUNT) {
            val sizeBefore = mSubCatalogs!!.size
            // The sublist starts after the six tiles already shown, so only the hidden ones are
            // added.
            if (mItems.addAll(MIN_SUBCATALOG_COUNT + 1, mSubCatalogs!!.subList(MIN_SUBCATALOG_COUNT, mSubCatalogs!!.size))) {
                notifyItemRangeInserted(MIN_SUBCATALOG_COUNT + 1, sizeBefore - MIN_SUBCATALOG_COUNT)
            }
            val removeIndex = mItems.indexOf(mMoreCategoriesViewState)
            mItems.removeAt(removeIndex)
            notifyItemRemoved(removeIndex)
        }
    }

    /**
     * The new count is stored on the shared sort/filter state, and every row is redrawn.
     */
    fun setFilterCount(count: Int) {
        mSortFilterViewState.filterCount = count;
        notifyDataSetChanged()
    }

    /**
     * Names are stored even when the row is absent, so they appear when it is shown later.
     */
    fun setCategoryName(parentCategoryName: String, subcategoryName: String) {
        mSortFilterViewState.categoryName = parentCategoryName
        mSortFilterViewState.subcategoryName = subcategoryName
        val indexOf = mItems.indexOf(mSortFilterViewState)
        if (indexOf != -1) {
            // If the sort/filter row is last, no header follows it.
            mSortFilterViewState.showCategoryName = mItems.getOrNull(indexOf + 1) !is ProductsHeaderViewState
            // Hides the row's own header text when a header row directly follows, so the category
            // is not shown twice.
            mSortFilterViewState.showHeader = mItems.getOrNull(indexOf + 1) !is ProductsHeaderViewState
            notifyItemChanged(indexOf)
        }
    }

    /**
     * Unlike setCategoryName, this turns the header on without checking for a following header
     * row.
     */
    fun showSortFilterHeader() {
        mSortFilterViewState.showHeader = true
        val indexOf = mItems.indexOf(mSortFilterViewState)
        if (indexOf != -1) {
            notifyItemChanged(indexOf)
        }
    }

    /**
     * Used by hideAll before product rows are cleared.
     */
    private fun hideCategoryName() {
        mSortFilterViewState.showCategoryName = false
        mSortFilterViewState.showHeader = false
        val indexOf = mItems.indexOf(mSortFilterViewState)
        if (indexOf != -1) {
            notifyItemChanged(indexOf)
        }
    }

    /**
     * Rebinds the row whose state was changed in place, after the cart count changed.
     */
    fun setProductCountInCart(productViewState: ProductViewState) {
        notifyItemChanged(mItems.indexOf(productViewState))
    }

    /**
     * The product is found by its index in mItems and that row is rebound.
     */
    fun updateProduct(productViewState: ProductViewState) {
        val indexProduct = mItems.indexOf(productViewState)
        notifyItemChanged(indexProduct)
    }

    /**
     * View type numbers come from BaseViewState.itemType and must match the branches in
     * onBindViewHolder. An unknown type falls back to the empty holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> onCreateEmptyViewHolder(parent)
            6 -> onCreateErrorViewHolder(parent)
            10 -> onCreateProductsHeaderViewHolder(parent)
            9 -> onCreateEvaluationViewHolder(parent)
            5 -> onCreateProgressViewHolder(parent)
            2 -> onCreateProductViewHolder(parent)
            4 -> onCreateSubcatalogViewHolder(parent)
            3 -> onCreateSortFilterViewHolder(parent)
            1 -> onCreateMoreCategoriesViewHolder(parent)

            else -> onCreateEmptyViewHolder(parent)
        }
    }

    /**
     * Picks a branch by the state's itemType and casts both the state and the holder. The cast is
     * valid only because onCreateViewHolder made the holder for that same type number.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewState: BaseViewState = mItems[position]
        when (viewState.itemType) {
            0 -> {
                val emptyViewState = viewState as EmptyViewState
                (holder as EmptyViewHolder).bind(emptyViewState)
            }
            6 -> {
                val errorViewState = viewState as ErrorViewState
                (holder as ErrorViewHolder).bind(errorViewState)
            }
            2 -> {
                val productViewState = viewState as ProductViewState
                val productViewHolder = holder as ProductViewHolder
                // Adapter-level flags are copied on every bind, so after changing them a rebind,
                // such as notifyProductsChanged, makes them take effect.
                productViewHolder.hideSpecPriceSticker = hideSpecPriceSticker
                productViewHolder.isLogin = isLogin
                productViewHolder.bind(productViewState, mRequestBuilder)
            }
            3 -> {
                val sortFilterViewState = viewState as SortFilterViewState
                val sortFilterViewHolder = holder as SortFilterViewHolder
                sortFilterViewHolder.bind(sortFilterViewState)
            }
            5 -> {
                val progressViewHolder = holder as ProgressViewHolder
                // Progress rows carry no state, so bind takes no arguments.
                progressViewHolder.bind()
            }
            1 -> {
                val moreCategoriesViewHolder = holder as MoreCategoriesViewHolder
                moreCategoriesViewHolder.bind((viewState as MoreCategoriesViewState))
            }
            4 -> {
                val subCatalogViewState = viewState as SubCatalogViewState
                val subcatalogViewHolder = holder as SubcatalogViewHolder
                subcatalogViewHolder.bind(subCatalogViewState)
            }
            9 -> {
                val evaluationViewState = viewState as EvaluationViewState
                val evaluationViewHolder = holder as EvaluationViewHolder
                evaluationViewHolder.bind(evaluationViewState)
            }
            10 -> {
                (holder as ProductsHeaderViewHolder).bind(viewState as ProductsHeaderViewState)
            }
        }
    }

    /**
     * The evaluation holder receives the rating and close callbacks from the constructor
     * unchanged.
     */
    private fun onCreateEvaluationViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.catalog_evaluation_item, parent, false)
        return EvaluationViewHolder(view, listenerEvaluation, closeBlockListenerEvaluation)
    }

    private fun onCreateProductsHeaderViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.catalog_product_list_products_header_item, parent, false)
        return ProductsHeaderViewHolder(view)
    }

    private fun onCreateEmptyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val emptyView = LayoutInflater.from(parent.context).inflate(R.layout.catalog_product_list_empty_item, parent, false)
        return EmptyViewHolder(emptyView)
    }

    /**
     * Marks the shared evaluation state as done and rebinds it. Does nothing if the block is not
     * shown.
     */
    fun evaluationCompleted() {
        val indexOfEvaluationItem = mItems.indexOf(evaluationViewState)
        if (indexOfEvaluationItem != -1) {
            evaluationViewState.showCompleted = true
            notifyItemChanged(indexOfEvaluationItem)
        }
    }

    /**
     * Switches the block's button progress on or off, only while the block is in the list.
     */
    fun showProgressFromButtonEvaluation(show: Boolean) {
        val indexOfEvaluationItem = mItems.indexOf(evaluationViewState)
        if (indexOfEvaluationItem != -1) {
            evaluationViewState.showProgress = show
            notifyItemChanged(indexOfEvaluationItem)
        }
    }

    /**
     * Inserts the rating block. -1 means append; an index larger than the list size also appends.
     * For 5 rows, an index of 7 appends, while an index of 5 calls add(5), which also lands at the
     * end.
     */
    fun showEvaluationBlock(posEvaluation: Int) {
        if (posEvaluation == -1) {
            mItems.add(evaluationViewState)
            notifyDataSetChanged()
        } else {
            if (mItems.size < posEvaluation) {
                mItems.add(evaluationViewState)
            } else {
                mItems.add(posEvaluation, evaluationViewState)
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Removes the block if present, so calling this more than once is harmless.
     */
    fun hideEvaluationBlock() {
        val indexEvaluation: Int = mItems.indexOf(evaluationViewState)
        if (indexEvaluation > -1) {
            mItems.removeAt(indexEvaluation)
            notifyItemRemoved(indexEvaluation)
        }
    }

    /**
     * Removes any current block and then gives listenerAddEvaluationInList an index rather than
     * inserting anything itself. The index is one past the second product, one past the only
     * product, or -1 when there are no products, matching showEvaluationBlock's append value.
     */
    fun addEvaluation(rating: Int) {
        this.rating = rating
        hideEvaluationBlock()
        when {
            mProducts.size >= 2 -> {
                // If the sort/filter row is at 0 and products start at 1, the second product is at
                // index 2 and the callback gets 3.
                val product = mProducts[1]
                var indexInItems: Int = mItems.indexOf(product)
                listenerAddEvaluationInList(indexInItems + 1)
            }
            mProducts.size == 1 -> {
                val product: ProductViewState = mProducts.first()
                var indexInItems: Int = mItems.indexOf(product)
                listenerAddEvaluationInList(indexInItems + 1)
            }
            mProducts.isEmpty() -> {
                listenerAddEvaluationInList(-1)
            }
        }
    }

    /**
     * The retry click ignores the holder position and only forwards the event.
     */
    private fun onCreateErrorViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val errorView = LayoutInflater.from(parent.context).inflate(R.layout.catalog_product_list_error_item, parent, false)
        return ErrorViewHolder(errorView, object : ErrorClickListener {
            override fun onTryAgainBtnClicked(position: Int) {
                listener.onTryAgainBtnClicked()
            }
        })
    }

    private fun onCreateProgressViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val progressView = LayoutInflater.from(parent.context).inflate(R.layout.catalog_product_list_progress_item, parent, false)
        return ProgressViewHolder(progressView)
    }

    /**
     * The click ignores position, and the listener decides what to do, for example call
     * expandSubList.
     */
    private fun onCreateMoreCategoriesViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val progressView = LayoutInflater.from(parent.context).inflate(R.layout.catalog_product_list_more_categories_item, parent, false)
        return MoreCategoriesViewHolder(progressView, object : MoreCategoriesClickListener {
            override fun onMoreCategoriesClick(position: Int) {
                listener.onMoreCategoriesClick()
            }
        })
    }

    /**
     * Click callbacks look up the current row in mItems by adapter position and cast it to a
     * product. Only the favorite and delete callbacks check for NO_POSITION before indexing.
     */
    private fun onCreateProductViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val productView = LayoutInflater.from(parent.context).inflate(R.layout.catalog_product_list_product_item, parent, false)
        val productViewHolder = ProductViewHolder(mContext, mDensity, productView, object : ProductItemClickListener {


            override fun onInCartBtnClicked(position: Int) {
                listener.onInCartBtnClicked(mItems[position] as ProductViewState)
            }

            override fun onFullCartBtnClicked(position: Int) {
                listener.onFullCartBtnClicked(mItems[position] as ProductViewState)
            }

            override fun onMinusBtnClicked(position: Int) {
                listener.onMinusBtnClicked(mItems[position] as ProductViewState)
            }

            override fun onPlusButtonClicked(position: Int) {
                listener.onPlusButtonClicked(mItems[position] as ProductViewState)
            }

            override fun onProductClicked(position: Int) {
                listener.onProductClicked(mItems[position] as ProductViewState)
            }

            override fun onAmountChange(position: Int, newAmount: Int) {
                listener.onAmountChange(mItems[position] as ProductViewState, newAmount)
            }

            override fun onFavoriteBtnClick(position: Int) {
                if (position != RecyclerView.NO_POSITION) {
                    listener.onFavoriteBtnClicked(mItems[position] as ProductViewState)
                }
            }

            override fun onDeleteProductFromCart(position: Int) {
                if (position != RecyclerView.NO_POSITION) {
                    listener.onDeleteProductFromCart(mItems[position] as ProductViewState)
                }
            }
        }, userAgeConfirmationModel, promotion7Listener)
        // The image size is measured once: each holder made before the first measurement adds a
        // one-shot pre-draw listener.
        if (mProductActualDimensions == null) {
            productViewHolder.productImage.getViewTreeObserver().addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {

                override fun onPreDraw(): Boolean {
                    // Checked again because several holders may register before any of them draws,
                    // and only the first size is kept.
                    if (mProductActualDimensions == null) {
                        mProductActualDimensions = intArrayOf(productViewHolder.productImage.width, productViewHolder.productImage.height)
                    }
                    // The listener removes itself, and returning true lets the draw go ahead.
                    productViewHolder.productImage.getViewTreeObserver().removeOnPreDrawListener(this)
                    return true
                }
            })
        }

        // Handlers are read now, so changes made later only reach holders created after them.
        productViewHolder.onSpecPriceClick = onSpecPriceClick
        productViewHolder.onAuthLinkClick = onAuthLinkClick

        return productViewHolder
    }

    /**
     * Sort and filter clicks are forwarded without position, since there is only one such row.
     */
    private fun onCreateSortFilterViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val subcatalogView = LayoutInflater.from(parent.context).inflate(R.layout.catalog_product_list_sort_filter_item, parent, false)
        return SortFilterViewHolder(subcatalogView, object : SortFilterClickListener {
            override fun onSortClick(position: Int) {
                listener.onSortClick()
            }

            override fun onFilterClick(position: Int) {
                listener.onFilterClick()
            }
        })
    }

    /**
     * The clicked tile is found by position and its subcatalog is passed on.
     */
    private fun onCreateSubcatalogViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val subcatalogView = LayoutInflater.from(parent.context).inflate(R.layout.catalog_product_list_subcatalog_item, parent, false)
        return SubcatalogViewHolder(subcatalogView, object : SubcatalogClickListener {
            override fun onSubCatalogClicked(position: Int) {
                listener.onSubCatalogClicked((mItems[position] as SubCatalogViewState).subcatalog)
            }
        })
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * The type number is read from the state, so it has to match the cases in onCreateViewHolder
     * and onBindViewHolder.
     */
    override fun getItemViewType(adapterPosition: Int): Int {
        return mItems[adapterPosition].itemType
    }

    /**
     * Each adapter position contributes exactly one item to the preloader.
     */
    override fun getPreloadItems(position: Int): List<BaseViewState> {
        return listOf(mItems[position])
    }

    /**
     * Only product rows (type 2) get a preload request; other rows return null. A product with no
     * image src falls back to an empty source string.
     */
    override fun getPreloadRequestBuilder(item: BaseViewState): RequestBuilder<*>? {
        return if (item.itemType == 2) {
            val productItem: ProductItemV2 = (item as ProductViewState).product
            val imageSrc: String = productItem.image?.src ?: ""
            mRequestBuilder.clone().load(imageSrc)
        } else null
    }

    /**
     * Returns null until a product image has been measured, and after that the same size for every
     * product.
     */
    override fun getPreloadSize(item: BaseViewState, adapterPosition: Int, perItemPosition: Int): IntArray? {
        return if (item.itemType == 2) {
            mProductActualDimensions
        } else null
    }

    /**
     * Stores the sort type on the shared state and redraws every row.
     */
    fun setSortedType(type: SortType) {
        mSortFilterViewState.sort = type
        notifyDataSetChanged()
    }




    /**
     * Creates the single row instances. The sort/filter row is placed first, so the list starts
     * with that one row before any data arrives.
     */
    init {
        mRequestBuilder = glideRequests.asDrawable().fitCenter()
        // Density text ends with a slash, as ProductViewHolder receives it.
        mDensity =  "${DeviceProperties.getDeviceDensity(mContext)}/"
        mEmptyViewState = EmptyViewState("Нет товаров по заданным критериям фильтра")
        mSortFilterViewState = SortFilterViewState()
        evaluationViewState = EvaluationViewState()
        mMoreCategoriesViewState = MoreCategoriesViewState()
        mProgressViewState = ProgressViewState()
        mErrorViewState = ErrorViewState()
        mItems.add(mSortFilterViewState)
    }
}
