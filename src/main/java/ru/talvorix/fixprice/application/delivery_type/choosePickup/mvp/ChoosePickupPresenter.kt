/*
 * Runs a screen where the user searches for an address, picks one from the suggestions, and then
 * enters a house, a flat and a comment for the courier before the address is saved. The view
 * passes its text-field observables to the *Subscribe methods. A search query returns suggestions,
 * and a chosen suggestion is checked for child addresses. Only an address with no children unlocks
 * the house and flat fields. A non-blank house triggers a delivery-cost request, and when that
 * succeeds, validate decides whether the apply button is enabled. onDone fetches a pfm for the
 * address, then savePfm stores the full address and closes the view. The flags ignoreSearchChanges
 * and wasSelected coordinate the search stream with address selection.
 */
package ru.talvorix.fixprice.application.delivery_type.choosePickup.mvp

import android.content.Context

import com.jakewharton.rxbinding2.InitialValueObservable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.Locale
import java.util.concurrent.TimeUnit

import moxy.InjectViewState

import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressSearchRequest
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.ChildRequest
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.FullFiasAddress
import ru.talvorix.fixprice.application.checkout.main.mvp.COURIER_NAME
import ru.talvorix.fixprice.application.checkout.main.rest.DeliveryCostRequest
import ru.talvorix.fixprice.application.delivery_type.choosePickup.rest.FiasRequest
import ru.talvorix.fixprice.application.delivery_type.choosePickup.rest.PfmResponse
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.common.mvp.UserSettingHelper
import ru.talvorix.fixprice.rest.CheckoutApi
import ru.talvorix.fixprice.rest.CommonApi
import ru.talvorix.fixprice.utils.ErrorHandlerV2

/**
 * productId is not used for any request here; it is only passed back to the view when opening the
 * pickup-type screen.
 */
