/*
 * Sends tab indices through one PublishSubject. Writers need this concrete type to call
 * pushTabSwitchingEvent, while readers that hold only the interface can only subscribe.
 */
package ru.talvorix.fixprice.application.root

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The application-wide tab bus; MainActivity pushes the current tab index after each tab change.
 */
class TabSwitchingEventBusImpl : TabSwitchingEventBus {

    /**
     * A PublishSubject replays nothing, so a subscriber sees only the tab changes pushed after it
     * subscribed, never the tab that was already current.
     */
    private val events = PublishSubject.create<Int>()

    fun pushTabSwitchingEvent(tabIndex: Int) {
        events.onNext(tabIndex)
    }

    override fun tabSwitchingEvents(): Observable<Int> = events
}
