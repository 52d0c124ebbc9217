/*
 * Keeps the user's 18+ confirmation both as a cached Boolean read synchronously and as a
 * PublishSubject that pushes changes. Construction starts an IO-thread read from the repository
 * and a listener that writes false on each xkey-clearing event. Every read and write path ends in
 * updateIsUserAtLeast18ConfirmedCache, and any failed read or write leaves the value false.
 */
package ru.talvorix.fixprice.application.user_age_confirmation

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import ru.talvorix.fixprice.common.mvp.UserAgeConfirmationRepository
import ru.talvorix.fixprice.ext.subscribeIgnoringException

class UserAgeConfirmationModel(
    private val userAgeConfirmationRepository: UserAgeConfirmationRepository,
    private val userXkeyClearingEventBus: UserXkeyClearingEventBus
) {

    private var isUserAtLeast18ConfirmedCachedValue: Boolean = false
    /**
     * A PublishSubject replays nothing, so subscribers see only changes made after they subscribe;
     * the current value comes from isUserAtLeast18Confirmed.
     */
    private val isUserAtLeast18ConfirmedSubject: PublishSubject<Boolean> = PublishSubject.create()


    init {
        subscribeToXkey()
        isUserAtLeast18ConfirmedSingle()
    }

    // Clearing the user's xkey resets the stored age confirmation
    private fun subscribeToXkey() {
        userXkeyClearingEventBus.subscribeToXkeyClearingPublish()
            .subscribeOn(Schedulers.io())
            .subscribeIgnoringException {
                setUserIsAtLeast18Confirmed(false)
            }
    }

    fun subscribeToIsUserAtLeast18ConfirmedUpdates(): PublishSubject<Boolean> {
        return isUserAtLeast18ConfirmedSubject
    }

    /**
     * Completes after the next change, for example one made by updateUserIsAtLeast18Confirmed, not
     * after the current value.
     */
    fun takeOneNextIsUserAtLeast18Confirmed(): Observable<Boolean> {
        return isUserAtLeast18ConfirmedSubject
            .take(1)
    }

    fun isUserAtLeast18Confirmed(): Boolean {
        return isUserAtLeast18ConfirmedCachedValue
    }

    private fun isUserAtLeast18ConfirmedSingle() {
        userAgeConfirmationRepository.getById()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    setUserIsAtLeast18Confirmed(false)
                },
                onSuccess = {
                    updateIsUserAtLeast18ConfirmedCache(it.is18Confirmed())
                }
            )
    }

    /**
     * The write is subscribed here and its result is not returned; on failure the cache becomes
     * false, not isConfirmed.
     */
    private fun setUserIsAtLeast18Confirmed(isConfirmed: Boolean) {
        userAgeConfirmationRepository.setToDb(isConfirmed)
            .subscribeBy(
                onError = {
                    updateIsUserAtLeast18ConfirmedCache(false)
                },
                onComplete = {
                    updateIsUserAtLeast18ConfirmedCache(isConfirmed)
                }
            )
    }

    /**
     * The caller must subscribe to the returned Completable: nothing is written and the cache does
     * not change until it does.
     */
    fun updateUserIsAtLeast18Confirmed(isConfirmed: Boolean): Completable {
        return (userAgeConfirmationRepository.setToDb(isConfirmed))
            .doOnComplete {
                updateIsUserAtLeast18ConfirmedCache(isConfirmed)
            }
            .doOnError {
                updateIsUserAtLeast18ConfirmedCache(false)
            }
    }

    /**
     * The cache is set before onNext, so a subscriber that calls isUserAtLeast18Confirmed inside
     * its callback already sees the new value.
     */
    private fun updateIsUserAtLeast18ConfirmedCache(value: Boolean) {
        isUserAtLeast18ConfirmedCachedValue = value
        isUserAtLeast18ConfirmedSubject.onNext(value)
    }
}
