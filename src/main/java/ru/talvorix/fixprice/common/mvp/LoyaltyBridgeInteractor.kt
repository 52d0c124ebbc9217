/*
 * Exposes the user's loyalty status as a read-only state stream.
 */
package ru.talvorix.fixprice.common.mvp

import kotlinx.coroutines.flow.StateFlow

interface LoyaltyBridgeInteractor {
    val flowLoyalty: StateFlow<Boolean>
}
