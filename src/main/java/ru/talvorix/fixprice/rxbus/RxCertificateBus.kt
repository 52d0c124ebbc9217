/*
 * A singleton BehaviorSubject holds a certificate-related boolean that starts as false. Each new
 * subscriber first receives the latest value sent. The subject is private, so callers reach it
 * only through sendCommand and getCommands.
 */
package ru.talvorix.fixprice.rxbus

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class RxCertificateBus {

  private val commands: BehaviorSubject<Boolean>

  companion object {
    val instance: RxCertificateBus = RxCertificateBus()
  }

  init {
    commands = BehaviorSubject.createDefault(false)
  }

  fun sendCommand(obj: Boolean) {
    commands.onNext(obj)
  }

  fun getCommands(): Observable<Boolean> {
    return commands
  }

}
