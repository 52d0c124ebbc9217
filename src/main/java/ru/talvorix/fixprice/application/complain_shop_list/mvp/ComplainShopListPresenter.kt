/*
 * Drives a shop-list screen. On first attach it loads a default list, using the last known
 * location when location permissions are held and the saved shop city otherwise. A debounced
 * search field swaps in address search results. Search requests are held in mainDisposable,
 * default-list loads in shopDisposable, and the text stream in searchDisposable. New requests
 * dispose the previous one of their kind, and a search also disposes any pending default-list
 * load. All view calls run on the Android main thread.
 */
package ru.talvorix.fixprice.application.complain_shop_list.mvp

import android.content.Context
import android.text.TextUtils
import com.jakewharton.rxbinding2.InitialValueObservable
import com.yanzhenjie.permission.AndPermission
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import moxy.InjectViewState
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.common.mvp.ProfileModel
import ru.talvorix.fixprice.rest.CommonApi
import ru.talvorix.fixprice.utils.CityHelper
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.GPSException
import ru.talvorix.fixprice.utils.LocationUtils

@InjectViewState
class ComplainShopListPresenter(var context: Context,
                                var api: CommonApi,
                                var profileModel: ProfileModel
): RootPresenter<ComplainShopListView>() {

    var mainDisposable: Disposable? = null
    var shopDisposable: Disposable? = null
    var searchDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadList()
    }

    override fun onDestroy() {
        mainDisposable?.dispose()
    }

    /**
     * An empty query reloads the default list. Any other query goes to doSearchRequest, which
     * still ignores queries under 3 characters.
     */
    fun onRefresh(currentQuery: String) {
        if (TextUtils.isEmpty(currentQuery))
            loadList()
        else
            doSearchRequest(currentQuery)
    }

    fun dismissSubscribe() {
        searchDisposable?.dispose()
    }

    /**
     * Errors are swallowed by the empty onError. Call dismissSubscribe when the field goes away.
     */
    fun searchSubscribe(searchObservable: InitialValueObservable<CharSequence>) {
        // skip(1) drops the value that InitialValueObservable emits on subscribe, so attaching
        // starts no search. doOnNext sits before debounce, so the clean button updates on every
        // keystroke. distinctUntilChanged compares normalized text: "Tver" and then "tver " both
        // map to "tver", and the second is dropped. observeOn is needed because debounce emits off
        // the main thread.
        searchDisposable = searchObservable
                .skip(1)
                .doOnNext { viewState.updateCleanButton() }
                .debounce(500, TimeUnit.MILLISECONDS)
                .map { charSequence -> charSequence.toString().lowercase(Locale.ROOT).trim { it <= ' ' } }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {}) { requestBody ->
                    // Queries shorter than 3 characters fall back to the default list
                    if (requestBody.length < 3) {
                        disposeFromObserver(mainDisposable)
                        loadList()
                    } else {
                        doSearchRequest(requestBody)
                    }
                }
    }

    /**
     * hideEmpty runs before the length guard, so even a rejected short query clears the empty
     * state.
     */
    private fun doSearchRequest(request: String) {
        viewState.hideEmpty()
        if (request.length < 3)
            return


        // Disposing both requests keeps an older search or a slower default-list load from
        // overwriting these results.
        mainDisposable?.dispose()
        shopDisposable?.dispose()
        viewState.showLoadingProgress()
        viewState.hideNearShopsText()

        mainDisposable = api.findShopsByAddress(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            viewState.hideLoadingProgress()
                            viewState.hideEmpty()
                            val handleError = ErrorHandlerV2.getHandleError(context, it)
                            if (handleError.message != null) {
                                viewState.showLoadingProgressError(handleError.message!!)
                            }
                        },
                        onSuccess = {
                            if (it.isEmpty()) {
                                viewState.showEmpty(request)
                            } else {
                                viewState.hideLoadingProgress()
                                viewState.updateShopList(it)
                            }
                        }
                )

    }

    fun loadList() {
        // Uses location only when the permissions are already held, and never requests them here.
        if (AndPermission.hasPermissions(context, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"))
            loadFromLocation()
        else
            loadFromCity()
    }

    fun loadFromLocation() {
        viewState.showLoadingProgress()
        shopDisposable?.dispose()

        // flatMapSingle sends one shop request per emitted location, and onNext updates the list
        // for each. Longitude is passed before latitude.
        shopDisposable = LocationUtils(context)
                .getLastKnownLocation()
                .subscribeOn(Schedulers.io())
                .flatMapSingle { location ->
                    api.getShopsByLatLng(location.longitude, location.latitude).subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            if (it is GPSException) {
                                loadFromCity()
                            } else {
                                viewState.hideLoadingProgress()
                                viewState.showLoadingProgressError("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0432\u044b\u043f\u043e\u043b\u043d\u0438\u0442\u044c \u0437\u0430\u043f\u0440\u043e\u0441")
                            }
                        },
                        onNext = {
                            viewState.hideLoadingProgress()
                            viewState.showNearShopsText()
                            viewState.updateShopList(it)
                        }
                )
    }

    fun loadFromCity() {
        viewState.showLoadingProgress()
        viewState.hideNearShopsText()

        // With no shop city this returns early, leaving the progress visible and the previous
        // shopDisposable untouched.
        val shopCity = CityHelper.getShopCity() ?: return
        shopDisposable?.dispose()
        shopDisposable = api.getShopsByCityId(shopCity.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            viewState.showLoadingProgressError("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0432\u044b\u043f\u043e\u043b\u043d\u0438\u0442\u044c \u0437\u0430\u043f\u0440\u043e\u0441")
                        },
                        onSuccess = {
                            viewState.hideLoadingProgress()
                            viewState.updateShopList(it)
                        }
                )
    }
}
