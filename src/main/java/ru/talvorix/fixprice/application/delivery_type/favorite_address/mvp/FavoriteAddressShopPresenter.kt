/*
 * Drives a screen of favorite pickup shops. On first attach it reads the active receipt address
 * from the DAO, then fetches favorite shops from the API, marks the default shop as selected and
 * pushes the rows and footer flags to the view. User actions change the shared selection state
 * (favoriteShops, selectedShop, receiptAddress), then either confirm the chosen shop through the
 * API or delete one and reload. resetFields clears that state before each reload or close, so the
 * next load starts from empty.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.mvp

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.delivery_type.favorite_address.ui.FavoriteShopViewState
import ru.talvorix.fixprice.common.mvp.UserSettingHelper
import ru.talvorix.fixprice.orm.directory.dao.ReceiptAddressDao
import ru.talvorix.fixprice.orm.directory.entity.ReceiptAddress
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod
import ru.talvorix.fixprice.rest.favorite_addresses.FavoriteAddressApi
import ru.talvorix.fixprice.rest.favorite_addresses.FavoriteShopResponse

@InjectViewState
class FavoriteAddressShopPresenter(
        private val favoriteAddressApi: FavoriteAddressApi,
        private val receiptAddressDao: ReceiptAddressDao,
        val productId: String?
) : RootPresenter<FavoriteAddressShopView>() {

    /**
     * There is one disposable per request kind, and each new call overwrites the previous
     * reference.
     */
    private var loadShopsDisposable: Disposable? = null
    private var selectShopDisposable: Disposable? = null
    private var deleteShopDisposable: Disposable? = null
    private var receiptAddressDisposable: Disposable? = null

    private var favoriteShops: List<FavoriteShopResponse> = emptyList()
    private var selectedShop: FavoriteShopResponse? = null
    /**
     * This is null when the DAO call fails or after resetFields, and onChooseBtnClicked treats
     * null the same as a method other than FROM_STORE.
     */
    private var receiptAddress: ReceiptAddress? = null

    override fun onFirstViewAttach() {
        loadReceiptAddressThenShops()
    }

    /**
     * The reload flag picks the inline progress used after a delete or save over the
     * start-of-screen progress, and loadFavoriteShops hides both in its doFinally.
     */
    private fun loadReceiptAddressThenShops(reload: Boolean = false) {
        viewState.showError(false)
        viewState.showEmptyResult(false)
        if (reload) viewState.showProgress(true)
        else viewState.showStartProgress(true)
        receiptAddressDisposable =
                receiptAddressDao.loadActive()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally {
                            loadFavoriteShops()
                        }
                        .subscribeBy(
                                onSuccess = { receiptAddress = it },
                                onError = { receiptAddress = null }
                        )
    }

    private fun loadFavoriteShops() {
        loadShopsDisposable =
                favoriteAddressApi.getFavoriteShops()
                        .subscribeOn(Schedulers.io())
                        // only the first ten shops are shown
                        .map { it.take(10) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally {
                            viewState.showStartProgress(false)
                            viewState.showProgress(false)
                        }
                        .subscribeBy(
                                onSuccess = {
                                    if (it.isNotEmpty()) {
                                        // This is null when no shop is marked default, which then
                                        // blocks choosing in the footer below.
                                        selectedShop = it.find { it.default }
                                        it.forEach {
                                            it.selected = it.default
                                        }
                                        favoriteShops = it
                                        viewState.updateFavoriteShops(it.map { FavoriteShopViewState(it) })
                                        // After take(10) the list holds at most ten items, so
                                        // isLimitExceeded is true at exactly ten. Choosing is
                                        // blocked when nothing is default or when the default shop
                                        // is not a pickup point.
                                        viewState.updateFooter(
                                                    isLimitExceeded = it.size > 9,
                                                    blockChoose = it.size > 10
                                                            || selectedShop == null
                                                            || (it.find { it.default }?.isPickup?.not() ?: false)
                                            )
                                    } else {
                                        viewState.showEmptyResult(true)
                                    }
                                },
                                onError = {
                                    viewState.showError(true)
                                }
                        )
    }

    fun onShopSelected(favoriteShopResponse: FavoriteShopResponse) {
        // Shops are matched by id, and the rows are rebuilt from the same mutated response
        // objects.
        favoriteShops.forEach { it.selected = it.id == favoriteShopResponse.id}
        viewState.updateFavoriteShops(favoriteShops.map { FavoriteShopViewState(it) })
        selectedShop = favoriteShopResponse
        updateFooter()
    }

    fun onChooseBtnClicked() {
        // A null receiptAddress also opens the dialog, and its OK handler, onSPZDialogOkClicked,
        // then runs the same updatePickupPoint.
        if (receiptAddress?.method != ReceiptMethod.FROM_STORE) {
            viewState.showChooseSPZDialog()
        } else {
            updatePickupPoint()
        }
    }

    fun onAddShopClicked() {
        viewState.openInStockShopActivity()
    }

    fun onTryAgainBtnClicked() {
        loadReceiptAddressThenShops()
    }

    fun onShopDelete(shopId: Int?, address: String?) {
        // A null id shows no dialog, and a null address is passed on as an empty string.
        if (shopId != null) viewState.showDeleteShopDialog(shopId, address ?: "")
    }

    fun onSPZDialogOkClicked() {
        updatePickupPoint()
    }

    fun onDeleteShopDialogClicked(shopId: Int?) {
        viewState.showProgress(true)
        if (shopId != null) {
            deleteShopDisposable =
                    favoriteAddressApi.deleteFavoriteShop(shopId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally {
                                viewState.showProgress(false)
                            }
                            .subscribeBy(
                                    onComplete = {
                                        resetFields()
                                        loadReceiptAddressThenShops(reload = true)
                                    },
                                    onError = {
                                        viewState.showDeleteErrorNotification()
                                    }
                            )
        }
    }

    private fun updatePickupPoint() {
        // The shop goes to UserSettingHelper.setPickupShop before the server call. A shop with a
        // null id is passed there but is never sent to selectShop.
        selectedShop?.let {
            UserSettingHelper.setPickupShop(it)
            it.id?.let { selectShop(it) }
        }
    }

    private fun selectShop(id: Int) {
        viewState.showProgress(true)
        selectShopDisposable =
                favoriteAddressApi.selectShop(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally {
                            viewState.showProgress(false)
                        }
                        .subscribeBy(
                                onComplete = {
                                    resetFields()
                                    viewState.saveResultAndClose()
                                },
                                onError = {
                                    viewState.showAddErrorNotification()
                                }
                        )
    }

    private fun resetFields() {
        favoriteShops = emptyList()
        selectedShop = null
        receiptAddress = null
    }

    private fun updateFooter() {
        // This falls back to 0 when no shop is default, so a selected shop can then match only if
        // its id is 0.
        val selectedAddressId = favoriteShops.find { it.default }?.id ?: 0
        // apply is shown for a non-pickup default shop only while it is the selected one
        val isApplyVisible = favoriteShops.size > 10
                || selectedShop == null
                || (selectedShop?.id == selectedAddressId
                        && (favoriteShops.find { it.default }?.isPickup?.not() ?: false))
        // Example: with four shops where the default, id 5, is not a pickup point, selecting id 5
        // gives blockChoose true and selecting id 7 gives false. isLimitExceeded stays false until
        // ten shops.
        viewState.updateFooter(
                isLimitExceeded = favoriteShops.size > 9,
                blockChoose = isApplyVisible
        )
    }

    fun onSaveShop() {
        // The selection is cleared and both the receipt address and the shops are reloaded with
        // the inline progress.
        resetFields()
        loadReceiptAddressThenShops(reload = true)
    }
}
