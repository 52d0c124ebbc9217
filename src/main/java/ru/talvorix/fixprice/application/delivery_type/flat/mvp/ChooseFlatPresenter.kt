/*
 * Drives a screen where the user enters a flat delivery address. The street is found through
 * server suggestions, then a house under that street, and flat, porch, floor and a courier comment
 * are typed freely. The view passes RxBinding text streams in through the *Subscribe methods.
 * Street and house input is debounced by 800 ms before it triggers searches, and one-shot flags
 * keep a chosen suggestion from being undone by the next text change. The presenter's shared
 * fields feed isValid, which gates the apply button. onDone has two paths: in favorites mode it
 * adds or edits a saved flat; otherwise it calculates delivery, fetches the pfm value, saves the
 * address and may also add it to favorites. subscribeToValidate reads the street and house
 * streams, so it must run after searchSubscribe and houseSubscribe.
 */
package ru.talvorix.fixprice.application.delivery_type.flat.mvp

import android.content.Context
import android.widget.RadioGroup
import com.jakewharton.rxbinding2.InitialValueObservable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressSearchRequest
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.FullFiasAddress
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.HouseFiasResponse
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.StreetRequest
import ru.talvorix.fixprice.application.checkout.main.mvp.COURIER_NAME
import ru.talvorix.fixprice.application.checkout.main.rest.DeliveryCostRequest
import ru.talvorix.fixprice.application.delivery_type.choosePickup.rest.FiasRequest
import ru.talvorix.fixprice.application.delivery_type.choosePickup.rest.PfmResponse
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.common.mvp.UserSettingHelper
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.orm.directory.entity.PackageDelivery
import ru.talvorix.fixprice.rest.CheckoutApi
import ru.talvorix.fixprice.rest.CommonApi
import ru.talvorix.fixprice.rest.favorite_addresses.FavoriteAddressApi
import ru.talvorix.fixprice.rest.favorite_addresses.FlatAddress
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * fromFavoriteAddress == true selects the favorites-management mode, and a non-null initialData
 * means an existing saved flat is being edited. favoriteAddressList may come in through the
 * constructor; in checkout mode, for a logged-in user, onFirstViewAttach loads it from the server.
 */
