/*
 * Drives a catalog product screen: it loads pages of products for one catalog, that catalog's
 * subcatalogs, and the price/brand/type filter options, and it runs a staged text search. Results
 * are pushed into three BehaviorSubjects that a presenter subscribes to, so the latest message is
 * replayed to any late subscriber. A search first queries the current catalog, then the parent
 * catalog without the current subcatalog, and then everything except the last searched category.
 * Each stage pages through results until a short page arrives and then starts the next stage at
 * page 1. Pagination, the search stage and the per-stage loaded flags are shared mutable state
 * that every load method reads and updates inside asynchronous callbacks.
 */
package ru.talvorix.fixprice.application.catalog_product_list.mvp

import io.reactivex.Notification
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterBaseViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterBrandViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterDividedPriceViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterHeaderViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterPriceViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterSpecialPriceViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterTypeViewState
import ru.talvorix.fixprice.application.favorite_product_list.mvp.FavoriteProductV2
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.rest.ProductApi

/**
 * Constructing the model immediately starts three network loads through init, so catalogId should
 * be set before construction. A subcatalogId or parentCatalogId of -1 is compared against
 * explicitly and treated as having no such category.
 */
class ProductListModel(
    var api: ProductApi,
    dataBase: FixPriceDataBase,
    var catalogId: Long?,
    var catalogName: String?,
    var subCatalogName: String?,
    private val favoritesModel: FavoritesModel,
    private val promotionModel: PromotionModel,
    var subcatalogId: Long?,
    var parentCatalogId: Long?
) {

    /**
     * Search stage codes used by searchState; the same values are written into each found item's
     * categorySearch, with the literal 0 matching FIRST_SEARCH.
     */
    companion object {
        const val FIRST_SEARCH = 0
        const val SEARCH_IN_PARENT_CATEGORY = 1
        const val SEARCH_IN_OTHER_CATEGORIES = 2
    }

    /**
     * Page size sent with every product request; a response shorter than this marks the last page.
     */
    val PAGE_LIMIT = 20
    /**
     * True while a product page is in flight; for a search it stays true until the last stage that
     * will run has finished.
     */
    var isLoading = false
    var isLastPage = false
    /**
     * Each disposable holds the current request of its kind so that starting a new one can dispose
     * the old one and stop its stale result from being posted.
     */
    var productDisposable: Disposable? = null
    var priceAndBrandDisposable: Disposable? = null
    var subcatalogDisposable: Disposable? = null

    /**
     * 1-based page index for the active listing or search stage, incremented only after a
     * successful response.
     */
    var currentPage = 1
    var sort = SortType.POPULAR
    /**
     * Query of the most recent stage request; the stage guards compare against it to skip a stage
     * that already finished for the same text.
     */
    private var previousSearchQuery: String? = null
    /**
     * Non-null means the model is in search mode; loadMoreItems, reload and setFilter branch on
     * it.
     */
    private var lastSearchQuery: String? = null
    /**
     * Category used to resume the other-categories stage; it is excluded from that request.
     */
    private var lastCategoryId: Long? = null
    var subcatalogsSearch = SubcatalogsSearchResult()
    /**
     * Current search stage; loadMoreItems uses it to pick which request continues paging.
     */
    private var searchState = FIRST_SEARCH
    /**
     * Each flag is set once its stage has returned a short page, so the cascade never re-enters
     * that stage for the same query.
     */
    private var firstSearchLoaded = false
    private var searchInParentCategoryLoaded = false
    private var searchInOtherCategoriesLoaded = false

    /**
     * No observeOn is applied to any request, so onNext on these subjects runs on an io scheduler
     * thread.
     */
    val productSource: BehaviorSubject<ProductsMessage> = BehaviorSubject.create()
    val subcatalogSource: BehaviorSubject<Notification<SubcatalogResponse>> = BehaviorSubject.create()
    val priceAndBrandSource: BehaviorSubject<Notification<List<FilterBaseViewState>>> = BehaviorSubject.create()
    var productFilter = ProductFilter()


    /**
     * Loads products, subcatalogs and filter options as soon as the model exists.
     */
    init {
        loadAll()
    }

    /**
     * Starts all three loads from page 1; isLoading is cleared first and set again by loadProducts
     * when it issues a request.
     */
    fun loadAll() {
        resetPagination()
        isLoading = false
        loadProducts()
        loadSubcatalogs()
        loadPricesAndBrand()
    }

    /**
     * Repeats the current mode from page 1: with an active query it reruns the full subcatalog and
     * product search, otherwise it reloads the catalog listing.
     */
    fun reload() {
        resetPagination()
        isLoading = false
        if (lastSearchQuery != null) {
            findProductsAndSubcatalogs(lastSearchQuery!!)
        } else {
            loadProducts()
        }
    }

    /**
     * Clears the query, search state, filter and sort back to POPULAR before reloading everything,
     * so the next load is an unfiltered catalog listing.
     */
    fun refresh() {
        lastSearchQuery = null
        resetSearch()
        productFilter = ProductFilter()
        sort = SortType.POPULAR
        loadAll()
    }

    /**
     * Applies a changed productFilter only in search mode, restarting the cascade at the first
     * stage; clearing firstSearchLoaded keeps the guard in findProducts from skipping the request.
     */
    fun setFilter() {
        if (lastSearchQuery != null) {
            resetPagination()
            isLoading = false
            searchState = FIRST_SEARCH
            // A subcatalogId of -1 is treated as absent, so the catalog itself is used instead.
            lastCategoryId = if (subcatalogId == -1L) catalogId else subcatalogId
            firstSearchLoaded = false
            searchInParentCategoryLoaded = false
            searchInOtherCategoriesLoaded = false
            findProducts(lastSearchQuery!!)
        }
    }

    /**
     * In search mode it continues paging the current stage; otherwise it requests the next catalog
     * page at currentPage.
     */
    fun loadMoreItems() {
        if (lastSearchQuery != null) {
            isLoading = true
            findProductsOfSearchState(lastSearchQuery!!)
        } else {
            loadProducts()
        }
    }

    /**
     * Routes to the request for the stage that is still paging; a finished stage returns early
     * through its own guard.
     */
    private fun findProductsOfSearchState(searchQuery: String) {
        when (searchState) {
            FIRST_SEARCH -> findProducts(searchQuery)
            SEARCH_IN_PARENT_CATEGORY -> findInCatalog(searchQuery, subcatalogId, parentCatalogId)
            SEARCH_IN_OTHER_CATEGORIES -> findInOtherCategories(searchQuery, lastCategoryId)
        }
    }

    /**
     * Leaves search mode and loads one catalog page together with the favorites list. The product
     * list is marked against favorites and active promotions before it is posted. For example,
     * with PAGE_LIMIT 20, a 13-item response sets lastProducts and isLastPage, while a full
     * 20-item page advances currentPage to 2 for the next call.
     */
    fun loadProducts() {
        lastSearchQuery = null
        productDisposable?.dispose()
        // Without a catalog, an error message is posted and no request or isLoading change
        // happens.
        if (catalogId == null) {
            productSource.onNext(ProductsMessage(isError = true, throwable = NullPointerException("CatalogId is null!")))
        } else {
            val id = catalogId!!
            isLoading = true
            // zip waits for both the product page and the favorites; if either fails, onError
            // posts an error message that carries the page that failed.
            productDisposable = Single.zip(
                api.findProductsInCategory(
                    CatalogSearchRequest().apply {
                        category = longArrayOf(id)
                        filter = productFilter
                    }, sort = SortType.getCodeByType(sort), page = currentPage, limit = PAGE_LIMIT
                ),
                favoritesModel.loadFavorites(),
                BiFunction { products: List<ProductItemV2>, favorites: List<FavoriteProductV2> ->
                    ProductListZipResponse(
                        products = products,
                        favorites = favorites,
                        promotion7 = promotionModel.cachedProductsPromotion7
                    )
                }
            )
                .subscribeOn(Schedulers.io())
                .map { response ->
                    response.products.also { loadedList ->
                        favoritesModel.findFavorites(loadedList)
                        promotionModel.findActivePromotion(loadedList)
                    }
                }
                .subscribeBy(
                    onError = { throwable ->
                        productSource.onNext(ProductsMessage(isError = true, throwable = throwable, currentPage = currentPage))
                    },
                    onSuccess = { loadedList ->
                        productSource.onNext(
                            ProductsMessage(
                                products = loadedList.toMutableList(),
                                lastProducts = loadedList.isEmpty() || loadedList.size < PAGE_LIMIT
                            )
                        )
                        currentPage++
                        isLoading = false
                        isLastPage = loadedList.isEmpty() || loadedList.size < PAGE_LIMIT
                    })
        }
    }

    /**
     * Loads the catalog's subcatalogs and drops those with productCount 0; a null list stays null.
     * The constructor's catalog and subcatalog names are attached on success.
     */
    fun loadSubcatalogs() {
        subcatalogDisposable?.dispose()
        if (catalogId == null) {
            subcatalogSource.onNext(Notification.createOnError(NullPointerException("CatalogId is null!")))
        } else {
            val id = catalogId!!
            subcatalogDisposable = api.getSubcategories(id)
                .subscribeOn(Schedulers.io())
                .map { response ->
                    response.apply { subcatalogs = subcatalogs?.filter { it.productCount > 0 } }
                }
                .subscribeBy(
                    onError = { throwable ->
                        subcatalogSource.onNext(Notification.createOnError(throwable))
                    },
                    onSuccess = { response ->
                        response.parentCategoryName = catalogName
                        response.subCategoryName = subCatalogName
                        subcatalogSource.onNext(Notification.createOnNext(response))
                    }
                )
        }
    }

    /**
     * Turns the filter response into one flat list for the filter screen. Null flags count as
     * false, and a header is added only when its section has entries. The order is the type
     * header, NEW, HIT, the price header, divided price, special price, the price entries, then
     * the brand header with the brands.
     */
    fun loadPricesAndBrand() {
        priceAndBrandDisposable?.dispose()
        if (catalogId == null) {
            priceAndBrandSource.onNext(Notification.createOnError(NullPointerException("CatalogId is null!")))
        } else {
            val id = catalogId!!
            priceAndBrandDisposable = api.getPricesAndBrands(id)
                .subscribeOn(Schedulers.io())
                .map { filterResponce ->
                    val dividePrice = filterResponce.dividePrice ?: false
                    val specialPrice = filterResponce.specialPrice ?: false
                    val new = filterResponce.isNew ?: false
                    val hit = filterResponce.isHit ?: false
                    val prices = filterResponce.prices
                    // A null or empty price list yields no price entries.
                    val pricesVm = mutableListOf<FilterPriceViewState>().apply {
                        if (!prices.isNullOrEmpty()) {
                            prices.forEach { add(FilterPriceViewState(it)) }
                        }
                    }
                    val brands = filterResponce.brands
                    val brandsVm = mutableListOf<FilterBrandViewState>().apply {
                        if (!brands.isNullOrEmpty()) {
                            brands.forEach { add(FilterBrandViewState(it)) }
                        }
                    }
                    // Example: isNew true, isHit null, dividePrice false, specialPrice false, two
                    // prices and no brands gives the type header, NEW, the price header and the
                    // two price entries.
                    val result = mutableListOf<FilterBaseViewState>()
                    if (new || hit) result.add(FilterHeaderViewState("Тип"))
                    if (new) result.add(FilterTypeViewState(FilterTypeViewState.Subtype.NEW))
                    if (hit) result.add(FilterTypeViewState(FilterTypeViewState.Subtype.HIT))
                    if (dividePrice || specialPrice || pricesVm.isNotEmpty()) result.add(FilterHeaderViewState("Цена"))
                    if (dividePrice) result.add(FilterDividedPriceViewState(dividePrice))
                    if (specialPrice) result.add(FilterSpecialPriceViewState(specialPrice))
                    result.addAll(pricesVm)
                    if (brandsVm.isNotEmpty()) {
                        result.add(FilterHeaderViewState("Бренд"))
                        result.addAll(brandsVm)
                    }
                    result
                }
                .subscribeBy(
                    onError = { throwable ->
                        priceAndBrandSource.onNext(Notification.createOnError(throwable))
                    },
                    onSuccess = { result ->
                        priceAndBrandSource.onNext(Notification.createOnNext(result))
                    }
                )
        }
    }

    /**
     * Starts a new search from scratch: it resets page and stage flags, records the query, then
     * searches subcatalogs first and products afterwards.
     */
    fun findProductsAndSubcatalogs(searchQuery: String) {
        resetPagination()
        lastSearchQuery = searchQuery
        isLoading = true
        firstSearchLoaded = false
        searchInParentCategoryLoaded = false
        searchInOtherCategoriesLoaded = false
        searchState = FIRST_SEARCH
        findSubcatalogsThenProducts(searchQuery)
    }

    /**
     * First search stage within catalogId. Each item is tagged with categorySearch 0 and marked
     * for favorites and promotions. When a short page arrives, the cascade moves straight on to
     * the next stage within the same callback, so one loadMoreItems can post a page from two
     * stages in turn.
     */
    fun findProducts(searchQuery: String) {
        // Skips the request when this stage already finished for the same query, which keeps
        // repeated calls from reposting results.
        if (firstSearchLoaded && searchQuery == previousSearchQuery) {
            return
        }
        productDisposable?.dispose()

        if (catalogId == null) {
            productSource.onNext(ProductsMessage(isError = true, throwable = NullPointerException("CatalogId is null!")))
        } else {
            val id = catalogId!!
            // Recorded before the request returns, so the guards in later stages compare against
            // this query.
            previousSearchQuery = searchQuery
            lastCategoryId = id
            productDisposable = api.findProductsInCategory(
                CatalogSearchRequest().apply {
                    this.searchText = searchQuery
                    category = longArrayOf(id)
                    filter = productFilter
                },
                sort = SortType.getCodeByType(sort),
                page = currentPage,
                limit = PAGE_LIMIT
            )
                .subscribeOn(Schedulers.io())
                .map { response ->
                    response.map { item -> item.apply { categorySearch = 0 } }
                        .also { loadedList ->
                            favoritesModel.findFavorites(loadedList)
                            promotionModel.findActivePromotion(loadedList)
                        }
                }
                .subscribeBy(
                    onError = { throwable ->
                        productSource.onNext(ProductsMessage(isError = true, throwable = throwable, currentPage = currentPage))
                    },
                    onSuccess = { response ->
                        productSource.onNext(
                            ProductsMessage(products = response.toMutableList())
                        )
                        currentPage++
                        isLastPage = response.isEmpty() || response.size < PAGE_LIMIT

                        if (isLastPage) {
                            // Marks the stage finished and restarts paging so the next stage
                            // begins at page 1, which is what makes its header appear.
                            firstSearchLoaded = true
                            // Next, a valid parent category is searched if it has not been yet;
                            // otherwise other categories are searched, or loading ends when both
                            // are done.
                            resetPagination()
                            // Continue with the parent category, then with all other categories
                            if (subcatalogId != -1L && parentCatalogId != -1L && !searchInParentCategoryLoaded) {
                                findInCatalog(searchQuery, subcatalogId, parentCatalogId)
                            } else if (!searchInOtherCategoriesLoaded) {
                                // The current catalog is the category to exclude in the
                                // other-categories stage.
                                findInOtherCategories(searchQuery, catalogId)
                            } else {
                                isLoading = false
                            }
                        } else {
                            isLoading = false
                        }
                    }
                )
        }
    }

    /**
     * Second stage: it searches the parent catalog while excluding the current subcatalog, tags
     * items with SEARCH_IN_PARENT_CATEGORY, and adds a header named after catalogName only on its
     * first page.
     */
    private fun findInCatalog(searchQuery: String, subcatalogId: Long?, parentCatalogId: Long?) {
        if (searchInParentCategoryLoaded && searchQuery == previousSearchQuery) {
            return
        }

        // With either id missing, it returns without a request or a message.
        if (subcatalogId == null || parentCatalogId == null) return

        previousSearchQuery = searchQuery
        lastCategoryId = parentCatalogId
        searchState = SEARCH_IN_PARENT_CATEGORY

        // The previous request is not disposed here; this runs from a completed stage's callback
        // or from loadMoreItems while that stage is still active.
        productDisposable = api.findProductsInCategory(
            CatalogSearchRequest().apply {
                this.searchText = searchQuery
                category = longArrayOf(parentCatalogId)
                filter = productFilter
                exclude = longArrayOf(subcatalogId)
            },
            sort = SortType.getCodeByType(sort),
            page = currentPage,
            limit = PAGE_LIMIT
        )
            .subscribeOn(Schedulers.io())
            .map { response ->
                response.map { item -> item.apply { categorySearch = SEARCH_IN_PARENT_CATEGORY } }
                    .also { loadedList ->
                        favoritesModel.findFavorites(loadedList)
                        promotionModel.findActivePromotion(loadedList)
                    }
            }
            .subscribeBy(
                onError = { throwable ->
                    productSource.onNext(ProductsMessage(isError = true, throwable = throwable, currentPage = currentPage))
                },
                onSuccess = { response ->
                    productSource.onNext(
                        ProductsMessage(
                            products = response.toMutableList(),
                            productsHeader = if (currentPage == 1) ProductsHeader(catalogName ?: "") else null
                        )
                    )
                    currentPage++
                    isLastPage = response.isEmpty() || response.size < PAGE_LIMIT

                    if (isLastPage) {
                        // On a short page, it passes the parent catalog as the category to exclude
                        // in the final stage.
                        searchInParentCategoryLoaded = true
                        resetPagination()
                        if (!searchInOtherCategoriesLoaded) {
                            findInOtherCategories(searchQuery, parentCatalogId)
                        } else {
                            isLoading = false
                        }
                    } else {
                        isLoading = false
                    }
                }
            )
    }

    /**
     * Final stage: it searches with no category and excludes the given one. Items are tagged
     * SEARCH_IN_OTHER_CATEGORIES, a default header is sent on page 1, and lastProducts is set only
     * here, on a short page.
     */
    private fun findInOtherCategories(searchQuery: String, catalogId: Long?) {
        if (searchInOtherCategoriesLoaded && searchQuery == previousSearchQuery) {
            return
        }

        // A null category ends the search without a request; isLoading is left unchanged.
        if (catalogId == null) return

        val id = catalogId!!
        previousSearchQuery = searchQuery
        lastCategoryId = catalogId
        searchState = SEARCH_IN_OTHER_CATEGORIES

        // Without a category field, the request covers all categories except the excluded id.
        productDisposable = api.findProductsInCategory(
            CatalogSearchRequest().apply {
                this.searchText = searchQuery
                filter = productFilter
                exclude = longArrayOf(id)
            },
            sort = SortType.getCodeByType(sort),
            page = currentPage,
            limit = PAGE_LIMIT
        )
            .subscribeOn(Schedulers.io())
            .map { response ->
                response.map { item -> item.apply { categorySearch = SEARCH_IN_OTHER_CATEGORIES } }
                    .also { loadedList ->
                        favoritesModel.findFavorites(loadedList)
                        promotionModel.findActivePromotion(loadedList)
                    }
            }
            .subscribeBy(
                onError = { throwable ->
                    productSource.onNext(ProductsMessage(isError = true, throwable = throwable, currentPage = currentPage))
                },
                onSuccess = { response ->
                    productSource.onNext(
                        ProductsMessage(
                            products = response.toMutableList(),
                            lastProducts = response.isEmpty() || response.size < PAGE_LIMIT,
                            productsHeader = if (currentPage == 1) ProductsHeader() else null
                        )
                    )
                    currentPage++
                    isLastPage = response.isEmpty() || response.size < PAGE_LIMIT

                    if (isLastPage) searchInOtherCategoriesLoaded = true
                    isLoading = false
                }
            )

    }

    /**
     * Searches subcatalogs of the current catalog for the query, keeps only those with products,
     * and then always goes on to findProducts. On failure the result is recorded as empty and in
     * error, and the error is posted before the product search starts.
     */
    private fun findSubcatalogsThenProducts(searchQuery: String) {
        subcatalogDisposable?.dispose()
        if (catalogId == null) {
            subcatalogSource.onNext(Notification.createOnError(NullPointerException("CatalogId is null!")))
        } else {
            // subcatalogsSearch records the query and whether nothing matched, for the presenter
            // to read.
            val id = catalogId!!
            subcatalogDisposable = api.findSubcategoriesInCategory(
                CatalogSearchRequest().apply {
                    this.searchText = searchQuery
                    category = longArrayOf(id)
                }
            )
                .subscribeOn(Schedulers.io())
                .map { response ->
                    response.filter { it.productCount > 0 }
                }
                .subscribeBy(
                    onError = { throwable ->
                        subcatalogsSearch = SubcatalogsSearchResult(searchQuery, true, true)
                        subcatalogSource.onNext(Notification.createOnError(throwable))
                        findProducts(searchQuery)
                    },
                    onSuccess = { response ->
                        subcatalogsSearch = SubcatalogsSearchResult(searchQuery, response.isEmpty())

                        subcatalogSource.onNext(
                            Notification.createOnNext(
                                SubcatalogResponse().apply {
                                    title = ""
                                    subcatalogs = response
                                    parentCategoryName = catalogName
                                    subCategoryName = subCatalogName
                                })
                        )
                        findProducts(searchQuery)
                    }
                )
        }
    }

    /**
     * Only the page cursor and last-page flag are reset; search stage flags are left alone.
     */
    fun resetPagination() {
        isLastPage = false
        currentPage = 1
    }

    /**
     * Clears every piece of search state, including the query, so the next load runs as a plain
     * catalog listing.
     */
    fun resetSearch() {
        previousSearchQuery = null
        searchState = FIRST_SEARCH
        lastCategoryId = if (subcatalogId == -1L) catalogId else subcatalogId
        lastSearchQuery = null
        firstSearchLoaded = false
        searchInParentCategoryLoaded = false
        searchInOtherCategoriesLoaded = false
    }

    /**
     * Snapshot of the last subcatalog search; its defaults mean no search was made and nothing
     * failed.
     */
    class SubcatalogsSearchResult(
        val searchQuery: String = "",
        val subcatalogsIsEmpty: Boolean = false,
        val isError: Boolean = false
    )

    /**
     * Delegates to promotionModel; results from this call do not go through this model's subjects.
     */
    fun findPromotion8() {
        promotionModel.findPromotion8()
    }
}
