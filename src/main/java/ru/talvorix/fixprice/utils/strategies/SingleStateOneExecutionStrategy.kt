/*
 * A Moxy state strategy that decides which view commands are kept for replay to views that attach
 * later.
 */
package ru.talvorix.fixprice.utils.strategies

import moxy.MvpView
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.StateStrategy

/**
 * Keeps only the newest command of the queue until it has run once, then drops it, so a
 * re-attached view neither replays it nor sees older ones.
 */
class SingleStateOneExecutionStrategy : StateStrategy {

    override fun <View : MvpView> beforeApply(
        currentState: MutableList<ViewCommand<View>>,
        incomingCommand: ViewCommand<View>
    ) {
        // Clearing first keeps at most one pending command.
        currentState.clear()
        currentState.add(incomingCommand)
    }

    override fun <View : MvpView> afterApply(
        currentState: MutableList<ViewCommand<View>>,
        incomingCommand: ViewCommand<View>
    ) {
        // Removing it once applied leaves nothing to replay.
        currentState.remove(incomingCommand)
    }
}