@InjectViewState
class ChoosePickupPresenter(val context: Context,
                            val api: CommonApi,
                            val checkoutApi: CheckoutApi,
                            val profileModelV2: ProfileModelV2,
                            val productId: String?) : RootPresenter<ChoosePickupView>() {

    /**
     * Set by onAddressChoose. The next accepted search edit clears it unless wasSelected is still
     * set. calculateDelivery, onDone and savePfm do nothing without it.
     */
    private var selectedAddress: AddressFiasResponse? = null
    private var house: String? = null
    private var flat: String? = null
    private var commentForCourier: String? = null
    private var pfmDisposable: Disposable? = null

    /**
     * With 0, any non-empty trimmed query is searched, and an empty one clears the suggestions.
     */
    val MIN_SYMB_FOR_SEARCH = 0

    // Set once an address is chosen, so the resulting text change does not start a new search
    private var ignoreSearchChanges = false

    /**
     * findAddresses and checkChilds share this disposable, so starting either one cancels
     * whichever request is still in flight.
     */
    private var disposable: Disposable? = null
    private var deliveryDisposable: Disposable? = null

    private var mSearchDisposable: Disposable? = null
    private var mHouseDisposable: Disposable? = null
    private var mFlatDisposable: Disposable? = null
    private var mAdditionalDisposable: Disposable? = null

    /**
     * Holds the previous accepted query, so that an empty query clears the suggestion UI only when
     * the text was non-empty before.
     */
    private var mLastRequest = ""

    /**
     * True when the chosen address still has child entries, meaning it is incomplete; while it is
     * true, validate keeps the apply button disabled.
     */
    private var hasChilds = false

    /**
     * Lets the one search emission that follows a selection keep selectedAddress instead of
     * clearing it.
     */
    private var wasSelected = false

    override fun onFirstViewAttach() {
        viewState.setApplyBtnEnable(false)
        viewState.showFavoriteAddressBlock(profileModelV2.isLogin())
    }

    /**
     * Only the four text-field subscriptions are disposed; the request disposables keep running.
     */
    fun dissmissFromTextChanges() {
        mSearchDisposable?.dispose()
        mHouseDisposable?.dispose()
        mFlatDisposable?.dispose()
        mAdditionalDisposable?.dispose()
    }


    /**
     * skip(1) drops the field's current value, and debounce waits for an 800 ms pause in typing.
     * Because distinctUntilChanged compares the lowercased, trimmed text, typing "Москва " and
     * then "москва" produces a single emission.
     */
    fun searchSubscribe(searchObservable: InitialValueObservable<CharSequence>) {
        mSearchDisposable = searchObservable
                .skip(1)
                .debounce(800, TimeUnit.MILLISECONDS)
                .map {
                    it.toString()
                            .toLowerCase(Locale.ROOT)
                            .trim { it <= ' ' }
                }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                            if (ignoreSearchChanges) {
                                // Consumes exactly one emission after checkChilds accepts an
                                // address, without searching or clearing the other fields.
                                ignoreSearchChanges = false
                            } else {
                                if (it.length > MIN_SYMB_FOR_SEARCH) {
                                    findAddresses(it)
                                } else {
                                    if (mLastRequest.length > MIN_SYMB_FOR_SEARCH) {
                                        // Cancels a pending search so its result cannot reopen
                                        // suggestions after the field has been emptied.
                                        disposable?.dispose()
                                        viewState.showAddressProgress(false)
                                        viewState.hideAddressSuggestions()
                                    }
                                }
                                mLastRequest = it
                                // Keeps the selection only for the first edit after
                                // onAddressChoose; any later edit drops it.
                                if (!wasSelected) {
                                    selectedAddress = null
                                } else {
                                    wasSelected = false
                                }
                                viewState.hideAddressError()
                                // Every accepted edit hides and clears house, flat and comment, so
                                // they must be entered again for the new address.
                                viewState.showHouseFlatAdditionViews(false)
                                viewState.clearOtherFields()
                            }
                        }
                )
    }

    /**
     * Uses the same pipeline as search. A blank house only revalidates, which disables apply. A
     * non-blank house recalculates delivery, and validate runs only if that request succeeds.
     */
    fun houseSubscribe(observable: InitialValueObservable<CharSequence>) {
        mHouseDisposable = observable
                .skip(1)
                .debounce(800, TimeUnit.MILLISECONDS)
                .map {
                    it.toString()
                            .toLowerCase(Locale.ROOT)
                            .trim { it <= ' ' }
                }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    house = it
                    if (it.isBlank()) {
                        validate()
                    } else {
                        calculateDelivery()
                    }
                }
    }

    /**
     * Unlike house, there is no debounce here; the value is only stored for savePfm and never
     * validated.
     */
    fun flatSubscribe(observable: InitialValueObservable<CharSequence>) {
        mFlatDisposable = observable
                .skip(1)
                .map {
                    it.toString()
                            .toLowerCase(Locale.ROOT)
                            .trim { it <= ' ' }
                }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    flat = it
                }
    }

    /**
     * The empty onError handler swallows a stream error, ending this subscription silently.
     */
    fun additionalSubscribe(observable: InitialValueObservable<CharSequence>) {
        mAdditionalDisposable = observable
                .skip(1)
                .map {
                    it.toString()
                            .toLowerCase(Locale.ROOT)
                            .trim { it <= ' ' }
                }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {},
                        onNext = {
                            commentForCourier = it
                        }
                )
    }

    /**
     * The missing-selection message takes precedence over the incomplete-address message; a
     * complete selection shows nothing.
     */
    fun checkAddress() {
        when {
            selectedAddress == null -> {
                viewState.showAddressError("Выберите адрес из списка")
            }
            hasChilds -> {
                viewState.showAddressError("Укажите полный адрес: регион, населённый пункт, улица.\n" +
                        "Например: г. Москва, п. Воскресенское, д. Лаптево, ул. Речная"
                )
            }
        }
    }

    /**
     * Disposing first stops an older, slower search from overwriting newer suggestions. An empty
     * result shows an info message instead of a list.
     */
    private fun findAddresses(query: String) {
        disposable?.dispose()
        disposable = api.findAddresses(AddressSearchRequest(query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showAddressProgress(true) }
                .subscribeBy(
                        onError = {
                            viewState.showAddressProgress(false)
                            ErrorHandlerV2.getHandleError(context, it)
                                    .message?.let { error ->
                                        viewState.showInfo(error)
                                    }
                        },
                        onSuccess = {
                            viewState.showAddressProgress(false)
                            if (!it.isEmpty()) {
                                viewState.swapAddressSuggestions(it)
                            } else {
                                viewState.showInfo("Ничего не найдено")
                            }
                        }
                )
    }

    /**
     * A non-empty child list marks the address incomplete and lets the user keep typing. An empty
     * list finalizes the address and shows the house and flat fields.
     */
    private fun checkChilds(addressFiasResponse: AddressFiasResponse) {
        disposable?.dispose()
        disposable = api.checkChilds(ChildRequest(addressFiasResponse.id.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showAddressProgress(true) }
                .subscribeBy(
                        onError = {
                            viewState.showAddressProgress(false)
                            ErrorHandlerV2.getHandleError(context, it)
                                    .message?.let { error ->
                                        viewState.showInfo(error)
                                    }
                        },
                        onSuccess = {
                            viewState.showAddressProgress(false)
                            if (it.size > 0) {
                                hasChilds = true
                                viewState.resumeAddressInput(addressFiasResponse)
                            } else {
                                hasChilds = false
                                viewState.hideAddressSuggestions()
                                viewState.hideAddressError()
                                viewState.doneAddressInput(addressFiasResponse)
                                viewState.showHouseFlatAdditionViews(true)
                                ignoreSearchChanges = true
                            }
                        }
                )
    }

    /**
     * selectedAddress and wasSelected are set before the child check, because that check's outcome
     * and the next search emission both depend on them.
     */
    fun onAddressChoose(addressFiasResponse: AddressFiasResponse) {
        selectedAddress = addressFiasResponse
        wasSelected = true
        checkChilds(addressFiasResponse)
    }

    /**
     * Example: with a childless selected address, a house of "12" enables apply, while a house of
     * "  " keeps it disabled.
     */
    fun validate() {
        viewState.setApplyBtnEnable(selectedAddress != null && !hasChilds && !house.isNullOrBlank())
    }

    /**
     * Defaults to the courier delivery type and a fixed postal code, and always requests
     * availability = true.
     */
    private fun buildDeliveryRequest(fiasId: String,
                                     deliveryType: String = COURIER_NAME,
                                     postalIndex: String = "111000") =

            DeliveryCostRequest(
                    fiasId = fiasId,
                    deliveryType = deliveryType,
                    postalCode = postalIndex,
                    availability = true
            )

    /**
     * Disposes any earlier request and then does nothing when no address with an id is selected.
     * On success the response body is ignored and only validate runs. On failure the pickup types
     * are hidden.
     */
    fun calculateDelivery() {
        deliveryDisposable?.dispose()
        selectedAddress?.id?.let {
            val deliveryCostRequest = buildDeliveryRequest(it)
            viewState.showMainProgress(true)
            deliveryDisposable = checkoutApi.calculateDelivery(deliveryCostRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                            onError = {
                                viewState.showMainProgress(false)
                                viewState.showPickupTypes(false)
                                val error = ErrorHandlerV2.getHandleError(context, it)
                                val errorCode = error.code
                                val errorMessage = error.message
                                when (errorCode) {
                                    // Error code 503002 shows its message on the screen as a
                                    // delivery error; every other code goes to a snackbar.
                                    503002 -> {
                                        errorMessage?.let { message ->
                                            viewState.showDeliveryError(message)
                                        }
                                    }
                                    else -> {
                                        errorMessage?.let { message ->
                                            viewState.showSnackBar(message)
                                        }
                                    }
                                }
                            },
                            onSuccess = {
                                viewState.showMainProgress(false)
                                validate()
                            }
                    )
        }
    }

    /**
     * Does nothing without a selected address id. On success the progress indicator is hidden in
     * savePfm rather than here.
     */
    fun onDone() {
        pfmDisposable?.dispose()
        selectedAddress?.id?.let { fiasId ->
            viewState.showMainProgress(true)
            pfmDisposable = checkoutApi.getPfm(FiasRequest(fiasId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                            onError = {
                                viewState.showMainProgress(false)
                                ErrorHandlerV2.getHandleError(context, it)
                                        .message?.let { message ->
                                            viewState.showSnackBar(message)
                                        }
                            },
                            onSuccess = {
                                savePfm(it)
                            }
                    )
        }
    }

    /**
     * Only the search subscription and the address requests are disposed here.
     */
    override fun onDestroy() {
        mSearchDisposable?.dispose()
        disposable?.dispose()
    }

    /**
     * Builds the address from the current house, flat and comment, treating a null warehouse flag
     * as false, before storing it and closing the view.
     */
    private fun savePfm(pfmResponse: PfmResponse) {
        viewState.showMainProgress(false)
        val fullFiasAddress =
                selectedAddress?.let { FullFiasAddress(it, house, flat, commentForCourier, pfmResponse.pfm) }
        fullFiasAddress?.let {
            UserSettingHelper.setPickupAddress(it, pfmResponse.warehouse ?: false)
            viewState.saveResultAndClose(it)
        }
    }

    fun openChoosePickupTypeActivity() {
        viewState.openChoosePickupTypeActivity(productId)
    }

}
