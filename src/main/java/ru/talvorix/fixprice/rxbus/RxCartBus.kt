/*
 * A process-wide singleton relays cart messages and the cart item count between screens through
 * RxJava subjects. Commands only reach subscribers that are already subscribed when sendCommand
 * runs. The count starts at 0 and replays its latest value to each new subscriber. Both subjects
 * are public fields as well as being returned by the getters.
 */
package ru.talvorix.fixprice.rxbus

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class RxCartBus {

  @JvmField
  val commands: PublishSubject<CartMessage>
  @JvmField
  val count: BehaviorSubject<Int>

  companion object {
    @JvmField
    val instance: RxCartBus = RxCartBus()

    fun getInstance(): RxCartBus = instance
  }

  init {
    // Because this is a PublishSubject, a message sent before anyone subscribes is not delivered
    // later.
    commands = PublishSubject.create()
    // A new subscriber gets 0 right away until the first sendCount call.
    count = BehaviorSubject.createDefault(0)
  }

  fun sendCommand(obj: CartMessage) {
    commands.onNext(obj)
  }

  fun getCommands(): Observable<CartMessage> {
    return commands
  }

  fun sendCount(count: Int) {
    this.count.onNext(count)
  }

  fun getCount(): Observable<Int> {
    return count
  }

}