@InjectViewState
class ChooseFlatPresenter(
    val context: Context,
    val room: FixPriceDataBase,
    val api: CommonApi,
    val checkoutApi: CheckoutApi,
    val profileModelV2: ProfileModelV2,
    val favoriteAddressApi: FavoriteAddressApi,
    val fromFavoriteAddress: Boolean?,
    val initialData: FlatAddress?,
    private var favoriteAddressList: List<FlatAddress>? = null
) : RootPresenter<ChooseFlatView>(), RadioGroup.OnCheckedChangeListener {
    /**
     * The street-level choice. It is null until a suggestion is picked or setupInitialData builds
     * one. While it is null, isValid is false and onDone does nothing.
     */
    private var selectedAddress: AddressFiasResponse? = null
    /**
     * Only its id is carried into FullFiasAddress; the house text itself comes from the house
     * field.
     */
    private var houseSelectedAddress: HouseFiasResponse? = null
    /**
     * Shared by findAddresses, findHouses and checkChilds, so starting any one of those requests
     * cancels whichever of them is still in flight.
     */
    private var disposable: Disposable? = null
    private var validateDisposable: Disposable? = null
    private var deliveryDisposable: Disposable? = null
    private var pfmDisposable: Disposable? = null
    private var mAdditionalDisposable: Disposable? = null
    private var mFlatDisposable: Disposable? = null
    private var mHouseDisposable: Disposable? = null
    private var porchDisposable: Disposable? = null
    private var floorDisposable: Disposable? = null
    private var favoriteAddressDisposable: Disposable? = null
    private var addFavoriteAddressDisposable: Disposable? = null
    private var editFavoriteAddressDisposable: Disposable? = null
    /**
     * Set when a street suggestion is taken, so that the next debounced street emission keeps
     * selectedAddress instead of clearing it. It is consumed once.
     */
    private var wasSelected: Boolean = false
    /**
     * True when checkStreet reports children, meaning the chosen level is too broad; while true,
     * isValid returns false and checkAddress shows the full-address hint.
     */
    private var hasChilds: Boolean = false
    /**
     * One-shot guard, like wasSelected, that keeps houseSelectedAddress after a house suggestion
     * is chosen.
     */
    private var houseWasSelected: Boolean = false
    /**
     * Makes the house stream skip exactly one debounced emission after onHouseChoose, so the
     * picked text does not start a new house search.
     */
    private var houseIgnoreSearchChanges: Boolean = false
    private var packageDelivery: PackageDelivery? = null
    /**
     * Whether a finished address is also stored as a favorite. It is toggled by the checkbox and
     * also forced on or off by onFirstViewAttach.
     */
    private var saveFavoriteAddress = false

    /**
     * Searches fire only when the text is longer than this, so at least 3 characters are needed.
     */
    val MIN_SYMB_FOR_SEARCH = 2

    /**
     * The previous debounced street text, used to hide suggestions only once when the text drops
     * from above the threshold to at or below it.
     */
    private var mLastRequest = ""
    private var houseLastRequest = ""

    private var mSearchDisposable: Disposable? = null
    /**
     * Set after a street is accepted, so that the next debounced street emission is consumed
     * without searching or wiping the house fields.
     */
    private var ignoreSearchChanges: Boolean = false
    /**
     * Kept after subscribing so that subscribeToValidate can combine the street and house streams.
     */
    private var searchObservable: Observable<String>? = null
    private var houseObservable: Observable<String>? = null
    private var flatObservable: Observable<String>? = null
    private var porchObservable: Observable<String>? = null
    private var floorObservable: Observable<String>? = null
    /**
     * True when the address currently typed matches a saved favorite after normalization; see
     * checkForDouble.
     */
    private var hasDoubleAddress: Boolean = false

    /**
     * Latest raw text of each field. These values are what onDone, savePfm and onBackPressed send,
     * and what checkForDouble compares.
     */
    private var house: String? = null
    private var flat: String? = null
    private var floor: String? = null
    private var porch: String? = null
    private var commentForCourier: String? = null

    override fun onFirstViewAttach() {
        // Prefill must come before validate at the end, so that the first button state sees the
        // initial selection.
        initialData?.let { setupInitialData() }
        // Favorites mode and anonymous users get no favorite checkbox. In favorites mode
        // saveFavoriteAddress is still set true, which makes isValid apply the saved-address
        // limit.
        if (fromFavoriteAddress == true || !profileModelV2.isLogin()) {
            viewState.showFavoriteAddressBlock(false)
            saveFavoriteAddress = fromFavoriteAddress == true
        } else {
            viewState.showMainProgress(true)
            favoriteAddressDisposable = favoriteAddressApi.getFavoriteFlats()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = { addresses: List<FlatAddress> ->
                        favoriteAddressList = addresses
                        viewState.showMainProgress(false)
                        viewState.showFavoriteAddressBlock(true)
                        if (addresses.size >= 10) {
                            viewState.setFavoriteAddressCheckBox(false)
                            saveFavoriteAddress = false
                        } else {
                            viewState.setFavoriteAddressCheckBox(true)
                            saveFavoriteAddress = true
                        }
                    },
                    onError = {
                        viewState.showMainProgress(false)
                        viewState.showFavoriteAddressBlock(false)
                    }
                )
        }
        // Runs right away on the current state, without waiting for the favorites request to
        // finish.
        validate()
    }

    private fun setupInitialData() {
        // Only reached through initialData?.let, so the non-null assertion holds.
        val data = initialData!!

        viewState.setInitialData(data)

        wasSelected = true
        hasChilds = false
        // Builds a street-level selection from the saved data, so isValid accepts it and
        // onBackPressed's "street" check passes without a new search.
        selectedAddress = AddressFiasResponse().apply {
            this.id = data.fiasId
            this.levelType = "street"
            this.fullAddress = data.full
        }

        viewState.showHouseFlatAdditionViews(true)

        // House state is restored only when the saved address has one; otherwise house stays null
        // and isValid stays false until the user types one.
        data.house?.let {
            houseWasSelected = true
            houseSelectedAddress = HouseFiasResponse().apply {
                this.fullNumber = data.house
            }
            this.house = it
        }
        flat = data.flat
        floor = data.floor
        porch = data.porch
        commentForCourier = data.comment

        // Drops the entry being edited from the favorites list, matched by full, house and flat,
        // so checkForDouble does not flag the address as a duplicate of itself. This affects only
        // a list passed in through the constructor.
        favoriteAddressList = favoriteAddressList?.toMutableList()
            ?.apply {
                removeIf {
                    it.full == data.full && it.house == data.house && it.flat == data.flat
                }
            }
    }

    /**
     * Stops the field text streams only; running requests and the validate subscription stay
     * alive.
     */
    fun dissmissFromTextChanges() {
        mSearchDisposable?.dispose()
        mHouseDisposable?.dispose()
        mFlatDisposable?.dispose()
        mAdditionalDisposable?.dispose()
        porchDisposable?.dispose()
        floorDisposable?.dispose()
    }

    fun searchSubscribe(observable: InitialValueObservable<CharSequence>) {
        // skip(1) drops the current text that InitialValueObservable emits on subscribe, so
        // prefilled text does not start a search.
        searchObservable = observable.skip(1).map { it.toString() }.distinctUntilChanged()
        mSearchDisposable = searchObservable
            ?.debounce(800, TimeUnit.MILLISECONDS)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeBy(
                onNext = {
                    if (ignoreSearchChanges) {
                        // Consumes the single skip set by checkChilds; any later text runs the
                        // full logic below.
                        ignoreSearchChanges = false
                    } else {
                        // For example, "Реч" (3 characters) searches; deleting back to "Ре" after
                        // "Реч" cancels the request and hides suggestions; typing "Р" after "Ре"
                        // does nothing more.
                        if (it.length > MIN_SYMB_FOR_SEARCH) {
                            findAddresses(it)
                        } else if (mLastRequest.length > MIN_SYMB_FOR_SEARCH) {
                            disposable?.dispose()
                            viewState.showAddressProgress(false)
                            viewState.hideAddressSuggestions()
                        }
                        mLastRequest = it
                        // wasSelected lets the text change that follows a pick keep
                        // selectedAddress; any other edit drops the selection.
                        if (wasSelected) {
                            wasSelected = false
                        } else {
                            selectedAddress = null
                        }
                        viewState.hideAddressError()
                        // Any street edit invalidates the house choice and clears the dependent
                        // fields, since a house belongs to one street.
                        viewState.showHouseFlatAdditionViews(false)
                        houseSelectedAddress = null
                        houseWasSelected = false
                        houseIgnoreSearchChanges = false

                        viewState.clearOtherFields()
                    }
                }
            )
    }

    fun houseSubscribe(observable: InitialValueObservable<CharSequence>) {
        // The doOnNext is part of houseObservable itself, so it runs once for each subscriber,
        // including the one added by subscribeToValidate.
        houseObservable = observable.skip(1).map { it.toString() }.doOnNext {
            house = it
            checkForDouble()
        }
        // validate runs on every keystroke before the debounce, so the button follows typing,
        // while only the house search waits 800 ms.
        mHouseDisposable = houseObservable?.doOnNext { validate() }
            ?.debounce(800, TimeUnit.MILLISECONDS)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeBy(
                onNext = {
                    if (houseIgnoreSearchChanges) {
                        houseIgnoreSearchChanges = false
                    } else {
                        // Unlike the street search, a single character is enough to search for
                        // houses.
                        if (it.isNotEmpty()) {
                            findHouses(it)
                        } else if (houseLastRequest.isNotEmpty()) {
                            // Disposes the shared request, which may also be a street request
                            // still in flight.
                            disposable?.dispose()
                            viewState.showHouseProgress(false)
                            viewState.hideHouseSuggestions()
                        }
                        houseLastRequest = it
                        if (houseWasSelected) {
                            houseWasSelected = false
                        } else {
                            houseSelectedAddress = null
                        }
                        viewState.hideHouseError()
                    }
                }
            )
    }

    /**
     * Stores the flat and rechecks duplicates; checkForDouble refreshes the button only in
     * favorites mode.
     */
    fun flatSubscribe(observable: InitialValueObservable<CharSequence>) {
        flatObservable = observable.skip(1).map { it.toString() }.distinctUntilChanged()
        mFlatDisposable = flatObservable
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeBy(
                onNext = {
                    flat = it
                    checkForDouble()
                }
            )
    }

    /**
     * The courier comment is only stored; errors are ignored.
     */
    fun additionalSubscribe(observable: InitialValueObservable<CharSequence>) {
        mAdditionalDisposable = observable.skip(1)
            .map { it.toString() }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { commentForCourier = it },
                onError = { }
            )
    }

    fun porchSubscribe(observable: InitialValueObservable<CharSequence>) {
        porchObservable = observable.skip(1).map { it.toString() }.distinctUntilChanged()
        porchDisposable = porchObservable
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeBy(
                onNext = { porch = it }
            )
    }

    fun floorSubscribe(observable: InitialValueObservable<CharSequence>) {
        floorObservable = observable.skip(1).map { it.toString() }.distinctUntilChanged()
        floorDisposable = floorObservable
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeBy(
                onNext = { floor = it }
            )
    }

    /**
     * Any other checked id leaves packageDelivery as it was; validate runs in every case.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.express_rb -> packageDelivery = PackageDelivery.EXPRESS
            R.id.tomorrow_rb -> packageDelivery = PackageDelivery.TOMORROW
        }
        validate()
    }

    /**
     * Shows a message only for a missing or too-broad street; a valid selection leaves the error
     * state untouched.
     */
    fun checkAddress() {
        if (selectedAddress == null) {
            viewState.showAddressError("Выберите адрес из списка")
        } else if (hasChilds) {
            viewState.showAddressError("Укажите полный адрес: регион, населённый пункт, улица.\n" +
                "Например: г. Москва, п. Воскресенское, д. Лаптево, ул. Речная")
        }
    }

    /**
     * Cancels any earlier shared request first, so only the latest text's results reach the view.
     * An empty result leaves the current suggestions as they are.
     */
    private fun findAddresses(address: String) {
        disposable?.dispose()
        disposable = api.findAddresses(AddressSearchRequest(address))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showAddressProgress(true) }
            .subscribeBy(
                onSuccess = {
                    viewState.showAddressProgress(false)
                    if (it.isNotEmpty()) {
                        viewState.swapAddressSuggestions(it)
                    }
                },
                onError = {
                    viewState.showAddressProgress(false)
                    ErrorHandlerV2.getHandleError(context, it).message?.let { it2 -> viewState.showInfo(it2) }
                }
            )
    }

    /**
     * Searches only under a chosen street, because its id is sent as parentId; with no street
     * nothing is requested.
     */
    private fun findHouses(house: String) {
        disposable?.dispose()
        selectedAddress?.id?.let {
            disposable = api.findHouses(AddressSearchRequest(house).apply { parentId = it })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { }
                .subscribeBy(
                    onSuccess = {
                        viewState.showHouseProgress(false)
                        if (it.isNotEmpty()) {
                            viewState.swapHouseSuggestions(it)
                            // Auto-selects when the only result matches the typed text after
                            // lowercasing the result; for example, typed "12а" with a single
                            // result "12А" becomes the selected house without a tap.
                            if (it.size == 1 && this.house.equals(it[0].fullNumber?.toLowerCase(Locale.ROOT))) {
                                houseSelectedAddress = it[0]
                            }
                        } else {
                            viewState.hideHouseSuggestions()
                        }
                    },
                    onError = {
                        viewState.hideHouseSuggestions()
                    }
                )
        }
    }

    /**
     * A street-level pick is accepted at once. Any other level is checked on the server, and a
     * non-empty answer means it has children, so the user must keep typing.
     */
    private fun checkChilds(data: AddressFiasResponse) {
        disposable?.dispose()
        if ("street" == data.levelType) {
            hasChilds = false
            viewState.hideAddressSuggestions()
            viewState.hideAddressError()
            viewState.doneAddressInput(data)
            viewState.showHouseFlatAdditionViews(true)
            // The accepted street changes the field text, and this flag makes that change skip one
            // round of searching and field resets.
            ignoreSearchChanges = true
        } else {
            disposable = api.checkStreet(StreetRequest(data.id.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showAddressProgress(true) }
                .subscribeBy(
                    onSuccess = {
                        viewState.showAddressProgress(false)
                        if (it.size > 0) {
                            hasChilds = true
                            // hasChilds blocks isValid until a narrower address is picked;
                            // selectedAddress stays set.
                            viewState.resumeAddressInput(data)
                        } else {
                            hasChilds = false
                            viewState.hideAddressSuggestions()
                            viewState.hideAddressError()
                            viewState.doneAddressInput(data)
                            viewState.showHouseFlatAdditionViews(true)
                            ignoreSearchChanges = true
                        }
                    },
                    onError = {
                        viewState.showAddressProgress(false)
                        ErrorHandlerV2.getHandleError(context, it).message?.let { it2 -> viewState.showInfo(it2) }
                    }
                )
        }
    }

    fun onAddressChoose(addressFiasResponse: AddressFiasResponse) {
        selectedAddress = addressFiasResponse
        // Set before checkChilds so that the debounced text change after the pick does not null
        // out the selection.
        wasSelected = true
        checkChilds(addressFiasResponse)
    }

    fun onHouseChoose(houseFiasResponse: HouseFiasResponse) {
        // The two guards cover the text change that doneHouseInput causes: no new search, and the
        // selection is kept.
        houseIgnoreSearchChanges = true
        houseWasSelected = true
        houseSelectedAddress = houseFiasResponse
        viewState.hideHouseSuggestions()
        viewState.hideHouseError()
        viewState.doneHouseInput(houseFiasResponse.fullNumber.orEmpty())
        viewState.showHouseFlatAdditionViews(true)
    }

    /**
     * Defaults to courier delivery and a fixed postal code; the delivery mode is never passed
     * explicitly in the shown calls.
     */
    private fun buildDeliveryRequest(
        fiasId: String,
        deliveryType: String = COURIER_NAME,
        postalCode: String = "111000"
    ) = DeliveryCostRequest(fiasId, deliveryType, null, postalCode, true)

    /**
     * Returns true when it handles back itself: only when editing a saved flat in favorites mode
     * with a street-level selection. The view gets the edited address, and the original id and
     * full text are kept when the selection has none. All other cases return false.
     */
    fun onBackPressed(): Boolean =
        when {
            (fromFavoriteAddress != true || initialData == null) -> false
            "street" != selectedAddress?.levelType -> false
            else -> {
                val fullFiasAddress = selectedAddress?.let {
                    FlatAddress().apply {
                        id = initialData.id
                        full = it.fullAddress ?: initialData.full
                        fiasId = it.id
                        flat = this@ChooseFlatPresenter.flat
                        house = this@ChooseFlatPresenter.house
                        porch = this@ChooseFlatPresenter.porch
                        floor = this@ChooseFlatPresenter.floor
                        comment = this@ChooseFlatPresenter.commentForCourier
                    }
                }
                fullFiasAddress?.let { viewState.onBack(it) }
                true
            }
        }

    fun onDone() {
        // In favorites mode no delivery is calculated, and pfm is passed as null. Without a street
        // selection nothing happens and no progress is shown.
        if (fromFavoriteAddress == true) {
            selectedAddress?.let {
                FullFiasAddress(it,
                    house,
                    flat,
                    commentForCourier,
                    null,
                    houseSelectedAddress?.id,
                    porch,
                    floor
                )
            }?.let {
                viewState.showMainProgress(true)
                if (initialData == null) {
                    addFavoriteAddress(it)
                } else {
                    editFavoriteAddress(it)
                }
            }
        } else {
            // In checkout mode a delivery cost request must succeed before pfm is fetched. Its
            // result is discarded, and a failure in either call goes to onError.
            pfmDisposable?.dispose()
            selectedAddress?.id?.let { fiasId: String ->
                val deliveryRequest = buildDeliveryRequest(fiasId)
                viewState.showMainProgress(true)
                deliveryDisposable = checkoutApi.calculateDelivery(deliveryRequest)
                    .subscribeOn(Schedulers.io())
                    .flatMap { checkoutApi.getPfm(FiasRequest(fiasId)) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onSuccess = { pfm ->
                            savePfm(pfm)
                        },
                        onError = {
                            viewState.showMainProgress(false)
                            val handleError = ErrorHandlerV2.getHandleError(context, it)
                            val code = handleError.code
                            val message = handleError.message
                            when (code) {
                                // This error code goes to the dedicated delivery error view; any
                                // other code with a message becomes a snackbar.
                                503002 ->
                                    message?.let { viewState.showDeliveryError(it) }
                                else ->
                                    message?.let { viewState.showSnackBar(it) }
                            }
                        }
                    )
            }
        }
    }

    /**
     * Releases every subscription, including in-flight requests, when the presenter is destroyed.
     */
    override fun onDestroy() {
        mSearchDisposable?.dispose()
        disposable?.dispose()
        validateDisposable?.dispose()
        deliveryDisposable?.dispose()
        pfmDisposable?.dispose()
        mAdditionalDisposable?.dispose()
        mFlatDisposable?.dispose()
        mHouseDisposable?.dispose()
        porchDisposable?.dispose()
        floorDisposable?.dispose()
        favoriteAddressDisposable?.dispose()
        addFavoriteAddressDisposable?.dispose()
        editFavoriteAddressDisposable?.dispose()
    }

    /**
     * Builds the final address with the pfm value. With no selection it only hides progress. If
     * saving as favorite is on and the address is not already saved, the favorite flow takes over,
     * including storing the pickup. Otherwise the address is stored locally and the screen closes.
     */
    private fun savePfm(pfm: PfmResponse) {
        val fullFiasAddress = selectedAddress?.let {
            FullFiasAddress(it,
                house,
                flat,
                commentForCourier,
                pfm.pfm,
                houseSelectedAddress?.id,
                porch,
                floor
            )
        }

        when {
            fullFiasAddress == null -> {
                viewState.showMainProgress(false)
            }
            saveFavoriteAddress && !hasDoubleAddress -> {
                addFavoriteAddress(fullFiasAddress, pfm)
            }
            else -> {
                UserSettingHelper.setPickupAddress(fullFiasAddress, pfm.warehouse ?: false)
                viewState.showMainProgress(false)
                viewState.saveResultAndClose(fullFiasAddress)
            }
        }
    }

    /**
     * The additional field maps to the favorite's comment. In checkout mode the local pickup
     * address is stored with the new favorite's id, on the io thread before the default call. That
     * save stays even if setting the default later fails.
     */
    private fun addFavoriteAddress(fullFiasAddress: FullFiasAddress, pfmResponse: PfmResponse? = null) {
        val flatAddress = FlatAddress().apply {
            fiasId = fullFiasAddress.id
            flat = fullFiasAddress.flat
            house = fullFiasAddress.house
            porch = fullFiasAddress.porch
            floor = fullFiasAddress.floor
            comment = fullFiasAddress.additional
        }

        addFavoriteAddressDisposable?.dispose()
        addFavoriteAddressDisposable = favoriteAddressApi.addFavoriteFlat(flatAddress)
            .subscribeOn(Schedulers.io())
            .flatMap { addressId ->
                if (fromFavoriteAddress != true) {
                    UserSettingHelper.setPickupAddress(fullFiasAddress, pfmResponse?.warehouse ?: false, addressId.id)
                }
                // The newly added flat is then made the default; the screen closes only after both
                // calls succeed.
                favoriteAddressApi.setDefaultFavoriteFlat(addressId.id)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    viewState.showMainProgress(false)
                    viewState.showSnackBar("Произошла ошибка добавления адреса в избранное")
                },
                onSuccess = {
                    viewState.showMainProgress(false)
                    viewState.saveResultWithFavoriteAddressAndClose(fullFiasAddress)
                }
            )
    }

    /**
     * Builds the edited address the same way as addFavoriteAddress and compares it with
     * initialData, using FlatAddress equality.
     */
    private fun editFavoriteAddress(fullFiasAddress: FullFiasAddress) {
        val flatAddress = FlatAddress().apply {
            fiasId = fullFiasAddress.id
            flat = fullFiasAddress.flat
            house = fullFiasAddress.house
            porch = fullFiasAddress.porch
            floor = fullFiasAddress.floor
            comment = fullFiasAddress.additional
        }
        editFavoriteAddressDisposable?.dispose()
        editFavoriteAddressDisposable =
            if (flatAddress == initialData) {
                val id = flatAddress.id!!
                favoriteAddressApi.setDefaultFavoriteFlat(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = {
                            viewState.showMainProgress(false)
                            viewState.saveResultAndClose(fullFiasAddress)
                        }, onSuccess = {
                            viewState.showMainProgress(false)
                            viewState.saveResultAndClose(fullFiasAddress)
                        }
                    )
            } else {
                // Otherwise the edit is sent under the original id, and nothing is subscribed when
                // that id is null. An unsuccessful HTTP response is thrown inside flatMap, so it
                // reaches onError instead of setting the default.
                initialData!!.id?.let { id ->
                    favoriteAddressApi.editFavoriteFlat(id, flatAddress)
                        .subscribeOn(Schedulers.io())
                        .flatMap { response ->
                            if (!response.isSuccessful) {
                                throw Exception("Произошла ошибка сохранения адреса")
                            }
                            favoriteAddressApi.setDefaultFavoriteFlat(id)
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = {
                                viewState.showMainProgress(false)
                                viewState.showSnackBar("Произошла ошибка сохранения адреса")
                            },
                            onSuccess = {
                                viewState.showMainProgress(false)
                                viewState.saveResultAndClose(fullFiasAddress)
                            }
                        )
                }
            }
    }

    /**
     * combineLatest emits only after both the street and house streams have each emitted once
     * after their skip(1); until then the button state comes from validate. The combined
     * DataHolder is not read, because isValid checks presenter state.
     */
    fun subscribeToValidate() {
        validateDisposable = Observable.combineLatest(searchObservable, houseObservable,
            BiFunction<String, String, DataHolder> { address, house ->
                DataHolder(address, house)
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { viewState.setApplyBtnEnable(isValid()) },
                onError = { }
            )
    }

    /**
     * The rules run in order: a street must be picked and be precise, and a house must be typed.
     * When saving as favorite, there must be fewer than 10 saved flats, so 10 saved with the box
     * checked fails. In favorites mode the address must also not duplicate a saved one.
     */
    fun isValid(): Boolean {
        if (selectedAddress == null) return false
        if (hasChilds) return false
        if (house.isNullOrBlank()) return false
        val favoriteAddressSize = favoriteAddressList?.size ?: 0
        if (saveFavoriteAddress && favoriteAddressSize >= 10) return false
        return fromFavoriteAddress != true || !hasDoubleAddress
    }

    fun validate() {
        viewState.setApplyBtnEnable(isValid())
    }

    fun hideHouseViews() {
            viewState.hideHouseSuggestions()
            viewState.showHouseProgress(false)
            viewState.hideHouseError()
    }

    /**
     * Checking the box at or above the limit shows the notification and, through isValid, disables
     * apply; unchecking removes both.
     */
    fun onFavoriteCheckBoxClick() {
        saveFavoriteAddress = !saveFavoriteAddress
        viewState.setFavoriteAddressCheckBox(saveFavoriteAddress)
        val favoriteAddressSize = favoriteAddressList?.size ?: 0
        if (saveFavoriteAddress && favoriteAddressSize >= 10) {
            viewState.showFavoriteAddressNotification(true)
        } else {
            viewState.showFavoriteAddressNotification(false)
        }
        viewState.setApplyBtnEnable(isValid())
    }

    /**
     * Runs only for logged-in users. Each favorite's full address is lowercased and stripped of
     * spaces, then compared with the current address in the same form.
     */
    private fun checkForDouble() {
        if (!profileModelV2.isLogin()) return
        getCurrentFullAddress().let { currentFullAddress ->
            hasDoubleAddress = favoriteAddressList?.any {
                val currentAddress = it.fullAddress.toLowerCase(Locale.ROOT).replace(" ", "")
                currentAddress == currentFullAddress
            } ?: false
        }
        // In checkout mode a duplicate hides the favorite block; in favorites mode it refreshes
        // the button, since isValid rejects duplicates there.
        if (fromFavoriteAddress != true) {
            viewState.showFavoriteAddressBlock(!hasDoubleAddress)
        } else {
            viewState.setApplyBtnEnable(isValid())
        }
    }

    /**
     * For example, street "ул. Речная", house "5" and flat "12" give "ул. Речная, д. 5, кв. 12",
     * which becomes "ул.речная,д.5,кв.12". Blank parts are left out.
     */
    private fun getCurrentFullAddress(): String {
        val fullAddress = (selectedAddress?.fullAddress?.trim() ?: "").let { if (it.isBlank()) "" else it }
        val house = house?.let { if (it.isBlank()) "" else ", д. $it" } ?: ""
        val flat = flat?.let { if (it.isBlank()) "" else ", кв. $it" } ?: ""
        return (fullAddress + house.trim() + flat.trim()).toLowerCase(Locale.ROOT).replace(" ", "")
    }

    /**
     * Carries the latest street and house text from combineLatest; its own isValid checks the
     * holder's house text instead of the presenter's.
     */
    inner class DataHolder(var address: String, var house: String) {
        fun isValid(): Boolean = when {
            (selectedAddress == null) -> false
            (hasChilds) -> false
            (house.isBlank()) -> false
            else -> true
        }
    }
}
