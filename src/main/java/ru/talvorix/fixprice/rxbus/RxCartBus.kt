package ru.talvorix.fixprice.rxbus

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Process-wide cart bus: commands reach only current subscribers, while the count replays its
 * latest value.
 */
class RxCartBus {

  private val commands: PublishSubject<CartMessage>
  private val countInCart: BehaviorSubject<Int>

  companion object {
    val instance: RxCartBus = RxCartBus()
  }

  init {
    commands = PublishSubject.create()
    // Starts at 0 so a new subscriber gets a count at once, before any sendCount.
    countInCart = BehaviorSubject.createDefault(0)
  }

  fun sendCommand(obj: CartMessage) {
    commands.onNext(obj)
  }

  fun getCommands(): Observable<CartMessage> {
    return commands
  }

  fun sendCount(count: Int) {
    countInCart.onNext(count)
  }

  fun getCount(): Observable<Int> {
    return countInCart
  }

}
