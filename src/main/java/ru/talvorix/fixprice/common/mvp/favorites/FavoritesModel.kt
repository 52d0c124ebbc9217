/*
 * Keeps the user's favorite products in step across the server, a JSON row stored under the key
 * "favorites" in the Room method cache, and an in-memory set of product ids that the find methods
 * use to flag products, cart items and slider items. source() reads the cache row first and falls
 * back to the server; either path rebuilds the id set, and a server load also writes the row. Add
 * and remove calls go to the server on the io scheduler, skip a product whose request is still
 * running, store the returned list in the cache, update the id set and post the result or error on
 * RxFavoriteBus. Some application bus commands call refresh(), which empties the id set and
 * deletes the row, so the next source() call reloads from the server.
 */
package ru.talvorix.fixprice.common.mvp.favorites

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.AsyncSubject
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductItemV2
import ru.talvorix.fixprice.application.favorite_product_list.mvp.FavoriteProductV2
import ru.talvorix.fixprice.application.favorite_product_list.mvp.FavoriteRequest
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartProduct
import ru.talvorix.fixprice.common.mvp.RootModel
import ru.talvorix.fixprice.common.mvp.product.Product
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.rest.FavoriteProductApi
import ru.talvorix.fixprice.rest.entity.SliderItem
import ru.talvorix.fixprice.rxbus.RxApplicationBus
import ru.talvorix.fixprice.rxbus.RxFavoriteBus
import ru.talvorix.fixprice.rxbus.RxFavoriteBus.FavoriteMessage
import ru.talvorix.fixprice.utils.ErrorHandlerV2

