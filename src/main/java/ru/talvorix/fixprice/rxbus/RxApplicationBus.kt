/*
 * Two RxJava subjects behind one process-wide instance: the send methods push Int codes in, and
 * the exposed Observables pass them to every current subscriber. Both subjects are serialized, so
 * onNext may be called from several threads.
 */
package ru.talvorix.fixprice.rxbus

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Process-wide bus for application events as Int codes (refresh, login, city change, ...) and a
 * separate stream for profile changes. Subscribers get only the commands sent after they subscribe;
 * the profile stream also hands a new subscriber the latest one (1 logged in, 2 logged out), as
 * ProfileModelV2 sends it at start before any screen listens.
 */
class RxApplicationBus {

    @JvmField
    val commands: Observable<Int>

    @JvmField
    val profileCommands: Observable<Int>

    private val commandsSubject = PublishSubject.create<Int>().toSerialized()
    /**
     * No initial value, so a subscriber that arrives before the first send gets nothing until one
     * comes.
     */
    private val profileCommandsSubject = BehaviorSubject.create<Int>().toSerialized()

    /**
     * Must stay below the subject declarations, because initializers run in text order. The
     * subjects are exposed typed as Observable, so outside code cannot push into them without a
     * cast.
     */
    init {
        commands = commandsSubject
        profileCommands = profileCommandsSubject
    }

    fun sendCommand(command: Int) {
        commandsSubject.onNext(command)
    }

    /**
     * Returns the same object as commands, so both paths give one stream.
     */
    fun getCommands(): Observable<Int> = commands

    fun sendProfileCommand(command: Int) {
        profileCommandsSubject.onNext(command)
    }

    fun getProfileCommands(): Observable<Int> = profileCommands

    /**
     * The single shared instance, reachable from Java through the field or through getInstance.
     */
    companion object {
        @JvmField
        val instance = RxApplicationBus()

        fun getInstance(): RxApplicationBus = instance
    }
}
