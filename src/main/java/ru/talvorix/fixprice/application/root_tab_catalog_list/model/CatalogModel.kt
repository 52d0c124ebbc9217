/*
 * Loads the catalog list for the current shop city, or searches catalogs and products together,
 * and publishes each outcome as a Notification on source. Because source is a BehaviorSubject, it
 * replays the latest result to new subscribers. Only one request runs at a time, since each new
 * load or search disposes the subscription held in disposable. A search also keeps its product
 * rows in productWrappers, which onCartRefreshed and findProduct read later.
 */
package ru.talvorix.fixprice.application.root_tab_catalog_list.model

import android.content.Context

import io.reactivex.Notification
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductItemV2
import ru.talvorix.fixprice.application.catalog_product_list.mvp.PromotionModel
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.BaseViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.common.CartHelper
import ru.talvorix.fixprice.common.mvp.RootModel
import ru.talvorix.fixprice.common.mvp.cart.CartModel
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel
import ru.talvorix.fixprice.orm.directory.entity.ReceiptAddress
import ru.talvorix.fixprice.rest.CommonApi
import ru.talvorix.fixprice.utils.CityHelper

class CatalogModel(
    var context: Context,
    var api: CommonApi,
    val cartModel: CartModel,
    private val favoritesModel: FavoritesModel,
    private val promotionModel: PromotionModel
) : RootModel() {

    /**
     * Header rows that open the catalog and product sections of search results, built once from
     * string resources.
     */
    private val CATALOG_HEADER = HeaderItem(context.resources.getString(R.string.categories))
    private val PRODUCT_HEADER = HeaderItem(context.resources.getString(R.string.products))
    /**
     * Holds the running load or search so the next call can cancel it.
     */
    var disposable: Disposable? = null
    private var productWrappers: MutableList<ProductViewState> = ArrayList()
    val source: BehaviorSubject<Notification<List<BaseViewState>>> = BehaviorSubject.create()


    init {
        reloadModel()
    }

    /**
     * Загрузка данных
     */
    fun reloadModel() {
        val city = CityHelper.getShopCity()
        // With no city nothing is loaded and source emits nothing. Any earlier request is not
        // cancelled and keeps running.
        if (city == null) {
            return
        }

        if (disposable != null) {
            disposable!!.dispose()
        }
        val catalogs = api.getCatalogs(city.id)
        // Errors are wrapped into a Notification instead of ending source, so source still accepts
        // later results.
        disposable = catalogs.flatMap { Single.just(it) }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = { source.onNext(Notification.createOnError(it)) },
                onSuccess = { source.onNext(Notification.createOnNext(it)) }
            )
    }

    fun onCartRefreshed() {
        // Hands only the rows kept by the last search with products back to CartHelper.
        CartHelper.instance.identifyProductInCart(productWrappers)
    }

    fun findCatalogsAndProducts(request: String) {
        //отменяем все запросы
        if (disposable != null) {
            disposable!!.dispose()
        }

        val searchRequest = SearchRequest()
        searchRequest.searchText = request

        val catalogs = api.findCatalogList(searchRequest)
        val products = api.findProductList(searchRequest)
        // If the active address lookup fails, an empty ReceiptAddress is used instead, so the zip
        // can still complete.
        val receiptAddressSingle = cartModel.receiptAddressDao.loadActive()
            .onErrorReturn { ReceiptAddress() }

        // The zip emits only after all three sources succeed, and it fails as a whole if either
        // API call fails.
        disposable = Single.zip(catalogs, products, receiptAddressSingle,
            Function3<List<CatalogItem>, List<ProductItemV2>, ReceiptAddress, List<BaseViewState>> { catalogs, products, address ->
            var result = mutableListOf<BaseViewState>()

            // Catalogs with no products are dropped. For example, counts 5, 0 and 2 keep two
            // entries. The header is added only if at least one entry remains.
            val catalogsFiltered = catalogs.filter { it -> it.productCount > 0 }
            if (catalogsFiltered.isNotEmpty()) {
                result.add(CATALOG_HEADER)
                result.addAll(catalogsFiltered)
            }

            //если есть товары
            if (products.isNotEmpty()) {
                for (viewState in products) {
                    viewState.receiptAddress = address
                }
                result.add(PRODUCT_HEADER)

                //формируем wrappers, основываясь на полученных продуктах
                productWrappers =
                    CartHelper.instance.identifyProductInCart_2(products.toMutableList()).toMutableList()
                result.addAll(productWrappers)

            } else {
                // Clearing stops findProduct and onCartRefreshed from using products of an earlier
                // search.
                productWrappers.clear()
            }

            // Called with an empty list when the search found no products.
            favoritesModel.findFavorites(productWrappers.map { it.product })

            return@Function3 result
        })
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = { source.onNext(Notification.createOnError(it)) },
                onSuccess = { source.onNext(Notification.createOnNext(it)) }
            )
    }

    /**
     * Looks only at the product rows of the last search and returns null when no row has the given
     * id.
     */
    fun findProduct(productId: Int): ProductViewState? {
        return productWrappers.find {
            it.product.id == productId
        }
    }

}
