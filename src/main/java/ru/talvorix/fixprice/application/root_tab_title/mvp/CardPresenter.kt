/*
 * Controls whether the home tab's loyalty card block is visible and reloads the user's profile,
 * favorites and cart on refresh. Visibility is driven by integer commands on the application bus's
 * profile stream, observed on the main thread. The presenter holds that one subscription and
 * replaces it on every listen call. It disposes the subscription in onDestroy before the base
 * cleanup runs.
 */
package ru.talvorix.fixprice.application.root_tab_title.mvp

import android.content.Context

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers

import moxy.InjectViewState

import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.root_tab_title.TitleViewType
import ru.talvorix.fixprice.application.root_tab_title.mvp.view.CardViewMoxy
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.common.mvp.cart.CartModel
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel
import ru.talvorix.fixprice.rxbus.RxApplicationBus

@InjectViewState
class CardPresenter(
    val context: Context,
    val profileModel: ProfileModelV2,
    val cartModel: CartModel,
    val favoritesModel: FavoritesModel
) : RootPresenter<CardViewMoxy>() {

    /**
     * At most one bus subscription is kept; listenProfileEvents disposes the previous one before
     * storing the new one.
     */
    var profileDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        listenProfileEvents()
    }

    override fun onDestroy() {
        profileDisposable?.dispose()
        profileDisposable = null
        super.onDestroy()
    }

    fun listenProfileEvents() {
        profileDisposable?.dispose()
        profileDisposable = RxApplicationBus.instance.profileCommands
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Profile command 1 shows the card block, 2 hides it
                when (it) {
                    1 -> viewState.updateCardBlockVisibility(true)
                    2 -> viewState.updateCardBlockVisibility(false)
                }
            }
    }

    fun refresh() {
        // The CARD loading type has no visual effect in the fragment.
        viewState.showLoadingProgress(TitleViewType.CARD)
        profileModel.loadProfileFromServer()
        // The cart refresh is passed as the completion callback, so it starts only after the
        // favorites refresh finishes.
        favoritesModel.refresh { cartModel.refresh(true) }
    }
}