class FavoritesModel(
        private val context: Context,
        private val favoriteProductApi: FavoriteProductApi,
        val room: FixPriceDataBase,
        private val gson: Gson
): RootModel() {

    /**
     * Holds the subscription of the most recent add or remove call; each new call replaces it.
     */
    private var disposable: Disposable? = null

    /**
     * Filled by source() from the cache or the server, changed by successful add and remove calls,
     * and emptied by refresh(); until it is filled, every find method reports false.
     */
    internal val cachedFavoritesIds = mutableSetOf<Int>()
    /**
     * In-flight flag per product id; a missing key counts as not loading because the checks
     * compare with true.
     */
    private val loadings = mutableMapOf<Int, Boolean>()

    init {
        // Subscribing at construction means invalidation commands are handled for as long as the
        // model exists.
        subscribeToApplicatonCommands()
    }

    fun subscribeToApplicatonCommands() {
        val eventObservable = RxApplicationBus.instance.commands
                .observeOn(AndroidSchedulers.mainThread())
        eventObservable.subscribeBy(
                onNext = { message ->
                    // these application commands invalidate the cached favorites
                    when (message) {
                        // Only these three command values trigger refresh(); any other value is
                        // ignored.
                        0,
                        1,
                        2 -> {
                            refresh()
                        }
                    }
                }
        )
    }

    fun loadFavorites(): Single<List<FavoriteProductV2>> = source()

    fun addToFavorites(productId: Int) {
        // A second call for the same product while its request runs returns at once, for example a
        // repeated tap on product 42; add and remove share this flag, so a remove during a pending
        // add is dropped as well.
        if (loadings[productId] == true) {
            return
        }

        val request = FavoriteRequest()
        request.products = listOf(productId)

        // Steps run in this order: doOnSubscribe sets the flag, doOnSuccess writes the server's
        // list to the cache on the io thread, and only then does onSuccess add the id and post
        // action 1; doFinally clears the flag after either success or error.
        disposable = favoriteProductApi.addFavoriteProduct(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    loadings[productId] = true
                }
                .doFinally {
                    loadings[productId] = false
                }
                .doOnSuccess {
                    saveCache(it)
                }
                .subscribeBy(
                        onError = {
                            RxFavoriteBus.instance.sendCommand(FavoriteMessage(
                                    action = 5,
                                    errorMessage = ErrorHandlerV2.getHandleError(context, it)))
                        },
                        onSuccess = {
                            addToCachedFavorites(productId)
                            RxFavoriteBus.instance.sendCommand(FavoriteMessage(
                                    action = 1, productId = productId))
                        }
                )
    }

    fun removeFromFavorites(productId: Int) {
        if (loadings[productId] == true) {
            return
        }

        val request = FavoriteRequest()
        request.products = listOf(productId)

        // Mirrors addToFavorites: the cache is written first, then the id is removed and action 2
        // is posted, while failures post action 5 with the handled error text.
        disposable = favoriteProductApi.removeFavoriteProduct(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    loadings[productId] = true
                }
                .doFinally {
                    loadings[productId] = false
                }
                .doOnSuccess {
                    saveCache(it)
                }
                .subscribeBy(
                        onError = {
                            RxFavoriteBus.instance.sendCommand(FavoriteMessage(
                                    action = 5,
                                    errorMessage = ErrorHandlerV2.getHandleError(context, it)))
                        },
                        onSuccess = {
                            removeFromCachedFavorites(productId)
                            RxFavoriteBus.instance.sendCommand(FavoriteMessage(
                                    action = 2, productId = productId))
                        }
                )
    }

    private fun addToCachedFavorites(productId: Int) {
        cachedFavoritesIds.add(productId)
    }

    private fun removeFromCachedFavorites(productId: Int) {
        cachedFavoritesIds.remove(productId)
    }

    /**
     * Each product is flagged by membership in the id set; a slider whose product list is null is
     * skipped.
     */
    fun findFavoritesFromSliders(sliders: List<SliderItem>) {
        sliders.forEach { slider ->
            slider.products?.forEach {
                it.isFavorite = cachedFavoritesIds.contains(it.id)
            }
        }
    }

    fun findFavoritesFromSlider(sliderItem: SliderItem) {
        sliderItem.products?.forEach {
            it.isFavorite = cachedFavoritesIds.contains(it.id)
        }
    }

    fun findFavoritesFromCart(cartProducts: List<CartProduct>) {
        cartProducts.forEach {
            it.isFavorite = cachedFavoritesIds.contains(it.productId)
        }
    }

    fun findFavoritesFromCart(product: CartProduct) {
        product.isFavorite = cachedFavoritesIds.contains(product.productId)
    }

    fun findFavorites(products: List<ProductItemV2>) {
        products.forEach {
            it.isFavorite = cachedFavoritesIds.contains(it.id)
        }
    }

    /**
     * Product stores the result in favorite rather than isFavorite.
     */
    fun findFavorites(product: Product) {
        product.favorite = cachedFavoritesIds.contains(product.id)
    }

    fun findFavoriteByProductId(productId: Int): Boolean = cachedFavoritesIds.contains(productId)

    /**
     * Serves the favorites list from the "favorites" row of the method cache when one exists,
     * otherwise from the server. Both a cache hit and a server load rebuild cachedFavoritesIds.
     */
    fun source(): Single<List<FavoriteProductV2>> {

        // An AsyncSubject emits only its last value and only after it completes, so singleOrError
        // yields exactly one list or the error, even to subscribers that arrive after completion.
        val subject = AsyncSubject.create<List<FavoriteProductV2>>()

        room.methodCacheDao().getCacheRx("favorites")
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                        onError = {
                            subject.onError(it)
                        },
                        onSuccess = {
                            when {
                                // An empty result means no cached row exists, so the same subject
                                // is handed to the server path to complete.
                                it.isEmpty() -> {
                                    loadFavoritesFromServer(subject)
                                }
                                else -> {
                                    val type = object: TypeToken<List<FavoriteProductV2>>() {}
                                    // Only the first row is read, using the same list type that
                                    // saveCache writes with.
                                    val favorites = gson.fromJson<List<FavoriteProductV2>>(it[0], type.type)
                                    cachedFavoritesIds.clear()
                                    // If the cached JSON parses to null, the id set is left empty.
                                    cachedFavoritesIds.addAll(favorites?.map { it.id } ?: emptyList())
                                    subject.onNext(favorites)
                                    subject.onComplete()
                                }
                            }
                        }
                )
        // Resolves once either the cache branch or the server branch completes the subject.
        return subject.singleOrError()
    }

    private fun loadFavoritesFromServer(subject: AsyncSubject<List<FavoriteProductV2>>) {
        favoriteProductApi.favoriteProducts
                .subscribeOn(Schedulers.io())
                .doOnSuccess {
                    // The cache is written before the id set is rebuilt and action 6 is posted,
                    // and both happen before the subject receives the list.
                    saveCache(it)
                }
                .doOnSuccess {
                    cachedFavoritesIds.clear()
                    cachedFavoritesIds.addAll(it?.map { it.id } ?: emptyList())

                    val message = FavoriteMessage(
                            action = 6)
                    RxFavoriteBus.instance.sendCommand(message)
                }
                .doOnError {
                    // On failure the id set is emptied, so every product reads as not favorite;
                    // action 5 is posted without a message before the error reaches the subject.
                    cachedFavoritesIds.clear()

                    val message = FavoriteMessage(action = 5)
                    RxFavoriteBus.instance.sendCommand(message)
                }
                .subscribeBy(
                        onError = {
                            subject.onError(it)
                        },
                        onSuccess = {
                            subject.onNext(it)
                            subject.onComplete()
                        }
                )
    }

    /**
     * The explicit TypeToken keeps the generic element type, so source() can read the row back as
     * List<FavoriteProductV2>; all shown callers run this on the io thread.
     */
    fun saveCache(data: List<FavoriteProductV2>) {
        val type = object: TypeToken<List<FavoriteProductV2>>() {}
        val cache = gson.toJson(data, type.type)

        room.methodCacheDao().updateCache("favorites", cache)
    }

    fun refresh(action: (() -> Unit)? = null) {
        // The id set is cleared at once, before the row deletion finishes.
        cachedFavoritesIds.clear()
        // action runs only after the row is deleted; deletion errors are ignored, and action does
        // not run in that case.
        room.methodCacheDao().deleteCacheRx("favorites")
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                        onError = {},
                        onComplete = {
                            action?.invoke()
                        }
                )
    }


  }
