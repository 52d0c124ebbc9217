/*
 * Drives an address picker. Search text is debounced and, once longer than two characters, sent to
 * CommonApi.findAddresses, and the results are pushed to the view as suggestions. When the user
 * picks a suggestion, it is stored; if its levelType is not "street", checkStreet is asked whether
 * entries exist beneath it, and any result sets hasChilds, which blocks completion. The house,
 * flat and courier comment fields each update their own field through a separate subscription. The
 * apply button is enabled only when an address is selected, hasChilds is false and house is
 * non-blank. The flags wasSelected and ignoreSearchChanges stop the search stream from wiping a
 * pick or a completed address.
 */
package ru.talvorix.fixprice.application.checkout.checkout_address.mvp

import android.content.Context

import com.jakewharton.rxbinding2.InitialValueObservable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.Locale
import java.util.concurrent.TimeUnit

import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.rest.CommonApi
import ru.talvorix.fixprice.utils.ErrorHandlerV2

class CheckoutChooseLocationPresenter(val context: Context,
                                      val api: CommonApi,
                                      val fullFiasAddress: FullFiasAddress?,
                                      var commentForCourier: String? = ""
): RootPresenter<CheckoutChooseLocationView>() {
    /**
     * Chosen suggestion, null until a pick or a prefilled address, and cleared by search edits
     * that do not follow a pick.
     */
    private var selectedAddress: AddressFiasResponse? = null
    private var flat: String? = null
    private var house: String? = null
    /**
     * Set by onAddressChoose so the next handled search emission keeps selectedAddress instead of
     * nulling it.
     */
    private var wasSelected = false
    /**
     * Set once an address is completed so the next search emission is skipped entirely, including
     * the hiding and clearing of the other fields.
     */
    private var ignoreSearchChanges = false
    private var mSearchDisposable: Disposable? = null
    private var mHouseDisposable: Disposable? = null
    private var mFlatDisposable: Disposable? = null
    private var mAdditionalDisposable: Disposable? = null
    /**
     * Holds the current network call, either a search or a street check; starting either one
     * disposes the previous call, so only one is live.
     */
    private var disposable: Disposable? = null
    /**
     * Last processed query, used to detect when the text shrinks from a searchable length to a
     * short one.
     */
    private var mLastRequest = ""
    /**
     * True when checkStreet returned entries under the chosen address; this blocks validate and
     * makes checkAddress show an error.
     */
    private var hasChilds = false

    /**
     * A prefilled address starts with hasChilds false, so it can pass validate straight away.
     */
    init {
        if (fullFiasAddress != null) {
            selectedAddress = AddressFiasResponse(fullFiasAddress)
            house = fullFiasAddress.house
            flat = fullFiasAddress.flat
        }
    }

    override fun onFirstViewAttach() {
        if (fullFiasAddress != null) {
            viewState.setInitialData(fullFiasAddress, commentForCourier)
            validate()
            viewState.otherFields(true)
        }
    }

    /**
     * Stops the four field subscriptions, but not a request held in disposable.
     */
    fun dissmissFromTextChanges() {
        mSearchDisposable?.dispose()
        mHouseDisposable?.dispose()
        mFlatDisposable?.dispose()
        mAdditionalDisposable?.dispose()
    }

    fun searchSubscribe(searchObservable: InitialValueObservable<CharSequence>) {
        // skip(1) drops the current text. The clean button updates on every keystroke; everything
        // else waits for 500 ms of quiet and for a lowercased, trimmed value that differs from the
        // last one.
        mSearchDisposable = searchObservable
                .skip(1)
                .doOnNext { viewState.updateCleanButton() }
                .debounce(500, TimeUnit.MILLISECONDS)
                .map { it.toString().toLowerCase(Locale.ROOT).trim { it <= ' ' } }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = {
                            if (ignoreSearchChanges) {
                                // The flag is consumed, so only one emission is ignored.
                                ignoreSearchChanges = false
                            } else {
                                if (it.length > 2) {
                                    findAddresses(it)
                                } else {
                                    // Example: "abc" triggers a search. Shrinking to "ab" cancels
                                    // the request and hides suggestions because mLastRequest had 3
                                    // characters. A further shrink to "a" does nothing here.
                                    if (mLastRequest.length > 2) {
                                        disposable?.dispose()
                                        viewState.showProgress(false)
                                        viewState.hideAddressSuggestions()
                                    }
                                }

                                mLastRequest = it

                                if (wasSelected) {
                                    wasSelected = false
                                } else {
                                    // A real edit after a pick invalidates the selection.
                                    selectedAddress = null
                                }
                                viewState.hideAddressError()
                                viewState.otherFields(false)
                                viewState.clearOtherFields()
                            }
                        }
                )

    }

    fun houseSubscribe(observable: InitialValueObservable<CharSequence>) {
        // Records the house and re-runs validate, since house is one of the apply-button
        // conditions; flat and comment changes do not revalidate.
        mHouseDisposable = observable
                .skip(1)
                .map { it.toString().toLowerCase(Locale.ROOT).trim { it <= ' ' } }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = {
                            house = it
                            validate()
                        })
    }

    fun flatSubscribe(observable: InitialValueObservable<CharSequence>) {
        mFlatDisposable = observable
                .skip(1)
                .map { it.toString().toLowerCase(Locale.ROOT).trim { it <= ' ' } }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = {
                            flat = it
                        })
    }

    fun additionalSubscribe(observable: InitialValueObservable<CharSequence>) {
        mAdditionalDisposable = observable
                .skip(1)
                .map { it.toString().toLowerCase(Locale.ROOT).trim { it <= ' ' } }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {},
                        onNext = {
                            commentForCourier = it
                        })
    }

    fun checkAddress() {
        // Checks for a missing selection first, then for a selection that still has entries
        // beneath it.
        if (selectedAddress == null) {
            viewState.showAddressError("Выберите адрес из списка")
        } else if (hasChilds) {
            viewState.showAddressError("Укажите полный адрес: регион, населённый пункт, улица.\nНапример: г. Москва, п. Воскресенское, д. Лаптево, ул. Речная")
        }
    }

    private fun findAddresses(query: String) {
        // Cancels the previous search so its results cannot replace those of a newer query.
        disposable?.dispose()

        disposable = api
                .findAddresses(AddressSearchRequest(query))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { viewState.showProgress(true) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            viewState.showProgress(false)
                            val uErrorResponse = ErrorHandlerV2.getHandleError(context, it)
                            uErrorResponse.message?.let { viewState.showError(it) }
                        },
                        onSuccess = { addresses ->
                            viewState.showProgress(false)

                            viewState.swapAddressSuggestions(addresses)
                        })

    }

    private fun checkChilds(addressFiasResponse: AddressFiasResponse) {
        disposable?.dispose()

        // прверка на тип адреса - сохранять ли все
        if ("street".equals(addressFiasResponse.levelType)) {
            // A street is accepted without a server call: suggestions and errors are hidden, the
            // view completes the input and the other fields are shown.
            hasChilds = false
            viewState.hideAddressSuggestions()
            viewState.hideAddressError()
            viewState.doneAddressInput(addressFiasResponse)
            viewState.otherFields(true)

            // Makes the next search emission leave selectedAddress and the other fields untouched.
            ignoreSearchChanges = true
            return
        }

        // Any non-street address is checked by id for streets beneath it; a non-empty result means
        // the address is incomplete.
        disposable = api
                .checkStreet(StreetRequest(addressFiasResponse.id.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showProgress(true) }
                .subscribeBy(
                        onError = {
                            viewState.showProgress(false)
                            val uErrorResponse = ErrorHandlerV2.getHandleError(context, it)
                            uErrorResponse.message?.let { viewState.showError(it) }
                        },
                        onSuccess = { streets ->
                            viewState.showProgress(false)
                            if (streets.size > 0) {
                                hasChilds = true
                                // The user keeps typing from this address, and selectedAddress
                                // stays set, but hasChilds keeps the apply button disabled.
                                viewState.resumeAddressInput(addressFiasResponse)
                            } else {
                                hasChilds = false
                                viewState.hideAddressSuggestions()
                                viewState.hideAddressError()
                                viewState.doneAddressInput(addressFiasResponse)
                                viewState.otherFields(true)

                                ignoreSearchChanges = true
                            }
                        })
    }

    fun onAddressChoose(addressFiasResponse: AddressFiasResponse) {
        // The selection is stored before checkChilds runs, so the asynchronous result applies to
        // this address.
        selectedAddress = addressFiasResponse
        wasSelected = true
        checkChilds(addressFiasResponse)
    }

    fun validate() {
        // Example: a selected street, hasChilds false and house "12" enable the button; house "  "
        // or no selection disables it.
        viewState.setApplyBtnEnable(
                selectedAddress != null
                        && !hasChilds
                        && !house.isNullOrBlank()
        )
    }

    fun onDone() {
        // Does nothing without a selection; house and flat may still be null.
        val fullFiasAddress = selectedAddress?.let { FullFiasAddress(it, house, flat, commentForCourier) }

        fullFiasAddress?.let {
            viewState.saveResultAndClose(it)
        }
    }

    override fun onDestroy() {
        // Releases only the search and request subscriptions; the house, flat and comment streams
        // are released by dissmissFromTextChanges.
        mSearchDisposable?.dispose()
        disposable?.dispose()
    }
}
