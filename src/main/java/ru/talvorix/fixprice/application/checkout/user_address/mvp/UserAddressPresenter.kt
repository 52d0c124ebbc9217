/*
 * Runs an address form that either edits a saved delivery address, when a fias key is given, or
 * creates a new one, fetching suggestions from the server as the user types. The view connects its
 * text fields through the four subscribe methods. The search stream asks CommonApi for
 * suggestions, onAddressChoose checks whether the picked entry has children, and house, flat and
 * comment edits update the values that validate uses to enable the apply button. The skip flag
 * holds back all field streams until the initial data is in place. Every request except the child
 * check shares one disposable, so starting any of them cancels the one in flight.
 */
package ru.talvorix.fixprice.application.checkout.user_address.mvp

import android.content.Context
import com.jakewharton.rxbinding2.InitialValueObservable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import moxy.InjectViewState
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasIdSearchRequest
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressSearchRequest
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.ChildRequest
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.FullFiasAddress
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.PostAddressRequest
import ru.talvorix.fixprice.rest.CommonApi
import ru.talvorix.fixprice.utils.ErrorHandlerV2

@InjectViewState
class UserAddressPresenter(
    val context: Context,
    val api: CommonApi,
    val addressServerId: Int?,
    val fiasKey: String?,
    var house: String?,
    var flat: String?,
    var commentForCourier: String? = ""
) : RootPresenter<UserAddressView>() {

    /**
     * Shared by the fias lookup, the suggestion search, save, delete and post requests, so a new
     * request disposes whichever of these is still running.
     */
    private var disposable: Disposable? = null
    private var childsDisposable: Disposable? = null
    private var mHouseDisposable: Disposable? = null
    private var mFlatDisposable: Disposable? = null
    private var mAdditionalDisposable: Disposable? = null
    /**
     * The address the user picked or that was loaded. It becomes null once the search text changes
     * after the last pick, and both saving and the apply button need it non-null.
     */
    private var selectedAddress: AddressFiasResponse? = null
    /**
     * True when the server reported children for the picked address, meaning it is not yet
     * specific enough. It blocks the apply button and drives the checkAddress error.
     */
    private var hasChilds = false
    /**
     * Normalized text of the previous search emission, used to tell when the query drops from
     * three or more characters to fewer.
     */
    private var mLastRequest = ""
    /**
     * Set after a pick is confirmed, so the next search emission neither searches nor clears the
     * picked address and the house and flat fields.
     */
    private var ignoreSearchChanges = false
    /**
     * Set by onAddressChoose, so the next processed search change keeps selectedAddress instead of
     * nulling it.
     */
    private var wasSelected = false

    // Field changes are ignored until the initial address data is ready
    private var skip = true

    override fun onFirstViewAttach() {
        // With a fias key, the form starts in edit mode and the field streams stay gated until the
        // lookup succeeds. Without one, it opens in create mode and edits count at once.
        if (fiasKey != null) {
            loadAddressFromFiasId(fiasKey)
        } else {
            viewState.editAddressMode(false)
            skip = false
        }
    }

    /**
     * Looks up the address by fias id and, on success, builds a FullFiasAddress from the first
     * match together with the constructor's house, flat and comment.
     */
    private fun loadAddressFromFiasId(fiasId: String) {
        disposable?.dispose()
        disposable = api.findAddressFromFiasId(AddressFiasIdSearchRequest(fiasId))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { viewState.showProgress(true) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    it.firstOrNull()?.let { address ->
                        val fullAddress = FullFiasAddress(address, house, flat, commentForCourier)
                        selectedAddress = AddressFiasResponse(fullAddress)
                        // If setInitialData fills the text fields, their change events arrive
                        // while skip is still true and skipWhile drops them, so loading is not
                        // mistaken for user edits that would clear house and flat.
                        viewState.setInitialData(fullAddress, house, flat, commentForCourier)
                        skip = false
                        // selectedAddress is already set, so the apply button turns on when the
                        // loaded house is not blank.
                        validate()
                        viewState.otherFields(true)
                        viewState.editAddressMode(true)
                        viewState.showProgress(show = false)
                    }
                },
                onError = {
                    viewState.showProgress(show = false)
                    viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                })
    }


    private var mSearchDisposable: Disposable? = null

    /**
     * Stops only the four text-field streams; network requests keep running.
     */
    fun dissmissFromTextChanges() {
        mSearchDisposable?.dispose()
        mHouseDisposable?.dispose()
        mFlatDisposable?.dispose()
        mAdditionalDisposable?.dispose()
    }

    fun searchSubscribe(searchObservable: InitialValueObservable<CharSequence>) {
        // skipWhile gates only the emissions that come before skip first turns false; once one
        // passes, it stops checking. Keystrokes update the clean button at once, while searching
        // waits for 500 ms of quiet and ignores changes that differ only in case or surrounding
        // spaces, e.g. "Abc " and "abc".
        mSearchDisposable = searchObservable
            .skipInitialValue()
            .skipWhile { skip }
            .doOnNext { viewState.updateCleanButton() }
            .debounce(500, TimeUnit.MILLISECONDS)
            .map { it.toString().lowercase().trim() }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                // The first change after a confirmed pick is swallowed whole, so the selection and
                // the house and flat values survive it.
                if (ignoreSearchChanges) {
                    ignoreSearchChanges = false
                    return@subscribeBy
                }

                // Three or more characters start a search. Going from "abc" to "ab" instead
                // cancels the search request and hides the suggestions, since mLastRequest was
                // longer than two.
                if (it.length > 2) {
                    findAddresses(it)
                } else if (mLastRequest.length > 2) {
                    disposable?.dispose()
                    viewState.showSearchProgress(false)
                    viewState.hideAddressSuggestions()
                }

                mLastRequest = it
                // A change right after a pick keeps the picked address; any later change drops it,
                // so typing over a chosen address forces a new pick.
                if (wasSelected) {
                    wasSelected = false
                } else {
                    selectedAddress = null
                }
                // Every processed change locks and clears house and flat, since they belong to the
                // previous address.
                viewState.hideAddressError()
                viewState.otherFields(false)
                resetOtherFields()
            }
    }

    fun houseSubscribe(observable: InitialValueObservable<CharSequence>) {
        mHouseDisposable = observable
            .skipInitialValue()
            .skipWhile { skip }
            .map { it.toString().lowercase().trim() }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                if (skip) return@subscribeBy
                // House is stored lowercased and trimmed, and validate runs again so that a blank
                // house disables the apply button.
                house = it
                validate()
            }
    }

    fun flatSubscribe(observable: InitialValueObservable<CharSequence>) {
        // Without skipInitialValue, the field's current text is taken as soon as the stream
        // subscribes, provided skip is already false.
        mFlatDisposable = observable
            .skipWhile { skip }
            .map { it.toString().lowercase().trim() }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                flat = it
                validate()
            }
    }

    fun additionalSubscribe(observable: InitialValueObservable<CharSequence>) {
        mAdditionalDisposable = observable
            .skipInitialValue()
            .skipWhile { skip }
            .map { it.toString().lowercase().trim() }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                // The comment plays no part in validation and only feeds the save and post
                // requests.
                commentForCourier = it
            }
    }

    /**
     * Shows an error only for the first failing rule, with a missing pick checked before an
     * address that still has children. When both rules pass, nothing is shown.
     */
    fun checkAddress() {
        when {
            selectedAddress == null -> viewState.showAddressError("Выберите адрес из списка")
            hasChilds -> viewState.showAddressError("Укажите полный адрес: регион, населённый пункт, улица.\nНапример: г. Москва, п. Воскресенское, д. Лаптево, ул. Речная")
        }
    }

    /**
     * Replaces any request held in disposable, so only the latest query's suggestions reach the
     * view.
     */
    private fun findAddresses(query: String) {
        disposable?.dispose()
        disposable = api.findAddresses(AddressSearchRequest(query))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { viewState?.showSearchProgress(true) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = {
                viewState?.showSearchProgress(false)
                viewState?.swapAddressSuggestions(it)
            }, onError = {
                viewState?.showSearchProgress(false)
                viewState?.showError(ErrorHandlerV2.getHandleError(context, it))
            })
    }

    private fun checkChilds(address: AddressFiasResponse) {
        // Choosing an address cancels any search still in flight; the check has its own
        // disposable, so a search started later does not cancel it.
        disposable?.dispose()
        childsDisposable?.dispose()
        childsDisposable = api.checkChilds(ChildRequest(address.id.toString()))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { viewState?.showSearchProgress(true) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = {
                viewState?.showSearchProgress(false)

                if (it.isNotEmpty()) {
                    // A non-empty list means the pick is too broad, so input resumes from it and
                    // apply stays blocked.
                    hasChilds = true
                    viewState?.resumeAddressInput(address)
                } else {
                    hasChilds = false
                    viewState?.hideAddressSuggestions()
                    viewState?.hideAddressError()
                    viewState?.doneAddressInput(address)
                    viewState?.otherFields(true)
                    // Makes searchSubscribe skip its next processed change, keeping this address
                    // and the house and flat fields.
                    ignoreSearchChanges = true
                }
            }, onError = {
                viewState?.showSearchProgress(false)
                viewState?.showError(ErrorHandlerV2.getHandleError(context, it))
            })
    }

    /**
     * Marks the pick before the child check, so a search change arriving meanwhile keeps it. The
     * apply button is not refreshed here, only through validate.
     */
    fun onAddressChoose(addressFiasResponse: AddressFiasResponse) {
        selectedAddress = addressFiasResponse
        wasSelected = true
        checkChilds(addressFiasResponse)
    }

    private fun resetOtherFields() {
        house = null
        flat = null
        viewState.clearOtherFields()
    }

    fun validate() {
        // A picked address without children and house "12" enables it; house "" or hasChilds true
        // disables it.
        viewState.setApplyBtnEnable(selectedAddress != null && !hasChilds && house.isNullOrBlank().not())
    }

    /**
     * Sends nothing unless an address with an id and a house are present; flat and a null comment
     * default to "". Runs only in edit mode, when addressServerId is set.
     */
    fun saveAddressChanges() {
        val address = selectedAddress ?: return
        val fiasId = address.id ?: return
        val houseL = house ?: return
        val flatL = flat ?: ""
        addressServerId?.let {
            disposable?.dispose()
            disposable = api.changeAddress(it, PostAddressRequest(fiasId, houseL, flatL, commentForCourier ?: ""))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { viewState.lockForm() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onSuccess = {
                    if (it.isSuccessful) {
                        viewState.saveResultAndClose(
                            FullFiasAddress(
                                address,
                                houseL,
                                flatL,
                                commentForCourier
                            )
                        )
                    } else {
                        viewState.showError(ErrorHandlerV2.getHandleError(context, it.code(), it.errorBody()))
                        viewState.unlockForm()
                    }
                }, onError = {
                    viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                    viewState.unlockForm()
                })
        }
    }

    /**
     * Deletes the saved address in edit mode and does nothing when addressServerId is null.
     */
    fun onDeleteAddress() {
        addressServerId?.let {
            disposable?.dispose()
            disposable = api.deleteAddress(it)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { viewState.lockForm() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onSuccess = {
                    if (it.isSuccessful) {
                        viewState.close()
                    } else {
                        viewState.showError(ErrorHandlerV2.getHandleError(context, it.code(), it.errorBody()))
                        viewState.unlockForm()
                    }
                }, onError = {
                    viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                    viewState.unlockForm()
                })
        }
    }

    /**
     * Creates a new address with the same preconditions and defaults as saveAddressChanges, but
     * does not need addressServerId.
     */
    fun onDone() {
        val address = selectedAddress ?: return
        val fiasId = address.id ?: return
        val houseL = house ?: return
        val flatL = flat ?: ""
        disposable?.dispose()
        disposable = api.postAddress(PostAddressRequest(fiasId, houseL, flatL, commentForCourier ?: ""))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { viewState.lockForm() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = {
                if (it.isSuccessful) {
                    viewState.saveResultAndClose(
                        FullFiasAddress(
                            address,
                            houseL,
                            flatL,
                            commentForCourier
                        )
                    )
                } else {
                    viewState.showError(ErrorHandlerV2.getHandleError(context, it.code(), it.errorBody()))
                    viewState.unlockForm()
                }
            }, onError = {
                viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                viewState.unlockForm()
            })
    }


    /**
     * Cancels the search stream and both request disposables; the house, flat and comment streams
     * are stopped only by dissmissFromTextChanges.
     */
    override fun onDestroy() {
        mSearchDisposable?.dispose()
        disposable?.dispose()
        childsDisposable?.dispose()
    }
}
