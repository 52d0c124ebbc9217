package ru.talvorix.fixprice.rxbus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Process-wide bus for application events as Int codes (refresh, login, city change, ...) and a
 * separate stream for profile changes. Subscribers get only what is sent after they subscribe.
 */
class RxApplicationBus {

    @JvmField
    val commands: Observable<Int>

    @JvmField
    val profileCommands: Observable<Int>

    private val commandsSubject = PublishSubject.create<Int>().toSerialized()
    private val profileCommandsSubject = PublishSubject.create<Int>().toSerialized()

    init {
        commands = commandsSubject
        profileCommands = profileCommandsSubject
    }

    fun sendCommand(command: Int) {
        commandsSubject.onNext(command)
    }

    fun getCommands(): Observable<Int> = commands

    fun sendProfileCommand(command: Int) {
        profileCommandsSubject.onNext(command)
    }

    fun getProfileCommands(): Observable<Int> = profileCommands

    companion object {
        @JvmField
        val instance = RxApplicationBus()

        fun getInstance(): RxApplicationBus = instance
    }
}
