/*
 * Bridges LoyaltyModel's single-value Rx loyalty source into a StateFlow. The flow starts as false
 * and is set once, on the main thread, when the source succeeds. If the source fails, the flow
 * stays false because errors are ignored.
 */
package ru.talvorix.fixprice.common.mvp

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.talvorix.fixprice.application.order.mvp.LoyaltyModel

class LoyaltyBridgeInteractorImpl(val loyaltyModel: LoyaltyModel): LoyaltyBridgeInteractor {
    /**
     * This is the private mutable holder, and only the init subscription writes to it.
     */
    private val _mutableStateFlow = MutableStateFlow(false)
    override val flowLoyalty: StateFlow<Boolean> = _mutableStateFlow.asStateFlow()

    private var userloyaltyDisposable:Disposable? = null
    init {
        userloyaltyDisposable = loyaltyModel.sourceLoyalty()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { isLoyaltyActive ->
                    _mutableStateFlow.value = isLoyaltyActive
                },
                onError = { })
    }
}
