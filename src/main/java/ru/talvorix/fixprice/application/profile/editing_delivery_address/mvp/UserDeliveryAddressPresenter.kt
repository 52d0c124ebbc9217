/*
 * Loads the user's addresses when the first view attaches and sorts them by id off the main
 * thread. It then shows them with an add-address item at the end, or reports an empty list. reload
 * repeats the request after cancelling one still running, and onDestroy cancels it for good.
 */
package ru.talvorix.fixprice.application.profile.editing_delivery_address.mvp

import android.content.Context

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.checkout.main.mvp.UserAddress
import ru.talvorix.fixprice.rest.ProfileApi

@InjectViewState
class UserDeliveryAddressPresenter(
    var context: Context,
    var api: ProfileApi
) : RootPresenter<UserDeliveryView>(){

    var address: UserAddress? = null
    /**
     * Holds the current request so a reload or onDestroy can cancel it.
     */
    var mainDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        loadUserAddress()
    }

    private fun loadUserAddress() {

        mainDisposable?.dispose()

        mainDisposable = api.getUserAddress()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { viewState.showProgress(true) }
            .map(SortAddresses)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    viewState.showProgress(false)
                    viewState.showError(true)
                },
                onSuccess = {
                    viewState.showProgress(false)
                    if(it.isEmpty()){
                        viewState.onEmptyAddressList()
                    } else {
                        // The header goes last, after the sorted addresses: ids 3 and 1 give [1,
                        // 3, header].
                        it.add(AddressButtonHeader("Добавить адрес"))
                        viewState.updateAddressList(it)
                    }
                }
            )
    }

    fun reload() {
        loadUserAddress()
    }

    override fun onDestroy() {
        super.onDestroy()
        mainDisposable?.dispose()
    }

    fun onAddressSelected(address: UserAddress) {
        viewState.openAddAddressActivity(
            address.id,
            address.fiasId,
            address.house,
            address.flat,
            address.comment
        )
    }
}
