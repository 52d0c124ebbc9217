/*
 * One serialized PublishSubject behind a process-wide instance. sendCommand delivers a
 * FavoriteMessage, from any thread, to everyone subscribed to commands at that moment.
 */
package ru.talvorix.fixprice.rxbus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.talvorix.fixprice.utils.ErrorMessageV3

/**
 * Process-wide bus for favourite operations; subscribers get only messages sent after they
 * subscribe.
 */
class RxFavoriteBus {

    /**
     * Must be declared before commands, which is initialized from it in text order.
     */
    private val subject = PublishSubject.create<FavoriteMessage>().toSerialized()

    @JvmField
    val commands: Observable<FavoriteMessage> = subject

    fun sendCommand(message: FavoriteMessage) {
        subject.onNext(message)
    }

    fun getCommands(): Observable<FavoriteMessage> = commands

    /**
     * action is the command type: 1 added to favourites, 2 removed, 5 an operation failed,
     * 6 the favourites list was reloaded.
     */
    class FavoriteMessage(
        val action: Int? = null,
        val productId: Int? = null,
        val errorMessage: ErrorMessageV3? = null,
        val throwable: Throwable? = null
    ) {
        /**
         * An alias of action; both read the same value.
         */
        val commandType: Int?
            get() = action
    }

    /**
     * Messages pass only through this shared instance; a separately built RxFavoriteBus has its
     * own subject and would miss them.
     */
    companion object {
        @JvmField
        val instance = RxFavoriteBus()

        fun getInstance(): RxFavoriteBus = instance
    }
}
