/*
 * Exposes the user's 18+ age confirmation as a StateFlow fed by the model's Rx stream. Each value
 * the model emits is moved to the Android main thread and written into the flow, so collectors
 * always hold the latest value.
 */
package ru.talvorix.fixprice.application.user_age_confirmation

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class UserAgeConfirmationInteractorImpl(
    userAgeConfirm: UserAgeConfirmationModel
) : UserAgeConfirmationInteractor {

    /**
     * Seeded from the model's cache, which stays false until the model's asynchronous database
     * read succeeds; that read's emission then updates the flow.
     */
    private val _mutableStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(value = userAgeConfirm.isUserAtLeast18Confirmed())

    override val flowUserAge: StateFlow<Boolean> = _mutableStateFlow.asStateFlow()

    private var userAgeDisposable: Disposable

    init {
        userAgeDisposable = userAgeConfirm.subscribeToIsUserAtLeast18ConfirmedUpdates()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                _mutableStateFlow.value = it
            })
    }
}
