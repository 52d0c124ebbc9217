/*
 * Passes favorites bus messages on to a StateFlow and forwards favorite lookups and changes
 * straight to FavoritesModel. The subscription is made in the constructor and receives messages on
 * the main thread.
 */
package ru.talvorix.fixprice.common.mvp.favorites.bridge

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.MutableStateFlow
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel
import ru.talvorix.fixprice.rxbus.RxFavoriteBus

class FavoriteBridgeInteractor(
    val favoritesModel: FavoritesModel
) {

    private val _mutableStateFlow = MutableStateFlow<RxFavoriteBus.FavoriteMessage?>(null)
    /**
     * The mutable flow itself is exposed, so outside code can set its value as well.
     */
    val flowStateFlow = _mutableStateFlow

    private var disposable: Disposable? = null

    init {
        disposable = RxFavoriteBus.instance
            .commands
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Only command types 1, 2, 5 and 6 are passed on; any other type is ignored, and
                // the flow keeps its last value.
                when(it.commandType) {
                    1 -> flowStateFlow.value = it
                    2 -> flowStateFlow.value = it
                    6 -> flowStateFlow.value = it
                    5 -> flowStateFlow.value = it
                }
            }
    }

    fun findFavoriteByProductId(productId: Int): Boolean =
        favoritesModel.findFavoriteByProductId(productId)


    /**
     * Sets no flow value itself; observers learn of the change only through a favorites bus
     * message.
     */
    fun addToFavorite(id: Int) {
        favoritesModel.addToFavorites(id)
    }

    fun removeFromFavorite(id: Int) {
        favoritesModel.removeFromFavorites(id)
    }
}
