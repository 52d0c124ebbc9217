/*
 * A singleton BehaviorSubject holds a network flag that starts as true. Every subscriber
 * immediately receives the latest value that sendCommand pushed. The subject is also a public
 * field, so it can be used directly as well as through the getter.
 */
package ru.talvorix.fixprice.rxbus

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class RxNetworkBus {

  @JvmField
  val commands: BehaviorSubject<Boolean>

  companion object {
    @JvmField
    val instance: RxNetworkBus = RxNetworkBus()

    fun getInstance(): RxNetworkBus = instance
  }

  init {
    commands = BehaviorSubject.createDefault(true)
  }

  fun sendCommand(obj: Boolean) {
    commands.onNext(obj)
  }

  fun getCommands(): Observable<Boolean> {
    return commands
  }

}
