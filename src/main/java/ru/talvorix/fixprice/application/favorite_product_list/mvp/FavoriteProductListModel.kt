/*
 * Loads the user's favourite products, stamps each with the active receipt address, marks each as
 * favourite, and publishes the list or the error on productSource. The list from the last
 * successful load is kept in memory. Search filters that cached list by title without a new load.
 * An empty query republishes the cache, or starts a load if nothing is cached yet.
 */
package ru.talvorix.fixprice.application.favorite_product_list.mvp

import io.reactivex.Notification
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import ru.talvorix.fixprice.common.mvp.cart.CartModel
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel
import ru.talvorix.fixprice.orm.directory.entity.ReceiptAddress
import ru.talvorix.fixprice.rest.FavoriteProductApi

class FavoriteProductListModel(var api: FavoriteProductApi, var cartModel: CartModel, private val favoritesModel: FavoritesModel) {

    /**
     * Errors are sent as Notification values rather than through onError, so the subject never
     * terminates and later loads can still publish. Being a BehaviorSubject, it hands its last
     * list or error to a late subscriber.
     */
    val productSource: BehaviorSubject<Notification<List<FavoriteProductV2>>> =
            BehaviorSubject.create()

    private var cachedFavoritesProducts: List<FavoriteProductV2>? = null
    private var lastSearchQuery: String? = null

    var applicationBusDisposable: Disposable? = null

    var productDisposable: Disposable? = null

    /**
     * Construction starts both loads, so the first list may already be waiting in productSource
     * when the presenter subscribes.
     */
    init {
        cartModel.loadCartProducts(true)
        loadFavoriteProducts()
    }

    fun reload() {
        favoritesModel.refresh {
            cartModel.refresh(true)
            loadFavoriteProducts()
        }
    }

    fun update() {
        loadFavoriteProducts()
    }

    fun loadFavoriteProducts() {
        lastSearchQuery = null
        // Disposing the previous load stops an older, slower response from overwriting a newer one
        // on productSource.
        productDisposable?.dispose()

        // If the address lookup fails, every product gets a blank ReceiptAddress instead, so the
        // zip below does not fail for that reason.
        val receiptAddress = favoritesModel.room.receiptAddressDao().loadActive()
                .onErrorReturn { ReceiptAddress() }

        //TODO обработать несколько активных адресов получения

        val favorites = favoritesModel.loadFavorites()

        // zip waits for both results and fails if the favourites fail. Every product then gets the
        // same address object.
        productDisposable = Single.zip(receiptAddress, favorites, BiFunction { receiptAddress: ReceiptAddress, favorites: List<FavoriteProductV2> ->
                    favorites.forEach { f -> f.receiptAddress = receiptAddress }
                    return@BiFunction favorites
        })
                .subscribeOn(Schedulers.io())
                .map { it.apply { forEach { it.isFavorite = true } } }
                .subscribeBy(
                        onError = { productSource.onNext(Notification.createOnError(it)) },
                        onSuccess = { it ->
                                        cachedFavoritesProducts = it
                                        productSource.onNext( Notification.createOnNext(it))
                                    }
                )
    }

    fun getFromCacheOrLoad() {
        lastSearchQuery = null
        if (cachedFavoritesProducts != null) {
            productSource.onNext(Notification.createOnNext(cachedFavoritesProducts!!))
        } else {
            loadFavoriteProducts()
        }
    }

    fun findProducts(searchRequest: String) {
        lastSearchQuery = searchRequest
        // With no cached list, for example before any load succeeded, every query yields an empty
        // list. Matching is a case-insensitive substring test on the title, and products without a
        // title never match; e.g. "tea" matches "Green Tea".
        val tmpList = cachedFavoritesProducts
                ?.filter { product -> product.title?.contains(searchRequest, true) == true }
                ?: emptyList()
        productSource.onNext(Notification.createOnNext(tmpList))
    }
}
