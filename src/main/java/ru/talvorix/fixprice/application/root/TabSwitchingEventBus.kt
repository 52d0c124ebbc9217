/*
 * Read side of the tab-change bus: one stream of tab indices.
 */
package ru.talvorix.fixprice.application.root

import io.reactivex.Observable

/**
 * Tells subscribers which main-screen tab became current.
 */
interface TabSwitchingEventBus {
    fun tabSwitchingEvents(): Observable<Int>
}
