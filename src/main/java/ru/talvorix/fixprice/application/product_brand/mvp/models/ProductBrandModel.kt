/*
 * Loads and pages the products of a single brand, either as a plain listing or as a text search,
 * and publishes products, subcatalogs and filter options through BehaviorSubjects for observers.
 * initModel or refresh fixes the filter to brandId; loadAll then fetches parent categories and
 * filter options and, once that request ends, starts the first product page. A search goes through
 * findProductsAndSubcatalogs, which loads matching subcatalogs first and then the first search
 * page. Both paths share currentPage, isLoading and isLastPage, so resetPagination must run before
 * any first-page load.
 */
package ru.talvorix.fixprice.application.product_brand.mvp.models

import io.reactivex.Notification
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import ru.talvorix.fixprice.application.catalog_product_list.mvp.CatalogSearchRequest
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductFilter
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductItemV2
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductListZipResponse
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductsMessage
import ru.talvorix.fixprice.application.catalog_product_list.mvp.PromotionModel
import ru.talvorix.fixprice.application.catalog_product_list.mvp.SortType
import ru.talvorix.fixprice.application.catalog_product_list.mvp.SubcatalogResponse
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterBaseViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterBrandViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.toBrand
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterDividedPriceViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterHeaderViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterPriceViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.toPrice
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterSpecialPriceViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterTypeViewState
import ru.talvorix.fixprice.application.favorite_product_list.mvp.FavoriteProductV2
import ru.talvorix.fixprice.application.product_brand.rest.UniversalResponse
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel
import ru.talvorix.fixprice.rest.ProductApi

