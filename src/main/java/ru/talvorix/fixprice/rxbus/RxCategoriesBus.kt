/*
 * Process-wide event bus that broadcasts string commands, such as the category create and destroy
 * keys in the companion, from sendCommand to each current subscriber of commands.
 */
package ru.talvorix.fixprice.rxbus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RxCategoriesBus {

    /**
     * PublishSubject replays nothing, so subscribers that attach after a sendCommand miss that
     * command.
     */
    private val commandsSubject: PublishSubject<String>

    init {
        this.commandsSubject = PublishSubject.create()
    }

    val commands: Observable<String>
        get() = commandsSubject

    fun sendCommand(obj: String) {
        commandsSubject.onNext(obj)
    }

    companion object {

        /**
         * Created once when the companion loads, and shared by all callers through instance.
         */
        private val singleton = RxCategoriesBus()

        val instance: RxCategoriesBus
            get() = singleton

        const val CATEGORIES_CREATE = "categories_create"
        const val CATEGORIES_DESTROY = "categories_destroy"
        const val SUB_CATEGORIES_CREATE = "sub_categories_create"
        const val SUB_CATEGORIES_DESTROY = "sub_categories_destroy"
    }

}