class ProductBrandModel(
    var api: ProductApi,
    private val favoritesModel: FavoritesModel,
    private val promotionModel: PromotionModel,
    private val brandId: Long
) {
    /**
     * Page size sent to the API and used to detect the end of paging: a page with fewer than 20
     * items is the last one.
     */
    private val PAGE_LIMIT = 20

    /**
     * Sent with every request; initModel and refresh replace it with a fresh filter whose brand
     * holds only brandId.
     */
    var productFilter = ProductFilter()
    var sort = SortType.POPULAR

    /**
     * Next page to request, starting at 1, and advanced only after a page arrives, so after two
     * loaded pages it is 3.
     */
    var currentPage = 1
    /**
     * Blocks a second loadProducts while one is running; findProducts never checks it.
     */
    var isLoading = false
    var isLastPage = false

    var subcatalogsSearch = SubcatalogsSearchResult()

    /**
     * Non-null only in search mode; reload, setFilter and loadMoreItems use it to choose between
     * the search and the plain listing.
     */
    private var lastSearchQuery: String? = null

    /**
     * Categories from the last successful filter request, kept so resetParentCategories can
     * publish them again.
     */
    var parentCategories: List<UniversalResponse> = emptyList()

    val productSource = BehaviorSubject.create<ProductsMessage>()
    /**
     * Errors are wrapped in Notification and sent with onNext, because onError on a subject would
     * end it for all later emissions; as BehaviorSubjects they hand their latest value to each new
     * subscriber.
     */
    val parentCategoriesSource =
        BehaviorSubject.create<Notification<List<UniversalResponse>>>()  // --- фильтр
    val subcatalogSource =
        BehaviorSubject.create<Notification<SubcatalogResponse>>()
    val priceAndBrandSource =
        BehaviorSubject.create<Notification<List<FilterBaseViewState>>>()  // --- фильтр

    /**
     * Each kind of request keeps its Disposable so that starting a new one disposes the old, and a
     * stale response cannot publish over a newer one.
     */
    var productDisposable: Disposable? = null
    var parentCategoriesDisposable: Disposable? = null
    var subCategoriesDisposable: Disposable? = null

    fun initModel() {
        productFilter = ProductFilter()
        productFilter.brand = listOf(brandId).toLongArray()
        loadAll()
    }

    fun loadAll() {
        resetPagination()
        // isLoading is cleared so the loadProducts that follows the filter request is not blocked
        // by an earlier page still marked as loading.
        isLoading = false
        loadParentCategoriesAndFilters()
    }

    fun reload() {
        resetPagination()
        isLoading = false
        // In search mode the whole search is redone from page 1, subcatalogs included; otherwise
        // only the plain listing is reloaded.
        if (lastSearchQuery != null) {
            findProductsAndSubcatalogs(lastSearchQuery!!)
        } else {
            loadProducts()
        }
    }

    fun refresh() {

        // Leaving search mode before loadAll means the products loaded after the filter request
        // come from the plain listing.
        lastSearchQuery = null
        resetSearch()

        productFilter = ProductFilter()
        productFilter.brand = listOf(brandId).toLongArray()

        sort = SortType.POPULAR

        loadAll()
    }

    fun setFilter() {
        // Only search mode is handled: page 1 of the search is fetched again with the current
        // productFilter; with no active search nothing happens.
        if (lastSearchQuery != null) {
            resetPagination()
            isLoading = false
            findProducts(lastSearchQuery!!)
        }
    }

    fun loadMoreItems() {

        if (lastSearchQuery != null) {
            // Set before the search request because findProducts does not set it; it is cleared
            // there on success.
            isLoading = true
            findProducts(lastSearchQuery!!)
        } else {
            loadProducts()
        }
    }

    /**
     * Loads page currentPage of the brand listing with the current filter and sort. On success
     * currentPage advances and isLastPage is set when fewer than PAGE_LIMIT items arrived: 20
     * items on page 1 give currentPage 2 and paging continues, 13 items end it. On error isLoading
     * is cleared and the published message carries the error and the unchanged currentPage, so the
     * same page can be requested again.
     */
    fun loadProducts() {

        // Returns at once while a page is in flight, so repeated calls do not request the same
        // page twice.
        if (isLoading) return

        // Any call to this method leaves search mode.
        lastSearchQuery = null

        productDisposable?.dispose()

        isLoading = true

        val requestFilter = CatalogSearchRequest()
        requestFilter.filter = productFilter  // тут фильтр

        // zip waits for both the product page and the favorites; if either request fails, the
        // error path runs instead.
        productDisposable = Single.zip(
            api.findProductsInCategory(
                requestFilter,
                SortType.getCodeByType(sort),
                currentPage,
                PAGE_LIMIT
            ),
            favoritesModel.loadFavorites(),
            BiFunction<List<ProductItemV2>, List<FavoriteProductV2>, ProductListZipResponse> { products: List<ProductItemV2>,
                                                                                               favorites: List<FavoriteProductV2> ->
                ProductListZipResponse(
                    products,
                    favorites,
                    promotionModel.cachedProductsPromotion7
                )
            }
        )
            .subscribeOn(Schedulers.io())
            .map { products: ProductListZipResponse ->
                val productItems = products.products
                // Each item is handed to favoritesModel and promotionModel before publishing, so
                // subscribers receive the list after both have processed it.
                favoritesModel.findFavorites(productItems)
                promotionModel.findActivePromotion(productItems)
                productItems
            }
            .subscribeBy(
                onError = { error ->
                    isLoading = false
                    productSource.onNext(
                        ProductsMessage(null, true, error, null, false, currentPage)
                    )
                },
                onSuccess = { products ->
                    productSource.onNext(
                        ProductsMessage(products.toMutableList(), false, null, null,
                            products.isEmpty() || products.size < PAGE_LIMIT))
                    currentPage++
                    isLoading = false
                    isLastPage = products.isEmpty() || products.size < PAGE_LIMIT
                }
            )
    }


    /**
     * doFinally runs after the success or error callback, or on disposal, so products load even
     * when the filter request fails.
     */
    private fun loadParentCategoriesAndFilters() { // --- фильтр

        parentCategoriesDisposable?.dispose()

        val requestFilter = CatalogSearchRequest()
        requestFilter.filter = productFilter  // тут фильтр

        parentCategoriesDisposable = api.getParentCategoriesAndFilters(requestFilter)
            .subscribeOn(Schedulers.io())
            .doFinally {
                loadProducts()
            }
            .subscribeBy(
                onError = { error ->
                    parentCategoriesSource.onNext(Notification.createOnError(error))
                    priceAndBrandSource.onNext(Notification.createOnError(error))
                },
                onSuccess = {

                    val dividePrice = it.dividePrice ?: false
                    val specialPrice = it.specialPrice ?: false
                    val isNew = it.isNew ?: false
                    val isHit = it.isHit ?: false
                    val prices = it.prices

                    val pricesViewStateList = mutableListOf<FilterPriceViewState>()
                    if (!prices.isNullOrEmpty()) {
                        // Null or empty price and brand lists add no entries, and a null flag
                        // counts as false.
                        prices.forEach { price ->
                            pricesViewStateList += FilterPriceViewState(price.toPrice())
                        }
                    }

                    val brands = it.brands
                    val brandsViewStateList = mutableListOf<FilterBrandViewState>()
                    if (!brands.isNullOrEmpty()) {
                        brands.forEach { brand ->
                            brandsViewStateList += FilterBrandViewState(brand.toBrand())
                        }
                    }

                    val list = mutableListOf<FilterBaseViewState>()
                    if (isNew || isHit) {
                        // Sections come in a fixed order, type then price then brand, and each
                        // header is added only when entries follow it. Example: isNew true, isHit
                        // false, no price flags, two prices and no brands give the type header,
                        // NEW, the price header and the two prices.
                        list += FilterHeaderViewState("Тип")
                    }
                    if (isNew) {
                        list += FilterTypeViewState(FilterTypeViewState.Subtype.NEW)
                    }
                    if (isHit) {
                        list += FilterTypeViewState(FilterTypeViewState.Subtype.HIT)
                    }
                    if (dividePrice || specialPrice || pricesViewStateList.isNotEmpty()) {
                        list += FilterHeaderViewState("Цена")
                    }
                    if (dividePrice) {
                        list += FilterDividedPriceViewState(dividePrice)
                    }
                    if (specialPrice) {
                        list += FilterSpecialPriceViewState(specialPrice)
                    }

                    list.addAll(pricesViewStateList)
                    if (brandsViewStateList.isNotEmpty()) {
                        // The brand header is added only when at least one brand came back.
                        list += FilterHeaderViewState("Бренд")
                        list.addAll(brandsViewStateList)
                    }

                    parentCategories = it.categories ?: emptyList()
                    parentCategoriesSource.onNext(Notification.createOnNext(parentCategories))
                    priceAndBrandSource.onNext(Notification.createOnNext(list))
                }
            )
    }

    /**
     * Starts a new search at page 1: it stores the query for reload and paging, marks loading and
     * then loads subcatalogs before products.
     */
    fun findProductsAndSubcatalogs(searchQuery: String) {

        resetPagination()

        lastSearchQuery = searchQuery
        isLoading = true

        findSubcatalogsThenProducts(searchQuery)

    }

    /**
     * Fetches page currentPage of search results for the query within productFilter, without
     * favorites in the same call; on success it publishes the page, advances currentPage and
     * applies the same last-page rule as loadProducts.
     */
    fun findProducts(searchQuery: String) {

        // Disposes any pending page request, from the listing or from a search, so only this
        // request can publish.
        productDisposable?.dispose()

        val searchCriteria = CatalogSearchRequest()
        searchCriteria.searchText = searchQuery  // search text

        searchCriteria.filter = productFilter  // тут фильтр

        productDisposable = api
            .findProductsInCategory(searchCriteria, SortType.getCodeByType(sort), currentPage, PAGE_LIMIT)
            .subscribeOn(Schedulers.io())
            .map { productItems: List<ProductItemV2> ->
                favoritesModel.findFavorites(productItems)
                promotionModel.findActivePromotion(productItems)
                productItems
            }
            .subscribeBy(
                onError = { error ->
                    productSource.onNext(
                        ProductsMessage(
                            null,
                            true,
                            error
                        )
                    )
                },
                onSuccess = { products ->
                    productSource.onNext(ProductsMessage(products.toMutableList()))
                    currentPage++
                    isLastPage = products.isEmpty() || products.size < PAGE_LIMIT
                    isLoading = false
                }
            )
    }

    // Loads subcatalogs with products for the query, then the products themselves
    private fun findSubcatalogsThenProducts(searchQuery: String) {

        // Disposing a running subcatalog request also cancels the products load its callbacks
        // would have started.
        subCategoriesDisposable?.dispose()

        val searchCriteria = CatalogSearchRequest()
        searchCriteria.searchText = searchQuery  // search текст
        // Only subcatalogs with productCount above 0 are kept, and subcatalogsSearch records
        // whether none remain; an error also marks it empty. Counts 0, 5, 0 keep one subcatalog,
        // and it is marked not empty.
        searchCriteria.filter = productFilter  // тут фильтр

        // This chain has the same shape: subcatalogs are searched first, and then products
        // whether the subcatalog call succeeded or failed, but not when it was disposed.
        subCategoriesDisposable = api.findSubcategoriesInCategory(searchCriteria)
            .subscribeOn(Schedulers.io())
            .map { items -> items.filter { it.productCount > 0 } }
            .subscribeBy(
                onError = { error ->
                    subcatalogsSearch = SubcatalogsSearchResult(true)
                    subcatalogSource.onNext(Notification.createOnError(error))
                    findProducts(searchQuery)
                },
                onSuccess = {
                    val response = SubcatalogResponse()
                    response.title = ""
                    response.subcatalogs = it
                    subcatalogsSearch = SubcatalogsSearchResult(it.isEmpty())
                    subcatalogSource.onNext(Notification.createOnNext(response))
                    findProducts(searchQuery)
                }
            )
    }

    /**
     * Runs before each first-page load so that an isLastPage left by an earlier list does not stop
     * paging.
     */
    fun resetPagination() {
        isLastPage = false
        currentPage = 1
    }
    fun resetSearch() {
        lastSearchQuery = null
    }
    fun resetParentCategories() { // --- фильтр
        // Republishes the stored categories without a request: after a failed filter load this is
        // the last successful list, or an empty one.
        parentCategoriesSource.onNext(Notification.createOnNext(parentCategories))
    }

    // -----------------------------------  End фильтр -------------------------------------------

    fun findPromotion8() {
        // Delegates to promotionModel; this model keeps no state for it.
        promotionModel.findPromotion8()
    }

    /**
     * Records whether the last subcatalog search left nothing to show; false until a search sets
     * it.
     */
    class SubcatalogsSearchResult(val subcatalogsIsEmpty: Boolean = false)
}
